/*
 * Implements ProtectionsStore by delegating to a SettingsStore2: setValue calls setAccountEmail
 * and getValue calls getOwnerPhone. Through its base class it also opens the protections_settings
 * preferences file.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

public class ProtectionsPreferences extends BasePreferences implements ProtectionsStore {

	private SettingsStore2 settings;

	public ProtectionsPreferences(final Context context, final SettingsStore2 settings) {
		super(context);
		this.settings = settings;
	}

	@Override
	public void setValue(final String value) {
        this.settings.setAccountEmail(value);
	}

	@Override
	public String getValue() {
		return this.settings.getOwnerPhone();
	}

    @Override
    protected String getPreferencesName() {
        return "protections_settings";
    }
}
