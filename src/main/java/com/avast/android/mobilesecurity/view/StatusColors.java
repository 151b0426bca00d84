package com.avast.android.mobilesecurity.view;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import ua.ixrorex.ams.pro.R;

/**
 * Provides a set of predefined colors for each status.
 */
public class StatusColors {
    /** Fully transparent color returned for status 4. */
    private static final int TRANSPARENT = Color.argb(0, 255, 255, 255);

    /**
     * Creates a new {@link GradientDrawable} from the start, center and end colors of the status.
     *
     * @param theme Theme base with all the required color attributes.
     * @param status The currently wanted status for which the colors are going to be resolved.
     * @return A gradient drawable going from bottom left to top right.
     */
    public static GradientDrawable createGradient(Resources.Theme theme, int status) {
        // Colours are passed in start, center, end order, so the center colour sits at the
        // midpoint of the diagonal.
        return new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{
                gradientStartColor(theme, status),
                gradientCenterColor(theme, status),
                gradientEndColor(theme, status)
        });
    }

    /**
     * Gets the color for the start of the gradient.
     *
     * @param theme Theme base with the required color attribute.
     * @param status The currently wanted status for which the colors are going to be resolved.
     * @return The appropriate color.
     * @see #createGradient(android.content.res.Resources.Theme, int)
     */
    public static int gradientStartColor(Resources.Theme theme, int status) {
        // Status mapping shared by every method here: 1 = warning, 2 = safe, 3 = neutral
        // attributes, 4 = TRANSPARENT. Any other value, including 0 and negatives, uses the
        // default attributes. A new status needs a case in every switch.
        switch (status) {
            case 1:
                return resolveThemeColor(theme, R.attr.gradientColorWarningStart);

            case 2:
                return resolveThemeColor(theme, R.attr.gradientColorSafeStart);

            case 3:
                return resolveThemeColor(theme, R.attr.gradientColorNeutralStart);

            // Status 4 never reads the theme, so it gives the same value in every theme.
            case 4:
                return TRANSPARENT;

            default:
                return resolveThemeColor(theme, R.attr.gradientColorDefaultStart);
        }
    }

    /**
     * Gets the color for the center of the gradient.
     *
     * @param theme Theme base with the required color attribute.
     * @param status The currently wanted status for which the colors are going to be resolved.
     * @return The appropriate color.
     * @see #createGradient(android.content.res.Resources.Theme, int)
     */
    public static int gradientCenterColor(Resources.Theme theme, int status) {
        // Same status mapping as gradientStartColor.
        switch (status) {
            case 1:
                return resolveThemeColor(theme, R.attr.gradientColorWarningCenter);

            case 2:
                return resolveThemeColor(theme, R.attr.gradientColorSafeCenter);

            case 3:
                return resolveThemeColor(theme, R.attr.gradientColorNeutralCenter);

            case 4:
                return TRANSPARENT;

            default:
                return resolveThemeColor(theme, R.attr.gradientColorDefaultCenter);
        }
    }

    /**
     * Gets the color for the end of the gradient.
     *
     * @param theme Theme base with the required color attribute.
     * @param status The currently wanted status for which the colors are going to be resolved.
     * @return The appropriate color.
     * @see #createGradient(android.content.res.Resources.Theme, int)
     */
    public static int gradientEndColor(Resources.Theme theme, int status) {
        // Same status mapping as gradientStartColor.
        switch (status) {
            case 1:
                return resolveThemeColor(theme, R.attr.gradientColorWarningEnd);

            case 2:
                return resolveThemeColor(theme, R.attr.gradientColorSafeEnd);

            case 3:
                return resolveThemeColor(theme, R.attr.gradientColorNeutralEnd);

            case 4:
                return TRANSPARENT;

            default:
                return resolveThemeColor(theme, R.attr.gradientColorDefaultEnd);
        }
    }

    /**
     * Gets the color of the status for current theme.
     *
     * @param theme Theme base with the required color attribute.
     * @param status The currently wanted status for which the colors are going to be resolved.
     * @return The appropriate color.
     */
    public static int baseColor(Resources.Theme theme, int status) {
        // Same status mapping as gradientStartColor.
        switch (status) {
            case 1:
                return resolveThemeColor(theme, R.attr.baseColorWarning);

            case 2:
                return resolveThemeColor(theme, R.attr.baseColorSafe);

            case 3:
                return resolveThemeColor(theme, R.attr.baseColorNeutral);

            case 4:
                return TRANSPARENT;

            default:
                return resolveThemeColor(theme, R.attr.baseColorDefault);
        }
    }

    /**
     * Gets the color of the status-coloured texts for current theme.
     *
     * @param theme Theme base with the required color attribute.
     * @param status The currently wanted status for which the colors are going to be resolved.
     * @return The appropriate color.
     */
    public static int textColor(Resources.Theme theme, int status) {
        // Same status mapping as gradientStartColor.
        switch (status) {
            case 1:
                return resolveThemeColor(theme, R.attr.textColorWarning);

            case 2:
                return resolveThemeColor(theme, R.attr.textColorSafe);

            case 3:
                return resolveThemeColor(theme, R.attr.textColorNeutral);

            case 4:
                return TRANSPARENT;

            default:
                return resolveThemeColor(theme, R.attr.textColorDefault);
        }
    }

    /**
     * Gets the color for a primary section of a progress bar.
     *
     * @param theme Theme base with the required color attribute.
     * @param status The currently wanted status for which the colors are going to be resolved.
     * @return The appropriate color.
     * @see #progressSecondaryColor(android.content.res.Resources.Theme, int)
     */
    public static int progressPrimaryColor(Resources.Theme theme, int status) {
        // Same status mapping as gradientStartColor.
        switch (status) {
            case 1:
                return resolveThemeColor(theme, R.attr.progressColorWarningPrimary);

            case 2:
                return resolveThemeColor(theme, R.attr.progressColorSafePrimary);

            case 3:
                return resolveThemeColor(theme, R.attr.progressColorNeutralPrimary);

            case 4:
                return TRANSPARENT;

            default:
                return resolveThemeColor(theme, R.attr.progressColorDefaultPrimary);
        }
    }

    /**
     * Gets the color for a secondary section of a progress bar.
     *
     * @param theme Theme base with the required color attribute.
     * @param status The currently wanted status for which the colors are going to be resolved.
     * @return The appropriate color.
     * @see #progressPrimaryColor(android.content.res.Resources.Theme, int)
     */
    public static int progressSecondaryColor(Resources.Theme theme, int status) {
        // Same status mapping as gradientStartColor.
        switch (status) {
            case 1:
                return resolveThemeColor(theme, R.attr.progressColorWarningSecondary);

            case 2:
                return resolveThemeColor(theme, R.attr.progressColorSafeSecondary);

            case 3:
                return resolveThemeColor(theme, R.attr.progressColorNeutralSecondary);

            case 4:
                return TRANSPARENT;

            default:
                return resolveThemeColor(theme, R.attr.progressColorDefaultSecondary);
        }
    }

    /**
     * Gets the color for the background of a progress bar.
     *
     * @param theme Theme base with the required color attribute.
     * @param status The currently wanted status for which the colors are going to be resolved.
     * @return The appropriate color.
     * @see #progressPrimaryColor(android.content.res.Resources.Theme, int)
     */
    public static int progressBackgroundColor(Resources.Theme theme, int status) {
        // Same status mapping as gradientStartColor.
        switch (status) {
            case 1:
                return resolveThemeColor(theme, R.attr.progressColorWarningBackground);

            case 2:
                return resolveThemeColor(theme, R.attr.progressColorSafeBackground);

            case 3:
                return resolveThemeColor(theme, R.attr.progressColorNeutralBackground);

            case 4:
                return TRANSPARENT;

            default:
                return resolveThemeColor(theme, R.attr.progressColorDefaultBackground);
        }
    }

    /**
     * Passing true makes resolveAttribute follow references, so an attribute that points at a
     * colour resource yields the final colour in data.
     */
    private static int resolveThemeColor(Resources.Theme theme, int colorAttr) {
        TypedValue typedValue = new TypedValue();
        if (theme.resolveAttribute(colorAttr, typedValue, true)) {
            return typedValue.data;
        }
        // An attribute missing from the theme gives 0, a fully transparent black, with no error.
        return 0;
    }
}
