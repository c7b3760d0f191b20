/*
 * Starts the app the way a launcher does, with no user logged in, and reports what its first
 * screen shows. It asks the package manager for the launcher activity and builds it with
 * Robolectric. It then walks the visible view tree for non-empty texts, prints them, and draws the
 * decor view at 1080×1920 into a PNG under target. NATIVE graphics mode makes the drawing produce
 * real pixels. The test passes when the five main entry labels are among the collected texts.
 */
package com.ixvera.luoxiaomenguser;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Starts the stub backend and the app as its launcher does, prints what the first screen holds and
 * writes a picture of it to target/start-screen.png (the README's start command).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends StubServerTest {

    public StartAppTest() {
        // Passing null gives StubServerTest no phone, so the stub runs but nobody is logged in.
        super(null);
    }

    @Test
    public void launcherOpensTheEntries() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        Activity activity = Robolectric.buildActivity(cls, launcher).setup().get();

        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen " + cls.getSimpleName() + ": " + texts);
        // Measures and lays out the root at exactly the bitmap's size, so the drawing fills the
        // picture.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png").getAbsoluteFile();
        // Creates the target folder if it is missing; when it already exists, mkdirs just returns
        // false.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png);
        // containsAll ignores order and extra texts, so other labels on the screen don't affect
        // the result.
        assertTrue(texts.containsAll(List.of("商城", "短视频", "发布动态", "菜谱", "上传菜谱")));
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view ends the walk for its whole subtree, so hidden pages add
        // nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        // Any TextView subclass, such as a Button, counts too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
