/*
 * Models four nullable consent flags as an immutable, parcelable value whose Gson field names are
 * the short keys in the annotations. The builder() factory pre-fills every flag with
 * defaultConsent, so callers override only the flags they know. Any flag they leave alone keeps
 * that default.
 */
package com.avast.android.my

import android.os.Parcelable
import com.google.auto.value.AutoValue
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName

@AutoValue
abstract class MyAvastConsents : Parcelable {
    @SerializedName("prodMkt")
    abstract fun getProdMarketing(): Boolean?

    @SerializedName("prodDev")
    abstract fun getProdDev(): Boolean?

    @SerializedName("3rdPartyApps")
    abstract fun get3rdPartyApps(): Boolean?

    @SerializedName("3rdPartyAnalyt")
    abstract fun get3rdPartyAnalytics(): Boolean?

    @AutoValue.Builder
    abstract class Builder {
        abstract fun setProdMarketing(prodMarketing: Boolean?): Builder
        abstract fun setProdDev(prodDev: Boolean?): Builder
        abstract fun set3rdPartyApps(thirdPartyApps: Boolean?): Builder
        abstract fun set3rdPartyAnalytics(thirdPartyAnalytics: Boolean?): Builder
        abstract fun build(): MyAvastConsents
    }

    companion object {

        /**
         * The private setter is never called in this companion, so the value remains null and
         * builder() pre-fills every flag with null.
         */
        var defaultConsent: Boolean? = null
            private set

        @JvmStatic
        fun typeAdapter(gson: Gson): TypeAdapter<MyAvastConsents> {
            return `$AutoValue_MyAvastConsents`.GsonTypeAdapter(gson)
        }

        @JvmStatic
        fun builder(): Builder {
            return `$$AutoValue_MyAvastConsents`.MyAvastConsentsBuilder()
                .setProdMarketing(defaultConsent)
                .setProdDev(defaultConsent)
                .set3rdPartyApps(defaultConsent)
                .set3rdPartyAnalytics(defaultConsent)
        }
    }
}
