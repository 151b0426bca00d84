/*
 * Stand-in for the photo vault library's storage error handler (the library is not served by any
 * registry), under the name its callers use: a(e) rethrows an I/O failure as the vault's own
 * exception where it can tell the cause.
 */
package com.avast.vault.lib_vault.core.storage.exceptions;

import java.io.IOException;

public interface b {

    void a(IOException e) throws IONoSpaceLeftException, IOWritePermissionException, IOException;
}
