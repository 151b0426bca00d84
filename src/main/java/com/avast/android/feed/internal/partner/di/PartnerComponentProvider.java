/*
 * Exposes the accessor that callers obtain partner ids through.
 */
package com.avast.android.feed.internal.partner.di;

import javax.inject.Singleton;

@Singleton
public interface PartnerComponentProvider {

    PartnerIdAccessor getComponent();
}
