/*
 * Stand-in for the photo vault library's exception (the library is not served by any registry):
 * thrown when the vault may not write to its folder.
 */
package com.avast.vault.lib_vault.core.storage.exceptions;

import java.io.IOException;

public class IOWritePermissionException extends IOException {

    public IOWritePermissionException(String message, Throwable cause) {
        super(message, cause);
    }
}
