package com.avast.android.billing.mblix.model;

/**
 * Response holding only an error code and its description.
 */
public class CreateSubscriptionResponse {

    public int errorCode;

    // additional info about the error
    public String errorDescription;

}
