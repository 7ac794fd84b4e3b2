/*
 * Drives MainActivity against the local stub server for a fixed wall-clock time, letting its
 * posted work and network answers run, and then dumps what a user would see. Visible text is
 * collected by a recursive walk of the decor view. The picture is drawn with Robolectric's native
 * graphics on a 360×640 dp xhdpi screen.
 */
package com.evravan.jewelflowpro;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app, not a test: the stub server, then MainActivity under Robolectric, run for
 * -Dstart.seconds (30 by default) with the main looper idled in real time. Prints the texts on the
 * screen and writes it to target/screen.png. Run: mvn -q test -Dtest=AppStart -Dstart.seconds=N
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void run() throws Exception {
        StubSupport.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The property gives seconds, which become a wall-clock deadline; a non-numeric value
        // makes parseLong throw.
        long end = System.currentTimeMillis() + 1000 * Long.parseLong(System.getProperty("start.seconds", "30"));
        while (System.currentTimeMillis() < end) {
            // Each pass runs the main-looper tasks due in the next 100 ms of simulated time, then
            // sleeps 100 ms of real time. This gives answers from the stub server, which come from
            // other threads, time to be posted. With 30 seconds this makes at most about 300
            // passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen texts:");
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size; native graphics mode makes the draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which under mvn is the project root,
        // where target already exists.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen picture: target/screen.png");
        StubSupport.stop();
    }

    private static void printTexts(View view) {
        // Hidden views and views wholly off screen are skipped together with all their children,
        // so only text a user could see is printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
