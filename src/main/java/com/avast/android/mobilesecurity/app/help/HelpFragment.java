/*
 * Shows help topics read from an RSS feed in an expandable list, with a header holding the FAQ and
 * premium-support rows and an optional forum footer card. On view creation it reuses an adapter
 * kept by the retained fragment. Otherwise it starts a background FeedLoadTask when a network is
 * connected, or shows the offline panel when none is. While offline, onStart and connectivity
 * events from the bus restart the load, and an empty feed result returns the screen to offline
 * mode. Expanding a group collapses the previously expanded one, and a topic's action opens a web
 * view screen through the navigator.
 */
package com.avast.android.mobilesecurity.app.help;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.subscription.PurchaseActivity;
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.base.BaseToolbarFragment;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.util.ThrottledClickListener;
import com.avast.android.mobilesecurity.util.ViewAnimationUtils;
import com.avast.android.ui.view.list.ActionCardRow;
import com.avast.android.ui.view.list.ActionRow;
import com.avast.android.ui.view.list.HeaderRow;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.IntentLauncher;
import ua.ixrorex.ams.pro.messages.DrawableUtils;
import ua.ixrorex.ams.pro.messages.NetworkStateSnapshot;
import ua.ixrorex.ams.pro.messages.NetworkUtils2;
import ua.ixrorex.ams.pro.messages.ResourceColors;
import ua.ixrorex.ams.pro.messages.StreamSource;
import ua.ixrorex.ams.pro.messages.EventBus;
import com.squareup.otto.Subscribe;

public class HelpFragment extends BaseToolbarFragment implements HelpTopicsAdapter.OnHelpTopicActionListener {

    @BindView(R.id.settings_help_progress)
    FrameLayout mLoadingProgress;
    @BindView(R.id.settings_help_topics)
    ExpandableListView mExpandableListView;
    @BindView(R.id.settings_help_offline_container)
    LinearLayout mOfflineLayout;
    @BindView(R.id.settings_help_offline_connect)
    TextView mConnectAction;

    @Inject
    Lazy<StreamSource> mRssFeedFetcher;
    @Inject
    LicenseCheckHelper mLicenseCheckHelper;
    @Inject
    PurchaseLauncher mIabHandler;
    @Inject
    Navigator mActivityRouter;
    @Inject
    EventBus mBus;

    private ActionCardRow footerCard;
    private View footerView;
    private ActionRow premiumRow;

    /**
     * Guards against concurrent loads: startFeedLoad starts a task only while this is null, and it
     * is cleared only when a load returns no topics.
     */
    private FeedLoadTask feedTask;

    private Unbinder unbinder;
    /**
     * Set at the end of every load, including an empty one. Because the fragment is retained, a
     * non-null adapter lets onViewCreated skip fetching.
     */
    private HelpTopicsAdapter adapter;
    /**
     * True while the offline panel is shown; onStart and onConnectivityChanged reload only in this
     * state.
     */
    private boolean offlineMode;
    /**
     * Position of the last expanded group. It starts at 0, so the first expansion of another group
     * collapses group 0, which has no effect if group 0 was already closed.
     */
    private int expandedGroup;


    @Override
    protected void injectDependencies() {
        MobileSecurityApplication.fromContext(getActivity()).getAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps adapter, feedTask and the flags across configuration changes, so a rotation reuses
        // loaded topics and a running task reports back to this same instance.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_help, container, false);
        // Released in onDestroyView; the retained fragment outlives its views, so bindings are
        // dropped there and made again here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);

        // setup top/bottom layouts
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A null parent is acceptable because the ExpandableListView gives header and footer views
        // their layout params.
        View headerView = inflater.inflate(R.layout.fragment_settings_help_header, null, false);
        footerView = inflater.inflate(R.layout.fragment_settings_help_footer, null, false);

        premiumRow = headerView.findViewById(R.id.help_premium);
        HeaderRow forumRow = headerView.findViewById(R.id.settings_help_header_faqs);

        footerCard = footerView.findViewById(R.id.settings_help_footer);

        // Added before any setAdapter call, because older Android versions require header views to
        // be added before the adapter is set.
        mExpandableListView.addHeaderView(headerView);

        // The premium row is only hidden here; setupList still gives it a click listener.
        if (!getResources().getBoolean(R.bool.direct_support_enabled)) {
            premiumRow.setVisibility(View.GONE);
        }

        forumRow.setTitleTextColor(ContextCompat.getColor(getContext(), R.color.main_accent));
        forumRow.setOnClickListener(new ThrottledClickListener(5, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Screen 22 is also the one the premium row opens for users who can use direct
                // support.
                mActivityRouter.openScreen(getActivity(), 22, null);
            }

        }));
        // The first layer is drawn at the bottom, so the app icon, inset on every side by the
        // grid_2 dimension, sits on top of the help background.
        Drawable[] drawables = {
                ResourceColors.loadDrawable(getResources(), R.drawable.bg_help_appicon),
                new InsetDrawable(DrawableUtils.loadDrawable(getContext(), R.drawable.ic_appicon), getResources().getDimensionPixelSize(R.dimen.grid_2))
        };
        LayerDrawable drawable = new LayerDrawable(drawables);

        footerCard.setIconDrawable(drawable);

        // setup content
        if (adapter != null) {
            // already have data
            setupList();
            // The rebuilt list view needs the kept adapter set again; setupList also re-adds the
            // footer and listeners to the new views.
            mExpandableListView.setAdapter(adapter);
        } else {
            // download and show loading
            if (NetworkUtils2.isNetworkConnected(getActivity())) {
                // Startup choice: show the progress view and fetch when connected, otherwise show
                // the offline panel.
                startFeedLoad();
            } else {
                showOfflineState();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Null until the first onViewCreated. The badge is refreshed on every resume, so a license
        // change made while the user was away shows on return.
        if (premiumRow != null) {
            if (!mLicenseCheckHelper.isPro()) {
                premiumRow.setBadge(R.string.pro_feature_prefix);
            } else {
                // A null badge removes the pro-feature label for users who have the pro license.
                premiumRow.setBadge(null);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem upgrade = menu.findItem(R.id.action_main_upgrade);
        // The upgrade item uses a custom action view, so taps go to this view's listener and not
        // to onOptionsItemSelected. The extras record the badge source and the "help" screen.
        upgrade.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIabHandler.openPurchaseScreen(getActivity(), PurchaseActivity.createExtras("PURCHASE_SUPPORT_UPGRADE_BADGE", "help"));
            }
        });
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The item is both hidden and disabled for pro users; the null check covers a menu that
        // lacks the upgrade item.
        if (mLicenseCheckHelper.isPro()) {
            MenuItem item = menu.findItem(R.id.action_main_upgrade);
            if (item != null) {
                item.setVisible(false);
                item.setEnabled(false);
            }
        }
    }

    /**
     * Runs from view creation, onStart and connectivity events. Each call resets the UI to
     * loading, but a task starts only if none exists.
     */
    private void startFeedLoad() {
        // Clearing offline mode first stops later connectivity events from calling this again
        // while a load is pending.
        offlineMode = false;

        mOfflineLayout.setVisibility(View.GONE);
        mLoadingProgress.setVisibility(View.VISIBLE);
        ViewAnimationUtils.enableAnimations(mLoadingProgress);

        // Repeated calls are harmless: the footer count check prevents a second footer, and the
        // listeners are simply replaced.
        setupList();

        // load data
        if (feedTask == null) {
            feedTask = new FeedLoadTask(this);
            feedTask.execute();
        }
    }

    /**
     * Reached from onViewCreated when there is no network, and from showFeed when the feed came
     * back empty.
     */
    private void showOfflineState() {
        offlineMode = true;

        mOfflineLayout.setVisibility(View.VISIBLE);
        mConnectAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system Wi-Fi settings; when the user comes back, onStart retries if a
                // network is now connected.
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });
    }

    @SuppressLint("InflateParams")
    private void setupList() {
        mExpandableListView.setGroupIndicator(null);
        // The footer is added only if the forum flag is on and no footer exists yet, since each
        // reload calls this method again.
        if (getResources().getBoolean(R.bool.forum_community_enabled)
                && mExpandableListView.getFooterViewsCount() == 0) {
            mExpandableListView.addFooterView(footerView);
        }
        setupListeners();
    }

    private void setupListeners() {
        footerCard.setAction(R.string.settings_help_jump_to_forum_button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentLauncher.openUri(getActivity(), getString(R.string.help_and_feedback_forum_url));
            }
        });

        premiumRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users allowed direct support open screen 22; other users are sent to the
                // purchase flow tagged "PURCHASE_HELP".
                if (mLicenseCheckHelper.canUseDirectSupport()) {
                    mActivityRouter.openScreen(getActivity(), 22, null);
                } else {
                    mIabHandler.startPurchase(getActivity(), "PURCHASE_HELP");
                }
            }
        });

        // Collapsing the previous group on each expansion keeps at most one topic open.
        mExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // close current group
                if (groupPosition != expandedGroup) {
                    mExpandableListView.collapseGroup(expandedGroup);
                }

                // update current group
                expandedGroup = groupPosition;
            }
        });
    }

    @Override
    protected String getTitle() {
        return getString(R.string.help_and_support_title);
    }

    @Override
    public void onStart() {
        super.onStart();

        // if offline state and some connectivity appears, try to reload
        if (offlineMode && NetworkUtils2.isNetworkConnected(getActivity())) {
            // Covers connectivity that came back while the fragment was stopped, because bus
            // events arrive only between register and unregister.
            startFeedLoad();
        }

        // Registered only while started; onStop unregisters it, so connectivity events reach the
        // fragment only in that window.
        mBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        mBus.unregister(this);
    }

    @Subscribe
    public void onConnectivityChanged(NetworkStateSnapshot stateSnapshot) {
        // Ignored unless offline mode is on, and startFeedLoad clears that mode at once, so a
        // burst of events starts only one load.
        if (offlineMode && (stateSnapshot.isPrimaryActiveSameType() || stateSnapshot.isSecondaryActiveSameType())) {
            startFeedLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Bound view fields are cleared here while the retained fragment keeps the adapter and
        // task; they are bound again in the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onTopicAction(String topicUrl) {
        // Screen 27 opens with extras built by HelpWebViewActivity.createExtras from the tapped
        // topic's link.
        mActivityRouter.openScreen(getActivity(), 27, HelpWebViewActivity.createExtras(topicUrl));
    }

    @Override
    protected String getScreenName() {
        return "help";
    }

    /**
     * A non-static inner task, so it works directly on the fragment's fields. It parses the feed
     * on a background thread and hands the result to the main thread in onPostExecute.
     */
    private class FeedLoadTask extends AsyncTask<Void, Void, java.util.List<HelpTopic>> {

        /**
         * The fragment itself, passed in by startFeedLoad; it is passed on to the adapter to
         * receive topic actions.
         */
        private final HelpTopicsAdapter.OnHelpTopicActionListener listener;

        FeedLoadTask(HelpTopicsAdapter.OnHelpTopicActionListener listener) {
            this.listener = listener;
        }

        @Override
        protected java.util.List<HelpTopic> doInBackground(Void... params) {
            // mRssFeedFetcher is a dagger Lazy, so the stream source is created on first get(),
            // here on the background thread.
            RssFeedParser feedParser = new RssFeedParser(mRssFeedFetcher.get());
            // parseFeed logs IO and XML errors and does not rethrow them, so this returns whatever
            // topics were collected, possibly none.
            return feedParser.parseFeed();
        }

        @Override
        protected void onPostExecute(java.util.List<HelpTopic> topics) {
            showFeed(topics);
        }

        private void showFeed(List<HelpTopic> topics) {
            // The task can finish after the fragment is detached. In that case the result is
            // dropped and feedTask stays set.
            if (isAdded()) {
                ViewAnimationUtils.fadeOut(mLoadingProgress);

                // The adapter is set even for an empty list, which leaves only the header and
                // footer visible.
                adapter = new HelpTopicsAdapter(getActivity(), topics, listener);
                mExpandableListView.setAdapter(adapter);
                // The parser hides its errors, so an empty list is the only sign here that loading
                // failed.
                if (topics.isEmpty()) {
                    // No feed could be had (its server is down): the offline state, which retries.
                    feedTask = null;
                    showOfflineState();
                }
            }
        }

    }
}
