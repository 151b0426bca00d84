/*
 * Single-method callback contract whose one hook, loadMetadata, takes no arguments and returns
 * nothing.
 */
package com.avast.android.campaigns;

public interface ActionCallback {

      void loadMetadata();
}
