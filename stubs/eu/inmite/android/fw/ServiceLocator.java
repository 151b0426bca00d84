// Stand-in for the outside framework's service locator (eu.inmite.android.fw), which no registry serves:
// the members its callers use, over the same registry as eu.inmite.android.fw.a.
package eu.inmite.android.fw;

import android.content.Context;

public final class ServiceLocator {

    private ServiceLocator() {
    }

    public static <T> T get(Context context, Class<T> type) {
        a.a(context);
        return a.a(type);
    }

    public static <T> T get(Class<T> type) {
        return a.a(type);
    }
}
