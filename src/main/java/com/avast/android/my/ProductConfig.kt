/*
 * Holds a product's consents, license, identity, version, mode, partner id and device name as one
 * immutable value. builder() starts with a device name taken from the hardware brand and model.
 * fromBundle copies an existing config into a builder, overlays any values found in a runtime
 * Bundle, and builds a new instance. A key present in the bundle replaces the current value, and
 * absent keys leave it unchanged.
 */
package com.avast.android.my

import android.os.Build
import android.os.Bundle
import com.google.auto.value.AutoValue
import com.google.gson.Gson
import com.google.gson.TypeAdapter

@AutoValue
abstract class ProductConfig {
    abstract val myConsents: MyAvastConsents

    /**
     * Can be [AlphaProductLicense], [GoogleProductLicense] or [IceProductLicense].
     */
    abstract val productLicense: ProductLicense

    abstract val productId: String

    abstract val productName: String

    abstract val version: Int

    abstract val productMode: String
    abstract val partnerId: String
    abstract val deviceName: String
    abstract fun toBuilder(): Builder
    /**
     * Returns a new instance and leaves this one unchanged, because the overlay is applied to the
     * copy made by toBuilder().
     */
    fun fromBundle(runtimeConfig: Bundle): ProductConfig {
        return toBuilder().applyBundle(runtimeConfig).build()
    }

    @AutoValue.Builder
    abstract class Builder {
        abstract fun setMyConsents(value: MyAvastConsents): Builder
        abstract fun setProductLicense(productLicense: ProductLicense): Builder

        abstract fun setProductMode(value: String): Builder

        abstract fun setPartnerId(value: String): Builder

        abstract fun setDeviceName(value: String): Builder
        abstract fun setVersion(version: Int): Builder
        abstract fun build(): ProductConfig
        abstract fun setDefaultProductMode(value: String): Builder
        protected abstract val defaultProductMode: String
        abstract fun setDefaultPartnerId(value: String): Builder
        protected abstract val defaultPartnerId: String
        abstract val defaultDeviceName: String

        fun applyBundle(bundle: Bundle): Builder {
            // Bundle.getString returns the default when the key maps to null. An explicit null in
            // the bundle therefore resets the value to the builder's default instead of clearing
            // it, and the same holds for partnerId and deviceName.
            if (bundle.containsKey("productMode")) {
                setProductMode(bundle.getString("productMode", defaultProductMode))
            }
            if (bundle.containsKey("partnerId")) {
                setPartnerId(bundle.getString("partnerId", defaultPartnerId))
            }
            if (bundle.containsKey("deviceName")) {
                setDeviceName(bundle.getString("deviceName", defaultDeviceName))
            }
            // A null parcelable under this key is ignored, so the current license is kept; the
            // consents key below behaves the same way.
            if (bundle.containsKey("productLicense")) {
                val productLicense: ProductLicense? = bundle.getParcelable("productLicense")
                if (productLicense != null) {
                    setProductLicense(productLicense)
                }
            }
            if (bundle.containsKey("myConsents")) {
                val consent = bundle.getParcelable<MyAvastConsents?>("myConsents")
                if (consent != null) {
                    setMyConsents(consent)
                }
            }

            return this
        }
    }

    companion object {
        @JvmStatic
        fun typeAdapter(gson: Gson): TypeAdapter<ProductConfig> {
            return MyAvastConsentsConfigValue.MyAvastConsentsConfigTypeAdapter(gson)
        }

        val defaultDeviceName: String
            get() {
                // Blank or null brand and model are handled separately. For example, brand "B"
                // with model "M" gives "B M", a blank brand gives "M", and a blank model gives "B
                // Unknown device".
                val maybeFirstPart = if (Build.BRAND.isNullOrBlank()) "" else Build.BRAND
                val maybeSecondPart = if (Build.MODEL.isNullOrBlank()) "Unknown device" else Build.MODEL
                return if (maybeFirstPart.isEmpty()) maybeSecondPart else "$maybeFirstPart $maybeSecondPart"
            }

        @JvmStatic
        fun builder(): Builder {
            return MyAvastConsentsConfigBase.ConfigBuilderBase()
                .setDeviceName(defaultDeviceName)
        }
    }
}
