/*
 * Exposes an ImageView's image matrix as an animatable Property, so animators can write it through
 * set and read it through get.
 */
package ua.ixrorex.ams.pro.messages;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class ImageMatrixProperty extends Property<ImageView, Matrix> {

    private final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public void set(ImageView imageView, Matrix matrix) {
        imageView.setImageMatrix(matrix);
    }

    @Override
    public Matrix get(ImageView imageView) {
        // Copies into one reused Matrix, so each get overwrites the object that the previous get
        // returned.
        matrix.set(imageView.getImageMatrix());
        return matrix;
    }

}
