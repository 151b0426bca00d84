/*
 * Gives access to the metadata codec and to a CryptoProvider for each version.
 */
package ua.ixrorex.ams.pro.messages;

public interface StorageProvider {
	MetadataCodec getMetadataCodec();
	CryptoProvider getCipherHelper(int version);
}
