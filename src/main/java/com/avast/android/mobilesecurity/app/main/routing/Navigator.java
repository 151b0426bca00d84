/*
 * Declares how callers open app screens by an integer screen code, optionally with extras and a
 * flag, and how they request a screen's fragment.
 */
package com.avast.android.mobilesecurity.app.main.routing;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public interface Navigator {

    void openScreen(Context context, int screen);
    void openScreen(Context context, int screen, Bundle extras);
    void openScreen(Context context, int screen, Bundle extras, Boolean flag);

    Fragment getFragment(int screen, Bundle extras);
}
