/*
 * Animator evaluator that blends two ARGB colors and offers a shared instance; evaluate unboxes
 * the Object values and delegates to interpolate.
 */
package ua.ixrorex.ams.pro.messages;

import android.animation.TypeEvaluator;

public class ColorEvaluator implements TypeEvaluator {

    private static final ColorEvaluator INSTANCE = new ColorEvaluator();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Integers: anything else throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        return interpolate(fraction, (Integer)startValue, (Integer)endValue);
    }

    public static ColorEvaluator getInstance() {
        return INSTANCE;
    }

    /*
        Interpolates the RGB channels in linear space (gamma 2.2), alpha linearly.
     */
    public Integer interpolate(float fraction, Integer startColor, Integer endColor) {
        float a0 = ((startColor >> 24) & 0xff) / 255f;
        float r0 = (float) Math.pow(((startColor >> 16) & 0xff) / 255f, 2.2);
        float g0 = (float) Math.pow(((startColor >> 8) & 0xff) / 255f, 2.2);
        float b0 = (float) Math.pow((startColor & 0xff) / 255f, 2.2);

        float a1 = ((endColor >> 24) & 0xff) / 255f;
        float r1 = (float) Math.pow(((endColor >> 16) & 0xff) / 255f, 2.2);
        float g1 = (float) Math.pow(((endColor >> 8) & 0xff) / 255f, 2.2);
        float b1 = (float) Math.pow((endColor & 0xff) / 255f, 2.2);

        // Example at fraction 0.5 from channel value 0 to 255: the linear values 0 and 1 average
        // to 0.5, and 0.5^(1/2.2)≈0.73 gives 186, not the 128 a plain average would give.
        float r = (float) Math.pow(r0 + (r1 - r0) * fraction, 1 / 2.2) * 255f;
        float g = (float) Math.pow(g0 + (g1 - g0) * fraction, 1 / 2.2) * 255f;
        float b = (float) Math.pow(b0 + (b1 - b0) * fraction, 1 / 2.2) * 255f;
        float a = a0 + (a1 - a0) * fraction;

        // For fractions in 0..1 the rounded channels stay in 0..255; shifting an alpha of 255 into
        // the top byte gives a negative int, which is the normal packed form.
        return (Math.round(a * 255f) << 24) |
               (Math.round(r) << 16) |
               (Math.round(g) << 8) |
               Math.round(b);
    }
}
