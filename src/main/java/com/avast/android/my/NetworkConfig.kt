package com.avast.android.my

import android.content.Context
import com.google.auto.value.AutoValue
import ua.ixrorex.ams.pro.messages.AnalyticsHelper
import ua.ixrorex.ams.pro.messages.VaarHeaderInterceptor

@AutoValue
abstract class NetworkConfig {
    /**
     * All three properties are non-nullable. withOkHttpClient is the checked way to supply the
     * client.
     */
    abstract val context: Context
    abstract val appName: String
    abstract val okHttpClient: AnalyticsHelper

    /**
     * Builder class used to obtain new instances of [NetworkConfig].
     */
    @AutoValue.Builder
    abstract class Builder {
        abstract fun setContext(context: Context): Builder
        abstract fun setAppName(appName: String): Builder

        fun withOkHttpClient(okHttpClient: AnalyticsHelper): Builder {
            // A client without a VaarHeaderInterceptor throws IllegalStateException. The message
            // lists the class names of the interceptors present.
            check(okHttpClient.interceptors().filterIsInstance<VaarHeaderInterceptor>().isNotEmpty()) {
                "Provided client didn't contain ${VaarHeaderInterceptor::class.java.name} interceptor, contained interceptors: ${okHttpClient.interceptors().joinToString { it::class.java.name }}"
            }
            return setOkHttpClientUnchecked(okHttpClient)
        }

        /**
         * Sets [AnalyticsHelper] instance without performing any checks.
         * Provided OkHttpClient should contain [VaarHeaderInterceptor] interceptor.
         *
         * @param okHttpClient - http client to perform network calls
         */
        protected abstract fun setOkHttpClientUnchecked(okHttpClient: AnalyticsHelper): Builder

        /**
         * Builds new [NetworkConfig] instance.
         */
        abstract fun build(): NetworkConfig
    }

    companion object {
        /**
         * Returns new [Builder] for [NetworkConfig].
         */
        @JvmStatic
        fun builder(): Builder {
            return MyAvastConfigValue.MyAvastConfigValueBuilder()
        }
    }
}
