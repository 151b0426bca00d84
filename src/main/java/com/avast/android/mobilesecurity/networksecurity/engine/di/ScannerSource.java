/*
 * Single-method interface through which callers obtain a SecurityScanner instance.
 */
package com.avast.android.mobilesecurity.networksecurity.engine.di;

import ua.ixrorex.ams.pro.messages.SecurityScanner;

public interface ScannerSource {

    SecurityScanner getScanner();
}
