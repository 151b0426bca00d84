/*
 * Builds the partner id for callers. A context provider backed by FeedComponent feeds
 * PartnerIdHolderFactory, and PartnerIdFactory passes the resulting holder through
 * PartnerIdModule. That chain is memoized, so getPartnerId returns one instance per component. The
 * Builder needs a FeedComponent before build(); the module can be left unset.
 */
package com.avast.android.feed.internal.partner.di;

import android.content.Context;

import com.avast.android.feed.internal.dagger.FeedComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.PartnerIdHolderFactory;
import ua.ixrorex.ams.pro.messages.PartnerIdSource;

/**
 * Builds PartnerIdSource from the context that FeedComponent supplies. Instances are created only
 * through Builder.
 */
public final class DaggerPartnerIdComponent implements PartnerIdComponent {
   /**
    * Wrapped in DoubleCheck, so the source is created on the first getPartnerId call and the same
    * instance is reused afterwards.
    */
   private Provider<PartnerIdSource> partnerIdProvider;

   private PartnerIdHolderFactory partnerIdHolderFactory;

   private ContextProvider contextProvider;

   private DaggerPartnerIdComponent(Builder builder) {
      initialize(builder);
   }

   public static Builder builder() {
      return new Builder();
   }

   /**
    * Each provider is built from the one created before it. The context provider must therefore
    * exist before the holder factory, and the holder factory before the partner id factory.
    */
   private void initialize(final Builder builder) {
      this.contextProvider = new ContextProvider(builder.component);
      this.partnerIdHolderFactory = PartnerIdHolderFactory.create(contextProvider);
      this.partnerIdProvider = DoubleCheck.provider(PartnerIdFactory.create(builder.partnerIdModule, partnerIdHolderFactory));
   }

   @Override
   public PartnerIdSource getPartnerId() {
      return partnerIdProvider.get();
   }

   public static final class Builder {
      private PartnerIdModule partnerIdModule;

      private FeedComponent component;

      private Builder() {
      }

      /**
       * A missing module is replaced by a default one, but a missing FeedComponent makes build()
       * throw IllegalStateException.
       */
      public PartnerIdComponent build() {
         if (partnerIdModule == null) {
            this.partnerIdModule = new PartnerIdModule();
         }
         if (component == null) {
            throw new IllegalStateException(FeedComponent.class.getCanonicalName() + " must be set");
         }
         return new DaggerPartnerIdComponent(this);
      }

      public Builder setComponent(FeedComponent component) {
         // Null is rejected here with a NullPointerException, so the only missing-component case
         // build() can meet is a setter that was never called.
         this.component = Preconditions.checkNotNull(component);
         return this;
      }
   }

   private static class ContextProvider implements Provider<Context> {
      private final FeedComponent component;

      ContextProvider(FeedComponent component) {
         this.component = component;
      }

      @Override
      public Context get() {
         return getContext();
      }

      public Context getContext() {
         // Throws NullPointerException if FeedComponent returns a null context.
         return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
      }

   }
}
