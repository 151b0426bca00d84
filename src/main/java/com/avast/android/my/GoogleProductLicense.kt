/*
 * Defines an immutable license value holding one license key, with a generated Gson adapter and no
 * validating factory.
 */
package com.avast.android.my

import com.google.auto.value.AutoValue
import com.google.gson.Gson
import com.google.gson.TypeAdapter

@AutoValue
abstract class GoogleProductLicense : ProductLicense() {
    abstract val licenseKey: String

    companion object {
        @JvmStatic
        fun typeAdapter(gson: Gson): TypeAdapter<GoogleProductLicense> {
            return `$AutoValue_GoogleProductLicense`.GsonTypeAdapter(gson)
        }

    }
}
