/*
 * Supplies the application instance as the @Application-qualified Context for the pre-EULA graph.
 */
package com.avast.android.mobilesecurity

import android.content.Context
import com.avast.android.dagger.Application
import dagger.Module
import dagger.Provides

@Module
class PreEulaModule(private val application: MobileSecurityApplication) {

    @Application
    @Provides
    fun provideApplicationContext(): Context {
        return application
    }
}
