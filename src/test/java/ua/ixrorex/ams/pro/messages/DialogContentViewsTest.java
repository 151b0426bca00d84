package ua.ixrorex.ams.pro.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.R;

/** The dialog bodies lay out their parts by what is set on them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogContentViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void buttonSpacerShowsOnlyBetweenTwoButtons() {
        OutAppDialogContentView view = new OutAppDialogContentView(context);
        assertNotEquals(View.GONE, view.findViewById(R.id.dialog_bottom_padding).getVisibility());

        view.setPositiveButtonText("OK");
        assertEquals(View.GONE, view.findViewById(R.id.btn_space).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.dialog_bottom_padding).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.btn_container).getVisibility());

        view.setNegativeButtonText("Cancel");
        assertEquals(View.VISIBLE, view.findViewById(R.id.btn_space).getVisibility());
    }

    @Test
    public void messageMarginFollowsTheTitle() {
        InAppDialogContentView view = new InAppDialogContentView(context);
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) view.findViewById(R.id.scroll_container).getLayoutParams();

        view.setTitle("Title");
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.ui_in_app_dialog_content_text_margin_top),
                params.topMargin);
        assertEquals(View.VISIBLE, view.findViewById(R.id.title).getVisibility());

        view.setTitle("");
        assertEquals(context.getResources().getDimensionPixelSize(
                R.dimen.ui_in_app_dialog_content_text_without_title_margin_top), params.topMargin);
        assertEquals(View.GONE, view.findViewById(R.id.title).getVisibility());
    }

    @Test
    public void customViewReplacesTheEarlierOneAndKeepsTheText() {
        InAppDialogContentView view = new InAppDialogContentView(context);
        ViewGroup content = view.findViewById(R.id.content);
        view.setCustomView(new View(context));
        View second = new View(context);
        view.setCustomView(second);

        assertEquals(2, content.getChildCount());
        assertEquals(R.id.scroll_container, content.getChildAt(0).getId());
        assertEquals(second, content.getChildAt(1));
    }
}
