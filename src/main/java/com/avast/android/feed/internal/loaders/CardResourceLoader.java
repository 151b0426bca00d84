/*
 * Fills the fields of a settings object that are marked with LoadResource, using reflection, and
 * starts background image fetches through Picasso. Each marked field names a target field in the
 * same class. ImageAsset fields only have their URL fetched. String values headed for Drawable
 * targets are checked as image sources but never assigned. Other String values are converted to a
 * String or a ButtonStyle and written into the target. Before that, values may be offered to a
 * variable collector. Any failure stores a message for getErrorMessage and makes loadResources
 * return false. Image outcomes reach the listener set by setListener later, once Picasso finishes.
 */
package com.avast.android.feed.internal.loaders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.LoadResource;
import com.avast.android.feed.cards.ResourceLoadable;
import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.internal.CardActionLoader;
import com.avast.android.feed.internal.FeedConfigurationException;
import com.avast.android.feed.internal.ReflectionUtils;
import com.avast.android.feed.internal.ResourceUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.ButtonStyle;
import ua.ixrorex.ams.pro.messages.FeedLog;
import ua.ixrorex.ams.pro.messages.FeedbackUtils;
import ua.ixrorex.ams.pro.messages.ImageAsset;

public class CardResourceLoader implements CardActionLoader {

    /**
     * Receives the outcome of each Picasso fetch started by loadImage. If no listener is set when
     * a fetch finishes, the outcome is dropped.
     */
    public interface ImageLoadListener {
        void onImageLoaded(String url, Card card);

        void onImageFailed(String url, Card card);
    }

    private final Resources resources;
    private Context context;
    /**
     * Holds the message of the latest failure. It is never cleared on success, so after a true
     * result it may still describe an earlier call.
     */
    private String errorMessage;
    private ImageLoadListener listener;

    @Inject
    public CardResourceLoader(Context context) {
        this.context = context;
        resources = this.context.getResources();
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setListener(ImageLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Resolves the fields annotated with {@link LoadResource} into their target fields and starts loading remote images.
     *
     * @param settings        object that contains the properties
     * @param card            card for collecting variables
     * @param variableCatcher listener that collects variables from the values, may be null
     * @return false if there was some error while loading resources otherwise true
     */
    @Override
    public boolean loadResources(ResourceLoadable settings, Card card, OnCollectCardVariableListener variableCatcher) {
        // Declared outside the loop so the catch block below can report the value that was being
        // processed when the failure happened.
        String currentValue = null;
        List<Field> declaredFields;
        Class resourcesClass = settings.getClass();
        try {
            // Keeps only the fields that carry LoadResource. An IncompatibleClassChangeError
            // during this scan turns into a false result, not a thrown error.
            declaredFields = ReflectionUtils.filterFields(resourcesClass, field -> hasLoadResourceAnnotation(field));
        } catch (IncompatibleClassChangeError e) {
            errorMessage = "Failed configuration of feed component: " + settings + " due to JVM issue";
            FeedLog.error(e, errorMessage);
            declaredFields = null;
        }

        if (declaredFields == null) {
            return false;
        }

        try {
            for (Field field : declaredFields) {
                LoadResource sourceFieldAnnotation = field.getAnnotation(LoadResource.class);
                // The annotation's field() gives the name of the field to write, looked up in the
                // same class as the source field.
                Field targetField = ReflectionUtils.findField(resourcesClass, sourceFieldAnnotation.field());
                // ImageAsset fields never write to a target. A non-empty URL only triggers a
                // fetch, and the continue skips all the resolution below.
                if (field.getType() == ImageAsset.class) {
                    ImageAsset imageAsset = (ImageAsset) field.get(settings);
                    if (imageAsset != null) {
                        currentValue = imageAsset.getUrl();
                        if (!TextUtils.isEmpty(currentValue)) {
                            loadImage(currentValue, card);
                        }
                    }
                    continue;
                } else if (field.getType() == String.class) {
                    currentValue = (String) field.get(settings);
                }

                // An empty or null value leaves the target field untouched.
                if (TextUtils.isEmpty(currentValue)) {
                    continue;
                }

                if (targetField.getType() == Drawable.class) {
                    // If the variable collector takes the value, no image check is made. Otherwise
                    // the value must be an http URL (which is fetched) or a resource reference to
                    // an existing drawable or asset. Any other value fails the whole call.
                    if (!applyVariable(currentValue, card, variableCatcher)) {
                        if (ResourceUtils.isHttpUrl(currentValue)) {
                            loadImage(currentValue, card);
                        } else if (ResourceUtils.isResourceRef(currentValue)) {
                            if (!ResourceUtils.isDrawableOrAsset(context, currentValue)) {
                                errorMessage = "Local resource not found: " + currentValue;
                                FeedLog.error(errorMessage);
                                return false;
                            }
                        } else {
                            // non-Image values NOT from variables
                            errorMessage = "Unsupported resource: \"" + currentValue + "\"";
                            FeedLog.error(errorMessage);
                            return false;

                        }
                    }
                } else {
                    // Example: for a ButtonStyle target and the value "#FF0000", resolveColor
                    // gives Color.parseColor's 0xFFFF0000, which is wrapped in a new ButtonStyle
                    // and assigned.
                    Object convertedValue = convertValue(targetField.getType(), currentValue);
                    // Variables are collected only from converted strings. Whether any are
                    // collected does not affect the assignment that follows.
                    if (convertedValue instanceof String) {
                        applyVariable((String) convertedValue, card, variableCatcher);
                    }
                    targetField.set(settings, convertedValue);
                }
            }
        } catch (Exception e) {
            // An IOException comes from a string or color resource that cannot be found.
            // Everything else is reported as a configuration failure. That includes
            // FeedConfigurationException, reflection access errors and the
            // IllegalArgumentException that parseColor throws for text it cannot read.
            if (e instanceof IOException) {
                errorMessage = "Failed to load resource: " + currentValue;
                FeedLog.error(e, errorMessage);
            } else {
                errorMessage = "Failed configuration of feed component: " + settings;
                FeedLog.error(e, errorMessage);
            }
            return false;
        } catch (IncompatibleClassChangeError e) {
            errorMessage = "Failed configuration of feed component: " + settings + " due to JVM issue";
            FeedLog.error(e, errorMessage);
            return false;
        }
        return true;
    }

    private static boolean hasLoadResourceAnnotation(Field field) {
        return field.getAnnotation(LoadResource.class) != null;
    }

    private boolean applyVariable(String str, Card card, OnCollectCardVariableListener variableCatcher) {
        // Returns true only when both the collector and the card are non-null and
        // collectCardVariables reports a match.
        return (variableCatcher != null && card != null && FeedbackUtils.collectCardVariables(str, card, variableCatcher));
    }

    /**
     * Only String and ButtonStyle targets are supported. Any other type throws
     * FeedConfigurationException, which loadResources turns into a false result.
     */
    private Object convertValue(Type targetFieldType, String resourceStr) throws IOException, FeedConfigurationException {
        if (targetFieldType == String.class) {
            return resolveString(resourceStr);
        } else if (targetFieldType == ButtonStyle.class) {
            return new ButtonStyle(resolveColor(resourceStr));
        } else {
            throw new FeedConfigurationException("Unsupported field type: " + ((Class) targetFieldType).getName());
        }
    }

    private String resolveString(String strRef) throws IOException, FeedConfigurationException {
        if (TextUtils.isEmpty(strRef)) {
            throw new FeedConfigurationException("Resource can't be empty.");
        } else if (ResourceUtils.isResourceRef(strRef)) {
            int resId = ResourceUtils.getResourceId(context, strRef, "string");
            // A resource id of 0 means the lookup found nothing. That is raised as an IOException
            // so the caller logs it as a load failure, not a configuration failure.
            if (resId == 0) {
                throw new IOException("Not found resource: " + strRef);
            }
            return resources.getString(resId);
        } else {
            return strRef;
        }
    }

    private int resolveColor(String colorRef) throws IOException, FeedConfigurationException {
        if (TextUtils.isEmpty(colorRef)) {
            throw new FeedConfigurationException("Resource can't be empty.");
        } else if (ResourceUtils.isResourceRef(colorRef)) {
            int resId = ResourceUtils.getResourceId(context, colorRef, "color");
            if (resId == 0) {
                throw new IOException("Not found resource: " + colorRef);
            }
            return resources.getColor(resId);
        } else {
            // Any text that is not a resource reference is passed to Color.parseColor.
            return Color.parseColor(colorRef);
        }
    }

    /**
     * URLs that are not http are ignored here without any callback. fetch only downloads the image
     * and does not display it.
     */
    private void loadImage(final String imageUrl, final Card card) {
        if (ResourceUtils.isHttpUrl(imageUrl)) {
            Picasso.with(context).load(imageUrl).fetch(new Callback() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onImageLoaded(imageUrl, card);
                    }
                }

                @Override
                public void onError() {
                    if (listener != null) {
                        listener.onImageFailed(imageUrl, card);
                    }
                }
            });
        }
    }

}
