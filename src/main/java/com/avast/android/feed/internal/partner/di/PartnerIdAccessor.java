/*
 * Read side of the partner component: hands out the PartnerIdSource.
 */
package com.avast.android.feed.internal.partner.di;

import ua.ixrorex.ams.pro.messages.PartnerIdSource;

public interface PartnerIdAccessor {
    PartnerIdSource getPartnerId();
}
