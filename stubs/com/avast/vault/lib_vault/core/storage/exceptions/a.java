/*
 * Stand-in for the photo vault library's storage error handler (the library is not served by any
 * registry), under the name its callers use. It tells a full storage (ENOSPC) and a refused write
 * (EACCES, EPERM, EROFS) from the failure's message chain and rethrows anything else unchanged.
 */
package com.avast.vault.lib_vault.core.storage.exceptions;

import android.content.Context;

import java.io.IOException;

public class a implements b {

    private final Context context;

    public a(Context context) {
        this.context = context;
    }

    @Override
    public void a(IOException e) throws IONoSpaceLeftException, IOWritePermissionException, IOException {
        for (Throwable t = e; t != null; t = t.getCause()) {
            String message = t.getMessage();
            if (message == null) {
                continue;
            }
            if (message.contains("ENOSPC") || message.contains("No space left")) {
                throw new IONoSpaceLeftException(message, e);
            }
            if (message.contains("EACCES") || message.contains("EPERM") || message.contains("EROFS")
                    || message.contains("Permission denied") || message.contains("Read-only file system")) {
                throw new IOWritePermissionException(message, e);
            }
        }
        throw e;
    }
}
