/*
 * Stand-in for the caller reputation library's call record (the maker's SDK; no registry serves it): one call as the
 * library reports it, with the members the app reads.
 */
package com.avast.android.phonerep;

public final class PhoneCall {

    public enum CallType { Incoming, Outgoing, Missed, Denied }

    public enum Presentation { Allowed, Restricted, Unknown, Payphone }

    /** Whether the other side is in the contact list. */
    public enum Answer { UNKNOWN, YES, NO }

    private final CallType type;
    private final Presentation presentation;
    private final String rawNumber;
    private final long number;
    private final int countryExtension;
    private final String countryCode;
    private final long duration;
    private final long timestamp;
    private final int zoneOffset;
    private final Answer answer;

    public PhoneCall(CallType type, Presentation presentation, String rawNumber, long number, int countryExtension,
                     String countryCode, long duration, long timestamp, int zoneOffset, Answer answer) {
        this.type = type;
        this.presentation = presentation;
        this.rawNumber = rawNumber;
        this.number = number;
        this.countryExtension = countryExtension;
        this.countryCode = countryCode;
        this.duration = duration;
        this.timestamp = timestamp;
        this.zoneOffset = zoneOffset;
        this.answer = answer;
    }

    public CallType getType() {
        return type;
    }

    public Presentation getPresentation() {
        return presentation;
    }

    public String getRawNumber() {
        return rawNumber;
    }

    public long getNumber() {
        return number;
    }

    public int getCountryExtension() {
        return countryExtension;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public long getDuration() {
        return duration;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getZoneOffset() {
        return zoneOffset;
    }

    public Answer getAnswer() {
        return answer;
    }
}
