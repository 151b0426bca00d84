package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.app.taskkiller.TaskKiller;
import com.avast.android.mobilesecurity.view.CombinedIconsDrawable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * {@link com.avast.android.feed.cards.variables.VariableProvider} that contains the icons of applications in running
 * applications list. Also, it can display up to four tasks from the task list.
 */
public class TaskKillerHomepageCardV2 extends AppIconsVariableProvider {

    @Inject
    public TaskKillerHomepageCardV2(@Application Context context,
                                    RunningAppsCache taskList,
                                    TaskKiller taskKiller) {
        // Uses a different variable name from TaskKillerHomepageCard, so the two cards register
        // separate variables.
        super(context, "img_feed_homepage_taskkiller_v2", taskList, taskKiller);
    }

    @Override
    protected Drawable wrapIcons(ArrayList<Drawable> icons) {
        // Only the icon list is passed; no total app count reaches this drawable.
        return new CombinedIconsDrawable(getContext().getResources(), icons);
    }

    @Override
    protected int getMaxIcons() {
        return 4;
    }

    @Override
    protected boolean showPlaceholder() {
        // No placeholder, in contrast to TaskKillerHomepageCard.
        return false;
    }
}
