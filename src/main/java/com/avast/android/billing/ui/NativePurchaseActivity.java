/*
 * Deprecated Activity subclass adding no members to Activity.
 */
package com.avast.android.billing.ui;

import android.app.Activity;

@Deprecated
public class NativePurchaseActivity extends Activity {
}
