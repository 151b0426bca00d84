/*
 * Declares an empty package-private class with no declared members.
 */
package com.avast.android.sdk.engine.obfuscated;

class UnusedHolder {
}
