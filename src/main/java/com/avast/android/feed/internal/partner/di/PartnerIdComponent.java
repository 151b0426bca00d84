package com.avast.android.feed.internal.partner.di;

import com.avast.android.feed.internal.dagger.FeedComponent;

import dagger.Component;

@Component(modules = {PartnerIdModule.class}, dependencies = {FeedComponent.class})
public interface PartnerIdComponent extends PartnerIdAccessor {

    // The single place the component is built. FeedComponent must be non-null or setComponent
    // throws.
    final class ComponentFactory {
        static PartnerIdComponent createComponent(FeedComponent component) {
            return DaggerPartnerIdComponent
                    .builder()
                    .setComponent(component)
                    .build();
        }
    }
}
