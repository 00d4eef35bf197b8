/*
 * Swaps only the alpha byte of a colour through AndroidX ColorUtils, which rejects alpha outside 0
 * to 255.
 */
package colors;

import androidx.core.graphics.ColorUtils;

/** The colour helper ShadowRenderer names: a colour with its alpha replaced. */
public final class ColorAlpha {
    private ColorAlpha() {}

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
