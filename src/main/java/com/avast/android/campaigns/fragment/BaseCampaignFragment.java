/*
 * Hosts one campaign message screen. onCreateView injects dependencies and restores the messaging
 * key, analytics session, placement and options from saved state or from the arguments. It then
 * inflates the subclass layout either as the whole view or inside a ConstraintLayout dialog sized
 * through guidelines. onViewCreated starts a background metadata lookup, and when it ends on the
 * UI thread the subclass callback from createLoadCallback runs. notifyLoaded turns the first load
 * that found metadata into a single onPrimaryAction call, and cleanup makes onDismissed run at
 * most once per instance, whether a close control or onDestroyView triggers it.
 */
package com.avast.android.campaigns.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;

import com.avast.android.campaigns.CampaignKey;
import com.avast.android.campaigns.EventTracker;
import com.avast.android.campaigns.Event2;
import com.avast.android.campaigns.MessagingKey;
import com.avast.android.campaigns.Resources2;
import com.avast.android.campaigns.data.pojo.Action;
import com.avast.android.campaigns.data.pojo.options.MessagingOptions;
import com.avast.android.campaigns.internal.CampaignsCore;
import com.avast.android.campaigns.internal.di.ComponentHolder;
import com.avast.android.campaigns.internal.http.metadata.HttpMetadataProvider;
import com.avast.android.campaigns.internal.http.metadata.MessagingMetadata;
import com.avast.android.campaigns.tracking.Analytics;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.ActionIntentBuilder;
import ua.ixrorex.ams.pro.messages.CampaignPreferences;
import ua.ixrorex.ams.pro.messages.ExitOverlayShownEvent;
import ua.ixrorex.ams.pro.messages.ParcelableBundles;
import ua.ixrorex.ams.pro.messages.PurchaseDetailBase;

/**
 * Base fragment for campaign messages
 */
public abstract class BaseCampaignFragment extends Fragment {

    @Inject
    protected EventTracker mPurchaseFlowTrackingHelper;

    @Inject
    protected EventBus mEventBus;

    @Inject
    protected HttpMetadataProvider mMetadataStorage;

    protected MessagingKey messagingKey;

    protected Analytics analytics;

    protected String placement;

    protected String origin;

    protected MessagingOptions messagingOptions;

    protected int originType;

    @Inject
    protected CampaignPreferences mSettings;

    /**
     * Height-to-width ratio of the dialog content: portrait multiplies the short screen side by
     * it, landscape divides by it.
     */
    final float OVERLAY_SCALE = 1.5f;

    @Inject
    protected ActionIntentBuilder mActionHelper;

    /**
     * Stays true until notifyLoaded sees metadata, so only the first notification with metadata
     * reaches onPrimaryAction.
     */
    private boolean loadPending = true;

    /**
     * Set by the first restoreArguments, so later onCreateView calls on the same instance keep the
     * fields already restored.
     */
    private boolean dataLoaded;

    private boolean cleanedUp;

    /**
     * Written by LoadMetadataTask on a background thread and read on the UI thread by notifyLoaded
     * and the getters; null until a lookup returns something.
     */
    private MessagingMetadata metadata;

    private MessagingMetadata loadMetadata() {
        // Without a key there is nothing to look up; the load then ends with null metadata and
        // notifyLoaded ignores it.
        if (messagingKey != null) {
            return mMetadataStorage.findMessagingMetadata(messagingKey);
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        injectDependencies();

        // Saved state wins over arguments; onSaveInstanceState writes the fields under the same
        // keys the argument bundle uses.
        if (savedInstanceState != null) {
            restoreArguments(savedInstanceState);
        } else {
            Bundle args = getArguments();
            restoreArguments(args);

            // Recorded only when there is no saved state, so a recreation does not count the exit
            // overlay as shown again.
            if ("overlay_exit".equals(placement)) {
                CampaignsCore.getInstance().saveEventAndRefresh(new ExitOverlayShownEvent(), false);
            }
        }

        View rootView;
        View contentView;
        int layout = getLayoutResource();

        // Dialog mode: the content layout goes into the stub of a wrapper whose guidelines can
        // only be set once the wrapper has real dimensions.
        if (this.messagingOptions != null && this.messagingOptions.dialog()) {
            rootView = inflater.inflate(Resources2.Layout.dialog_layout, container, false);
            // A positive percent from the options wins; zero or negative falls back to the stored
            // dialog side setting.
            int side = (this.messagingOptions.smallestSidePercent() > 0) ? this.messagingOptions.smallestSidePercent() : mSettings.getDialogSide();
            ViewStub stub = (ViewStub) rootView.findViewById(Resources2.Id.overlay_dialog_content_stub);
            stub.setLayoutResource(layout);
            contentView = stub.inflate();
            // Kept hidden until the guidelines are applied, so the content never appears at
            // unsized bounds.
            contentView.setVisibility(View.GONE);

            // A tap on the wrapper around the content acts like pressing back.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseCampaignFragment.this.getActivity().onBackPressed();
                }
            });

            final int percent = side;
            final View root = rootView;
            final View finalContentView = contentView;

            rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removes itself on the first layout so the guidelines are computed
                            // once; below Jelly Bean only the older method name exists.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                root.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            } else {
                                root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }

                            // The cast relies on the dialog layout's root being a
                            // ConstraintLayout.
                            applyDialogGuidelines((ConstraintLayout) root, percent, root.getWidth(), root.getHeight());
                            finalContentView.setVisibility(View.VISIBLE);
                        }
                    });

        } else {
            rootView = inflater.inflate(getLayoutResource(), container, false);
            contentView = rootView;
        }

        // Runs before onViewReady, so a subclass can still replace the themed background with its
        // own color.
        applyBackground(contentView);

        onViewReady(contentView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Covers dismissals that skipped a close control; if one already called cleanup, its flag
        // keeps onDismissed from running twice.
        cleanup();
    }

    /**
     * Creates action intent and attaches all common extras
     *
     * @param action notification action
     * @return action intent with common extras
     */
    protected Intent createActionIntent(Action action) {
        Intent intent = mActionHelper.buildIntent(action, getContext());

        // Campaign extras are added only when id and category are both non-empty; the origin extra
        // carries the messaging id, not the origin field.
        String id = messagingKey.getCampaignKey().getCampaignId();
        String category = messagingKey.getCampaignKey().getCategory();
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(category)) {
            intent.putExtra("com.avast.android.notification.campaign", id);
            intent.putExtra("com.avast.android.notification.campaign_category", category);
        }
        intent.putExtra("com.avast.android.origin", messagingKey.getMessagingId());
        intent.putExtra("com.avast.android.origin_type", getOriginType());
        ParcelableBundles.putParcelableExtra(intent, "com.avast.android.session", analytics);

        return intent;
    }

    private int getOriginType() {
        // Both overlay placements map to 2 and anything else to 4; for example the placement
        // "unknown" gives 4.
        switch (this.placement) {
            case "overlay_exit":
            case "overlay":
                return 2;
            default:
                return 4;
        }
    }

    // Sizes the dialog through its guidelines, keeping its height at 1.5 times its width.
    private void applyDialogGuidelines(ConstraintLayout root, int side, int width, int height) {
        ConstraintSet set = new ConstraintSet();
        set.clone(root);

        // Portrait example: side 80 on a 1080x1920 root gives ratio 0.8 and side margins of 0.1.
        // Then dialogRatio is 0.8*1080*1.5/1920 = 0.675 and the top and bottom margins are 0.1625,
        // an 864x1296 px box.
        float ratio = side / 100f;
        float sideMargin;
        // At 100 percent or more there is no margin; otherwise the unused fraction is split
        // equally between both sides.
        if (ratio >= 1) {
            sideMargin = 0;
        } else {
            sideMargin = (1 - ratio) / 2;
        }

        // The short side sets the dialog width in portrait and its height in landscape, so the box
        // keeps its shape across rotation.
        int min = Math.min(width, height);
        int max = Math.max(width, height);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            float dialogRatio = ratio * min * OVERLAY_SCALE / max;
            float dialogMargin;
            // Clamped so a box larger than the screen fills it instead of producing negative
            // margins.
            if (dialogRatio >= 1) {
                dialogMargin = 0;
            } else {
                dialogMargin = (1 - dialogRatio) / 2;
            }
            set.setGuidelinePercent(Resources2.Id.overlay_dialog_left_guideline, sideMargin);
            set.setGuidelinePercent(Resources2.Id.overlay_dialog_right_guideline, 1 - sideMargin);
            set.setGuidelinePercent(Resources2.Id.overlay_dialog_top_guideline, dialogMargin);
            set.setGuidelinePercent(Resources2.Id.overlay_dialog_bottom_guideline, 1 - dialogMargin);
        } else {/*landscape*/
            // In landscape the long axis is horizontal: the width comes from dividing by the
            // scale, and the percent-based margins go to top and bottom.
            float dialogRatio = ratio * min / OVERLAY_SCALE / max;
            float dialogMargin;
            if (dialogRatio >= 1) {
                dialogMargin = 0;
            } else {
                dialogMargin = (1 - dialogRatio) / 2;
            }
            set.setGuidelinePercent(Resources2.Id.overlay_dialog_left_guideline, dialogMargin);
            set.setGuidelinePercent(Resources2.Id.overlay_dialog_right_guideline, 1 - dialogMargin);
            set.setGuidelinePercent(Resources2.Id.overlay_dialog_top_guideline, sideMargin);
            set.setGuidelinePercent(Resources2.Id.overlay_dialog_bottom_guideline, 1 - sideMargin);
        }

        set.applyTo(root);
    }

    protected void applyBackground(View rootView) {
        TypedValue value = new TypedValue();
        // Resolves colorBackground following references, so a theme that points at a drawable
        // yields a resourceId instead of a color.
        getActivity().getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);

        // Only types inside the color-int range are used as a color; anything else is loaded as a
        // drawable resource.
        boolean isColorAttribute = value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;

        if (isColorAttribute) {
            rootView.setBackgroundColor(value.data);
        } else {
            ViewCompat.setBackground(rootView, getActivity().getResources().getDrawable(value.resourceId));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The lookup is asynchronous, so onContentReady runs before the metadata arrives.
        loadMetadataAsync();
        onContentReady();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Each value is stored only when present, under the keys restoreArguments reads back.
        if (messagingKey != null) {
            outState.putParcelable("messaging_key", messagingKey);
        }
        if (analytics != null) {
            ParcelableBundles.putParcelableBundle(outState, "com.avast.android.session", analytics);
        }
        if (!TextUtils.isEmpty(placement)) {
            outState.putString("messaging_placement", placement);
        }
        if (messagingOptions != null) {
            outState.putParcelable("messaging_options", messagingOptions);
        }
        outState.putString("com.avast.android.origin", origin);
        outState.putInt("com.avast.android.origin_type", originType);
    }

    protected void injectDependencies() {
        // Subclasses override this to use an injection that also fills fields they declare.
        ComponentHolder.getComponent().injectCampaignFragment(this);
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public MessagingKey getMessagingKey() {
        return messagingKey;
    }

    private void restoreArguments(Bundle args) {

        // Guarded so a second onCreateView on the same instance does not replace the analytics
        // session or the messaging key already in use.
        if (!isDataLoaded()) {
            this.origin = args.getString("com.avast.android.origin");
            originType = args.getInt("com.avast.android.origin_type", 4);
            analytics = (Analytics) ParcelableBundles.getParcelableBundle(args, "com.avast.android.session");
            restoreMessagingKey(args);
            if (analytics == null) {
                // A missing session gets a fresh Analytics, so analytics is non-null after any
                // restore that reaches this point.
                analytics = Analytics.create();
            }
            messagingOptions = args.getParcelable("messaging_options");
            // The "unknown" default gives getOriginType a string to switch on when the bundle has
            // no placement.
            placement = args.getString("messaging_placement", "unknown");
            onArgumentsRestored(args);
            markDataLoaded();
        }
    }

    private void restoreMessagingKey(Bundle args) {
        // A parcelled key wins; otherwise one is built from notification extras, with "default",
        // "nocampaign" and "purchase_screen" filling any missing part.
        messagingKey = args.getParcelable("messaging_key");
        if (messagingKey == null) {
            String category = args
                    .getString("com.avast.android.notification.campaign_category", "default");
            String id = args.getString("com.avast.android.notification.campaign", "nocampaign");
            messagingKey = MessagingKey.create(args.getString("com.avast.android.campaigns.messaging_id", "purchase_screen"),
                    CampaignKey.create(id, category));
        }
    }

    /**
     * Method to be used from children fragments in order to mark messaging as loaded.
     */
    protected final void notifyLoaded() {
        // Without metadata the call is ignored and loadPending stays true, so a later call after a
        // successful load can still fire onPrimaryAction.
        if (metadata == null) {
            return;
        }
        if (isLoadPending()) {
            onPrimaryAction();
        }

        loadPending = false;
    }

    protected void cleanup() {
        // Close controls and onDestroyView both call this; the flag limits onDismissed to one call
        // per instance.
        if (!cleanedUp) {
            onDismissed();
            cleanedUp = true;
        }
    }

    /**
     * Called when view is ready but before data is possibly loaded via http.
     */
    protected abstract void onViewReady(View view);

    protected abstract int getLayoutResource();

    /**
     * Callback when content is ready, called later than {@link #onViewReady(View)} but still before data is possibly loaded via http.
     */
    protected abstract void onContentReady();

    /**
     * Called once, when the messaging metadata has been loaded for the first time.
     */
    protected abstract void onPrimaryAction();

    protected abstract void onSecondaryAction();

    public String getContentId() {
        // Like getIpmTest, returns null until the metadata task has stored a result.
        return metadata != null ? metadata.getContentIdentifier() : null;
    }

    public String getIpmTest() {
        if (metadata != null) {
            return metadata.getIpmTest();
        }
        return null;
    }

    public int getOriginTypeValue() {
        return originType;
    }

    public String getOriginValue() {
        return origin;
    }

    /**
     * Static and holding the fragment only weakly, so a pending lookup does not keep a destroyed
     * fragment alive; if it is gone, both steps are skipped.
     */
    private static final class LoadMetadataTask extends AsyncTask<Void, Void, Void> {
        private final WeakReference<BaseCampaignFragment> fragmentRef;

        LoadMetadataTask(BaseCampaignFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        protected Void doInBackground(Void[] params) {
            BaseCampaignFragment fragment = fragmentRef.get();
            if(fragment != null) {
                // Runs off the UI thread; the callback that reads the field is created only
                // afterwards, in onPostExecute.
                fragment.metadata = fragment.loadMetadata();
            }

            return null;
        }

        /*Performed on UI thread*/
        @Override
        protected void onPostExecute(Void result) {
            this.notifyCompletion(result);
        }

        protected void notifyCompletion(Void unused) {
            BaseCampaignFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // A fresh callback is asked for on each completion; a null one means the subclass
                // wants no notification.
                Callback callback = fragment.createLoadCallback();
                if (callback != null) {
                    callback.onComplete();
                }
            }
        }

    }

    private void loadMetadataAsync() {
        new LoadMetadataTask(this).execute();
    }

    protected abstract Callback createLoadCallback();

    protected abstract void onDismissed();

    protected abstract void onArgumentsRestored(Bundle args);

    protected boolean isLoadPending() {
        return loadPending;
    }

    protected boolean isDataLoaded() {
        return dataLoaded;
    }

    protected void markDataLoaded() {
        dataLoaded = true;
    }

    public interface ActionListener {
        void onAction(PurchaseDetailBase detail, Event2 event, CampaignFragmentListener listener);
    }

    protected interface Callback {
        void onComplete();
    }

}
