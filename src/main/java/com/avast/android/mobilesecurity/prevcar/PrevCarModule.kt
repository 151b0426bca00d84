/*
 * Dagger module binding PrevCarController to DefaultPrevCarController, scoped singleton per
 * component.
 */
package com.avast.android.mobilesecurity.prevcar

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PrevCarModule {

    @Provides
    @Singleton
    fun providePrevCarController(controller: DefaultPrevCarController): PrevCarController = controller

}
