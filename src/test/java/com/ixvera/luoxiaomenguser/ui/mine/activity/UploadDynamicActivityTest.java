/*
 * Tests the dynamic upload screen reached from MainActivity's upload entry. openAndType fills the
 * title and the first child view of the content container. pick taps the first cell of the upload
 * grid and chooses pictures or video in the popup. It then answers the picker request that tap
 * started with LocalMedia for the given paths. file makes temp files whose bytes are their own
 * name, so uploads have real content. Each success test looks up the new record on the stub by aid
 * 3.
 */
package com.ixvera.luoxiaomenguser.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class UploadDynamicActivityTest extends StubServerTest {

    /** The upload screen as the app's start opens it, with a title and a content typed. */
    private static UploadDynamicActivity openAndType() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_upload_dynamic).performClick();
        UploadDynamicActivity upload = next(main, UploadDynamicActivity.class);
        upload.edtTitle.setText("今天的菜");
        ((EditText) upload.edtContent.getChildAt(0)).setText("很好吃");
        return upload;
    }

    /** Taps the add cell, chooses pictures or a video, and has the picker answer with these files. */
    private static void pick(Activity upload, int choice, String... paths) throws Exception {
        ((RecyclerView) upload.findViewById(R.id.rv_upload)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // choice is the popup's view id, tv_picture or tv_video in these tests.
        inPopup(upload, choice).performClick();
        List<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            picked.add(media);
        }
        // The picker launch is read back as the next for-result start, and its own intent is
        // returned with the result so the screen matches it to that request.
        ShadowActivity.IntentForResult request = shadowOf(upload).getNextStartedActivityForResult();
        shadowOf(upload).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    private static String file(String name) throws Exception {
        // The suffix runs from the first dot, so file("a.png") creates a temp file ending in
        // ".png" that holds the bytes of "a.png".
        File file = File.createTempFile(name, name.substring(name.indexOf('.')));
        Files.write(file.toPath(), name.getBytes());
        return file.getPath();
    }

    @Test
    public void emptyFieldsAreRefusedInTurn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_upload_dynamic).performClick();
        UploadDynamicActivity upload = next(main, UploadDynamicActivity.class);
        // Submit checks its fields in turn (title, content, then picked media) and shows one toast
        // for the first that is empty.
        upload.onClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        upload.edtTitle.setText("标题");
        upload.onClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) upload.edtContent.getChildAt(0)).setText("内容");
        upload.onClick();
        assertEquals("请选择图片或者视频", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void picturesAreUploadedSavedAndTheNewDynamicOpens() throws Exception {
        UploadDynamicActivity upload = openAndType();
        pick(upload, R.id.tv_picture, file("a.png"), file("b.png"));
        click(upload.tvSubmit);
        waitFor(upload::isFinishing);
        JsonObject saved = server.find("dynamics", "aid", 3);
        assertEquals("今天的菜", saved.get("title").getAsString());
        // Two picked pictures are saved as a two-entry atlas.
        assertEquals(2, saved.getAsJsonArray("atlas").size());
        assertEquals("3", next(upload, DynamicDetailActivity.class).getIntent().getStringExtra("work_id"));
    }

    @Test
    public void aVideoIsUploadedAndSavedAsOne() throws Exception {
        UploadDynamicActivity upload = openAndType();
        pick(upload, R.id.tv_video, file("v.mp4"));
        click(upload.tvSubmit);
        waitFor(upload::isFinishing);
        JsonObject saved = server.find("dynamics", "aid", 3);
        // A video is saved with file_type "1" and an empty atlas.
        assertEquals("1", saved.get("file_type").getAsString());
        assertEquals(0, saved.getAsJsonArray("atlas").size());
    }

    @Test
    public void picturesKeepTheirOrderWhateverOrderTheirUploadsEndIn() throws Exception {
        UploadDynamicActivity upload = openAndType();
        // Paths that do not exist, so the screen's own uploads cannot complete. The test then
        // reports the two upload results by hand, index 1 before index 0.
        pick(upload, R.id.tv_picture, "/missing/a.png", "/missing/b.png");
        upload.tvSubmit.performClick();
        upload.saveImageSuccess("http://pictures/second", 1);
        upload.saveImageSuccess("http://pictures/first", 0);
        // The record appears only after both results are in, and it keeps index order: thumb is
        // index 0's URL and the atlas lists index 0 first.
        waitFor(() -> server.find("dynamics", "aid", 3) != null);
        JsonObject saved = server.find("dynamics", "aid", 3);
        assertEquals("http://pictures/first", saved.get("thumb").getAsString());
        assertEquals("[\"http://pictures/first\",\"http://pictures/second\"]", saved.get("atlas").toString());
    }
}
