/*
 * Immutable value holding one resolved mDNS service (name, type, port and an optional TXT record),
 * with a text form and value equality over all four fields.
 */
package com.avast.android.networksecurity.internal.discovery.nsd;

/**
 * Simple model to hold a description of mDNS advertised service.
 *
 * For meaning of attributes see {@link android.net.nsd.NsdServiceInfo}
 *
 */
public class DiscoveredService {

	public final String name;
	public final String type;
	public final int port;
	public final String txtRecord; // can be null

	public DiscoveredService(String name, String type, int port, String txtRecord) {
		this.name = name;
		this.type = type;
		this.port = port;
		this.txtRecord = txtRecord;
	}

	@Override
	public String toString() {
		// The txtRecord part is appended only when it is present, so a service without one prints
		// as "name: x, type: y, port: 80".
		StringBuffer sb = new StringBuffer();
		sb.append("name: ").append(name);
		sb.append(", type: ").append(type);
		sb.append(", port: ").append(port);
		if (txtRecord != null) {
			sb.append(", txtRecord: ").append(txtRecord);
		}
		return sb.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		DiscoveredService that = (DiscoveredService) o;

		if (port != that.port) return false;
		// This is a null-tolerant comparison: two null fields count as equal, while a null and a
		// non-null field do not. The same pattern covers type and txtRecord.
		if (name != null ? !name.equals(that.name) : that.name != null) return false;
		if (type != null ? !type.equals(that.type) : that.type != null) return false;
		return !(txtRecord != null ? !txtRecord.equals(that.txtRecord) : that.txtRecord != null);

	}

	@Override
	public int hashCode() {
		// Folds the same four fields that equals compares, using multiplier 31 and 0 for null
		// fields, so equal objects hash alike.
		int result = name != null ? name.hashCode() : 0;
		result = 31 * result + (type != null ? type.hashCode() : 0);
		result = 31 * result + port;
		result = 31 * result + (txtRecord != null ? txtRecord.hashCode() : 0);
		return result;
	}
}
