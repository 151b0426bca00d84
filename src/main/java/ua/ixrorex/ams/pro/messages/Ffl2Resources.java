/*
 * Fixed integer resource ids for the library's string resources; SignKeyUtils reads the release
 * sign key hash through ffl2_lib_release_sign_key_hash.
 */
package ua.ixrorex.ams.pro.messages;

public final class Ffl2Resources {

	public static final class Ids {

		public static final int ffl2_lib_account_name = 2131953275;
		public static final int ffl2_lib_account_type = 2131953276;
		public static final int ffl2_lib_first_account_name = 2131953277;
		public static final int ffl2_lib_release_sign_key_hash = 2131953278;
		public static final int error_account_creation = 2131952943;
	}
}
