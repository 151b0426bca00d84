/*
 * Empty marker interface with no methods; HtmlCampaignFragment implements it.
 */
package com.avast.android.campaigns.fragment;

public interface CampaignFragmentListener {

}
