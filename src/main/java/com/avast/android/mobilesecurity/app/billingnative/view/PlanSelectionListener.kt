/*
 * A callback that receives a chosen plan as an integer code.
 */
package com.avast.android.mobilesecurity.app.billingnative.view

interface PlanSelectionListener {
    fun onPlanSelected(plan: Int)
}
