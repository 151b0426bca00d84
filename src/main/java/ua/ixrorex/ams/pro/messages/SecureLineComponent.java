/*
 * Declares the public surface of the dependency graph. The module list tells Dagger where bindings
 * come from, and the Singleton scope lets scoped bindings be cached for the lifetime of one
 * component instance. Callers use only the three methods below; everything else in the graph is
 * reached through them.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.sdk.secureline.internal.core.SecureLineCore;
import com.avast.android.sdk.secureline.internal.dagger.module.BackendModule;
import com.avast.android.sdk.secureline.internal.dagger.module.ConfigurationModule;
import com.avast.android.sdk.secureline.internal.dagger.module.CredentialsModule;
import com.avast.android.sdk.secureline.internal.dagger.module.DbModule;
import com.avast.android.sdk.secureline.internal.dagger.module.EssentialsModule;
import com.avast.android.sdk.secureline.internal.dagger.module.GatewayModule;
import com.avast.android.sdk.secureline.internal.dagger.module.GetAuthorizationResultModule;
import com.avast.android.sdk.secureline.internal.dagger.module.SecureLineModule;
import com.avast.android.sdk.secureline.internal.dagger.module.TrustModule;
import com.avast.android.sdk.secureline.internal.dagger.module.VpnModule;
import com.avast.android.sdk.secureline.internal.dagger.module.VpnNameModule;

import dagger.Component;

import javax.inject.Singleton;

@Component(
    modules = {
      BackendModule.class,
      ConfigurationModule.class,
      CredentialsModule.class,
      DbModule.class,
      EssentialsModule.class,
      GatewayModule.class,
      GetAuthorizationResultModule.class,
      SecureLineModule.class,
      TrustModule.class,
      VpnModule.class,
      VpnNameModule.class
    }
)
@Singleton
public interface SecureLineComponent {
    // Fills the injectable fields of an existing SecureLineCore rather than returning a new one.
    void injectMembers(SecureLineCore core);

    // Returns the component-scoped cleaner, the same instance on every call.
    ConnectionCleaner getConnectionCleaner();

    // Returns the component-scoped stopper, the same instance on every call.
    AuthorizationStopper getAuthorizationStopper();
}
