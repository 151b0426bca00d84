/*
 * Finds DNS-SD services on the local network through the injected NsdManager and reports those
 * whose IPv4 host lies in a given address range. start launches one discovery per ServiceType
 * value, and each found service goes to resolve, which asks NsdManager to resolve it. resolve
 * skips a service whose toString text is already marked as resolving. A resolved IPv4 host inside
 * the range becomes a DiscoveredService sent to the listener, while failed resolutions are counted
 * and become eligible again when the service is next found. The stopped flag, checked in
 * startDiscovery, resolve and the failure callback, halts further work after stop. start may be
 * called only once and must come before stop, which iterates the listeners it created.
 */
package com.avast.android.networksecurity.internal.discovery.nsd;

import android.annotation.TargetApi;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;

import com.avast.android.networksecurity.IpUtils;
import com.avast.android.networksecurity.discovery.DiscoveryResult;
import com.avast.android.networksecurity.discovery.DiscoveryUpdateListener;
import com.avast.android.networksecurity.internal.NetworkSecurityCore;

import java.net.Inet4Address;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ConcurrentSkipListSet;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.Logger2;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public final class NetworkServiceDiscovery {
	/**
	 * Injection runs first because the NsdManager check below depends on it. A missing manager
	 * throws UnsupportedOperationException before the listener is validated.
	 */
	public NetworkServiceDiscovery(int rangeAddrLow, int rangeAddrHigh,
			DiscoveryUpdateListener _listener) throws UnsupportedOperationException {
		NetworkSecurityCore.getInstance().getInjectedComponent().inject(this);

		if (mNsdManager == null) {
			throw new UnsupportedOperationException("servicediscovery is not available.");
		}
		// Bounds are kept both as given, for log text, and byte-reversed, for comparison. The +1
		// makes the low bound itself fall outside the range, while the high bound stays inclusive.
		rangeAddrLowLe = Integer.reverseBytes(rangeAddrLow) + 1; // add 1 so that the lowest address is excluded
		rangeAddrHighLe = Integer.reverseBytes(rangeAddrHigh);
		if (_listener != null) {
			listener = _listener;
		} else {
			throw new IllegalArgumentException("Listener can't be null");
		}

		this.rangeAddrLow = rangeAddrLow;
		this.rangeAddrHigh = rangeAddrHigh;
	}

	public void start() {
		if (started) {
			throw new UnsupportedOperationException(NSD_START_ONLY_ONCE_MSG);
		}
		started = true;
		// The collections are created here, not in the constructor, so stop() relies on start()
		// having run.
		discoveryListeners = new ArrayList<>();
		resolvingServices = new ConcurrentSkipListSet<>();
		resolveAttempts = new ConcurrentSkipListMap<>();

		// start discovery
		for (ServiceType serviceType : ServiceType.values()) {
			startDiscovery(serviceType.getType());
		}
	}

	public void stop() {
		// Listeners whose start failed are skipped, and only the others are passed to
		// stopServiceDiscovery. stopped is set afterwards, so callbacks arriving later are ignored
		// by startDiscovery, resolve and onResolveFailed.
		for (DiscoveryListenerImpl discoveryListener : discoveryListeners) {
			if (!discoveryListener.failed) {
				mNsdManager.stopServiceDiscovery(discoveryListener);
			}
		}
		stopped = true;
	}

	private void startDiscovery(String serviceType) {
		if (stopped) {
			return;
		}
		DiscoveryListenerImpl discoveryListener = new DiscoveryListenerImpl();
		// The listener is kept after the call so that stop() can pass the same instance back.
		mNsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, discoveryListener);
		discoveryListeners.add(discoveryListener);
	}

	private void resolve(NsdServiceInfo info) {
		// filter already resolving services
		if (resolvingServices.contains(info.toString()) || stopped) {
			return;
		}
		// Marks the service as in flight by its toString text, so a second onServiceFound with
		// identical text is dropped until onResolveFailed removes the entry. A successful
		// resolution leaves the entry in place, so this instance never resolves that service
		// again.
		resolvingServices.add(info.toString());

		ResolveListenerImpl resolveListener = new ResolveListenerImpl();
		mNsdManager.resolveService(info, resolveListener);
	}

	/**
	 * Maps NsdManager failure codes 0, 3 and 4 to readable labels for the log, and any other code
	 * to "Unknown error.".
	 */
	private static String errorCodeName(int errorCode) {
		String result;
		switch (errorCode) {
			case 0:
				result = "0 FAILURE_INTERNAL_ERROR";
			break;
			case 3:
				result = "3 FAILURE_ALREADY_ACTIVE";
			break;
			case 4:
				result = "4 FAILURE_MAX_LIMIT";
			break;
			default:
				result = "Unknown error.";
		}
		return result;
	}

	private class DiscoveryListenerImpl implements NsdManager.DiscoveryListener {
		/**
		 * Set when discovery could not start, so that stop() skips this listener.
		 */
		boolean failed;

		@Override
		public void onStartDiscoveryFailed(String serviceType, int errorCode) {
			log.warning("Service discovery failed to start for serviceType: " + serviceType + ",\n errorCode: " + errorCodeName(errorCode));
			failed = true;
		}

		@Override
		public void onStopDiscoveryFailed(String serviceType, int errorCode) {
			log.error("Service discovery failed to stop for serviceType: " + serviceType + ",\n errorCode: " + errorCodeName(errorCode));
		}

		@Override
		public void onDiscoveryStarted(String serviceType) {
			log.debug("Service discovery started for: " + serviceType);
		}

		@Override
		public void onDiscoveryStopped(String serviceType) {
			log.debug("Service discovery stopped for: " + serviceType);
		}

		@Override
		public void onServiceFound(NsdServiceInfo nsdServiceInfo) {
			log.verbose("discovered service: " + nsdServiceInfo.toString());
			resolve(nsdServiceInfo);
		}

		@Override
		public void onServiceLost(NsdServiceInfo nsdServiceInfo) {
			log.verbose("lost discovered service: " + nsdServiceInfo.toString());
		}
	}

	private class ResolveListenerImpl implements NsdManager.ResolveListener {
		@Override
		public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
			// Failures after stop, or with no service info, are ignored and leave the service
			// marked as resolving.
			if (!stopped && serviceInfo != null) {
				final String serviceIdentifier = serviceInfo.toString();
				log.debug("Service resolution failed for service: " + serviceIdentifier + ",\nerrorCode: " + errorCodeName(errorCode));

				Integer times = null;
				if (!resolveAttempts.isEmpty()) {
					times = resolveAttempts.get(serviceInfo.toString());
				}
				// Tracing one service: failures one to four store counts 1 to 4 and clear its
				// resolving mark. On the fifth failure the stored 4 exceeds 3, so it returns with
				// the mark kept and the service is not resolved again.
				if (times == null) {
					times = 0;
				} else if (times > 3) {
					log.debug("Max resolution attempts reached for: " + serviceIdentifier);
					return;
				}

				// count the failed attempt and remove so that the service can be resolved again
				resolveAttempts.put(serviceIdentifier, times + 1);
				resolvingServices.remove(serviceIdentifier);
			}
		}

		@Override
		public void onServiceResolved(NsdServiceInfo serviceInfo) {
			if (listener == null || serviceInfo == null) {
				return;
			}

			log.debug("Resolved service: " + serviceInfo);
			// Only IPv4 hosts are reported, and any other address type is dropped after the debug
			// log.
			if (!(serviceInfo.getHost() instanceof Inet4Address)) {
				return;
			}

			final int au_hostBe = IpUtils.convertByteArrayToLittleEndianInt(serviceInfo.getHost().getAddress());
			// The host is byte-reversed the same way as the bounds, so the inclusive comparison
			// below uses one byte order.
			final int au_hostLe = Integer.reverseBytes(au_hostBe);
			if (au_hostLe >= rangeAddrLowLe && au_hostLe <= rangeAddrHighLe) {
				String txtRecord = null;
				// getAttributes exists only from Lollipop on, so older releases report the service
				// with a null txtRecord.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					txtRecord = txtRecordFromAttributes(serviceInfo);
				}

				DiscoveredService nsdService = new DiscoveredService(serviceInfo.getServiceName(), serviceInfo.getServiceType(), serviceInfo.getPort(), txtRecord);
				listener.onUpdate(DiscoveryResult.getBuilderInstance(3)
						.setDeviceIp(serviceInfo.getHost())
						.addServiceDescription(nsdService)
						.build());
			} else {
				// Reverses the host back to the order in which the bounds are given to
				// getIpv4AddressString, so all three addresses print alike.
				final int reverseIp = Integer.reverseBytes(au_hostLe);
				log.verbose("IP (" + IpUtils.getIpv4AddressString(reverseIp) + ") of resolved service is out of scanned range ("
						+ IpUtils.getIpv4AddressString(rangeAddrLow) + " - " + IpUtils.getIpv4AddressString(rangeAddrHigh) + ")");
			}
		}

		@TargetApi(Build.VERSION_CODES.LOLLIPOP)
		private String txtRecordFromAttributes(NsdServiceInfo serviceInfo) {
			Map<String, byte[]> attrs = serviceInfo.getAttributes();
			if (attrs == null || attrs.size() == 0) {
				return null;
			}

			int totalBytes = 0;
			Set<Map.Entry<String, byte[]>> entries = attrs.entrySet();
			for (Map.Entry<String, byte[]> entry : entries) {
				totalBytes += 2 + entry.getKey().length(); // +2 = space for length byte and = character
				byte[] value = entry.getValue();
				totalBytes += ((value == null) ? 0 : value.length); // add the value length, or nothing if there is no value
			}
			byte[] txtRecord = new byte[totalBytes];

			int offset = 0;
			for (Map.Entry<String, byte[]> entry : entries) {
				String key = entry.getKey();
				byte[] value = entry.getValue();
				// The length counts key, '=' and value but not itself, which is why totalBytes
				// adds 2 per key while this line adds 1.
				txtRecord[offset++] = (byte) (key.length() + ((value == null) ? 0 : value.length) + 1);
				System.arraycopy(key.getBytes(Charset.forName("US-ASCII")), 0, txtRecord, offset, key.length());
				offset += key.length();
				txtRecord[offset++] = '=';
				if (value != null) {
					System.arraycopy(value, 0, txtRecord, offset, value.length);
					offset += value.length;
				}
			}

			return new String(txtRecord, Charset.forName("UTF-8"));
		}
	}

	private static final Logger2 log = NetworkSecurityCore.getLog();
	private static final String NSD_START_ONLY_ONCE_MSG = "Nsd scanner can be started only once.";
	private final int rangeAddrLow;
	private final int rangeAddrHigh;
	private final int rangeAddrLowLe; // little-endian
	private final int rangeAddrHighLe; // little-endian
	/**
	 * Never null after construction, since the constructor rejects a null listener.
	 */
	private DiscoveryUpdateListener listener;
	private boolean stopped = false;
	private boolean started = false;

	@Inject
	NsdManager mNsdManager;

	/**
	 * These three collections are created by start() and hold per-run state.
	 */
	private List<DiscoveryListenerImpl> discoveryListeners;
	/**
	 * Identities of services currently being resolved, keyed by NsdServiceInfo.toString() text.
	 */
	private Set<String> resolvingServices;
	/**
	 * Failed-resolution count per identity, using the same keys as resolvingServices. Entries are
	 * never removed.
	 */
	private Map<String, Integer> resolveAttempts;
}
