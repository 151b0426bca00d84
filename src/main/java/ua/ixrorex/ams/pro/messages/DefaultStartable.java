/*
 * Startable whose start does no work; Dagger builds it through the injected constructor, which
 * takes the application context and a settings migration.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.settings.migration.SettingsMigration;

import javax.inject.Inject;

public class DefaultStartable implements Startable {

    @Inject
    public DefaultStartable(@Application Context context, SettingsMigration settingsMigration) {
    }

    @Override
    public void start() {

    }
}
