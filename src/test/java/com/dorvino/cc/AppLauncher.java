package com.dorvino.cc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start: the replacement server and the app from its launcher under Robolectric. The app's own
 * timers and navigation run; each screen that it reaches is printed and drawn to a PNG. It starts twice: the
 * first open (splash, then the guide) and a later one (splash, then home). Not a test (surefire skips the name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Rule
    public AppRunner app = new AppRunner();

    private int shots;

    @Test
    public void start() throws IOException {
        run(AppRunner.start());
        run(AppRunner.start());
    }

    /** Follows the screens that the app opens by itself, for as long as it opens one within five seconds. */
    private void run(Activity activity) throws IOException {
        while (activity != null) {
            AppRunner.idle(300);
            show(activity);
            Intent next = null;
            for (int i = 0; i < 50 && next == null; i++) {
                AppRunner.idle(100);
                next = AppRunner.nextStarted(activity);
            }
            activity = next == null ? null : AppRunner.launch(next);
        }
    }

    private void show(Activity activity) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshots.dir", "target/screenshots"));
        dir.mkdirs();
        File file = new File(dir, ++shots + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + shots + ": " + activity.getClass().getName() + " -> " + file);
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
