/*
 * Carries the results of one network traffic scan: per-app received and sent statistics keyed by a
 * String, the total bytes transferred, the scan duration and the connection type. Everything is
 * fixed at construction.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.appinfo.usedresources.scanner.traffic.NetworkTrafficScannerService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NetworkTrafficScannerUpdateEvent {

	private Map<String, NetworkTrafficScannerService.TrafficStats2> receivedByApp;
	private Map<String, NetworkTrafficScannerService.TrafficStats2> sentByApp;

	private final long scanDuration;
	private final NetworkTrafficScannerService.NetworkType connectionType;
	private final long bytesTransferred;

	public NetworkTrafficScannerUpdateEvent(Map<String, NetworkTrafficScannerService.TrafficStats2> received, Map<String, NetworkTrafficScannerService.TrafficStats2> sent,  long bytesTransferred, long scanDuration, NetworkTrafficScannerService.NetworkType connectionType) {
		// Each map is copied into a new HashMap and then wrapped read-only. Later changes to the
		// caller's maps don't show here, and the event's maps can't be changed through these
		// fields. The TrafficStats2 values themselves are shared, not copied.
		this.receivedByApp = Collections.unmodifiableMap(new HashMap<String, NetworkTrafficScannerService.TrafficStats2>(received));
		this.sentByApp = Collections.unmodifiableMap(new HashMap<String, NetworkTrafficScannerService.TrafficStats2>(sent));
		this.bytesTransferred = bytesTransferred;
		this.scanDuration = scanDuration;
		this.connectionType = connectionType;
	}

	@Override
	public String toString() {
		// Lists only the scalar fields; the per-app maps are left out of the text.
		return "NetworkTrafficScannerUpdateEvent{" +
				"mScanDuration=" + scanDuration +
				", mConnectionType=" + connectionType +
				", mBytesTransferred=" + bytesTransferred +
				'}';
	}
}
