/*
 * Keeps one process-wide component: init builds it once from the given context, and getComponent
 * throws until init has run. Both methods lock the class, so concurrent init calls cannot build
 * two components.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.sdk.secureline.internal.dagger.module.SecureLineModule;

public final class SecureLineComponentHolder {
    private static SecureLineComponent component;

    public static synchronized void init(Context appContext) {
        // Later calls are ignored even with a different Context.
        if (component != null) {
            return;
        }

        component = DaggerSecureLineComponent.builder()
                .setSecureLineModule(new SecureLineModule(appContext))
                .build();
    }

    public static synchronized SecureLineComponent getComponent() {
        if (component == null) {
            throw new IllegalStateException("Not initialized. Call init method first.");
        }

        return component;
    }
}
