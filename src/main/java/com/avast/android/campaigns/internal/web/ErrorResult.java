/*
 * Immutable CampaignError holding a message that must not be null; a null message is rejected with
 * NullPointerException.
 */
package com.avast.android.campaigns.internal.web;

final class ErrorResult extends CampaignError {

    private final String error;

    ErrorResult(String error) {
        if (error == null) {
            throw new NullPointerException("Null error");
        } else {
            this.error = error;
        }
    }

    @Override
    public String getError() {
        return this.error;
    }

    @Override
    public String toString() {
        return "Error{error=" + error + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof CampaignError) {
            CampaignError that = (CampaignError) o;
            // Equality accepts any CampaignError with the same message, not only another
            // ErrorResult; hashCode depends only on the message, so equal ErrorResults hash alike.
            return this.error.equals(that.getError());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 1000003 ^ this.error.hashCode();
    }
}
