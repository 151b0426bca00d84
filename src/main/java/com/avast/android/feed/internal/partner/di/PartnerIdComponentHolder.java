/*
 * Builds the partner component once, in the constructor, from the current global FeedComponent,
 * and returns that same instance on every getComponent call.
 */
package com.avast.android.feed.internal.partner.di;

import com.avast.android.feed.internal.dagger.ComponentHolder;

import javax.inject.Singleton;

@Singleton
public class PartnerIdComponentHolder implements PartnerComponentProvider {

    private PartnerIdComponent partnerComponent;

    public PartnerIdComponentHolder() {
        initComponent();
    }

    @Override
    public PartnerIdAccessor getComponent() {
        return partnerComponent;
    }

    private void initComponent() {
        // A null FeedComponent here makes construction fail.
        partnerComponent = PartnerIdComponent.ComponentFactory.createComponent(ComponentHolder.getInstance());
    }
}
