/*
 * Lets the user start a subscription order: a button click hands the msisdn and password from the
 * fragment arguments to the app's billing provider. The fragment is the provider's error listener
 * only between onStart and onStop. An error then shows a non-cancelable retry dialog unless one
 * with the same tag already exists. onSwipe finishes the hosting activity.
 */
package com.avast.android.billing.ui

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.avast.android.billing.BillingProviderImpl
import com.avast.android.billing.ui.exception.ErrorCallback
import com.avast.android.mobilesecurity.MobileSecurityApplication
import com.avast.android.ui.dialogs.DialogFactory
import ua.ixrorex.ams.pro.R
import ua.ixrorex.ams.pro.messages.OnDismissListener
import ua.ixrorex.ams.pro.messages.OnSwipeListener

class ServiceOrderFragment : Fragment(), ErrorCallback, OnSwipeListener, OnDismissListener {

    private lateinit var unbinder: Unbinder

    /**
     * Cast with as, so a provider of any other class throws ClassCastException in onCreate.
     */
    private lateinit var provider: BillingProviderImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        provider = (MobileSecurityApplication.resolve(requireContext())
            .appComponent.billingService().provider as BillingProviderImpl)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_order_service, container, false)
        // The unbinder is released in onDestroyView, because the view can be destroyed and
        // recreated while the fragment instance lives on.
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
    }

    @OnClick(R.id.order_service)
    fun onOrderServiceClicked() {
        val extras = arguments
        // With no arguments the click does nothing; a missing key passes null to
        // createSubscription.
        if (extras != null) {
            provider.createSubscription(
                extras.getString("msisdn"),
                extras.getString("password")
            )
        }
    }

    override fun onStart() {
        super.onStart()
        provider.setErrorListener(this)
    }

    override fun onStop() {
        super.onStop()
        // Clearing the listener stops onError calls, which need an attached context and fragment
        // manager, while the fragment is not started.
        provider.setErrorListener(null)
    }

    override fun onError(error: Throwable) {
        // The tag lookup keeps repeated errors from stacking several dialogs.
        if (requireFragmentManager().findFragmentByTag(DIALOG_ERROR) == null) {
            DialogFactory.createBuilder(requireContext(), requireActivity().supportFragmentManager)
                .setTargetFragment(this, 0)
                .setTag(DIALOG_ERROR)
                .setTitle(R.string.pa_error_dialog_title)
                .setMessage(R.string.account_generic_sign_in_error)
                .setCancelable(false)
                .setPositiveButton(R.string.try_again)
                .setNegativeButton(android.R.string.cancel)
                .show()
        }
    }

    override fun onSwipe(dialogTag: Int) {
        val activity = activity
        activity?.finish()
    }

    /**
     * Dismissal leaves the activity open; only a swipe closes it.
     */
    override fun onDismissed(dialogTag: Int) {
    }

    companion object {

        /**
         * Used both to find an existing dialog and to tag a new one.
         */
        private const val DIALOG_ERROR = "error_dialog"

        /**
         * Creates new instance of this fragment with initialized arguments.
         *
         * @param extras Arguments for the fragment.
         * @return A new fragment instance.
         */
        fun newInstance(extras: Bundle?): Fragment {
            val fragment = ServiceOrderFragment()
            fragment.arguments = extras
            return fragment
        }
    }
}
