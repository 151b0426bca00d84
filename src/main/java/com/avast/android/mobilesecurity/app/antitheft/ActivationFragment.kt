/*
 * Runs the anti-theft setup checklist: four numbered steps (PIN code, permissions, account,
 * pattern) and an activate button. onViewCreated sets each step's labels and click handler once.
 * onResume re-reads the real state every time the screen becomes visible, so work finished on
 * other screens shows up as done here. Each step opens another screen through the navigator, and
 * the PIN and pattern screens get a flag asking them to return to this one. The activate button
 * needs only the PIN, permission and account steps; activating marks setup complete, starts
 * anti-theft if configured and moves on.
 */
package com.avast.android.mobilesecurity.app.antitheft

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.avast.android.adc.Adc
import com.avast.android.mobilesecurity.MobileSecurityApplication
import com.avast.android.mobilesecurity.antitheft.AntiTheftAccountHelper
import com.avast.android.mobilesecurity.app.main.routing.Navigator
import com.avast.android.mobilesecurity.tracking.TrackingEvents
import com.avast.android.mobilesecurity.util.PermissionUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_at_activation.*
import ua.ixrorex.ams.pro.R
import ua.ixrorex.ams.pro.messages.AntiTheftManager
import ua.ixrorex.ams.pro.messages.AuthorizedFragment
import ua.ixrorex.ams.pro.messages.Settings2

class ActivationFragment : AuthorizedFragment() {

    @Inject lateinit var activityRouter: Navigator
    @Inject lateinit var antiTheftAccountHelper: AntiTheftAccountHelper
    @Inject lateinit var settings: Settings2

    override fun getTitle(): String =
        getString(R.string.antitheft_setup_title)

    override fun getTrackingScreenName(): String =
        TrackingEvents.ScreenId.ACTIVATION.id

    override fun injectDependencies() {
        MobileSecurityApplication.resolve(requireActivity()).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_at_activation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpItems()
    }

    /**
     * Uses the Kotlin synthetic view ids from fragment_at_activation, so it must run after the
     * layout is inflated.
     */
    private fun setUpItems() {
        val color = ContextCompat.getColor(requireContext(), R.color.ui_grey)
        at_setup_required_steps_header.setTitleTextColor(color)
        at_setup_optional_steps_header.setTitleTextColor(color)

        // The counter numbers the steps in the order of the blocks below, giving 1 to 4; moving a
        // block changes the numbers shown.
        var position = 0
        at_set_up_new_pin_code.setPosition(++position)
        at_set_up_new_pin_code.setTitle(R.string.antitheft_setup_step_pin_code_title)
        at_set_up_new_pin_code.setSubtitle(R.string.antitheft_setup_step_pin_code_description)
        at_set_up_new_pin_code.setOnClickListener { openPinSetup() }

        at_grant_necessary_permissions.visibility = View.VISIBLE
        at_grant_necessary_permissions.setPosition(++position)
        at_grant_necessary_permissions.setTitle(R.string.antitheft_setup_step_permissions_title)
        at_grant_necessary_permissions.setSubtitle(R.string.antitheft_setup_step_permissions_description)
        at_grant_necessary_permissions.setOnClickListener { openPermissionSettings() }

        at_set_up_avast_account.visibility = View.VISIBLE
        at_set_up_avast_account.setPosition(++position)
        at_set_up_avast_account.setTitle(R.string.antitheft_setup_step_account_title)
        at_set_up_avast_account.setSubtitle(R.string.antitheft_setup_step_account_description)
        at_set_up_avast_account.setOnClickListener { openWebActivation() }

        at_set_new_pattern.setPosition(++position)
        at_set_new_pattern.setTitle(R.string.antitheft_setup_step_set_pattern_title)
        at_set_new_pattern.setSubtitle(R.string.antitheft_setup_step_set_pattern_description)
        // Lock mode 2 is set before the pattern screen opens; if no pattern exists on return,
        // updatePatternState puts the mode back to 0.
        at_set_new_pattern.setOnClickListener {
            settings.appLocking.setCurrentLockMode(2)
            openPatternSetup()
        }

        at_setup_activate_button.setOnClickListener { activate() }
    }

    override fun onResume() {
        super.onResume()
        refreshSetupState()
    }

    /**
     * The PIN, account and permission steps are switched to their done look only when their check
     * passes; a failing check leaves those views as they already are.
     */
    private fun refreshSetupState() {
        val pinCodeSet = AntiTheftManager.getInstance(requireContext()).getPinManager().isEnabled
        if (pinCodeSet) {
            at_set_up_new_pin_code.setChecked(true)
            at_set_up_new_pin_code.setTitle(R.string.set_up_new_pin_code_title_done)
            at_set_up_new_pin_code.setSubtitle(R.string.set_up_new_pin_code_description_done)
        }

        // account
        val accountSet = antiTheftAccountHelper.isAccountConnected()
        if (accountSet) {
            at_set_up_avast_account.setChecked(true)
            at_set_up_avast_account.setTitle(R.string.set_up_web_control_title_done)
            at_set_up_avast_account.setSubtitle(R.string.set_up_web_control_description_done)
        }

        // Uses the same permission list and check as openPermissionSettings, so the step is shown
        // done exactly when tapping it would do nothing.
        val permissionsGranted = PermissionUtils.arePermissionsGranted(context, false, settings.antiTheft.permissions)
        if (permissionsGranted) {
            at_grant_necessary_permissions.setChecked(true)
            at_grant_necessary_permissions.setTitle(R.string.grant_necessary_permission_title_done)
            at_grant_necessary_permissions.setSubtitle(null)
        }

        // pattern
        updatePatternState()

        // The pattern is not part of this rule. For example, PIN set and permissions granted but
        // no account leaves the button disabled, while a missing pattern alone does not.
        at_setup_activate_button.isEnabled = pinCodeSet && permissionsGranted && accountSet
    }

    /**
     * Unlike the other steps, the pattern step's checked state is written on every call, both true
     * and false.
     */
    private fun updatePatternState() {
        val patternSet = settings.pin.isPatternSet
        at_set_new_pattern.setChecked(patternSet)
        if (patternSet) {
            at_set_new_pattern.setTitle(R.string.set_new_pattern_title_done)
            at_set_new_pattern.setSubtitle(R.string.set_up_new_pin_code_description_done)
        }

        // Undoes the lock mode set by the pattern step's click when the user came back without
        // saving a pattern; other lock modes are left alone.
        if (patternSet == false) {
            if (settings.appLocking.getCurrentLockMode() == 2) {
                settings.appLocking.setCurrentLockMode(0)
            }
        }
        // The step can be tapped only when the pattern feature is enabled and no pattern exists
        // yet, so a saved pattern cannot be set again from here.
        at_set_new_pattern.isEnabled = settings.pin.isPatternEnabled && !patternSet
    }

    private fun openWebActivation() {
        val extras = WebActivationActivity.prepareWebActivationExtras(true)
        // The true argument is handed to WebActivationActivity when it builds the extras for
        // screen 44.
        activityRouter.openScreen(context, 44, extras)
    }

    private fun openPinSetup() {
        val extras = Bundle()
        // The PIN screen gets lock mode 0 plus the return flag, the counterpart of the pattern
        // step setting mode 2.
        extras.putInt("force_lock_mode_set", 0)
        extras.putBoolean("antitheft_return_to_activation", true)
        activityRouter.openScreen(context, 58, extras)
    }

    private fun openPatternSetup() {
        val extras = Bundle()
        extras.putBoolean("antitheft_return_to_activation", true)
        activityRouter.openScreen(context, 59, extras)
    }

    /**
     * Does nothing when every permission is already granted.
     */
    private fun openPermissionSettings() {
        if (!PermissionUtils.arePermissionsGranted(context, false, settings.antiTheft.permissions))
            activityRouter.openScreen(context, 54)
    }

    /**
     * Order matters: the setup-complete flag is stored first, then the manager starts only if it
     * reports itself configured, then the Adc queue is flushed before navigating and sending the
     * completion event through the inherited tracker.
     */
    private fun activate() {
        settings.antiTheft.setInitialSetupComplete()
        val antiTheftManager = AntiTheftManager.getInstance(requireContext())

        if (antiTheftManager.isConfigured) {
            antiTheftManager.start()
        }

        Adc.getInstance().flushQueue()
        val extras = Bundle()
        extras.putBoolean("extra_coming_from_interstitial", true)
        // The extra marks that the next screen is reached from this setup flow; the trailing true
        // is a further navigator option.
        activityRouter.openScreen(context, 40, extras, true)
        tracker.sendEvent(TrackingEvents.EventType2.ACTIVATION_COMPLETE.event)
    }
}
