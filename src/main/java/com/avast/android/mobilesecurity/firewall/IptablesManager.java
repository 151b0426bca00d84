/*
 * Turns per-app firewall rules into a root shell script of iptables and ip6tables commands, then
 * runs it. The public apply, purge and root-check methods and executeScript all lock the shared
 * sLock, and Java monitors are reentrant, so their nested calls to executeScript do not deadlock.
 * applyFirewallRules first resolves rules into two UID sets, one for Wi-Fi and one for mobile.
 * applyIptablesRules then installs the bundled binaries, builds a script on top of
 * buildScriptPrefix and hands it to executeScript. executeScript writes the script to a file in
 * the app's private bin directory and runs it through su on a ScriptRunner thread with a 40 second
 * limit. The cached root flag is also shared static state.
 */
package com.avast.android.mobilesecurity.firewall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.avast.android.mobilesecurity.firewall.db.model.FirewallRule;
import com.avast.android.mobilesecurity.util.PackageUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.CloseUtils;
import ua.ixrorex.ams.pro.messages.FeatureNames;

/**
 * Code responsible for executing the necessary iptables commands.
 */
public final class IptablesManager {

	/**
	 * Sync object, so only a single execution/purge is executed at any given time.
	 */
	private static final Object sLock = new Object();

	/**
	 * Root check cache, to not run the check if not necessary.
	 */
	private static boolean rooted = false;

	/**
	 * Builds the shell preamble that every generated script starts with. It defines IPTABLES,
	 * BUSYBOX, GREP and ECHO, and IP6TABLES only when isBusybox is true; both shown callers pass
	 * true. Later lines refer only to these variables, so the probing done here decides which
	 * binaries the rest of the script runs. The roaming flag only shows up as a comment line in
	 * the script.
	 */
	static String buildScriptPrefix(final Context context, final boolean isRoaming, final boolean isBusybox) {
		final File scriptDir = context.getDir("bin", Context.MODE_PRIVATE);
		final String pathToBinary = scriptDir.getAbsolutePath();
		final String iptablesToUse = pathToBinary + "/iptables_armv5";
		final StringBuilder out = new StringBuilder();
		out.append("# Roaming: ").append(isRoaming ? "ON" : "OFF").append("\n");
		out.append("IPTABLES=iptables\n");
		if (isBusybox) out.append("IP6TABLES=ip6tables\n");
		out.append("BUSYBOX=busybox\n");
		out.append("GREP=grep\n");
		out.append("ECHO=echo\n");
		out.append("# Try to find busybox\n");
		// Busybox is probed in order: the bundled binary, then busybox on PATH, then /system/xbin,
		// then /system/bin. Only the bundled one also switches GREP and ECHO to its applets.
		out.append("if ").append(pathToBinary).append("/busybox_g1 --help >/dev/null 2>/dev/null ; then\n");
		out.append(" BUSYBOX=").append(pathToBinary).append("/busybox_g1\n");
		out.append(" GREP=\"$BUSYBOX grep\"\n");
		out.append(" ECHO=\"$BUSYBOX echo\"\n");
		out.append("elif busybox --help >/dev/null 2>/dev/null ; then\n");
		out.append(" BUSYBOX=busybox\n");
		out.append("elif /system/xbin/busybox --help >/dev/null 2>/dev/null ; then\n");
		out.append(" BUSYBOX=/system/xbin/busybox\n");
		out.append("elif /system/bin/busybox --help >/dev/null 2>/dev/null ; then\n");
		out.append(" BUSYBOX=/system/bin/busybox\n");
		out.append("fi\n");
		out.append("# Try to find grep\n");
		// If plain grep cannot match "1" in echoed "1", the found busybox grep is tried. If that
		// fails too, the script prints a message and exits with code 1. The caller sees that as a
		// failed apply.
		out.append("if ! $ECHO 1 | $GREP -q 1 >/dev/null 2>/dev/null ; then\n");
		out.append(" if $ECHO 1 | $BUSYBOX grep -q 1 >/dev/null 2>/dev/null ; then\n");
		out.append("   GREP=\"$BUSYBOX grep\"\n");
		out.append(" fi\n");
		out.append(" # Grep is absolutely required\n");
		out.append(" if ! $ECHO 1 | $GREP -q 1 >/dev/null 2>/dev/null ; then\n");
		out.append("   $ECHO The grep command is required. Acme firewall will not work.\n");
		out.append("   exit 1\n");
		out.append(" fi\n");
		out.append("fi\n");
		out.append("# Try to find iptables\n");
		// The bundled iptables_armv5 is used only if it can actually run "--version" on this
		// device. Otherwise IPTABLES stays as the system iptables.
		out.append("if ").append(iptablesToUse).append(" --version >/dev/null 2>/dev/null ; then\n");
		out.append(" IPTABLES=").append(iptablesToUse).append("\n");
		out.append("fi\n");
		return out.toString();
	}

	/**
	 * Copies a raw resource to dst in 1 KB chunks and closes both streams. Only then does it run
	 * chmod with the given mode and wait for it. The wait ensures the file is executable before
	 * the generated script probes it.
	 */
	@SuppressFBWarnings(justification = "Streams are closed in IOUtils.close(Closeable...)", value = "OBL_UNSATISFIED_OBLIGATION")
	private static void installBinary(final Context context, final int resource, final File dst, final String mode) throws IOException, InterruptedException {
		final String dstStr = dst.getAbsolutePath();
		InputStream in = null;
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(dst);
			in = context.getResources().openRawResource(resource);
			final byte[] buffer = new byte[1024];
			int readBytes;
			// The loop stops on a read of 0 or -1, the end of the resource stream.
			while ((readBytes = in.read(buffer)) > 0) {
				out.write(buffer, 0, readBytes);
			}
			out.flush();
		} finally {
			CloseUtils.closeQuietly(in, out);
		}
		// The mode string is joined straight into the command line, so it must be a plain numeric
		// mode such as "755".
		Runtime.getRuntime().exec("chmod " + mode + " " + dstStr).waitFor();
	}

	/**
	 * Generates and runs the full rule script for IPv4 and IPv6 under sLock. It returns true only
	 * when the script exits with 0. Each failing step in the script exits with its own code, and
	 * that code shows up in the error log, so the exit code names the command that failed. The
	 * sets hold app UIDs plus the sentinel entries -10 and -11, which pick the branches below.
	 */
	private static boolean applyIptablesRules(final Context context, final Set<Integer> uidWifi, final Set<Integer> uidMobitex, final boolean isRoaming, final boolean isBlacklist, final boolean isBusybox) {
		synchronized (sLock) {
			if (context != null) {
				if (!installBinaries(context)) {
					FeatureNames.firewall.debug("Firewall apply binaries are not valid");
					return false;
				}
				// The "+" suffix is iptables' interface prefix wildcard, so "wlan+" matches wlan0,
				// wlan1 and so on. Traffic on any interface not listed here never enters the
				// per-network chains.
				final String[] ifacesWifi = {"eth+", "wlan+", "tiwlan+", "ra+", "bnep+"};
				final String[] ifacesMobile = {"rmnet+", "pdp+", "uwbr+", "wimax+", "vsnet+", "rmnet_sdio+",
						"ccmni+", "qmi+", "svnet0+", "ccemni+", "rmnet_usb+", "wwan+", "cdma_rmnet+", "usb+",
						"rmnet_usb+", "clat4+", "cc2mni+", "bond1+", "rmnet_smux+", "ccinet+", "v4-rmnet+"};

				final boolean isWhitelist = !isBlacklist;

				// In whitelist mode a listed UID hits RETURN and leaves the custom chains, so the
				// packet goes on through OUTPUT. Unlisted UIDs reach the catch-all reject added
				// later. In blacklist mode a listed UID jumps straight to the reject chain.
				final String defaultTarget = isWhitelist ? "RETURN" : "avastwall-reject";

				final StringBuilder sb = new StringBuilder();

				try {
					sb.append(buildScriptPrefix(context, isRoaming, true));

					// Clears the kernel log buffer. Because of "|| exit", a device where dmesg -c
					// fails stops the script right here.
					sb.append("dmesg -c >/dev/null || exit\n");

					sb.append("$IPTABLES --version || exit 1\n");
					sb.append("# Create the Acme firewall chains if necessary\n");
					// Each chain is created only if listing it fails, so running the script again
					// on a device that already has the chains does not fail.
					sb.append("$IPTABLES -L avastwall >/dev/null 2>/dev/null || $IPTABLES --new avastwall || exit 2\n");
					sb.append("$IPTABLES -L avastwall-3g >/dev/null 2>/dev/null || $IPTABLES --new avastwall-3g || exit 3\n");
					sb.append("$IPTABLES -L avastwall-wifi >/dev/null 2>/dev/null || $IPTABLES --new avastwall-wifi || exit 4\n");
					sb.append("$IPTABLES -L avastwall-reject >/dev/null 2>/dev/null || $IPTABLES --new avastwall-reject || exit 5\n");
					sb.append("# Add Acme firewall chain to OUTPUT chain if necessary\n");
					// Any existing jump from OUTPUT is deleted first, so the next line always
					// inserts it again at the chosen position: 1 when isBusybox is true, otherwise
					// 2. This also keeps repeated applies from stacking duplicate jumps.
					sb.append("$IPTABLES -L OUTPUT | $GREP -q avastwall && $IPTABLES -D OUTPUT -j avastwall\n");
					sb.append("$IPTABLES -L OUTPUT | $GREP -q avastwall || $IPTABLES -I OUTPUT ").append(isBusybox ? "1" : "2").append(" -j avastwall || exit 6\n");
					sb.append("# Flush existing rules\n");
					sb.append("$IPTABLES -F avastwall || exit 7\n");
					sb.append("$IPTABLES -F avastwall-3g || exit 8\n");
					sb.append("$IPTABLES -F avastwall-wifi || exit 9\n");
					sb.append("$IPTABLES -F avastwall-reject || exit 10\n");

					// The IPv6 block repeats the IPv4 setup with exit codes 12 to 21. An error
					// from ip6tables is logged separately as missing IPv6 kernel support.
					sb.append("$IP6TABLES --version || exit 12\n");
					sb.append("# Create the Acme firewall chains if necessary\n");
					sb.append("$IP6TABLES -L avastwall >/dev/null 2>/dev/null || $IP6TABLES --new avastwall || exit 13\n");
					sb.append("$IP6TABLES -L avastwall-3g >/dev/null 2>/dev/null || $IP6TABLES --new avastwall-3g || exit 14\n");
					sb.append("$IP6TABLES -L avastwall-wifi >/dev/null 2>/dev/null || $IP6TABLES --new avastwall-wifi || exit 15\n");
					sb.append("$IP6TABLES -L avastwall-reject >/dev/null 2>/dev/null || $IP6TABLES --new avastwall-reject || exit 16\n");
					sb.append("# Add Acme firewall chain to OUTPUT chain if necessary\n");
					sb.append("$IP6TABLES -L OUTPUT | $GREP -q avastwall && $IP6TABLES -D OUTPUT -j avastwall\n");
					sb.append("$IP6TABLES -L OUTPUT | $GREP -q avastwall || $IP6TABLES -I OUTPUT ").append(isBusybox ? "1" : "2").append(" -j avastwall || exit 17\n");
					sb.append("# Flush existing rules\n");
					sb.append("$IP6TABLES -F avastwall || exit 18\n");
					sb.append("$IP6TABLES -F avastwall-3g || exit 19\n");
					sb.append("$IP6TABLES -F avastwall-wifi || exit 20\n");
					sb.append("$IP6TABLES -F avastwall-reject || exit 21\n");

					sb.append("# Create the reject rule (log disabled)\n");
					// The reject chain is filled only after both flushes, so it holds exactly one
					// REJECT rule per protocol.
					sb.append("$IPTABLES -A avastwall-reject -j REJECT || exit 11\n");
					sb.append("$IP6TABLES -A avastwall-reject -j REJECT || exit 22\n");

					sb.append("# Main rules (per interface)\n");
					// Mobile interfaces are dispatched before Wi-Fi ones. Each interface gets one
					// IPv4 and one IPv6 jump in the main chain.
					for (final String iface : ifacesMobile) {
						sb.append("$IPTABLES -A avastwall -o ").append(iface).append(" -j avastwall-3g || exit 23\n");
						sb.append("$IP6TABLES -A avastwall -o ").append(iface).append(" -j avastwall-3g || exit 24\n");
					}
					for (final String iface : ifacesWifi) {
						sb.append("$IPTABLES -A avastwall -o ").append(iface).append(" -j avastwall-wifi || exit 25\n");
						sb.append("$IP6TABLES -A avastwall -o ").append(iface).append(" -j avastwall-wifi || exit 26\n");
					}
					sb.append("# Filtering rules\n");

					// Hack to allow dhcp when wifi is protected, only on white-list
					final boolean blk3gAll = uidMobitex.contains(-10);
					// A -10 entry in a set puts that network's chain on the whole-chain branch
					// below. No per-UID rules are then written for it.
					final boolean blkWifiAll = uidWifi.contains(-10);
					// The dhcp and wifi system users are allowed only in whitelist mode. Otherwise
					// the catch-all reject on the Wi-Fi chain would block them. getUidForName
					// returns -1 for an unknown name, and such a name gets no rule.
					if (isWhitelist && !blkWifiAll) {
						int uid = android.os.Process.getUidForName("dhcp");
						if (uid != -1) {
							sb.append("# dhcp user\n");
							sb.append("$IPTABLES -A avastwall-wifi -m owner --uid-owner ").append(uid).append(" -j RETURN || exit 27\n");
							sb.append("$IP6TABLES -A avastwall-wifi -m owner --uid-owner ").append(uid).append(" -j RETURN || exit 28\n");
						}
						uid = android.os.Process.getUidForName("wifi");
						if (uid != -1) {
							sb.append("# wifi user\n");
							sb.append("$IPTABLES -A avastwall-wifi -m owner --uid-owner ").append(uid).append(" -j RETURN || exit 29\n");
							sb.append("$IP6TABLES -A avastwall-wifi -m owner --uid-owner ").append(uid).append(" -j RETURN || exit 30\n");
						}
					}

					// With -10 present, blacklist mode sends the whole 3G chain to reject.
					// Whitelist mode adds nothing at all here, and the catch-all reject is also
					// skipped later, so all mobile traffic returns to OUTPUT.
					if (blk3gAll) {
						if (isBlacklist) {
							sb.append("$IPTABLES -A avastwall-3g -j ").append(defaultTarget).append(" || exit 31\n");
							sb.append("$IP6TABLES -A avastwall-3g -j ").append(defaultTarget).append(" || exit 32\n");
						}
					} else {
						// Negative entries, such as the -10 and -11 sentinels, are skipped, so
						// only real UIDs become owner-match rules. For example, uid 10057 in
						// blacklist mode produces "-m owner --uid-owner 10057 -j" followed by the
						// reject chain.
						for (final Integer uid : uidMobitex) {
							if (uid >= 0) {
								sb.append("$IPTABLES -A avastwall-3g -m owner --uid-owner ").append(uid).append(" -j ").append(defaultTarget).append(" || exit 33\n");
								sb.append("$IP6TABLES -A avastwall-3g -m owner --uid-owner ").append(uid).append(" -j ").append(defaultTarget).append(" || exit 34\n");
							}
						}
					}
					if (blkWifiAll) {
						if (isBlacklist) {
							sb.append("$IPTABLES -A avastwall-wifi -j ").append(defaultTarget).append(" || exit 35\n");
							sb.append("$IP6TABLES -A avastwall-wifi -j ").append(defaultTarget).append(" || exit 36\n");
						}
					} else {
						for (final Integer uid : uidWifi) {
							if (uid >= 0) {
								sb.append("$IPTABLES -A avastwall-wifi -m owner --uid-owner ").append(uid).append(" -j ").append(defaultTarget).append(" || exit 37\n");
								sb.append("$IP6TABLES -A avastwall-wifi -m owner --uid-owner ").append(uid).append(" -j ").append(defaultTarget).append(" || exit 38\n");
							}
						}
					}
					// Whitelist mode ends each chain that is not on the -10 branch with a reject
					// for everything that no earlier RETURN matched.
					if (isWhitelist) {
						if (!blk3gAll) {
							// With -11, the final reject matches only packets that have an owner
							// UID in 0 to 999999999. Packets without a socket owner fall off the
							// chain end and are allowed.
							if (uidMobitex.contains(-11)) {
								sb.append("# hack to allow kernel packets on white-list\n");
								sb.append("$IPTABLES -A avastwall-3g -m owner --uid-owner 0:999999999 -j avastwall-reject || exit 39\n");
								sb.append("$IP6TABLES -A avastwall-3g -m owner --uid-owner 0:999999999 -j avastwall-reject || exit 40\n");
							} else {
								sb.append("$IPTABLES -A avastwall-3g -j avastwall-reject || exit 41\n");
								sb.append("$IP6TABLES -A avastwall-3g -j avastwall-reject || exit 42\n");
							}
						}
						if (!blkWifiAll) {
							if (uidWifi.contains(-11)) {
								sb.append("# hack to allow kernel packets on white-list\n");
								sb.append("$IPTABLES -A avastwall-wifi -m owner --uid-owner 0:999999999 -j avastwall-reject || exit 43\n");
								sb.append("$IP6TABLES -A avastwall-wifi -m owner --uid-owner 0:999999999 -j avastwall-reject || exit 44\n");
							} else {
								sb.append("$IPTABLES -A avastwall-wifi -j avastwall-reject || exit 45\n");
								sb.append("$IP6TABLES -A avastwall-wifi -j avastwall-reject || exit 46\n");
							}
						}
					} else {
						// In blacklist mode, -11 adds the reverse pair. Packets with an owner UID
						// return, and everything left, meaning packets without an owner, is
						// rejected.
						if (uidMobitex.contains(-11)) {
							sb.append("# hack to BLOCK kernel packets on black-list\n");
							sb.append("$IPTABLES -A avastwall-3g -m owner --uid-owner 0:999999999 -j RETURN || exit 47\n");
							sb.append("$IPTABLES -A avastwall-3g -j avastwall-reject || exit 48\n");
							sb.append("$IP6TABLES -A avastwall-3g -m owner --uid-owner 0:999999999 -j RETURN || exit 49\n");
							sb.append("$IP6TABLES -A avastwall-3g -j avastwall-reject || exit 50\n");
						}
						if (uidWifi.contains(-11)) {
							sb.append("# hack to BLOCK kernel packets on black-list\n");
							sb.append("$IPTABLES -A avastwall-wifi -m owner --uid-owner 0:999999999 -j RETURN || exit 51\n");
							sb.append("$IPTABLES -A avastwall-wifi -j avastwall-reject || exit 52\n");
							sb.append("$IP6TABLES -A avastwall-wifi -m owner --uid-owner 0:999999999 -j RETURN || exit 53\n");
							sb.append("$IP6TABLES -A avastwall-wifi -j avastwall-reject || exit 54\n");
						}
					}

					final StringBuilder scriptOutput = new StringBuilder();

					// Runs as root through executeScript, which also takes sLock. The same thread
					// already holds the lock, so it enters again without blocking.
					final int exitCode = executeScript(context, sb.toString(), scriptOutput);

					if (exitCode == 0) {
						FeatureNames.firewall.debug("Firewall apply scriptrunner succeeded, exit code " + exitCode);
						return true;
					} else {
						String strOut = scriptOutput.toString();
						// Removes iptables' usage hint so that the logged message keeps only the
						// actual error text.
						if (strOut.indexOf("\nTry `iptables -h' or 'iptables --help' for more information.") != -1)
							strOut = strOut.replace("\nTry `iptables -h' or 'iptables --help' for more information.", "");
						// Known kernel error strings are sorted into three cases: no IPv4
						// netfilter support, no IPv6 support, or a general failure. In every case
						// the apply returns false.
						if (strOut.indexOf("can't initialize iptables table") != -1
								|| strOut.indexOf("no chain/target/match by that name") != -1
								|| strOut.indexOf("No chain/target/match by that name") != -1) {
							FeatureNames.firewall.error("Firewall kernel is not supported. Exit code = " + exitCode + ", msg = " + strOut);
						} else {
							if (strOut.indexOf("can't initialize ip6tables table") != -1) {
								FeatureNames.firewall.error("Firewall kernel IPv6 is not supported. Exit code = " + exitCode + ", msg = " + strOut);
							} else {
								FeatureNames.firewall.error("Firewall error applying IPTABLES rules. Exit code = " + exitCode + ", msg = " + strOut);
							}
						}
						return false;
					}
				} catch (Exception e) {
					FeatureNames.firewall.error(e, "Error refreshing IPTABLES");
					return false;
				}
			}
			FeatureNames.firewall.debug("Firewall apply execute context is null");
		}
		return false;
	}

	/**
	 * Applies the list of firewall rules to netfilter.
	 *
	 * This is the logic of applying. Parses current state and with the use of iptables, applies all
	 * remembered blocks to the rule sets.
	 */
	public static boolean applyFirewallRules(final Context context, final List<FirewallRule> rules, final boolean isBlock, final boolean isBusybox) {
		// Resolves rules to UIDs under sLock and then applies them. A null or empty rule list
		// still runs the script with empty sets, which in whitelist mode leaves only the catch-all
		// rejects in place.
		synchronized (sLock) {
			FeatureNames.firewall.debug("Firewall prepare apply");

			if (context == null) {
				FeatureNames.firewall.debug("Firewall context is NULL");
				return false;
			}

			final boolean isRoaming = isRoaming(context);

			FeatureNames.firewall.debug("Firewall roaming is " + ((isRoaming) ? "active" : "inactive"));

			final Set<Integer> uidsWifi = new HashSet<>();
			final Set<Integer> uidsMobile = new HashSet<>();

			// Maps each sharedUserId name to the UIDs of all installed packages that declare it.
			// This lets a rule that names a shared ID cover every package behind it.
			final Map<String, Set<Integer>> sharedUids = new HashMap<>();

			final List<PackageInfo> apps = PackageUtils.getInstalledPackages(context);
			for (int i = 0, size = apps.size(); i < size; ++i) {
				final PackageInfo app = apps.get(i);
				if (app.sharedUserId != null) {
					FeatureNames.firewall.debug("Resolved shared UID" + app.sharedUserId);
					final int uid = app.applicationInfo.uid;

					if (sharedUids.containsKey(app.sharedUserId)) {
						sharedUids.get(app.sharedUserId).add(uid);
					} else {
						final Set<Integer> uids = new HashSet<Integer>();
						uids.add(uid);
						sharedUids.put(app.sharedUserId, uids);
					}
				}
			}

			// A rule is used only if it blocks at least one of mobile, Wi-Fi or roaming. A rule
			// with a blank user ID is logged and skipped.
			if (rules == null || rules.size() <= 0) {
				FeatureNames.firewall.debug("No firewall rules to be applied.");
			} else {
				for (int i = 0, size = rules.size(); i < size; ++i) {
					final FirewallRule fwbRule = rules.get(i);

					final boolean blkMobile = fwbRule.isBlockMobileData();
					final boolean blkWifi = fwbRule.isBlockWifi();
					final boolean blkRoaming = fwbRule.isBlockRoaming();
					if (blkMobile || blkWifi || blkRoaming) {
						final Set<Integer> uids = new HashSet<>();

						if (fwbRule.getUserId() == null || TextUtils.isEmpty(fwbRule.getUserId())) {
							FeatureNames.firewall.warn("UID of rule is empty or null! " + fwbRule);
							continue;
						}

						// A shared rule whose ID is not in the map falls through to numeric
						// parsing. A non-numeric ID then causes NumberFormatException and is
						// skipped.
						if (fwbRule.isUIDShared() && sharedUids.containsKey(fwbRule.getUserId())) {
							//shared UID
							final Set<Integer> Uids = sharedUids.get(fwbRule.getUserId());
							uids.addAll(Uids);
						} else {
							try {
								final int uid = Integer.parseInt(fwbRule.getUserId());
								// Negative parsed UIDs are dropped, so a rule cannot inject the
								// -10 or -11 sentinels into the sets.
								if (uid < 0) {
									continue;
								} else {
									uids.add(uid);
								}
							} catch (final NumberFormatException nfe) {
								FeatureNames.firewall.warn(nfe, "UID cannot be converted from string!");
								continue;
							}
						}

						if (!uids.isEmpty()) {
							// Example: rule "10057" blocks Wi-Fi and roaming, and the device is
							// not roaming. Then the Wi-Fi set becomes {10057} and the mobile set
							// stays empty. While roaming, 10057 would go into the mobile set as
							// well.
							if (blkWifi) {
								uidsWifi.addAll(uids);
							}
							if (blkMobile) {
								uidsMobile.addAll(uids);
							}
							if (blkRoaming && isRoaming) {
								uidsMobile.addAll(uids);
							}
						}
					}
				}
			}

			FeatureNames.firewall.debug("Firewall prepare apply finished, apply execute");

			// isBlock is passed on as the blacklist flag. False means whitelist mode.
			return applyIptablesRules(context, uidsWifi, uidsMobile, isRoaming, isBlock, isBusybox);
		}
	}

	/**
	 * Purges all set rules from iptables.
	 */
	public static boolean purgeRules(final Context context) {
		synchronized (sLock) {
			final StringBuilder res = new StringBuilder();
			try {
				if (!installBinaries(context)) return false;

				// The purge script flushes all four chains and removes the OUTPUT jump for both
				// protocols. It leaves the empty chains in place. Apart from dmesg, its commands
				// have no exit checks, so a missing chain does not stop it.
				final String script = buildScriptPrefix(context, isRoaming(context), true)
						+ "dmesg -c >/dev/null || exit\n"
						+ "$IPTABLES -F avastwall\n"
						+ "$IPTABLES -F avastwall-reject\n"
						+ "$IPTABLES -F avastwall-3g\n" + "$IPTABLES -F avastwall-wifi\n"
						+ "$IPTABLES -L OUTPUT | $GREP -q avastwall && $IPTABLES -D OUTPUT -j avastwall\n"
						+ "$IP6TABLES -F avastwall\n"
						+ "$IP6TABLES -F avastwall-reject\n"
						+ "$IP6TABLES -F avastwall-3g\n" + "$IP6TABLES -F avastwall-wifi\n"
						+ "$IP6TABLES -L OUTPUT | $GREP -q avastwall && $IP6TABLES -D OUTPUT -j avastwall\n";
				final int exitCode = executeScript(context, script, res);
				// True whenever the runner recorded an exit code, even a nonzero one. False means
				// a timeout, a start failure or an exception, because in those cases the exit code
				// stays -1.
				if (exitCode != -1) {
					return true;
				}
				FeatureNames.firewall.warn("Error purging rules! " + exitCode + res.toString());
			} catch (final Exception e) {
				FeatureNames.firewall.warn(e, "Error purging rules!");
			}
			return false;
		}
	}

	/**
	 * Determines whether the device is roaming.
	 */
	static boolean isRoaming(final Context context) {
		final TelephonyManager telephonyManager =
				(TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			// Any failure while querying telephony is logged and treated as not roaming.
			return telephonyManager.isNetworkRoaming();
		} catch (final Exception e) {
			FeatureNames.firewall.debug(e, "Error getting roaming state");
		}
		return false;
	}

	/**
	 * Executes a trivial script just to detect if we have root access.
	 */
	public static boolean checkRoot(final Context context) {
		synchronized (sLock) {
			// Only a successful check is cached. A failure is retried on the next call, and each
			// retry may prompt su again.
			if (rooted) return true;

			final StringBuilder res = new StringBuilder();
			try {
				final int exitCode = executeScript(context, "exit 0", res);
				// An exit code of 0 from "exit 0" run through su means root was granted. A denial,
				// a timeout or a missing su gives a nonzero code or -1.
				if (exitCode != 0) return false; else rooted = true;
				return true;
			} catch (final IOException e) {
				FeatureNames.firewall.warn(e, "Can not access rooted state");
			}
			return false;
		}
	}

	/**
	 * Determines whether the device uses ARM platform.
	 */
	@SuppressLint("InlinedApi")
	public static boolean isArmDevice() {
		final String architecture = System.getProperty("os.arch");
		// The JVM os.arch property is checked first. Any value containing "arm" counts, so
		// "armv7l" and "aarch64"-style ARM names both pass this step only if they contain that
		// substring.
		if (!TextUtils.isEmpty(architecture) && architecture.toLowerCase(Locale.US).contains("arm")) {
			return true;
		}
		// On API 21 and later, only the most preferred ABI in SUPPORTED_ABIS is checked. The
		// deprecated CPU_ABI is the fallback for older releases or an empty array.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			if (Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length >= 1) {
				return Build.SUPPORTED_ABIS[0].toLowerCase(Locale.US).contains("arm");
			}
		}

		return Build.CPU_ABI.toLowerCase(Locale.US).contains("arm");
	}

	/**
	 * Runs the script on a ScriptRunner thread and waits up to timeout ms, or without limit when
	 * timeout is 0 or less. It returns the runner's exitCode, which is -1 if the process never
	 * finished. Output is added to res by the runner thread.
	 */
	private static int runScriptInternal(final Context context, final String script, final StringBuilder res, final long timeout, final boolean asRoot) {
		FeatureNames.firewall.debug("Firewall running script");
		final File file = new File(context.getDir("bin", Context.MODE_PRIVATE), "avast_firewall.sh");
		final ScriptRunner runner = new ScriptRunner(file, script, res, asRoot);
		runner.start();
		try {
			// If the thread is still running after the timeout, it is interrupted and given 150
			// ms, then its process is killed and it gets another 50 ms. After that the method
			// returns whatever exitCode was reached.
			if (timeout > 0) runner.join(timeout);
			else runner.join();
			if (runner.isAlive()) {
				// Late notification
				runner.interrupt();
				// Wait again
				runner.join(150);
				// Destroy
				runner.destroy();
				// Wait again
				runner.join(50);
			}
		} catch (final InterruptedException ex) {
			FeatureNames.firewall.debug(ex, "Interrupted firewall thread");
		}
		FeatureNames.firewall.debug("Firewall running script exit code " + runner.exitCode);
		return runner.exitCode;
	}

	private static int runScriptWithTimeout(final Context context, final String script, final StringBuilder res, final long timeout) {
		return runScriptInternal(context, script, res, timeout, true);
	}

	/**
	 * Public entry point for root script runs. Every call is serialized on sLock, and the time
	 * limit is fixed at 40000 ms.
	 */
	public static int executeScript(final Context context, final String script, final StringBuilder res) throws IOException {
		synchronized (sLock) {
			return runScriptWithTimeout(context, script, res, 40000);
		}
	}

	private static boolean installBinaries(final Context context) {
		try {
			final File fileIptables = new File(context.getDir("bin", Context.MODE_PRIVATE), "iptables_armv5");
			// iptables is reinstalled whenever the file is missing or its size differs from the
			// expected length, so a truncated copy is replaced. busybox is reinstalled only when
			// missing.
			if (!fileIptables.exists() || fileIptables.length() != 198652L) {
				// Install binaries
				installBinary(context, R.raw.iptables_armv5, fileIptables, "755");
			}
			final File fileBusybox = new File(context.getDir("bin", Context.MODE_PRIVATE), "busybox_g1");
			if (!fileBusybox.exists()) {
				// Install binaries
				installBinary(context, R.raw.busybox_g1, fileBusybox, "755");
			}
			return true;
		} catch (final Exception e) {
			FeatureNames.firewall.warn(e, "Error installing binaries");
		}
		return false;
	}

	/**
	 * A class to run the firewall updating shell scripts.
	 */
	private static final class ScriptRunner extends Thread {
		/**
		 * -1 means no exit value was seen yet. It stays -1 on timeout or on an exception.
		 */
		public int exitCode = -1;
		private final File scriptFile;
		private final String script;
		private final StringBuilder output;
		/**
		 * Set in run and cleared by destroy. The read loop stops as soon as it sees null, so a
		 * destroy from the waiting thread ends the loop.
		 */
		private Process process;
		private final boolean useSu;

		public ScriptRunner(final File file, final String script, final StringBuilder res, boolean useSu) {
			scriptFile = file;
			this.script = script;
			output = res;
			this.useSu = useSu;
		}

		@Override
		public void run() {
			// Writes the script to its file, makes it executable and starts it. It then polls the
			// process until it exits and all available stdout and stderr have been read into
			// output. Interrupts and errors are added to output as text, and the process is always
			// destroyed at the end.
			try {
				FeatureNames.firewall.debug("Firewall running script runner");
				// Create the "secure" script file
				scriptFile.createNewFile();
				final String abspath = scriptFile.getAbsolutePath();

				OutputStreamWriter out = null;
				try {
					// Create streams
					out = new OutputStreamWriter(new FileOutputStream(scriptFile), "UTF-8");
					// Write script
					if (new File("/system/bin/sh").exists()) out.write("#!/system/bin/sh\n");
					out.write(script);
					// Makes sure the appended "exit" lands on its own line and is not glued to the
					// script's last command.
					if (!script.endsWith("\n")) out.write("\n");
					// With the trailing "exit", the shell exits with the status of the last
					// command that ran.
					out.write("exit\n");
					out.flush();
				} finally {
					CloseUtils.closeQuietly(out);
				}
				// Mark as executable
				Runtime.getRuntime().exec("chmod 755 " + abspath).waitFor();
				// Execute script
				if (useSu) {
					// The path is passed unquoted on the command line, so it must not contain
					// spaces. The file's path comes from the app's private directory.
					process = Runtime.getRuntime().exec("su -c " + abspath);
				} else {
					process = Runtime.getRuntime().exec("sh " + abspath);
				}
				InputStream stdout = null;
				InputStream stderr = null;
				try {
					stdout = process.getInputStream();
					stderr = process.getErrorStream();
					final byte[] buf = new byte[8192];
					int read = 0;
					// Polls without blocking. Each pass tries exitValue and drains whatever bytes
					// are available. It loops straight back while data keeps arriving, and exits
					// only once an exit code is known and neither stream has bytes ready.
					// Otherwise it sleeps 50 ms.
					while (true) {
						// The field is copied to a local first, so a destroy from another thread
						// between the null check and exitValue cannot cause a
						// NullPointerException.
						final Process current = process;
						if (current == null) break;
						try {
							// Check state
							exitCode = current.exitValue();
						} catch (final IllegalThreadStateException ex) {
						}
						// Stdout
						if (stdout.available() > 0) {
							read = stdout.read(buf);
							if (output != null) output.append(new String(buf, 0, read, "UTF-8"));
							// Any data read makes the loop poll again right away, so output is
							// drained before the exit check can break out.
							if (read > 0) continue;
						}
						// Stderr
						if (stderr.available() > 0) {
							read = stderr.read(buf);
							if (output != null) output.append(new String(buf, 0, read, "UTF-8"));
							if (read > 0) continue;
						}
						// Check state
						if (exitCode != -1) break;
						// Be nice
						Thread.sleep(50);
					}
				} finally {
					CloseUtils.closeQuietly(stdout, stderr);
				}
			} catch (final InterruptedException e) {
				FeatureNames.firewall.debug(e, "FW interrupted ex");
				// An interrupt, which comes from the timeout path in runScriptInternal, is
				// recorded as a timeout message. The caller's error logging then includes it.
				if (output != null) {
					output.append("\nOperation timed-out");
				}
			} catch (final Exception e) {
				FeatureNames.firewall.debug(e, "FW exception script run");
				if (output != null) {
					output.append("\n" + e);
				}
			} finally {
				// Always kills and forgets the process, even after a normal exit, so no su child
				// outlives the run.
				destroy();
			}
		}

		/**
		 * Synchronized so that the timeout path and the runner thread's own cleanup do not race.
		 * Exceptions from Process.destroy are swallowed, so calling it twice does no harm.
		 */
		public synchronized void destroy() {
			try {
				if (process != null) {
					process.destroy();
				}
			} catch (final Exception e) {
			}
			// Clearing the field is what stops the polling loop when destroy is called from the
			// waiting thread.
			process = null;
		}
	}

}
