/*
 * Default VaultComponentFactory: maps a numeric file type to a file handler bound to a key store,
 * and builds the error handler from an Android Context.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import java.security.GeneralSecurityException;

public class DefaultVaultComponentFactory implements VaultComponentFactory {

    @Override
    public VaultFileHandler createFileHandler(int type, VaultKeyStore key) throws GeneralSecurityException {
        VaultFileHandler result = null;
        // Only type 0 is supported and gives a PictureFileStorage. Any other value throws, so this
        // method never returns null.
        switch (type) {
            case 0:
                result = new PictureFileStorage(key);
                break;
            default:
                throw new GeneralSecurityException("Not supported file type: " + type);
        }
        return result;
    }

    @Override
    public com.avast.vault.lib_vault.core.storage.exceptions.b createErrorHandler(Context context) {
        return new com.avast.vault.lib_vault.core.storage.exceptions.a(context);
    }

}
