package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.app.taskkiller.TaskKiller;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * {@link com.avast.android.feed.cards.variables.VariableProvider} that contains the icons of applications in running
 * applications list. Also, it can display up to four tasks from the task list.
 */
public class TaskKillerHomepageCard extends AppIconsVariableProvider {
    /**
     * Held here so wrapIcons can read the app count at the moment the drawable is built.
     */
    private final RunningAppsCache taskList;

    @Inject
    public TaskKillerHomepageCard(@Application Context context,
                                  RunningAppsCache taskList,
                                  TaskKiller taskKiller) {
        super(context, "ic_feed_homepage_taskkiller", taskList, taskKiller);
        this.taskList = taskList;
    }

    @Override
    protected Drawable wrapIcons(ArrayList<Drawable> icons) {
        // The count passed is the size of the whole running-app list read at this call, not the
        // number of icons, which getMaxIcons() caps at 4.
        return new StackedIconsDrawable(getContext().getResources(), icons, taskList.getApps().size());
    }

    @Override
    protected int getMaxIcons() {
        return 4;
    }

    @Override
    protected boolean showPlaceholder() {
        // Unlike TaskKillerHomepageCardV2, this card asks for a placeholder.
        return true;
    }
}
