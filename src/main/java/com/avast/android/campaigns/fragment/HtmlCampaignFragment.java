/*
 * Shows an HTML campaign page in a MessagingWebView and turns the page's callbacks into tracking
 * events and purchases. Arguments supply the offers, the cached content file name and the schema
 * id. onContentReady builds the web view from them and registers this fragment as its load
 * listener and action listener, and getOriginType later puts the view on screen. notifyLoaded
 * fires only after both the base load callback and loadMetadata have reported. Placement "overlay"
 * sends events to the event bus, and every other placement goes to the purchase flow tracker.
 */
package com.avast.android.campaigns.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.avast.android.campaigns.ActionCallback;
import com.avast.android.campaigns.CampaignsLogger;
import com.avast.android.campaigns.Event2;
import com.avast.android.campaigns.EventHandler;
import com.avast.android.campaigns.PositionListener;
import com.avast.android.campaigns.R;
import com.avast.android.campaigns.SubscriptionOffer;
import com.avast.android.campaigns.WebActionListener;
import com.avast.android.campaigns.data.pojo.Action;
import com.avast.android.campaigns.data.pojo.options.MessagingOptions;
import com.avast.android.campaigns.internal.web.MessagingWebView;
import com.avast.android.campaigns.internal.web.actions.ActionKind;
import com.avast.android.campaigns.internal.web.actions.PageEvent;
import com.avast.android.campaigns.internal.web.actions.PurchaseAction;

import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.messages.ActionTappedEvent2;
import ua.ixrorex.ams.pro.messages.OverlayClosedEvent;
import ua.ixrorex.ams.pro.messages.OverlayShownEvent;
import ua.ixrorex.ams.pro.messages.PageErrorEvent;
import ua.ixrorex.ams.pro.messages.PurchaseDetailBase;

public class HtmlCampaignFragment extends BaseCampaignFragment implements CampaignFragmentListener,
    ActionCallback, WebActionListener, Event2 {

  /**
   * Set only when the hosting context implements PositionListener; otherwise it stays null and is
   * handed to the web view as null.
   */
  private PositionListener contentScrollListener;
  /**
   * Not null once onArgumentsRestored has run, because that method substitutes an empty list;
   * onSaveInstanceState relies on this when it calls size().
   */
  protected ArrayList<SubscriptionOffer> offers;

  /**
   * Receives the SKU chosen in startPurchase.
   */
  private EventHandler eventHandler;
  /**
   * Optional outer listener; each notify helper below forwards to it only when it is non-null and
   * otherwise does nothing.
   */
  private WebActionListener eventListener;

  private FrameLayout frameLayout;
  private MessagingWebView webView;
  private ProgressBar progressBar;

  /**
   * Cleared whenever saved state exists, so a recreated fragment restores the web view's saved
   * state instead of loading the content again in onContentReady.
   */
  private boolean autoLoad = true;
  /**
   * Two readiness flags: the base load callback sets contentLoaded and loadMetadata sets
   * viewReady. showWhenReady needs both, in either order.
   */
  private boolean contentLoaded = false;
  private boolean viewReady = false;

  private String contentFileName;
  private String currentSchemaId;

  public static HtmlCampaignFragment newInstance(Bundle args, MessagingOptions messagingOptions) {
    HtmlCampaignFragment fragment = new HtmlCampaignFragment();
    fragment.addArguments(args, messagingOptions);
    return fragment;
  }

  /**
   * Merges args into any existing arguments. When there are none, args itself becomes the argument
   * bundle, so the caller's bundle also receives the messaging options. For example, newInstance
   * on a fresh fragment finds getArguments() null and stores args directly.
   */
  protected void addArguments(Bundle args, MessagingOptions messagingOptions) {
    Bundle orig = getArguments();
    if (orig != null) {
      orig.putAll(args);
    } else {
      orig = args;
    }

    if (messagingOptions != null) {
      orig.putParcelable("messaging_options", messagingOptions);
    }

    setArguments(orig);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (savedInstanceState != null) {
      autoLoad = false;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    if (context instanceof PositionListener) {
      contentScrollListener = (PositionListener) context;
    }
  }

  /**
   * Only when the activity implements ActionListener: builds a purchase detail from the campaign
   * key and analytics and hands it over, with this fragment passed as both callback arguments.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    FragmentActivity activity = getActivity();
    if (activity instanceof ActionListener) {
      ActionListener actionListener = (ActionListener) activity;
      PurchaseDetailBase testEvent = PurchaseDetailBase.builder()
          .setCampaign(getMessagingKey().getCampaignKey())
          .setAnalytics(getAnalytics())
          .build();
      actionListener.onAction(testEvent, this, this);
    }
  }

  @Override
  protected void onArgumentsRestored(Bundle arguments) {
    // A missing offers list becomes an empty one, and the schema id defaults to null.
    ArrayList<SubscriptionOffer> list = arguments.getParcelableArrayList("com.avast.android.campaigns.offers");
    offers = list == null ? new ArrayList<SubscriptionOffer>() : list;
    contentFileName = arguments.getString("content_file_name");
    currentSchemaId = arguments.getString("current_schema_id", null);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Only non-empty values are written, so on restore an absent key yields an empty offers list
    // and null strings.
    if (offers.size() > 0) {
      outState.putParcelableArrayList("com.avast.android.campaigns.offers", offers);
    }

    if (!TextUtils.isEmpty(contentFileName)) {
      outState.putString("content_file_name", contentFileName);
    }

    if (!TextUtils.isEmpty(currentSchemaId)) {
      outState.putString("current_schema_id", currentSchemaId);
    }
  
    // Needs webView, which exists only after onContentReady.
    webView.saveState(outState);
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);

    if (savedInstanceState != null) {
      autoLoad = false;
      // Relies on onContentReady having created webView before the view state is restored.
      webView.restoreState(savedInstanceState);
    }
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.campaigns_html_page;
  }

  @Override
  protected void onViewReady(View view) {
    progressBar = (ProgressBar) view.findViewById(R.id.html_page_progress_bar);
    frameLayout = (FrameLayout) view.findViewById(R.id.html_page_frame);
  }

  @Override
  protected void onContentReady() {
    // The web view is only created here. It is added to frameLayout in getOriginType, when the page starts.
    webView = new MessagingWebView(getContext());
    webView.setContentScrollListener(contentScrollListener);
    webView.setContentLoadListener(this);
    webView.setMessagingKey(messagingKey);
    webView.setOffers(offers);
  
    webView.setContentFilename(contentFileName);
    webView.setListener(this);
    // Skipped after a state restore, which uses the saved web view state instead.
    if (autoLoad) {
      webView.loadContent();
    }
  }

  @Override
  protected void onPrimaryAction() {
    // Overlays only announce themselves on the event bus. Other placements record an impression
    // with the SKUs the web view currently shows, or null if the web view does not exist yet.
    if ("overlay".equals(placement)) {
      mEventBus.post(new OverlayShownEvent(analytics, messagingKey));
    } else {
      mPurchaseFlowTrackingHelper.trackImpression(getMessagingKey().getCampaignKey().getCampaignId(),
          getOriginValue(),
          getContentId(),
          getAnalytics(),
          getOriginTypeValue(),
          getScreenTypeCode(),
          getVisibleOffersSkus(),
          getIpmTest(),
          currentSchemaId);
    }
  }

  @Override
  protected void onDismissed() {
    // Overlay placement posts a close event; any other placement records the exit through
    // trackPurchaseFlow.
    if ("overlay".equals(placement)) {
      mEventBus.post(new OverlayClosedEvent(analytics, messagingKey));
    } else {
      trackPurchaseFlow();
    }
  }

  @Override
  protected void onSecondaryAction() {
    // Only overlays report the tap; other placements do nothing here.
    if ("overlay".equals(placement)) {
      mEventBus.post(new ActionTappedEvent2(analytics, messagingKey));
    }
  }

  @Override
  protected Callback createLoadCallback() {
    return new Callback() {
      @Override
      public void onComplete() {
        // Finishing the load alone doesn't report the fragment as loaded; loadMetadata must also
        // have run.
        contentLoaded = true;
        showWhenReady();
      }
    };
  }

  private void hideProgressBar() {
    progressBar.setVisibility(View.GONE);
  }

  /**
   * Tracking runs before the handler takes the SKU. An exception from either is passed on as a
   * load error with its message and is not rethrown.
   */
  protected void startPurchase(String sku) {
    try {
      trackPurchase(sku);
      eventHandler.handleEvent(sku, this);
    } catch (Exception e) {
      notifyLoadError(e.getMessage());
    }
  }

  /**
   * Second half of the readiness check: whichever of this call and the load callback comes last
   * triggers notifyLoaded.
   */
  @Override
  public void loadMetadata() {
    viewReady = true;
    showWhenReady();
  }

  private void showWhenReady() {
    // Nothing is reported until both flags are true; a later call with both flags still true
    // reports again.
    if (viewReady && contentLoaded) {
      notifyLoaded();
    }
  }

  public List<String> getVisibleOffersSkus() {
    // Returns null, not an empty list, while the web view has not been created.
    return (webView != null) ? webView.getVisibleOffersSkuList() : null;
  }

  // Maps the placement to the screen type code used in tracking.
  public int getScreenTypeCode() {
    // A switch on a String dereferences it, so placement must not be null. For example,
    // "overlay_exit" maps to 5 and any unlisted placement maps to 0.
    switch (placement) {
      case "purchase_screen":
        return 1;
      case "overlay":
        return 4;
      case "overlay_exit":
        return 5;
      default:
        return 0;
    }
  }

  @Override
  public void loadMetadataAsync() {
    notifyPageLoaded();
  }

  /**
   * Tells the outer listener the page is loading, replaces the progress bar with the web view and
   * attaches the web view to the frame.
   */
  @Override
  public void getOriginType() {
    notifyPageLoading();
    hideProgressBar();
    frameLayout.addView(webView);
  }

  @Override
  public void handleWebAction(ActionKind action) {

    // The outer listener sees every action first, including kinds the switch below does not
    // handle.
    notifyAction(action);

    switch (action.getKind()) {
      case "action":
        Action clickedAction = (Action) action;

        // Fires the overlay tap event before leaving for the action's target.
        onSecondaryAction();
        startActivity(createActionIntent(clickedAction));
        break;
      case "close":
        // Cleanup runs before the activity's back handling closes the screen.
        this.cleanup();
        getActivity().onBackPressed();
        break;
      case "purchase":
        PurchaseAction purchaseAction = (PurchaseAction) action;
        String sku;
        // An attached offer's SKU takes precedence over the bare offer SKU. An empty or null
        // result only logs a warning and starts no purchase.
        if(purchaseAction.getOffer() != null){
          sku = purchaseAction.getOffer().getSku();
        }else{
          sku = purchaseAction.getOfferSku();
        }

        if (!TextUtils.isEmpty(sku)) {
          startPurchase(sku);
        } else {
          CampaignsLogger.log.warn("Sku not set!");
        }
        break;
      case "event":
        // Page events are only tracked as category, action and label.
        handleDialogAction((PageEvent) action);
        break;
    }
  }


  @Override
  public void handleUrl(String url) {
    // The URL is both tracked as a page error and forwarded to the outer listener as the load
    // error text.
    trackScreenEvent(url);
    notifyLoadError(url);
  }

  private void notifyLoadError(String error) {
    if (eventListener != null) {
      eventListener.handleUrl(error);
    }
  }

  private void notifyAction(ActionKind action) {
    if (eventListener != null) {
      eventListener.handleWebAction(action);
    }
  }

  private void notifyPageLoading() {
    if (eventListener != null) {
      eventListener.getOriginType();
    }
  }

  private void notifyPageLoaded() {
    if (eventListener != null) {
      eventListener.loadMetadataAsync();
    }
  }

  /**
   * Uses the raw origin and originType fields, not the getters used by the impression and upgrade
   * tracking.
   */
  public void trackPurchaseFlow() {
    mPurchaseFlowTrackingHelper.trackExit(messagingKey.getCampaignKey().getCampaignId(), origin,
        getContentId(), analytics, originType, getScreenTypeCode());
  }

  protected void handleDialogAction(PageEvent event) {
    mPurchaseFlowTrackingHelper.trackEvent(event.getCategory(), event.getAction(), event.getLabel());
  }
  /**
   * The given SKU is recorded as the upgrade target, together with the currently visible SKUs and
   * the stored schema id.
   */
  protected void trackPurchase(String skuOrSchemaId) {
    mPurchaseFlowTrackingHelper.trackUpgrade(getMessagingKey().getCampaignKey().getCampaignId(),
        getOriginValue(),
        getContentId(),
        getAnalytics(),
        getOriginTypeValue(),
        getScreenTypeCode(),
        skuOrSchemaId,
        getVisibleOffersSkus(),
        getIpmTest(),
        currentSchemaId);
  }

  protected void trackScreenEvent(String error) {
    // Same overlay split as the other events: overlays post PageErrorEvent, and other placements
    // call trackPageError with the error text.
    if ("overlay".equals(placement)) {
      mEventBus.post(new PageErrorEvent(analytics, messagingKey, error));
    } else {
      mPurchaseFlowTrackingHelper.trackPageError(messagingKey.getCampaignKey().getCampaignId(), origin,
          getContentId(), analytics, originType, getScreenTypeCode(), error);
    }
  }
}
