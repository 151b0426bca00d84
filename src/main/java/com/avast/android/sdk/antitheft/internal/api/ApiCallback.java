/*
 * Callback contract with hooks for start, stop and reset, for SIM-card, location and status
 * changes, and for sending a failed SMS command, a data bundle, or an event with or without an
 * attachment.
 */
package com.avast.android.sdk.antitheft.internal.api;

import android.location.Location;

import java.util.List;

import com.avast.android.sdk.antitheft.internal.command.sms.SmsResponse;

import ua.ixrorex.ams.pro.messages.EventRequest;
import ua.ixrorex.ams.pro.messages.FileAttachment;
import ua.ixrorex.ams.pro.messages.SimData;
import ua.ixrorex.ams.pro.messages.UserDataBundle;

public interface ApiCallback {

    public void onStart();

    public void onSimCardsChanged(List<SimData> cards);

    public void onLocationChanged(Location location);

    public void onStatusChanged(int status);

    public void sendFailedSmsCommand(SmsResponse message);

    public void sendGetResponse(UserDataBundle payloadData);

    public void sendEventOfType(EventRequest.EventType2 type);

    public void sendEvent(EventRequest.EventType2 type, FileAttachment attachment);

    void onStop();

    void onReset();
}
