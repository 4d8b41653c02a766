/*
 * Runs as a JUnit test under Robolectric with native graphics so the window can be drawn: it opens
 * the launcher, optionally clicks row N given by -Drow, prints every visible non-empty text and
 * saves a PNG of the window. The name printed and used for the file is the hosted fragment's class
 * for FragmentHostActivity screens, and the activity's class otherwise.
 */
package com.by.yuquan.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command, not a test: starts the app on the API server stand-in, prints the
 * texts of the launcher (or, with -Drow=N, of the screen its row N opens) and writes its PNG under
 * target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Printed first, so the address the app talks to can be checked.
        System.out.println("API server stand-in at " + TestApp.server.url());
        Activity screen = Robolectric.setupActivity(MainActivity.class);
        String row = System.getProperty("row");
        // Without -Drow, or with an empty value, the launcher itself is printed and drawn.
        if (row != null && !row.isEmpty()) {
            ListView list = (ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            // The row is a zero-based list position; a non-numeric value throws
            // NumberFormatException.
            shadowOf(list).performItemClick(Integer.parseInt(row));
            Intent intent = shadowOf(screen).getNextStartedActivity();
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Gives the screen's server replies a second to arrive.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(20);
                // Each of the 50 rounds sleeps 20 ms and then runs whatever is queued on the main
                // looper, about one second in total.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        View root = screen.getWindow().getDecorView();
        String name = screen instanceof FragmentHostActivity ? ((FragmentHostActivity) screen)
                .getSupportFragmentManager().findFragmentById(android.R.id.content).getClass().getSimpleName()
                : screen.getClass().getSimpleName();
        System.out.println("Screen " + name + " shows:");
        print(root);
        // Drawn at the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and a later run of the same screen
        // overwrites the file.
        String file = "target/screen-" + name + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + file);
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
