package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.R;

/**
 * The task killer card's poster of stacked app icons takes its size from its bounds, scaled from
 * the default poster size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StackedIconsDrawableTest {

    @Test
    public void posterSizeFollowsTheBoundsEachTimeTheyAreSet() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<Drawable> icons = Arrays.<Drawable>asList(new ColorDrawable(), new ColorDrawable(), new ColorDrawable(), new ColorDrawable());
        StackedIconsDrawable poster = new StackedIconsDrawable(res, icons, 7);
        int width = res.getDimensionPixelSize(R.dimen.feed_poster_width) * 3 / 2;
        int height = res.getDimensionPixelSize(R.dimen.feed_poster_height) * 3 / 2;

        poster.setBounds(0, 0, width, height);
        poster.setBounds(0, 0, width, height + 1); // a second layout pass, same width

        assertEquals(width, poster.getIntrinsicWidth());
        assertEquals(height, poster.getIntrinsicHeight());
    }
}
