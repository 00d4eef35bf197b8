/*
 * Launches the app to its store screen, waits a fixed extra spell, then captures that one moment
 * twice. collectTexts walks the decor view depth-first and prints the text of every shown
 * TextView, and the same view is drawn into a bitmap that is saved as a PNG.
 */
package com.elmerio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elmerio.features.mainActivity.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's launch command (`mvn -B test -Dtest=StartApp`, not part of the plain test run): the
 * manifest's Application and MainActivity against the store server stand-in on a free local port;
 * waits for the splash to hand over to the store host, prints the visible texts of that screen and saves it as
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // The condition is never true, so this always runs all hundred rounds: about ten seconds
        // of real time and two seconds of main-looper clock, which lets late images settle. The
        // false it returns is ignored.
        StoreStandIn.waitFor(() -> false);
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Screen texts:" + texts);
        // Bitmap.createBitmap throws on a zero width or height, which a view that was never laid
        // out reports; the one-pixel floor still gives a (blank) image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream fails if the target
        // folder does not exist.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown is false when this view or any ancestor is not VISIBLE, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Empty texts are dropped and each kept one gets the separator, so two labels print as
            // " | Home | Cart".
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
