package com.avast.android.ffl2.api;

import java.io.IOException;

/**
 * Thrown in case when account storage is broken, independently of network connection.
 */
public class StorageBrokenException extends IOException {
}
