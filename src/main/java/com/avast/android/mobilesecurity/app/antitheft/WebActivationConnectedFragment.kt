/*
 * Shows the connected account, with a fixed title and the first email, and lets the user open the
 * account portal or disconnect. The provider is fetched in onCreate and then read by onViewCreated
 * and onDismissed. Disconnecting goes through a confirmation dialog that targets this fragment
 * with request code 1, and its result comes back through onDismissed. On confirmation the fragment
 * stops anti-theft, shows a deactivation notification, removes the first account and leaves the
 * web activation flow.
 */
package com.avast.android.mobilesecurity.app.antitheft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.avast.android.mobilesecurity.MobileSecurityApplication
import com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationFactory
import com.avast.android.mobilesecurity.app.main.routing.Navigator
import com.avast.android.mobilesecurity.tracking.TrackingEvents
import com.avast.android.mobilesecurity.util.AppFlavor
import com.avast.android.notification.NotificationBuilder2
import com.avast.android.ui.dialogs.DialogFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_account_connected.*
import ua.ixrorex.ams.pro.R
import ua.ixrorex.ams.pro.messages.AntiTheftManager
import ua.ixrorex.ams.pro.messages.AuthorizedFragment
import ua.ixrorex.ams.pro.messages.BrowserUtils
import ua.ixrorex.ams.pro.messages.MyAvastProvider
import ua.ixrorex.ams.pro.messages.OnDismissListener

class WebActivationConnectedFragment : AuthorizedFragment(), OnDismissListener {

    @Inject lateinit var activityRouter: Navigator
    @Inject lateinit var notificationFactory: AntiTheftNotificationFactory
    @Inject lateinit var notificationManager: NotificationBuilder2
    /**
     * Assigned in onCreate; onViewCreated and onDismissed rely on running after it.
     */
    private lateinit var myAvastProvider: MyAvastProvider

    override fun getTitle(): String =
        getString(R.string.settings_account)

    override fun getTrackingScreenName(): String =
        TrackingEvents.ScreenId.WEB_CONTROL.id

    override fun injectDependencies() {
        MobileSecurityApplication.resolve(requireActivity()).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myAvastProvider = AntiTheftManager.getInstance(requireContext()).myAvastProvider
        // Sends the WEB_ACTIVATION screen view on top of the WEB_CONTROL name this fragment
        // reports through getTrackingScreenName.
        tracker.sendScreenView(TrackingEvents.ScreenId.WEB_ACTIVATION.id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_account_connected, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        account_connected_title.text = connectedAsTitle

        // Shows only the first email of the provider's list.
        account_connected_email.text = myAvastProvider.emails[0]
    }

    /**
     * The click handlers exist only between onStart and onStop, so taps cannot open the portal or
     * the dialog while the fragment is stopped.
     */
    override fun onStart() {
        super.onStart()

        account_web.setOnClickListener { openAccountWebsite() }
        account_disconnect.setOnClickListener { showDisconnectDialog() }
    }

    override fun onStop() {
        super.onStop()

        account_web.setOnClickListener(null)
        account_disconnect.setOnClickListener(null)
    }

    private fun openAccountWebsite() {
        // The app flavor picks which of two portal addresses to open.
        val webUrl = if (AppFlavor.isAvg()) "https://portal-two.example" else "https://portal-one.example"
        BrowserUtils.openUrl(requireActivity(), webUrl)
    }

    override fun onDismissed(result: Int) {
        // Only result 1 runs the disconnect; any other result leaves the account connected and the
        // screen unchanged.
        if (result == 1) {
            AntiTheftManager.getInstance(requireContext()).stop()

            // notify that anti-theft has been deactivated
            val notification = notificationFactory.createNotification()
            notificationManager.show(2224, R.id.notification_antitheft_deactivated, notification)

            // Only the first account is passed to removeAccount; an empty list skips this step.
            val connectedAccounts = myAvastProvider.accounts
            val account = connectedAccounts.firstOrNull()
            if (account != null)
                myAvastProvider.removeAccount(account)

            // Passes this fragment's own arguments on to screen 47 before the web activation flow
            // finishes.
            activityRouter.openScreen(context, 47, arguments)
            finishWebActivation()
        }
    }

    /**
     * Rebuilt from resources on each read; the replacement string fills the placeholder in the
     * title format.
     */
    private val connectedAsTitle: String
        get() = getString(R.string.account_connected_as_title, getString(R.string.account_connected_as_title_replacement))

    private fun showDisconnectDialog() {
        // Request code 1 in setTargetFragment sends the dialog's outcome back to this fragment's
        // onDismissed.
        DialogFactory.newBuilder(requireContext(), fragmentManager)
                .setTitle(R.string.account_disconnect_dialog_title)
                .setMessage(R.string.account_disconnect_dialog_message)
                .setPositiveButton(R.string.account_disconnect_dialog_positive_button)
                .setNegativeButton(R.string.cancel)
                .setTargetFragment(this, 1)
                .show()
    }

    companion object
}
