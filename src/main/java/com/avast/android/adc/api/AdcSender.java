/*
 * Gathers installed-app and device data into one envelope and posts it through the report API. It
 * runs on a background pool, except sendIfIdle, which runs on the caller's thread. The public
 * entry points throttle on the store's minutes since the last message, and only a send that
 * returns normally updates that time. buildInfo walks the device's packages, keeps those with both
 * a client app id and a product code, then appends one message for each device message type that
 * yields a payload. Failed calls are logged and handed to the retry manager.
 */
package com.avast.android.adc.api;

import android.content.Context;
import android.os.Build;
import android.util.Pair;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okio.ByteString;

import retrofit.RetrofitError;

import com.avast.android.adc.AdcConfig;
import com.avast.android.adc.device.DeviceInfo;
import com.avast.android.adc.sched.PeriodicUpdateScheduler;

import ua.ixrorex.ams.pro.messages.AdcState;
import ua.ixrorex.ams.pro.messages.AdcStore;
import ua.ixrorex.ams.pro.messages.AdcLog;
import ua.ixrorex.ams.pro.messages.BackgroundTask;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;
import ua.ixrorex.ams.pro.messages.LegacyDeviceId;
import ua.ixrorex.ams.pro.messages.PermissionChecker;
import ua.ixrorex.ams.pro.messages.RetryManager;
import ua.ixrorex.ams.pro.messages.AndroidInfo;
import ua.ixrorex.ams.pro.messages.AppEnvelope;
import ua.ixrorex.ams.pro.messages.AppIdentity;
import ua.ixrorex.ams.pro.messages.AppMessage;
import ua.ixrorex.ams.pro.messages.AppVersion;
import ua.ixrorex.ams.pro.messages.BatteryInfo2;
import ua.ixrorex.ams.pro.messages.CellPhoneInfo;
import ua.ixrorex.ams.pro.messages.DeviceEnvelope;
import ua.ixrorex.ams.pro.messages.DeviceEnvelope.MessageType;
import ua.ixrorex.ams.pro.messages.DeviceIdentity;
import ua.ixrorex.ams.pro.messages.DeviceInetInfo;
import ua.ixrorex.ams.pro.messages.DeviceInfo4;
import ua.ixrorex.ams.pro.messages.DeviceMessage;
import ua.ixrorex.ams.pro.messages.DevicePlatform;
import ua.ixrorex.ams.pro.messages.LocalInetInterface;
import ua.ixrorex.ams.pro.messages.OSInfo;
import ua.ixrorex.ams.pro.messages.ProductCode;

@Singleton
public final class AdcSender {

	private final Context context;
	private final AdcConfig component;
	/**
	 * Config object taken from the component; its preference for a package name gives that app's
	 * client id, and packages without one are left out of the envelope.
	 */
	private final Ffl2Manager appIds;
	private final DeviceInfo deviceInfo;
	/**
	 * Holds the initialized flag that lets syncWithAccount do its work only once.
	 */
	private final AdcState settings;
	/**
	 * Injected api used by every send except push, which takes one from apiProvider.
	 */
	private final AdcApi api;
	private final AdcApiProvider apiProvider;
	/**
	 * Supplies the last message time, product codes, guids and custom fields per package that feed
	 * the envelope.
	 */
	private final AdcStore appStore;
	private final PeriodicUpdateScheduler scheduler;

	@Inject
	public AdcSender(AdcConfig component, AdcApi api, DeviceInfo deviceInfo, AdcState settings,
			AdcApiProvider apiProvider, AdcStore appStore, PeriodicUpdateScheduler scheduler) {
		this.component = component;
		this.api = api;
		this.settings = settings;
		this.scheduler = scheduler;
		this.context = component.getContext();
		this.deviceInfo = deviceInfo;
		this.apiProvider = apiProvider;
		this.appStore = appStore;
		this.appIds = component.getConfig();
	}

	public void sendOnPush(final String pkg) {
		// A push is sent only if more than five minutes have passed since the last message: 5
		// minutes drops it, 6 sends it. The package name is passed to the provider as the
		// endpoint.
		if (appStore.getMinutesSinceLastMessage() > 5) {
			sendAsync(pkg, MessageType.PUSH);
		} else {
			AdcLog.log.info("Last push message arrived recently, discarding ADC.");
		}
	}

	public void sendRegular() {
		// Fire-and-forget regular report on the injected api, with no throttle.
		sendAsync(null, MessageType.REGULAR);
	}

	public boolean sendIfIdle() {
		// Both steps use whole-number division. A 3600 s period gives 60 minutes, so more than 30
		// must have passed. A 90 s period gives 1 minute and then 0, so any positive gap passes.
		// Runs on the caller's thread and returns whether the post succeeded.
		long minutesBetweenMessages = TimeUnit.SECONDS.toMinutes(component.getPeriodSeconds());
		if (appStore.getMinutesSinceLastMessage() > minutesBetweenMessages / 2) {
			return send(api, MessageType.REGULAR);
		} else {
			AdcLog.log.info("Last message was sent recently by other app, discarding ADC.");
			return false;
		}
	}

	/**
	 * synchronized plus the flag check keep two callers from both starting. The periodic update is
	 * scheduled and the flag set right after the task starts, not after it finishes, so a failed
	 * send still counts as initialized.
	 */
	public synchronized void syncWithAccount() {
		if (!settings.isInitialized()) {
			// Read before the task starts, so the follow-up decision uses the value seen at call
			// time.
			final String appId = Ffl2Manager.getInstance().getAccountKeyId();

			(new BackgroundTask() {
				@Override
				protected void onPostExecute(Object aVoid) {
					// Delegates to finishWork, which may chain a second regular send.
					finishWork((Void) aVoid);
				}

				@Override
				public void doWork() {
					send(api, MessageType.REGULAR);
				}

				protected void finishWork(Void aVoid) {
					super.onPostExecute(aVoid);
					// without an account key id, send a second message once the first has finished
					if (appId == null) {
						(new BackgroundTask() {
							@Override
							public void doWork() {
								send(api, MessageType.REGULAR);
							}
						}).startOnPool();
					}
				}
			}
			).startOnPool();

			scheduler.schedulePeriodicUpdate();
			settings.markInitialized();
		}
	}

	private void sendAsync(final String pkg, final MessageType type) {
		// A non-null pkg selects the provider's api; null falls back to the injected one.
		final AdcApi api = pkg != null ? apiProvider.createApi(pkg) : this.api;
		BackgroundTask task = new BackgroundTask() {
			@Override
			public void doWork() {
				send(api, type);
			}
		};

		// Work runs on the pool, so failures show up only in the log and the retry manager.
		task.startOnPool();
	}

	private boolean send(AdcApi api, MessageType type) {
		try {
			api.sendMessage(buildInfo(type));
			// Reached only when the call returns normally, so the throttles measure from the last
			// message that went through.
			appStore.setLastMessageTime();
			return true;
		} catch (RetrofitError ex) {
			// Retrofit errors of kind UNEXPECTED are logged at warn, and all other kinds at debug.
			if (RetrofitError.Kind.UNEXPECTED == ex.getKind()) {
				AdcLog.log.warn(ex, "Retrofit request failed");
			} else {
				AdcLog.log.debug(ex, "Retrofit request failed");
			}

			// Each RetrofitError schedules a retry with the fixed arguments shown. Other runtime
			// exceptions from building or sending propagate to the caller.
			RetryManager.getInstance().scheduleRetry(ex, "AdcApi#sendMessage", 120, 5);
			return false;
		}
	}

	/**
	 * A package with three stored product codes in all (the main one plus two additional) yields
	 * three app entries. The first carries identity, version and custom fields. The other two have
	 * only product code, app id and guid.
	 */
	private DeviceEnvelope buildInfo(MessageType messageType) {
		DeviceEnvelope.Builder builder = new DeviceEnvelope.Builder();

		for (String pkg : deviceInfo.getPackageNames()) {
			String appId = appIds.getPreference(pkg);
			if (appId == null) {
				continue; // we don't have App ID -- skip this app and continue
			}

			int productCode = appStore.getProductCode(pkg);
			// A product code of -1 excludes the package even when it has an app id.
			if (productCode == -1) {
				continue;
			}

			AdcLog.log.verbose("Adding info about app with App Client ID: " + appId, new Object[0]);
			String guid = appStore.getGuid(pkg);
			AppEnvelope.AppEnvelopeBuilder appBuilder = buildAppInfo(productCode, appId, guid).toBuilder();

			AppMessage app = buildAppVersion(pkg);
			if (app != null) {
				appBuilder.app_messages.add(app);
			}

			for (int type : appStore.getCustomTypes(pkg)) {
				ByteString value = appStore.getCustomValue(pkg, type);
				// Custom types with no stored value are skipped instead of being sent empty.
				if (value != null) {
					appBuilder.app_messages.add(buildAppField(type, value));
				}
			}

			builder.apps.add(appBuilder.build());

			List<Integer> additionalProductCodes = appStore.getAdditionalProductCodes(pkg);
			if (additionalProductCodes.size() > 0) {
				if (additionalProductCodes.size() == 1) {
					builder.apps.add(buildAppInfo(additionalProductCodes.get(0), appId, guid));
				} else {
					for (int code : additionalProductCodes) {
						builder.apps.add(buildAppInfo(code, appId, guid));
					}
				}
			}
		}

		// Every device message type is tried, and one that builds no payload is dropped.
		for (DeviceMessage.MessageType messageTypes : DeviceMessage.MessageType.values()) {
			DeviceMessage info = buildDeviceMessage(messageTypes);
			if (info != null) {
				builder.deviceMessages.add(info);
			}
		}

		builder.setMessageType(messageType);

		return builder.buildEnvelope();
	}

	private AppEnvelope buildAppInfo(int productCode, String clientAppId, String guid) {
		AppEnvelope.AppEnvelopeBuilder appBuilder = new AppEnvelope.AppEnvelopeBuilder();
		appBuilder.product_code(
			new ProductCode.ProductCodeBuilder()
				.setProductType(productCode)
				.buildProductCode()
		);

		AppIdentity.AppIdentityBuilder identityBuilder = new AppIdentity.AppIdentityBuilder();
		identityBuilder.setClientAppId(clientAppId);

		// The client app id is always set; the guid only when stored.
		if (guid != null) {
			identityBuilder.setGuid(guid);
		}

		appBuilder.app_identity(identityBuilder.buildIdentity());
		return appBuilder.build();
	}

	private AppMessage buildAppVersion(String pkg) {
		String programVersion = deviceInfo.getVersionName(pkg);
		Integer buildNumber = deviceInfo.getVersionCode(pkg);
		// Returns null only when both the version name and code are missing. The name fills both
		// the program and the display version.
		if (programVersion == null && buildNumber == null) {
			return null;
		}

		AppVersion.AppVersionBuilder builder = new AppVersion.AppVersionBuilder();

		if (programVersion != null) {
			builder.setProgramVersion(programVersion).setDisplayVersion(programVersion);
		}

		if (buildNumber != null) {
			builder.setBuildNumber(buildNumber);
		}

		// The encoded version becomes the payload of an APP_VERSION app message.
		return buildAppField(AppMessage.AppMessageType.APP_VERSION.getValue(), ByteString.of(
			builder.buildVersion().encode()));
	}

	private AppMessage buildAppField(int type, ByteString field) {
		AppMessage.AppMessageBuilder appFieldBuilder = new AppMessage.AppMessageBuilder();
		appFieldBuilder.setMessageType(type);
		appFieldBuilder.setMessagePayload(field);
		return appFieldBuilder.buildMessage();
	}

	private DeviceMessage buildDeviceMessage(DeviceMessage.MessageType type) {
		DeviceMessage.DeviceMessageBuilder builder = new DeviceMessage.DeviceMessageBuilder();
		builder.setMessageType(type.getValue());

		ByteString field = null;
		switch (type) {
			case CELLPHONE_INFO:
				field = buildCellphoneInfo();
				break;
			case DEVICE_INET_INFO:
				field = buildInetInfo();
				break;
			case ANDROID_INFO:
				field = buildAndroidInfo();
				break;
			case BATTERY_INFO:
				field = buildBatteryInfo();
				break;
			case DEVICE_INFO:
				field = buildDeviceInfo();
				break;
			case OS_INFO:
				field = buildOsInfo();
		}

		// A type with no case in the switch leaves the payload null and is discarded, even though
		// its type value was already set.
		if (field == null) {
			return null;
		}

		builder.setMessagePayload(field);
		return builder.buildDeviceMessage();
	}

	/**
	 * Optional fields are set only when non-null. IMEIs and SIM entries need the phone-state
	 * permission, and cell id and area code need coarse location. Without a permission those
	 * fields are omitted rather than failing.
	 */
	private ByteString buildCellphoneInfo() {
		CellPhoneInfo.CellPhoneInfoBuilder builder = new CellPhoneInfo.CellPhoneInfoBuilder();
		builder.setModel(Build.MODEL);

		String operatorName = deviceInfo.getOperatorName();
		if (operatorName != null) {
			builder.setOperator(operatorName);
		}

		String netwokType = deviceInfo.getNetworkType();
		if (netwokType != null) {
			builder.setNetworkType(netwokType);
		}

		String operatorCode = deviceInfo.getOperatorCode();
		if (operatorCode != null) {
			builder.setOperatorCode(operatorCode);
		}

		if (PermissionChecker.hasPhoneStatePermission(context)) {
			List<String> imeis = deviceInfo.getImeis(context);
			if (imeis.size() > 0) {
				builder.setImeis(imeis);
			}

			for (Pair sim : deviceInfo.getSimCards(context)) {
				// The pair's first element is used as the phone number and the second as the IMSI.
				// A SIM is added only when both are present and the number is not empty.
				if (sim.first != null && sim.second != null) {
					String imsi = sim.second.toString();
					String phoneNumber = sim.first.toString();
					if (!phoneNumber.equals("")) {
						builder.simCards.add(
							new CellPhoneInfo.Sim.SimBuilder()
								.setImsi(imsi)
								.setPhoneNumber(phoneNumber)
								.buildSim()
						);
					}
				}
			}
		}

		String countryCode = deviceInfo.getCountryCode();
		if (countryCode != null) {
			builder.setCountryCode(countryCode);
		}

		if (PermissionChecker.hasCoarseLocationPermission(context)) {
			String cid = deviceInfo.getCellId();
			if (cid != null) {
				builder.setCellId(cid);
			}

			String lac = deviceInfo.getLocationAreaCode();
			if (lac != null) {
				builder.setLocationAreaCode(lac);
			}
		}

		builder.setConnectedToNetwork(deviceInfo.isConnectedToNetwork());
		return ByteString.of(builder.buildCellPhoneInfo().encode());
	}

	private ByteString buildInetInfo() {
		DeviceInetInfo.Builder deviceInetInfoBuilder = new DeviceInetInfo.Builder();

		try {
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				// Keeps interfaces that are up and are not loopback, point-to-point or virtual.
				if (!networkInterface.isLoopback() && networkInterface.isUp()
						&& !networkInterface.isPointToPoint() && !networkInterface.isVirtual()) {
					LocalInetInterface.LocalInetInterfaceBuilder localInetInterfaceBuilder = new LocalInetInterface.LocalInetInterfaceBuilder();
					localInetInterfaceBuilder.setInterface(networkInterface.getName());

					for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
						if (address instanceof Inet4Address) {
							localInetInterfaceBuilder.setIpV4(ByteString.of(address.getAddress()));
						} else if (address instanceof Inet6Address) {
							localInetInterfaceBuilder.setIpV6(ByteString.of(address.getAddress()));
						}
					}

					// getHardwareAddress can return null, and the MAC is then left out.
					byte[] addr = networkInterface.getHardwareAddress();
					if (addr != null) {
						localInetInterfaceBuilder.setMacAddress(ByteString.of(addr));
					}

					deviceInetInfoBuilder.inetInterfaces.add(localInetInterfaceBuilder.buildLocalInetInterface());
				}
			}
		} catch (SocketException ex) {
			AdcLog.log.error(ex, "buildDeviceInetInfo failed");
		}

		return ByteString.of(deviceInetInfoBuilder.buildInetInfo().encode());
	}

	private ByteString buildAndroidInfo() {
		AndroidInfo.Builder builder = new AndroidInfo.Builder();
		builder.setAndroidSdk(Build.VERSION.SDK_INT);
		return ByteString.of(builder.buildAndroidInfo().encode());
	}

	private ByteString buildBatteryInfo() {
		BatteryInfo2.BatteryStatus2.BatteryStatusBuilder statusBuilder = new BatteryInfo2.BatteryStatus2.BatteryStatusBuilder();
		// Timestamp in whole seconds since the epoch.
		statusBuilder.setTimestamp(System.currentTimeMillis() / 1000);
		statusBuilder.setBatteryStatus(deviceInfo.getBatteryStatus());

		BatteryInfo2.BatteryInfoBuilder batteryInfoBuilder = new BatteryInfo2.BatteryInfoBuilder();
		batteryInfoBuilder.battery_statuses.add(statusBuilder.buildBatteryStatus());

		return ByteString.of(batteryInfoBuilder.buildBatteryInfo().encode());
	}

	private ByteString buildDeviceInfo() {
		DeviceInfo4.DeviceInfoBuilder builder = new DeviceInfo4.DeviceInfoBuilder();

		DeviceIdentity.Builder identityBuilder = new DeviceIdentity.Builder();
		// The hardware id is always set. The auid below is added only when the store has one.
		identityBuilder.setHwId(LegacyDeviceId.getLegacyId(context));

		String auid = appStore.getLegacyAuid();
		if (auid != null) {
			identityBuilder.setAuid(auid);
		}

		builder.setDeviceIdentity(identityBuilder.buildIdentity());
		builder.setPlatform(DevicePlatform.ANDROID);
		builder.setDeviceName(deviceInfo.getDeviceName());

		return ByteString.of(builder.buildDeviceInfo().encode());
	}

	private ByteString buildOsInfo() {
		OSInfo.OSInfoBuilder builder = new OSInfo.OSInfoBuilder();
		builder.setOsName(deviceInfo.getOsName());
		builder.setOsLanguage(deviceInfo.getOsLanguage());
		return ByteString.of(builder.buildOsInfo().encode());
	}
}
