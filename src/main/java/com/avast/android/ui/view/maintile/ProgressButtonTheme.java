/*
 * Immutable value holding the progress button's primary, secondary and contour ring colors, on top
 * of the three button gradient colors passed to ActionButtonColors.
 */
package com.avast.android.ui.view.maintile;

public class ProgressButtonTheme extends ActionButtonColors {

    private final int primaryColor;
    private final int secondaryColor;
    private final int contourColor;

    public ProgressButtonTheme(int primaryColor, int secondaryColor, int contourColor, int startColor, int centerColor, int endColor) {
        super(startColor, centerColor, endColor);
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.contourColor = contourColor;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public int getContourColor() {
        return contourColor;
    }

    /**
     * Equal only for the exact same class, with equal superclass state and the same three ring
     * colors.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ProgressButtonTheme that = (ProgressButtonTheme) o;

        if (primaryColor != that.primaryColor) return false;
        if (secondaryColor != that.secondaryColor) return false;
        if (contourColor != that.contourColor) return false;

        return true;
    }

    /**
     * Extends the superclass hash with the three colors using the usual 31 multiplier, so it stays
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + primaryColor;
        result = 31 * result + secondaryColor;
        result = 31 * result + contourColor;
        return result;
    }
}
