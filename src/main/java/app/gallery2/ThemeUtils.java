/*
 * Small color and theme helpers for views: scaling a color's alpha, reading a color from the
 * current theme with a fallback, and mixing two colors channel by channel. resolveThemeColor
 * reuses one static TypedValue, created on its first call.
 */
package app.gallery2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;

import java.util.HashMap;

public final class ThemeUtils {

    public static final HashMap<String, Typeface> typefaceCache = new HashMap<>();

    /**
     * Scratch holder reused by resolveThemeColor; after a call it still holds the last attribute
     * that was resolved.
     */
    public static TypedValue typedValue;

    /**
     * Multiplies the existing alpha by the factor and keeps the RGB bits; for 0x80FF0000 and 0.5,
     * round(128 × 0.5) = 64 gives 0x40FF0000.
     */
    public static int withAlpha(float alpha, int color) {
        return Math.round(Color.alpha(color) * alpha) << 24 | (0x00FFFFFF & color);
    }

    public static int resolveThemeColor(Context context, int attributeId, int defaultValue) {
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        try {
            Resources.Theme theme = context.getTheme();
            if (theme != null && theme.resolveAttribute(attributeId, typedValue, true)) {
                // Inline int and color types return their raw ARGB data; a string type is treated
                // as a path to a color resource and looked up by resourceId.
                if (typedValue.type >= TypedValue.TYPE_FIRST_INT && typedValue.type <= TypedValue.TYPE_LAST_INT) {
                    return typedValue.data;
                } else if (typedValue.type == TypedValue.TYPE_STRING) {
                    return context.getResources().getColor(typedValue.resourceId);
                }
            }
        } catch (Exception ignored) {
            // Ignored
        }
        // Reached when the theme is null, the attribute doesn't resolve, its type is neither int
        // nor string, or any lookup throws.
        return defaultValue;
    }

    /**
     * Interpolates A, R, G and B linearly; from 0xFF000000 to 0xFFFFFFFF at 0.25, each color
     * channel is round(0.25 × 255) = 64, giving 0xFF404040.
     */
    public static int blendColors(float position, int startColor, int endColor) {
        if (startColor == endColor) {
            return endColor;
        }

        if (position == 0) {
            return startColor;
        }

        if (position == 1) {
            return endColor;
        }

        final int startA = Color.alpha(startColor);
        final int endA = Color.alpha(endColor);
        final int a = Math.round(startA + position * (endA - startA));

        final int startR = Color.red(startColor);
        final int endR = Color.red(endColor);
        final int r = Math.round(startR + position * (endR - startR));

        final int startG = Color.green(startColor);
        final int endG = Color.green(endColor);
        final int g = Math.round(startG + position * (endG - startG));

        final int startB = Color.blue(startColor);
        final int endB = Color.blue(endColor);
        final int b = Math.round(startB + position * (endB - startB));

        return Color.argb(a, r, g, b);
    }
}
