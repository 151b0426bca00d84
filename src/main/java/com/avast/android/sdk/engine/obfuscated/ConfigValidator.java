/*
 * Rejects a null engine configuration by throwing InvalidConfigException and lets any non-null
 * configuration pass; the constructor reads EngineSettings through the application context.
 */
package com.avast.android.sdk.engine.obfuscated;

import android.content.Context;

import com.avast.android.sdk.engine.EngineConfig;
import com.avast.android.sdk.engine.InvalidConfigException;

public class ConfigValidator {

	private final EngineSettings settings;
	
	public ConfigValidator(Context context) {
		this.settings= EngineSettings.getInstance(context.getApplicationContext());
	}
	
	public void validateConfig(EngineConfig config) throws InvalidConfigException {
		if (config == null) {
			throw new InvalidConfigException("Configuration can't be null");
		}
	}
}
