/*
 * Exposes a drawable's alpha as an animatable Property through the shared ALPHA instance. From
 * KitKat on, reads go straight to Drawable.getAlpha. On older versions the last value set is kept
 * in a map keyed by drawable, and a drawable never set through this property reads as fully
 * opaque, 255. Writes always reach Drawable.setAlpha.
 */
package ua.ixrorex.ams.pro.messages;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {

    public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();
    /**
     * Weak keys let a drawable be garbage-collected while it is still in the map.
     */
    private final WeakHashMap<Drawable, Integer> alphaMap = new WeakHashMap<>();

    private DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public Integer get(Drawable object) {
        return getAlphaValue(object);
    }

    @Override
    public void set(Drawable object, Integer value) {
        setAlphaValue(object, value);
    }

    public Integer getAlphaValue(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return drawable.getAlpha();
        } else if (alphaMap.containsKey(drawable)) {
            return alphaMap.get(drawable);
        } else {
            return 255;
        }
    }

    public void setAlphaValue(Drawable drawable, Integer value) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            alphaMap.put(drawable, value);
        }
        drawable.setAlpha(value);
    }
}
