package com.avast.android.feed.internal.partner.di;

import com.avast.android.feed.internal.dagger.FeedComponent2;

import dagger.Component;

@Component(modules = {PartnerIdModule.class}, dependencies = {FeedComponent2.class})
public interface PartnerIdComponent extends PartnerIdAccessor {

    // The single place the component is built. FeedComponent2 must be non-null or setComponent
    // throws.
    final class ComponentFactory {
        static PartnerIdComponent createComponent(FeedComponent2 component) {
            return DaggerPartnerIdComponent
                    .builder()
                    .setComponent(component)
                    .build();
        }
    }
}
