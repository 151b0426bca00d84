/*
 * Defines an immutable license value holding a license number, with a generated Gson adapter. It
 * is created through a factory that rejects an empty number.
 */
package com.avast.android.my

import com.google.auto.value.AutoValue
import com.google.gson.Gson
import com.google.gson.TypeAdapter

@AutoValue
abstract class IceProductLicense : ProductLicense() {
    abstract val licenseNumber: String

    companion object {
        @JvmStatic
        fun create(licenseNumber: String): IceProductLicense {
            // Only a zero-length number throws; whitespace-only input is accepted.
            if (licenseNumber.isEmpty()) throw IllegalStateException("Empty licenseNumber")
            return AutoValue_IceProductLicense(licenseNumber)
        }

        @JvmStatic
        fun typeAdapter(gson: Gson): TypeAdapter<IceProductLicense> {
            return `$AutoValue_IceProductLicense`.GsonTypeAdapter(gson)
        }

    }
}
