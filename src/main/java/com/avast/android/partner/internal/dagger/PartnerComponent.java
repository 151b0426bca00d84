/*
 * Dagger component interface, scoped @Singleton over the partner and API modules; inject fills
 * PartnerIdProvider's @Inject fields.
 */
package com.avast.android.partner.internal.dagger;

import com.avast.android.partner.PartnerIdProvider;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {PartnerModule.class, ApiModule.class})
public interface PartnerComponent {
    void inject(PartnerIdProvider partnerIdProvider);
}
