/*
 * Implements PrevCarController with enable and disable that do nothing.
 */
package com.avast.android.mobilesecurity.prevcar

import javax.inject.Inject

class DefaultPrevCarController @Inject constructor() : PrevCarController {

    override fun enable() { }

    override fun disable() { }

}
