package com.avast.android.mobilesecurity.app.help;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ua.ixrorex.ams.pro.R;

/**
 * The help screen lists one group a topic; a topic's details show its description, and their
 * action opens the topic's link. The separator under the details is hidden for the last topic.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpTopicsAdapterTest {

    @Test
    public void topicsAreListedAndTheirActionOpensTheLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<HelpTopic> topics = Arrays.asList(
                new HelpTopic("Scan", "https://help.example/scan", "How a scan works"),
                new HelpTopic("Shields", "https://help.example/shields", "What the shields do"));
        List<String> opened = new ArrayList<>();
        HelpTopicsAdapter adapter = new HelpTopicsAdapter(activity, topics, opened::add);
        FrameLayout parent = new FrameLayout(activity);

        assertEquals(2, adapter.getGroupCount());
        View group = adapter.getGroupView(1, false, null, parent);
        assertEquals("Shields", ((TextView) group.findViewById(R.id.help_topic_group_title)).getText().toString());

        View first = adapter.getChildView(0, 0, true, null, parent);
        assertEquals("How a scan works", ((TextView) first.findViewById(R.id.help_topic_details_text)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.help_topic_details_separator).getVisibility());
        first.findViewById(R.id.help_topic_details_action).performClick();

        View last = adapter.getChildView(1, 0, true, null, parent);
        assertEquals(View.INVISIBLE, last.findViewById(R.id.help_topic_details_separator).getVisibility());
        last.findViewById(R.id.help_topic_details_action).performClick();

        assertEquals(Arrays.asList("https://help.example/scan", "https://help.example/shields"), opened);
    }
}
