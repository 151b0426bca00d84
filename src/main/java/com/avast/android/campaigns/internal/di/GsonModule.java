/*
 * Dagger module that configures JSON handling for the campaigns code. A single TypeAdapterFactory
 * and several class-keyed adapters are collected into maps, and provideGson merges them into one
 * Gson. That Gson then feeds the Retrofit converter factory and the two JsonFileParser instances
 * for notifications and native overlays. All consumers of these singletons share the same
 * registrations, so an adapter added here affects both network responses and parsed files.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.constraints.Constraint;
import com.avast.android.campaigns.data.parser.CampaignsAdapterFactory;
import com.avast.android.campaigns.data.parser.ConstraintDeserializer;
import com.avast.android.campaigns.data.parser.JsonFileParser;
import com.avast.android.campaigns.data.pojo.notifications.Color;
import com.avast.android.campaigns.data.pojo.notifications.ColorTypeAdapter;
import com.avast.android.campaigns.data.pojo.notifications.ExtraTypeAdapter;
import com.avast.android.campaigns.data.pojo.notifications.IntentExtra;
import com.avast.android.campaigns.data.pojo.notifications.Notification2;
import com.avast.android.campaigns.data.pojo.notifications.PriorityTypeAdapter;
import com.avast.android.campaigns.data.pojo.overlays.NativeOverlay;
import com.avast.android.notification.safeguard.SafeGuardPriority;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonDeserializer;
import com.google.gson.TypeAdapter;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Singleton;

import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class GsonModule {
    @Provides
    @Singleton
    public TypeAdapterFactory provideTypeAdapterFactory() {
        return CampaignsAdapterFactory.create();
    }

    @Provides
    @ClassKey(Color.class)
    @IntoMap
    public TypeAdapter provideColorAdapter() {
        return new ColorTypeAdapter();
    }

    @Provides
    @ClassKey(IntentExtra.class)
    @IntoMap
    public TypeAdapter provideNotificationAdapter() {
        return new ExtraTypeAdapter();
    }

    @Provides
    @ClassKey(SafeGuardPriority.class)
    @IntoMap
    public TypeAdapter provideSafeguardAdapter() {
        return new PriorityTypeAdapter();
    }

    @Provides
    @ClassKey(Constraint.class)
    @IntoMap
    public JsonDeserializer provideConstraintDeserializer() {
        return new ConstraintDeserializer();
    }

    @Provides
    @Singleton
    public Gson provideGson(TypeAdapterFactory typeAdapterFactory, Map<Class<?>, TypeAdapter> typeAdapters,
                                Map<Class<?>, JsonDeserializer> deserializers) {
        // Gson consults later registrations before earlier ones, so the per-class adapters added
        // below take precedence over the general factory for Color, IntentExtra, SafeGuardPriority
        // and Constraint.
        GsonBuilder gsonBuilder = new GsonBuilder().registerTypeAdapterFactory(typeAdapterFactory);
        for (Map.Entry<Class<?>, TypeAdapter> e : typeAdapters.entrySet()) {
            gsonBuilder.registerTypeAdapter(e.getKey(), e.getValue());
        }
        for (Map.Entry<Class<?>, JsonDeserializer> e : deserializers.entrySet()) {
            // registerTypeAdapter matches only the exact declared type, so the Constraint
            // deserializer applies to values declared as Constraint and not to its subclasses.
            gsonBuilder.registerTypeAdapter(e.getKey(), e.getValue());
        }

        return gsonBuilder.create();
    }

    @Provides
    @Singleton
    public GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @Provides
    @Singleton
    public JsonFileParser<Notification2> provideNotificationParser(Gson gson) {
        return new JsonFileParser<Notification2>(gson, Notification2.class);
    }

    @Provides
    @Singleton
    public JsonFileParser<NativeOverlay> provideNativeOverlayParser(Gson gson) {
        return new JsonFileParser<NativeOverlay>(gson, NativeOverlay.class);
    }
}
