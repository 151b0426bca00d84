/*
 * Holds the vault's item list, with additions and removals that may fail on crypto or I/O errors.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

public interface VaultItemRepository {
	ArrayList<VaultItem2> getItems();
	void addItem(VaultItem2 item) throws GeneralSecurityException, IOException;
	void removeItem(VaultItem2 item) throws GeneralSecurityException, IOException;
}
