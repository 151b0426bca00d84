/*
 * Pairs an interval with a package name in one immutable value.
 */
package com.avast.android.mobilesecurity.app.privacy

internal data class Request(val interval:Int,
                            val packageName:String)
