/*
 * Creates per-type file handlers bound to a key store, and the error handler that VaultStorageImpl
 * passes I/O failures to.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import java.security.GeneralSecurityException;

public interface VaultComponentFactory {
    VaultFileHandler createFileHandler(int type, VaultKeyStore key) throws GeneralSecurityException;

    com.avast.vault.lib_vault.core.storage.exceptions.b createErrorHandler(Context context);
}
