/*
 * Shows a single-pane layout and adds an order fragment built from the launching intent's extras,
 * so the msisdn and password it reads arrive as that fragment's arguments.
 */
package com.avast.android.billing.ui

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import ua.ixrorex.ams.pro.R

/**
 * Host activity for [ServiceOrderFragment].
 */
class ServiceOrderActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_pane)
        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        ft.add(R.id.single_pane_content, ServiceOrderFragment.newInstance(intent.extras))
        ft.commit()
    }

    companion object
}
