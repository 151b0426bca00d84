/*
 * Produces bitmaps for custom notifications. Large and small icons draw a scaled image, offset by
 * padding, over a coloured circle, with sizes taken from dimension resources and passed through
 * DisplayUtils.dpToPx. The resource-based variants decode a drawable and hand it to the matching
 * icon builder. downloadBitmap fetches and decodes an image over HTTP, and drawableToBitmap
 * rasterises a Drawable. Every method is static and keeps no state.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.avast.android.notification.NotificationResources;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NotificationBitmaps
{

  /**
   * Returns a square ARGB bitmap of the large circle size. When a visible background colour is
   * given, it paints the circle and uses the with-background icon size and padding. Otherwise it
   * draws no circle and uses the no-background dimensions.
   */
  public static Bitmap createLargeIcon(Context context, Integer backgroundColor, Bitmap bitmap)
  {
    Resources resources = context.getResources();
    int circleSize = DisplayUtils.dpToPx(context, (int)resources.getDimension(NotificationResources.DimenRes.notification_custom_large_circle_size));
    // Integer division, so an odd size such as 47 gives a radius of 23, and the circle spans 0 to
    // 46, one pixel short of the right and bottom edges.
    int radius = circleSize / 2;
    boolean hasBackground;
    // A null colour and a fully transparent one (alpha 0) both mean no background.
    if ((backgroundColor != null) && (Color.alpha(backgroundColor.intValue()) != 0))
    {
      hasBackground = true;
    }
    else
    {
      hasBackground = false;
    }
    int iconSize = DisplayUtils.dpToPx(context, (int)resources.getDimension(hasBackground ? NotificationResources.DimenRes.notification_custom_large_icon_size : NotificationResources.DimenRes.notification_custom_large_icon_size_no_background));
    // Filtering is off (false), so the icon is resized by nearest-neighbour sampling, not
    // smoothed.
    Bitmap scaledIcon = Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, false);
    Bitmap result = Bitmap.createBitmap(circleSize, circleSize, Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(result);
    if (hasBackground)
    {
      Paint paint = new Paint();
      // Anti-aliasing smooths the circle edge.
      paint.setFlags(Paint.ANTI_ALIAS_FLAG);
      paint.setColor(backgroundColor.intValue());
      canvas.drawCircle(radius,radius,radius, paint);
    }
    float padding = DisplayUtils.dpToPx(context, (int)resources.getDimension(hasBackground ? NotificationResources.DimenRes.notification_custom_large_icon_padding : NotificationResources.DimenRes.notification_custom_large_icon_padding_no_background));
    // The same padding is used for x and y, so the icon is centred only when the padding resource
    // equals (circle size − icon size) / 2.
    canvas.drawBitmap(scaledIcon, padding, padding, null);
    return result;
  }

  /**
   * Decodes resId with the context's resources and builds a large icon from it, using the same
   * background rule as createLargeIcon.
   */
  public static Bitmap createLargeIconFromResource(Context context, Integer backgroundColor, int resId)
  {
    return createLargeIcon(context, backgroundColor, BitmapFactory.decodeResource(context.getResources(), resId));
  }

  /**
   * Thin wrapper over BitmapFactory.decodeResource with default decoding options.
   */
  public static Bitmap decodeResource(Resources resources, int resId)
  {
    return BitmapFactory.decodeResource(resources, resId);
  }

  /**
   * Unlike the large icon, always paints the circle and always uses one set of size and padding
   * dimensions.
   */
  public static Bitmap createSmallIcon(Context context, Integer backgroundColor, Bitmap bitmap)
  {
    Resources resources = context.getResources();
    int circleSize = DisplayUtils.dpToPx(context, (int)resources.getDimension(NotificationResources.DimenRes.notification_custom_small_circle_size));
    int radius = circleSize / 2;
    Paint paint = new Paint();
    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    // A null colour falls back to the default background colour resource. A transparent colour is
    // used as given, so the circle is then invisible.
    paint.setColor((backgroundColor == null) ? ResourceColors.getColor(resources, NotificationResources.ColorRes.notification_custom_background_default) : backgroundColor.intValue());
    int iconSize = DisplayUtils.dpToPx(context, (int)resources.getDimension(NotificationResources.DimenRes.notification_custom_small_icon_size));
    Bitmap scaledIcon = Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, false);
    Bitmap result = Bitmap.createBitmap(circleSize, circleSize, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(result);
    canvas.drawCircle(radius, radius, radius, paint);
    float padding = DisplayUtils.dpToPx(context, (int)resources.getDimension(NotificationResources.DimenRes.notification_custom_small_icon_padding));
    canvas.drawBitmap(scaledIcon, padding, padding, null);
    return result;
  }

  /**
   * Decodes resId and builds a small icon from it, with the same default-colour rule as
   * createSmallIcon.
   */
  public static Bitmap createSmallIconFromResource(Context context, Integer backgroundColor, int resId)
  {
    return createSmallIcon(context, backgroundColor, BitmapFactory.decodeResource(context.getResources(), resId));
  }

  /**
   * Opens the URL through Firebase Performance instrumentation so the request is recorded, then
   * decodes the response body. Any IOException, including a malformed URL, is printed and yields
   * null. A body that is not an image also yields null from decodeStream.
   */
  public static Bitmap downloadBitmap(String url)
  {
    HttpURLConnection connection = null;
    InputStream stream = null;
    try
    {
      connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
      connection.setDoInput(true);
      connection.connect();
      stream = connection.getInputStream();
      return BitmapFactory.decodeStream(stream);
    }
    catch (IOException e)
    {
      e.printStackTrace();
      return null;
    }
    finally
    {
      // Runs only after decodeStream has returned, so the connection is dropped after the whole
      // image is read.
      if (connection != null)
        connection.disconnect();
      CloseUtils.closeQuietly(stream);
    }
  }

  /**
   * A BitmapDrawable's bitmap is returned directly, without redrawing. Any other drawable is drawn
   * into a new bitmap of its intrinsic size.
   */
  public static Bitmap drawableToBitmap(Drawable drawable)
  {
    if ((drawable instanceof BitmapDrawable))
      return ((BitmapDrawable)drawable).getBitmap();
    // Requires positive intrinsic width and height, since createBitmap rejects sizes of 0 or less,
    // and drawables without an intrinsic size report -1.
    Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // Sets the bounds to the whole canvas so the drawable fills the new bitmap exactly.
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return bitmap;
  }
}
