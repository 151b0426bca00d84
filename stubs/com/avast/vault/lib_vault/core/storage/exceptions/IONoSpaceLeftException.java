/*
 * Stand-in for the photo vault library's exception (the library is not served by any registry):
 * thrown when the vault can't write because the storage is full.
 */
package com.avast.vault.lib_vault.core.storage.exceptions;

import java.io.IOException;

public class IONoSpaceLeftException extends IOException {

    public IONoSpaceLeftException(String message, Throwable cause) {
        super(message, cause);
    }
}
