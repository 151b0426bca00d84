/*
 * Binds PartnerIdSource to the injected PartnerIdHolder by returning the holder itself, so the
 * source handed out is that holder object.
 */
package com.avast.android.feed.internal.partner.di;

import dagger.Module;
import dagger.Provides;

import ua.ixrorex.ams.pro.messages.PartnerIdHolder;
import ua.ixrorex.ams.pro.messages.PartnerIdSource;

@Module
public class PartnerIdModule {

    @Provides
    PartnerIdSource providePartnerId(PartnerIdHolder partnerIdHolder) {
        return partnerIdHolder;
    }

}
