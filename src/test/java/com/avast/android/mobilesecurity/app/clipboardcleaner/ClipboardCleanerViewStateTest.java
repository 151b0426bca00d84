package com.avast.android.mobilesecurity.app.clipboardcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.R;

/**
 * The clipboard cleaner screen's state: progress while cleaning, then the finished texts, with
 * later progress ignored once resolved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClipboardCleanerViewStateTest {

    @Test
    public void progressThenResolvedFreezesProgress() {
        Context context = RuntimeEnvironment.getApplication();
        ClipboardCleanerViewState state = new ClipboardCleanerViewState(context);

        state.setProgress(0.5f, true);
        assertEquals(context.getString(R.string.feature_clipboard_cleaner_progress_title), state.getTitle());
        assertEquals(View.VISIBLE, state.getVisibility());

        state.setResolved(true);
        state.setProgress(0.9f, false);

        assertEquals(0.5f, state.getProgress(), 0f);
        assertTrue(state.isActive());
        assertEquals(context.getString(R.string.feature_clipboard_cleaner_finished_title), state.getTitle());
        assertEquals(context.getString(R.string.feature_clipboard_cleaner_feed_header_title), state.getSubtitle());
        assertEquals(View.GONE, state.getVisibility());
    }
}
