/*
 * Holds six shared Logger instances as static constants, each created once when the class loads
 * and given its own channel name for one engine area.
 */
package com.avast.android.sdk.engine.obfuscated;

import ua.ixrorex.ams.pro.messages.Logger;

public class Loggers {

	public static final Logger sdkLog = new Logger("sdk");

	public static final Logger vpsLog = new Logger("vps");

	public static final Logger webShieldLog = new Logger("web_shield");
	
	public static final Logger fileShieldLog = new Logger("file_shield");

	public static final Logger appInstallShieldLog = new Logger("app_install_shield");

	public static final Logger appExeShieldLog = new Logger("app_exe_shield");
	
}
