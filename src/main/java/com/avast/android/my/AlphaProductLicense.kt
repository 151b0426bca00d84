/*
 * Defines an immutable license value with a wallet key, a container id and an optional partner id.
 * Factory methods reject empty required fields, and a generated Gson adapter handles the JSON
 * form.
 */
package com.avast.android.my

import com.google.auto.value.AutoValue
import com.google.gson.Gson
import com.google.gson.TypeAdapter

@AutoValue
abstract class AlphaProductLicense : ProductLicense() {
    abstract val partnerId: String?
    abstract val walletKey: String
    abstract val containerId: String

    companion object {
        @JvmStatic
        fun create(walletKey: String, containerId: String): AlphaProductLicense {
            // Delegates with a null partner id, so both emptiness checks still apply to this path.
            return createWithPartnerId(null, walletKey, containerId)
        }

        fun createWithPartnerId(
            partnerId: String?,
            walletKey: String,
            containerId: String
        ): AlphaProductLicense {
            // Only zero-length strings are rejected here; a whitespace-only value such as " "
            // passes both checks.
            if (walletKey.isEmpty()) throw IllegalStateException("Empty walletKey")
            if (containerId.isEmpty()) throw IllegalStateException("Empty containerId")

            return AutoValue_AlphaProductLicense(
                partnerId, walletKey, containerId
            )
        }

        @JvmStatic
        fun typeAdapter(gson: Gson): TypeAdapter<AlphaProductLicense> {
            return `$AutoValue_AlphaProductLicense`.GsonTypeAdapter(gson)
        }

    }
}
