/*
 * Declares a Dagger singleton component built from LibModule and NetworkModule. It fills the
 * injected fields of three billing-library types: the billing provider, the license check job and
 * the activation fragment.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.billing.BillingProviderImpl;
import com.avast.android.billing.dagger.module.LibModule;
import com.avast.android.billing.dagger.module.NetworkModule;
import com.avast.android.billing.job.LicenseCheckJob;
import com.avast.android.billing.ui.ActivationFragment;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Interface used for injecting dependencies into classes from the billing library.
 */
@Singleton
@Component(modules = {LibModule.class, NetworkModule.class})
public interface BillingComponent {

    void inject(BillingProviderImpl billingProvider);

    void inject(LicenseCheckJob job);

    void inject(ActivationFragment fragment);
}
