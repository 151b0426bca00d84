/*
 * A custom horizontal view that inflates a two-card plan layout into itself and reports taps on
 * either card to an optional listener as a plan number. The init block wires both cards to this
 * view's onClick. onClick matches the tapped view's id against each card's id. Taps are ignored
 * while no listener is set. setSaveText hides the save label for null or blank text; otherwise it
 * shows the label with that text.
 */
package com.avast.android.mobilesecurity.app.billingnative.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.support.constraint.ConstraintLayout
import ua.ixrorex.ams.pro.R

class NativeTwoCardsHorizontalSimple @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {
    /**
     * This is read at click time, so it can be set or replaced after construction.
     */
    var subscribeClickListener: SubscribeClickListener? = null

    fun setSaveText(saveText: String?) {
        if (saveText.isNullOrBlank()) {
            findViewById<TextView>(R.id.save_text)!!.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.save_text)!!.apply {
                visibility = View.VISIBLE
                text = saveText
            }
        }
    }

    /**
     * Invoked when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        // The mutable property is copied into a local so the null check and the call below use the
        // same listener.
        val userListener = subscribeClickListener
        if (userListener != null) {
            val id = v.id
            // The monthly plan is reported as 1, the yearly plan as 0.
            when (id) {
                // The card ids are looked up on every click, and the !! makes the click throw if
                // the layout has no such card. An id matching neither card falls through silently.
                findViewById<ConstraintLayout>(R.id.monthly_button)!!.id -> {
                    userListener.onPlanSelected(1)
                }
                findViewById<ConstraintLayout>(R.id.yearly_button)!!.id -> {
                    userListener.onPlanSelected(0)
                }
            }
        }
    }

    interface SubscribeClickListener {
        /**
         * Called when the user picks a plan.
         * @param plan the chosen plan type
         */
        fun onPlanSelected(plan: Int)
    }

    init {
        // Inflation must come before the lookups below, because the cards exist only once the
        // layout is attached to this LinearLayout.
        inflate(context, R.layout.view_native_two_cards_horizontal_simple, this)
        findViewById<ConstraintLayout>(R.id.monthly_button)!!.setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.yearly_button)!!.setOnClickListener(this)
    }
}
