/*
 * Holds the list of network issues carried as JSON inside a DeviceMessages.Payload2 byte string
 * and converts it both ways with Gson. readFrom decodes the bytes as UTF-8 and parses them. It
 * falls back to an empty Payload on empty input or a JSON syntax error, and toByteString
 * serialises back to UTF-8 JSON. Issues are keyed by their name string: lookups return the first
 * match, and setIssue updates that match in place or appends a new issue. Nested builders assemble
 * payloads and issues, and IssueName supplies the name strings.
 */
package com.avast.android.networksecurity.lansec;

import android.text.TextUtils;

import com.avast.android.networksecurity.internal.NetworkSecurityCore;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ua.ixrorex.ams.pro.messages.DeviceMessages;

public final class Payload {

    /**
     * Serialised under the JSON key "issues". It starts as an empty list, so a fresh Payload
     * writes an empty array.
     */
    @SerializedName("issues")
    private List<Issue> issues = new ArrayList<>();

    public static Payload readFrom(DeviceMessages.Payload2 payload) {
        String json = payload.getPayload().toStringUtf8();
        // Empty decoded text yields a Payload with no issues without calling Gson.
        return !TextUtils.isEmpty(json) ? fromJson(json) : new Payload();
    }

    private static Payload fromJson(String json) {
        // Malformed JSON is logged and replaced by an empty Payload, so callers never see
        // JsonSyntaxException.
        try {
            return new Gson().fromJson(json, Payload.class);
        } catch (JsonSyntaxException e) {
            NetworkSecurityCore.getLog().errorWithException("Unable to parse payload string", e);
            return new Payload();
        }
    }

    public ByteString toByteString() {
        return ByteString.copyFromUtf8(toJsonString());
    }

    public String toJsonString() {
        return new Gson().toJson(this, Payload.class);
    }

    public List<Payload.Issue> getIssues() {
        return issues;
    }

    /**
     * Compares the enum's name string, not the constant itself. A null argument returns null, and
     * so does a scan that finds no matching issue.
     */
    public Payload.Issue getIssueByName(IssueName issueName) {
        if (issueName == null) {
            return null;
        } else {
            Iterator iterator = this.issues.iterator();

            Payload.Issue issue;
            // Walks the list and stops at the first issue whose name equals the wanted string.
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                issue = (Payload.Issue) iterator.next();
            } while (!issue.getIssueName().equals(issueName.getIssueName()));

            return issue;
        }
    }

    /**
     * Returns null when the list is null or when no issue carries this name. The comparison calls
     * equals on each stored name.
     */
    public Payload.Issue getIssueByName(String issueName) {
        if (this.issues == null) {
            return null;
        } else {
            Iterator iterator = this.issues.iterator();

            Payload.Issue issue;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                issue = (Payload.Issue) iterator.next();
            } while (!issue.getIssueName().equals(issueName));

            return issue;
        }
    }

    /**
     * Keeps one issue per name as long as issues arrive only through this method. An existing
     * issue with the same name has its scanCreated and state overwritten in place, even by an
     * older scan; otherwise the issue is appended. Example: setting {x, 100, false} and then {x,
     * 50, true} leaves one issue x with 50 and true.
     */
    public void setIssue(Payload.Issue issue) {
        Payload.Issue oldIssue = this.getIssueByName(issue.getIssueName());
        if (oldIssue == null) {
            this.issues.add(issue);
        } else {
            oldIssue.scanCreated = issue.scanCreated;
            oldIssue.state = issue.state;
        }

    }

    /**
     * addIssue performs no name check, so duplicates added here stay in the list.
     */
    public static final class Builder {
        private List<Payload.Issue> issues;

        private Builder() {
            this.issues = new ArrayList();
        }

        public Builder addIssue(Payload.Issue issue) {
            this.issues.add(issue);
            return this;
        }

        public Payload build() {
            Payload payload = new Payload();
            // The payload takes the builder's own list, so issues added to the builder after
            // build() also show up in this payload.
            payload.issues = this.issues;
            return payload;
        }

        public static Builder create() {
            return new Builder();
        }
    }

    /**
     * Maps to a JSON object with the fields name, scan_created and state.
     */
    public static final class Issue {
        @SerializedName("name")
        private String name;
        @SerializedName("scan_created")
        private long scanCreated;
        @SerializedName("state")
        private boolean state;

        public String getIssueName() {
            return this.name;
        }

        public long getScanCreated() {
            return this.scanCreated;
        }

        public boolean isState() {
            return this.state;
        }

        /**
         * True only for the same name and a strictly later scanCreated. For example, 200 against
         * 100 is newer, 100 against 100 is not, and a different name is never newer.
         */
        public boolean isNewerThan(Payload.Issue current) {
            return !this.name.equals(current.getIssueName()) ? false : this.scanCreated > current.getScanCreated();
        }

        /**
         * Fields left unset build as a null name, scanCreated 0 and state false.
         */
        public static final class Builder {
            private String name;
            private long scanCreated;
            private boolean state;

            /**
             * Stores the enum's name string, which is what the lookups compare.
             */
            public Payload.Issue.Builder setIssueName(IssueName issueName) {
                this.name = issueName.getIssueName();
                return this;
            }

            public Payload.Issue.Builder setScanCreated(long scanCreated) {
                this.scanCreated = scanCreated;
                return this;
            }

            public Payload.Issue.Builder setState(boolean state) {
                this.state = state;
                return this;
            }

            public Payload.Issue build() {
                Payload.Issue issue = new Payload.Issue();
                issue.name = this.name;
                issue.scanCreated = this.scanCreated;
                issue.state = this.state;
                return issue;
            }

            public static Payload.Issue.Builder create() {
                return new Payload.Issue.Builder();
            }
        }
    }

    /**
     * Each constant carries the string written to an issue's name field. Lookups compare these
     * strings, so ROM_0, for instance, matches an issue named vulnerable_router.
     */
    public static enum IssueName {
        ACCESSIBLE_ROUTER("accessible_router"),
        WEAK_WIFI_PASSWORD("weak_wifi_password"),
        WEAK_ROUTER_PASSWORD("weak_router_password"),
        UNSECURED_WIFI("unsecured_wifi"),
        IPV6_ISSUE("ipv6_issue"),
        ROM_0("vulnerable_router"),
        DNS_HIJACK("compromised_router");

        private final String mIssueName;

        IssueName(String issueName) {
            this.mIssueName = issueName;
        }

        public String getIssueName() {
            return this.mIssueName;
        }
    }
}
