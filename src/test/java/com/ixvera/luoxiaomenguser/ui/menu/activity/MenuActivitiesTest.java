/*
 * Drives the recipe screens that MainActivity's entries open, against the stub server. fromMain
 * builds MainActivity, taps an entry view, and returns the activity that tap started. One test
 * fills in a recipe step by step (cover through the picker, name, material, step, cook time,
 * category), then checks the stored record and the detail screen it opens. The other browses
 * recipes by category, by hot search word and through search history, then opens one recipe's
 * detail.
 */
package com.ixvera.luoxiaomenguser.ui.menu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.luoxiaomenguser.R;
import com.ixvera.luoxiaomenguser.StubServerTest;
import com.ixvera.luoxiaomenguser.ui.MainActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MenuActivitiesTest extends StubServerTest {

    private static <T extends Activity> T fromMain(int entry, Class<T> cls) {
        // Robolectric's setup() takes the activity through create, start and resume so its views
        // can be clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(entry).performClick();
        return next(main, cls);
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void aRecipeIsUploadedWithItsCoverTimeAndCategoryAndOpens() throws Exception {
        UploadMenuActivity upload = fromMain(R.id.tv_upload_menu, UploadMenuActivity.class);
        // Submitting with nothing filled in stops at the first check, the cover, and shows that
        // toast.
        upload.onClick(upload.tvSubmit);
        assertEquals("请上传菜谱封面", ShadowToast.getTextOfLatestToast());

        // Tapping the cover starts the picker for a result; the test answers that request with one
        // temp PNG, packed by PictureSelector.putIntentResult as the picker would.
        click(upload.imgAddCover);
        LocalMedia cover = new LocalMedia();
        cover.setPath(File.createTempFile("cover", ".png").getPath());
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(cover))));
        upload.editMenuName.setText("可乐鸡翅");
        ((EditText) upload.llMaterialsUsed.findViewById(R.id.et_name)).setText("鸡翅");
        ((EditText) upload.llMaterialsUsed.findViewById(R.id.et_unit)).setText("8个");
        ((EditText) upload.llPractice.findViewById(R.id.et_intro)).setText("鸡翅加可乐焖熟。");
        // Waits for the four cook-time options to load, then picks the second, which the stub
        // saves as time_id "2".
        waitFor(() -> upload.rvCookTime.getAdapter().getItemCount() == 4);
        row(upload.rvCookTime, 1).findViewById(R.id.ll_item).performClick();
        click(upload.rlMenuType);
        // The category popup's list is reached as the parent of its first row's ll_item; its first
        // row sets the category text.
        RecyclerView types = (RecyclerView) inPopup(upload, R.id.ll_item).getParent();
        row(types, 0).performClick();
        assertEquals("家常菜", upload.tvMenuType.getText().toString());
        click(upload.tvSubmit);
        waitFor(upload::isFinishing);

        // The new recipe is looked up on the stub by aid 3; its first goods entry carries the
        // material name typed above.
        JsonObject saved = server.find("cooks", "aid", 3);
        assertEquals("可乐鸡翅", saved.get("title").getAsString());
        assertEquals("2", saved.get("time_id").getAsString());
        assertEquals("鸡翅", saved.getAsJsonArray("goods").get(0).getAsJsonObject().get("goodsName").getAsString());
        // Finishing the upload opens the new recipe's detail, which shows its single practice
        // step.
        MenuDetailActivity detail = next(upload, MenuDetailActivity.class);
        waitFor(() -> list(detail, R.id.rv_practice).getAdapter().getItemCount() == 1);
        assertEquals("可乐鸡翅", text(detail, R.id.tv_title));
    }

    @Test
    public void recipesByCategoryAndByHotWordOpenTheirDetail() throws Exception {
        MenuListActivity menus = fromMain(R.id.tv_menu_list, MenuListActivity.class);
        // The list starts with four categories and two recipes; picking the fourth category
        // narrows it to one.
        waitFor(() -> list(menus, R.id.rv_type).getAdapter().getItemCount() == 4);
        waitFor(() -> list(menus, R.id.rv_menu).getAdapter().getItemCount() == 2);
        row(list(menus, R.id.rv_type), 3).findViewById(R.id.ll_item).performClick();
        waitFor(() -> list(menus, R.id.rv_menu).getAdapter().getItemCount() == 1);
        assertEquals("红豆汤", text(row(list(menus, R.id.rv_menu), 0), R.id.tv_title));

        menus.findViewById(R.id.tv_search).performClick();
        MenuSearchActivity search = next(menus, MenuSearchActivity.class);
        RecyclerView hot = list(search, R.id.rv_hot);
        waitFor(() -> hot.getAdapter().getItemCount() == 4);
        View reused = reuseRow(hot, 0, 3); // a top-three row reused lower down shows its number alone
        assertEquals(" 4 ", text(reused, R.id.tv_num));
        assertNull(reused.findViewById(R.id.tv_num).getBackground());
        row(hot, 0).findViewById(R.id.ll_item).performClick();
        // Written as the stored count plus one: the stored click count is 120 right after the tap,
        // and 121 once the result list has loaded.
        assertEquals(121, server.find("cook_hot", "title", "番茄炒蛋").get("click").getAsInt() + 1);
        MenuListActivity found = next(search, MenuListActivity.class);
        assertEquals("番茄炒蛋", found.getIntent().getStringExtra("keywords"));
        waitFor(() -> list(found, R.id.rv_menu).getAdapter().getItemCount() == 1);
        assertEquals(122, server.find("cook_hot", "title", "番茄炒蛋").get("click").getAsInt() + 1);
        // onResume is called by hand so the history list reloads and shows the searched word
        // first.
        search.onResume();
        assertEquals("番茄炒蛋", text(row(list(search, R.id.rv_history), 0), R.id.tv_name));

        row(list(found, R.id.rv_menu), 0).performClick();
        MenuDetailActivity detail = next(found, MenuDetailActivity.class);
        // The found recipe's detail shows one comment, two materials, and a label on each practice
        // row derived from its position.
        waitFor(() -> list(detail, R.id.rv_comment).getAdapter().getItemCount() == 1);
        waitFor(() -> list(detail, R.id.rv_materials).getAdapter().getItemCount() == 2);
        assertEquals("全部评论（1）", text(detail, R.id.tv_all_comment));
        assertEquals("步骤2", text(row(list(detail, R.id.rv_practice), 1), R.id.tv_step_num));
    }
}
