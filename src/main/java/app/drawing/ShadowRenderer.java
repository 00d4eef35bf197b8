/*
 * Keeps the paints and shadow colors needed to draw a shadow from one base color. setShadowColor
 * derives three translucent versions of that color and sets the first one on shadowPaint.
 */
package app.drawing;

import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorAlpha;

public final class ShadowRenderer {
    public static final int[] shadowColors3 = new int[3];
    public static final float[] shadowPositions3 = {0.0f, 0.5f, 1.0f};
    public static final int[] shadowColors4 = new int[4];
    public static final float[] shadowPositions4 = {0.0f, 0.0f, 0.5f, 1.0f};

    public final Path path = new Path();
    public final Paint clearPaint;
    public final Paint shadowPaint;
    public final Paint fillPaint;
    public final Paint fillPaintCopy;
    public int alpha;
    public int red;
    public int green;

    public ShadowRenderer() {
        clearPaint = new Paint();
        shadowPaint = new Paint();
        // This call must come after shadowPaint is created, because setShadowColor writes to it.
        // -16777216 is opaque black as an ARGB int.
        setShadowColor(-16777216);
        clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG. fillPaintCopy is built from this paint only after its FILL
        // style is set, so it starts with the same flag and style.
        fillPaint = new Paint(4);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaintCopy = new Paint(fillPaint);
    }

    // Derives three alpha levels (68, 20, 0) of the given color.
    public final void setShadowColor(int i) {
        alpha = ColorAlpha.withAlpha(i, 68);
        red = ColorAlpha.withAlpha(i, 20);
        green = ColorAlpha.withAlpha(i, 0);
        shadowPaint.setColor(alpha);
    }
}
