/*
 * Base view for a full-screen native ad card. The activity calls setup(), which stores the
 * analytics, the ad wrapper, the listener and the button variant, and then runs three steps in
 * order: bindViews, the subclass's configure, and updateViews. updateViews fills the title, body
 * and header texts. It then styles either the Yes/No pair or the single call-to-action button and
 * hides the other. trackActionCalled is the shared click path: it notifies the listener and posts
 * a CardActionFiredEvent on the injected bus. Images go through the injected ViewDecorator. Each
 * subclass adapts one ad SDK by overriding configure, and optionally bindViews, updateIconView and
 * destroy.
 */
package com.avast.android.feed.interstitial.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.nativead.CardNativeAdDecorator;
import com.avast.android.feed.cards.view.ViewDecorator;
import com.avast.android.feed.events.CardActionFiredEvent;
import com.avast.android.feed.events.CardEventData;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.nativead.AdWrapper;
import com.avast.android.feed.view.ContentWrapFrame;
import com.avast.android.ui.view.StyledButton;
import com.squareup.picasso.Callback;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.Analytics2;
import ua.ixrorex.ams.pro.messages.AnalyticsIdInfo;
import ua.ixrorex.ams.pro.messages.ButtonStyle;
import ua.ixrorex.ams.pro.messages.FeedLog;

public abstract class AbstractInterstitialAdView extends FrameLayout {

    /**
     * Filled by injectDependencies during construction; stays null when ComponentHolder has no
     * instance.
     */
    @Inject
    protected ViewDecorator mViewDecorator;
    @Inject
    protected EventBus mBus;
    protected ContentWrapFrame vContentWrap;
    protected ImageView vIcon;
    protected View vIconFrame;
    protected TextView vBodyText;
    protected TextView vTitleText;
    protected TextView vHeaderText;
    protected StyledButton vActionButton;
    protected StyledButton vYesButton;
    protected StyledButton vNoButton;
    protected ViewGroup vInterstitial;
    protected Group vCardHeader;
    protected ViewGroup vAdBadgesGroup;
    protected FrameLayout vAdBadge;
    protected Group vTwoButtonsGroup;
    protected AppCompatImageView vPoster;
    protected View vCloseSymbol;
    protected View vAdSymbol;
    protected FrameLayout vMediaContainer;
    /**
     * Assigned in setup and cleared in destroy. It is only called from trackActionCalled.
     */
    private InterstitialListener listener;

    /**
     * Read by updateViews to choose the Yes/No pair over the single CTA button, and by
     * getCancelView to choose the No button over the close symbol.
     */
    protected boolean mTwoButtonVariant;
    protected AdWrapper mNativeAdWrapper;

    /**
     * loadImage dereferences this without a check, so setup must assign it before any image load.
     * trackActionCalled does nothing while it is null.
     */
    private Analytics2 mAnalytics;

    private static void onEmptyClick(View view) {
    }

    /**
     * A no-op listener. Attaching it makes a view clickable, so a tap on that view is consumed
     * there and is not passed to the views behind it.
     */
    protected View.OnClickListener mEmptyListener = AbstractInterstitialAdView::onEmptyClick;

    public AbstractInterstitialAdView(Context context) {
        this(context, null);
    }

    public AbstractInterstitialAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractInterstitialAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        injectDependencies();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AbstractInterstitialAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        injectDependencies();
    }

    private void injectDependencies() {
        if (ComponentHolder.getInstance() != null) {
            ComponentHolder.getInstance().inject(this);
        }
    }

    /**
     * Every lookup is by id in the inflated subclass layout. An id the layout lacks leaves its
     * field null, which is why many later steps null-check the view first.
     */
    protected void bindViews() {
        vInterstitial = (ViewGroup) findViewById(R.id.feed_avast_interstitial);
        vCardHeader = (Group) findViewById(R.id.feed_interstitial_header);
        vAdBadgesGroup = (ViewGroup) findViewById(R.id.feed_ad_badges);
        vIcon = (ImageView) findViewById(R.id.feed_img_icon);
        vIconFrame = findViewById(R.id.feed_img_icon_frame);
        vPoster = (AppCompatImageView) findViewById(R.id.feed_img_media);
        vContentWrap = (ContentWrapFrame) findViewById(R.id.feed_content_wrap);
        vBodyText = (TextView) findViewById(R.id.feed_txt_content);
        vTitleText = (TextView) findViewById(R.id.feed_txt_title);
        vActionButton = (StyledButton) findViewById(R.id.feed_btn_cta);
        vTwoButtonsGroup = (Group) findViewById(R.id.feed_agree_buttons);
        vNoButton = (StyledButton) findViewById(R.id.feed_btn_no);
        vYesButton = (StyledButton) findViewById(R.id.feed_btn_yes);
        vCloseSymbol = findViewById(R.id.feed_avast_interstitial_close_symbol);
        vAdBadge = (FrameLayout) findViewById(R.id.feed_ad_badge);
        vAdSymbol = findViewById(R.id.feed_ad_symbol);
        vMediaContainer = (FrameLayout) findViewById(R.id.feed_poster_container);
        vHeaderText = (TextView) findViewById(R.id.feed_avast_interstitial_txt_title);
    }

    /**
     * Needs mNativeAdWrapper and the bound views. Each text view is hidden with GONE when its text
     * is empty and is otherwise filled through the decorator. Example: an ad with no header hides
     * vHeaderText but still shows the title and body.
     */
    protected void updateViews() {
        updateIconView();

        if (vBodyText != null) {
            String body = mNativeAdWrapper.getBody();
            if (TextUtils.isEmpty(body)) {
                vBodyText.setVisibility(GONE);
            } else {
                mViewDecorator.decorateText(vBodyText, body, true);
            }
        }

        if (vTitleText != null) {
            vTitleText.setText(mNativeAdWrapper.getTitle());

            String title = mNativeAdWrapper.getTitle();
            if (TextUtils.isEmpty(title)) {
                vTitleText.setVisibility(GONE);
            } else {
                mViewDecorator.decorateText(vTitleText, title, true);
            }
        }

        if (vHeaderText != null) {
            String header = mNativeAdWrapper.getHeader();
            if (TextUtils.isEmpty(header)) {
                vHeaderText.setVisibility(GONE);
            } else {
                mViewDecorator.decorateText(vHeaderText, header, true);
            }
        }

        // Two-button variant: Yes gets the default card button colour, No gets white, and the
        // single CTA is hidden. Otherwise the CTA shows the ad's call-to-action text and the
        // two-button group is hidden.
        if (mTwoButtonVariant) {
            CardNativeAdDecorator.decorateButton(vYesButton, new ButtonStyle(getResources().getColor(R.color.feed_card_button_default)), getContext());
            CardNativeAdDecorator.decorateButton(vNoButton, new ButtonStyle(getResources().getColor(R.color.ui_white)), getContext());
            vActionButton.setVisibility(View.GONE);
        } else {
            String callToAction = mNativeAdWrapper.getCallToAction();
            CardNativeAdDecorator.decorateCTAButton(vActionButton, callToAction, new ButtonStyle(getResources().getColor(R.color.feed_card_button_default)), getContext());
            vTwoButtonsGroup.setVisibility(View.GONE);
        }
    }

    /**
     * By default the icon is loaded from the wrapper's icon URL. With no URL the frame becomes
     * INVISIBLE, so it keeps its layout space.
     */
    protected void updateIconView() {
        if (vIcon != null && vIconFrame != null) {
            if (mNativeAdWrapper.getIconUrl() != null) {
                loadImage(vIcon, mNativeAdWrapper.getIconUrl(), null);
            } else {
                vIconFrame.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Both guards are checked before anything happens. Without a wrapper or analytics, neither the
     * listener nor the bus hears about the click. In the activity, the listener finishes the
     * screen with result 1.
     */
    protected void trackActionCalled() {
        if (mNativeAdWrapper == null || mAnalytics == null) {
            return;
        }

        if (listener != null) {
            listener.interstitialClicked();
        }

        mBus.post(new CardActionFiredEvent(CardEventData.newBuilder()
                .analytics(mAnalytics)
                .build()));

    }

    /**
     * Called from setup after bindViews and before updateViews. The subclass registers its SDK
     * views here; clickability decides how much of the card reacts to taps.
     */
    protected abstract void configure(int clickability);

    /**
     * Loads the large image into vPoster. On success the media container gets the poster
     * background and the content wrap takes its aspect ratio from the loaded drawable; on failure
     * only a warning naming the URL is logged.
     */
    protected void loadStaticMedia() {
        final String largeImageUrl = mNativeAdWrapper.getLargeImageUrl();
        Callback callback = new Callback() {
            @Override
            public void onSuccess() {
                vMediaContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.feed_poster_bg));
                if (vContentWrap != null) {
                    vContentWrap.setAspectRatioByDrawable(vPoster);
                }
            }

            @Override
            public void onError() {
                FeedLog.feedLogger.warn("Interstitial: can't load resource \"" + largeImageUrl + "\"");
            }
        };

        loadImage(vPoster, mNativeAdWrapper.getLargeImageUrl(), callback);
    }

    public void destroy() {
        listener = null;
    }

    /**
     * The view returned here is the one the activity wires to dismiss the interstitial.
     */
    public View getCancelView() {
        return mTwoButtonVariant ? vNoButton : vCloseSymbol;
    }

    /**
     * The order matters: configure and updateViews read the view fields that bindViews assigns,
     * and all three read the fields stored just before them.
     */
    public void setup(Analytics2 analytics, AdWrapper nativeAdWrapper, InterstitialListener listener, int clickability, boolean twoButtons) {
        mAnalytics = analytics;
        mNativeAdWrapper = nativeAdWrapper;
        this.listener = listener;
        mTwoButtonVariant = twoButtons;

        bindViews();
        configure(clickability);
        updateViews();
    }

    /**
     * The ImageView's layout-param width and height are passed as the target size. The card id is
     * an empty string when the analytics carry no card details.
     */
    private void loadImage(ImageView imageView, String url, Callback callback) {
        AnalyticsIdInfo cardDetails = mAnalytics.getCardDetails();
        String cardId = cardDetails != null ? cardDetails.getId() : "";
        mViewDecorator.fillDrawableResource(getContext(), url, imageView, callback, null, imageView.getLayoutParams().width, imageView.getLayoutParams().height, true, true, cardId);
    }
}
