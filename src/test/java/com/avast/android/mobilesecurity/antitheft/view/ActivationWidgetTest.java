package com.avast.android.mobilesecurity.antitheft.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.R;

/**
 * A step of the Anti-Theft set-up, bound through its ButterKnife binding: its number, and the arrow
 * that turns into a tick once the step is done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivationWidgetTest {

    @Test
    public void aDoneStepShowsItsTickInsteadOfTheArrow() {
        ActivationWidget step = new ActivationWidget(RuntimeEnvironment.getApplication());
        step.setPosition(2);
        step.setTitle(R.string.antitheft_setup_step_pin_code_title);

        assertEquals("2", ((TextView) step.findViewById(R.id.txt_number)).getText().toString());
        assertEquals(View.VISIBLE, step.findViewById(R.id.arrowView).getVisibility());
        assertEquals(View.GONE, step.findViewById(R.id.tickView).getVisibility());

        step.setChecked(true);
        assertEquals(View.GONE, step.findViewById(R.id.arrowView).getVisibility());
        assertEquals(View.VISIBLE, step.findViewById(R.id.tickView).getVisibility());

        step.setEnabled(false);
        assertFalse(step.findViewById(R.id.txt_title).isEnabled());
    }
}
