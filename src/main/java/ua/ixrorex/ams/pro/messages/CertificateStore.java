/*
 * Keeps the OpenVPN CA certificate, client certificate and private key as files in a certs
 * directory in app storage. Alongside them it records in preferences the password, the cipher, the
 * VPN name they were issued for and their expiry. save writes all three files before it touches
 * the preferences. clear wipes only the preference records, which is enough to make isCurrent
 * report false.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.VpnProto.Credentials2;

/**
 * OpenVPN certificates file store.
 * 
 */
@Singleton
public class CertificateStore {

	final private File certDir;
	
	@Inject
	public CertificateStore(Context context, SecureLinePrefs settings, SecureLineVpnPrefs authStore) {
		this.context = context;
		this.settings = settings;
		this.authStore = authStore;
		
		// Same directory the three file getters build; save creates it on first use.
		certDir = new File(this.context.getFilesDir(), "certs");
	}

	/**
	 * True only when the stored name matches and the stored expiry, in milliseconds, has not
	 * passed yet; after clear the zero expiry makes this false for any name, null included.
	 */
	boolean isCurrent(String vpnName) {
		return TextUtils.equals(vpnName, settings.getCredentialsVpnName())
				&& (settings.getCredentialsUpdateTime() >= System.currentTimeMillis()) ;
	}
	
	void clear() {
		authStore.saveCredentials(null, null);
		settings.setCredentialsVpnName(null);
		settings.setCredentialsUpdateTime(0);
	}

	/**
	 * Returns false without writing anything if the directory can't be made or any required field
	 * is missing; a failure while writing the files clears the stored records instead.
	 */
	boolean save(Credentials2 credentials, String vpnName) {
		if (!certDir.exists() && !certDir.mkdirs()) {
			SecureLineLog.logger.error("Can't create OpenVPN certificate dir.");
			return false;
		}

		AuthProtos.Certificates cert = credentials.getCertificateCredentials();
		
		// Always set all certificate files or none.
		if ( !credentials.hasCertificateCredentials()
				|| !cert.hasOpenVpnCertificates() 
				|| !cert.getOpenVpnCertificates().hasCaCertificate()
				|| !cert.getOpenVpnCertificates().hasCertificate()
				|| !cert.getOpenVpnCertificates().hasPrivateKey()
				|| !credentials.hasCipher()
				|| !credentials.hasCredentialsValidUntilTs()
				|| !credentials.hasPassword() ) {
			SecureLineLog.logger.error("Incomplete credentials received.");
			return false;
		}
		
		try {
			ProtoFileSaver.save(caFile(), cert.getOpenVpnCertificates().getCaCertificate());
			ProtoFileSaver.save(certFile(), cert.getOpenVpnCertificates().getCertificate());
			ProtoFileSaver.save(keyFile(), cert.getOpenVpnCertificates().getPrivateKey());
		} catch ( IOException e ) {
			SecureLineLog.logger.error("Can't save OpenVPN credentials file.", e);
			// Drops the password, cipher, name and expiry, so isCurrent fails and the credentials
			// get fetched again on the next refresh.
			clear();
			
			return false;
		}
		
		authStore.saveCredentials(credentials.getPassword(), credentials.getCipher());
		// The seconds value is widened to long before multiplying, so large values don't overflow
		// int; 90 seconds becomes 90000 ms.
		settings.setCredentialsUpdateTime((long)credentials.getCredentialsValidUntilTs() * 1000);
		// Written last, so isCurrent can match this name only once the files, secrets and expiry
		// are already in place.
		settings.setCredentialsVpnName(vpnName);
		
		return true;
	}

	public File caFile() {
		File directory = new File(context.getFilesDir(), "certs");
		return new File(directory, "ca_crt.pem");
	}

	public File certFile() {
		File directory = new File(context.getFilesDir(), "certs");
		return new File(directory, "crt.pem");
	}

	public File keyFile() {
		File directory = new File(context.getFilesDir(), "certs");
		return new File(directory, "prv.pem");
	}
	
	private Context context;
	private SecureLinePrefs settings;
	private SecureLineVpnPrefs authStore;
}
