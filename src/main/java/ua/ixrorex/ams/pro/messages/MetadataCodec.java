/*
 * Turns the list of vault items into bytes and back; JsonMetadataCodec does this with JSON.
 */
package ua.ixrorex.ams.pro.messages;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

public interface MetadataCodec {
	byte[] serializeItems(ArrayList<VaultItem2> items) throws GeneralSecurityException;
	ArrayList<VaultItem2> parseItems(byte[] metadataBytes) throws GeneralSecurityException;
}
