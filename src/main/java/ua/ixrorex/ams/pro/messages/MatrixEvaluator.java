/*
 * Blends two android.graphics.Matrix values for property animation by interpolating all nine
 * entries linearly.
 */
package ua.ixrorex.ams.pro.messages;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator {

    private final float[] startValues = new float[9];
    private final float[] endValues = new float[9];

    /**
     * The arrays and this Matrix are reused on every call, so a returned matrix is overwritten by
     * the next evaluation.
     */
    private final Matrix resultMatrix = new Matrix();

    @Override
    public Object evaluate(float ms, Object startValue, Object endValue) {
        return interpolate(ms, (Matrix) startValue, (Matrix) endValue);
    }

    public Matrix interpolate(float ms, Matrix matrix1, Matrix matrix2) {
        matrix1.getValues(startValues);
        matrix2.getValues(endValues);

        for (int i = 0; i < 9; i++) {
            float diff = endValues[i] - startValues[i];
            // Writes back into endValues; for example, start 0, end 10 and ms 0.25 give 2.5.
            endValues[i] = startValues[i] + ms * diff;
        }

        resultMatrix.setValues(endValues);
        return resultMatrix;
    }
}
