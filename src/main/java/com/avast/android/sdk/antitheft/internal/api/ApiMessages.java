/*
 * Static helpers that turn local data into parts of the backend status message and decode error
 * bodies from failed calls. The builders skip null and empty inputs. The parse methods decode a
 * VaarException's response bytes with the message type's ADAPTER and return null when decoding
 * fails.
 */
package com.avast.android.sdk.antitheft.internal.api;

import android.text.TextUtils;

import com.avast.android.sdk.antitheft.internal.AntiTheftLog;
import com.avast.android.sdk.antitheft.internal.utils.PhoneNumbers;
import com.avast.android.vaar.retrofit.client.VaarException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit.mime.TypedByteArray;

import ua.ixrorex.ams.pro.messages.EventError;
import ua.ixrorex.ams.pro.messages.PermissionLevel;
import ua.ixrorex.ams.pro.messages.StatusSnapshot;
import ua.ixrorex.ams.pro.messages.StatusValue;
import ua.ixrorex.ams.pro.messages.UpdateError;

public class ApiMessages {

    public static StatusValue.FriendsType buildNumbers(Collection<String> numbers) {
        StatusValue.FriendsType.FriendsTypeBuilder list = new StatusValue.FriendsType.FriendsTypeBuilder();
        // A null collection yields a FriendsType with no number list. Null or empty entries are
        // dropped and the rest go through PhoneNumbers.cleanPhoneNumber, so three inputs with one
        // empty give a two-element list.
        if (numbers != null) {
            List<String> normalizedNumbers = new ArrayList<>();
            for (String number : numbers) {
                if(!TextUtils.isEmpty(number)) {
                    normalizedNumbers.add(PhoneNumbers.cleanPhoneNumber(number));
                }
            }
            list.number(normalizedNumbers);
        }
        return list.build();
    }

    public static StatusValue.CcConfigType buildCallSmsStatus(StatusSnapshot info) {
        StatusValue.CcConfigType.CcConfigTypeBuilder cc=new StatusValue.CcConfigType.CcConfigTypeBuilder();
        if(info!=null) {
            // An empty message leaves number unset; the snapshot's silent flag fills ccCalls and
            // its enabled flag fills ccSms. A null snapshot builds a config with no fields set.
            if(!TextUtils.isEmpty(info.getMessage())){
                cc.number(info.getMessage());
            }
            cc.ccCalls(info.getSilent());
            cc.ccSms(info.getEnabled());
        }
        return cc.build();
    }

    public static boolean isDeviceSettings(PermissionLevel level) {
        return level == PermissionLevel.DEVICE_SETTINGS;
    }

    static StatusValue.LostAlertMode toStatus(int value){
        return StatusValue.LostAlertMode.fromValue(value);
    }

    public static UpdateError parseUpdateError(VaarException e) {
        // Requires a response whose body is a TypedByteArray; any other body type throws
        // ClassCastException. Only a decode IOException is logged and turned into null.
        TypedByteArray byteArray = (TypedByteArray)e.getResponse().getBody();
        try {
            return UpdateError.ADAPTER.decode(byteArray.getBytes());
        } catch (IOException ex1) {
            AntiTheftLog.LOG.info("Failed to parse update error");
        }

        return null;
    }

    public static EventError parseEventError(VaarException e) {
        TypedByteArray byteArray = (TypedByteArray)e.getResponse().getBody();
        try {
            return EventError.ADAPTER.decode(byteArray.getBytes());
        } catch (IOException ex1) {
            AntiTheftLog.LOG.info("Failed to parse event error");
        }

        return null;
    }
}
