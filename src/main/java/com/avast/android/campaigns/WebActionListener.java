/*
 * Contract for reacting to web activity: action kinds, URLs, origin type and metadata loading
 * requests.
 */
package com.avast.android.campaigns;

import com.avast.android.campaigns.internal.web.actions.ActionKind;

public interface WebActionListener {

    void getOriginType();

    void handleWebAction(ActionKind actionKind);

    void loadMetadataAsync();

    void handleUrl(String text);
}
