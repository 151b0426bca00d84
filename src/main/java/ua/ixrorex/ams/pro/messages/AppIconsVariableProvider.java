/*
 * Base for feed variables whose value is one drawable made from icons of running apps.
 * loadValue(), run by the async base, takes the cached app list and loads up to getMaxIcons()
 * icons through TaskKiller.getAppIcon by process name. It may pad the list with a placeholder,
 * then passes it to the subclass's wrapIcons() to combine.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.app.taskkiller.TaskKiller;
import com.avast.android.mobilesecurity.util.ProcessInfo;

import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.R;

abstract class AppIconsVariableProvider extends AsyncVariableProvider {
    private final RunningAppsCache appsCache;
    private final TaskKiller iconLoader;

    @Override
    public Object loadValue() {
        return createDrawable();
    }

    protected AppIconsVariableProvider(@Application Context context, String variableName, RunningAppsCache appsCache, TaskKiller helper) {
        super(context, variableName);
        this.appsCache = appsCache;
        this.iconLoader = helper;
    }

    public Drawable createDrawable() {
        List<ProcessInfo> apps = appsCache.getApps();
        // An empty cache gives null without calling wrapIcons().
        if (apps.isEmpty()) {
            return null;
        }
        return this.wrapIcons(this.collectIcons(apps, this.getMaxIcons(), this.showPlaceholder()));
    }

    private ArrayList<Drawable> collectIcons(List<ProcessInfo> apps, int max, boolean showPlaceholder) {
        ArrayList<Drawable> icons = new ArrayList<Drawable>(max);
        // Apps beyond max are not loaded.
        int limit = Math.min(max, apps.size());
        int i = 0;
        while (i < limit) {
            ProcessInfo item = apps.get(i);
            icons.add(this.iconLoader.getAppIcon(item.getProcessName()));
            i++;
        }
        // Example: max 4 with 2 apps loads two icons; with showPlaceholder() two placeholders pad
        // the list to 4, and without it the list stays at 2. One decoded placeholder fills every
        // padding slot.
        if ((i < max) && showPlaceholder) {
            BitmapDrawable placeholder = new BitmapDrawable(this.getContext().getResources(), BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.ic_feed_placeholder));
            while (i < max) {
                icons.add(placeholder);
                i++;
            }
        }
        return icons;
    }

    protected abstract Drawable wrapIcons(ArrayList<Drawable> icons);

    protected abstract int getMaxIcons();

    protected abstract boolean showPlaceholder();
}
