/*
 * Renders the launched main screen to a PNG and lists its shown widgets on standard output; it
 * asserts nothing. Native graphics mode makes window.draw produce real pixels in the ARGB bitmap
 * sized to the decor view.
 */
package com.norvovel.cancion.anto;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way its host does: runs MainActivity in Robolectric, lets the idle frames
 * tick, writes the window to target/main_screen.png and prints each shown widget.
 * Run it with {@code mvn -q test -Dtest=MainScreen}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreen {

    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 300 ms of looper time lets delayed updates posted at launch run before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View window = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        // The path is relative to the working directory, so the target folder must exist or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/main_screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        print(window);
    }

    /**
     * An invisible or gone view ends the walk, including its whole subtree. A view prints when its
     * id belongs to the app's package or when it is a TextView, e.g. a Button with id start and
     * text Start prints start (Button) "Start". Framework TextViews print with an empty name.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean own = view.getId() != View.NO_ID
                && view.getResources().getResourcePackageName(view.getId()).equals(view.getContext().getPackageName());
        if (own || view instanceof TextView) {
            System.out.println((own ? view.getResources().getResourceEntryName(view.getId()) : "") + " ("
                    + view.getClass().getSimpleName() + ")"
                    + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
