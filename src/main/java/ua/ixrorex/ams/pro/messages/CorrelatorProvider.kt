package ua.ixrorex.ams.pro.messages

import com.google.android.gms.ads.Correlator

import javax.inject.Singleton

/**
 * Provides a single [Correlator] instance, created on first use.
 */
@Singleton
class CorrelatorProvider {

    private val correlatorLazy = lazy {
        Correlator()
    }

    /**
     * Every call returns the same instance; Kotlin's default lazy creates it once, even across
     * threads.
     */
    fun getCorrelator(): Correlator {
        return correlatorLazy.value
    }
}
