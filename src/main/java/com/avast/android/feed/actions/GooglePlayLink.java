/*
 * Models a store link made of a scheme, an app id and a referrer string of campaign parameters.
 * parse splits an existing link into a Builder, pulling the id and the known utm keys into their
 * own fields and keeping all other pairs as extra parameters. build then checks the required
 * values and writes the link back out in a fixed order. The resulting GooglePlayLink is immutable
 * and keeps both the full link and the referrer part on its own.
 */
package com.avast.android.feed.actions;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Simple wrapper for Google play link. Provides easy way to parse, modify and reconstruct link.
 * You can also create your own GooglePlayLink by using {@link #builder()}.
 */
public class GooglePlayLink {

    private final String link;
    private final String id;
    /**
     * The referrer value alone, without the id and without the referrer= prefix.
     */
    private final String referrer;
    private final String schema;

    private GooglePlayLink(String schema, String id, String referrer, String link) {
        this.link = link;
        this.schema = schema;
        this.id = id;
        this.referrer = referrer;
    }

    public String getLink() {
        return link;
    }

    public String getId() {
        return id;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getSchema() {
        return schema;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Parses given link and returns builder object that can be used to change, modify or simply
     * add new parameters.
     *
     * @param link link to parse
     * @return builder filled with parameters from link
     * @throws IllegalArgumentException     if the link contains an invalid escape sequence
     * @throws UnsupportedEncodingException if UTF-8 decoding is not supported
     */
    public static Builder parse(String link) throws IllegalArgumentException, UnsupportedEncodingException {
        // With no '?', indexOf gives -1, so referrerStart is 0, the scheme is empty and the whole
        // link is read as the query.
        final int referrerStart = link.indexOf('?') + 1;
        final String scheme = link.substring(0, (referrerStart - 1 == -1) ? 0 : referrerStart - 1);
        // Dropping the referrer= key merges the id and the encoded referrer into one query. For
        // example, id=com.x&referrer=utm_source%3Da%26utm_content%3Db becomes
        // id=com.x&utm_source=a&utm_content=b after decoding.
        String referrer = link.substring(referrerStart).replace("referrer=", "");
        referrer = URLDecoder.decode(referrer, "UTF-8");

        Map<String, String> referrerParams = new HashMap<>();

        String[] params = referrer.split("&");

        Pattern p = Pattern.compile("=");
        for (String param : params) {
            // Pairs without '=' are skipped, for a=b=c only b is kept, and a repeated key keeps
            // its last value.
            String[] temp = p.split(param);
            if (temp.length >= 2)
                referrerParams.put(temp[0], temp[1]);
        }
        // build new Builder
        Builder builder = new Builder();

        // An empty scheme is left unset, so build falls back to its default scheme.
        if (!TextUtils.isEmpty(scheme)) {
            builder.schema(scheme);
        }
        // The id is removed from the map so it is not written a second time as an extra parameter.
        String id = referrerParams.get("id");

        if (id != null) {
            builder.id(id);
            referrerParams.remove("id");
        }

        String utm = referrerParams.get("utm_source");
        if (utm != null) {
            builder.utmSource(utm);
            referrerParams.remove("utm_source");
        }

        utm = referrerParams.get("utm_medium");
        if (utm != null) {
            builder.utmMedium(utm);
            referrerParams.remove("utm_medium");
        }

        utm = referrerParams.get("utm_content");
        if (utm != null) {
            builder.utmContent(utm);
            referrerParams.remove("utm_content");
        }

        utm = referrerParams.get("utm_campaign");
        if (utm != null) {
            builder.utmCampaign(utm);
            referrerParams.remove("utm_campaign");
        }

        utm = referrerParams.get("utm_term");
        if (utm != null) {
            builder.utmTerm(utm);
            referrerParams.remove("utm_term");
        }

        // Leftover keys are re-added in HashMap order, so their order in the rebuilt link can
        // differ from the input.
        if (referrerParams.size() > 0) {
            for (Map.Entry<String, String> entry : referrerParams.entrySet()) {
                builder.addParameter(entry.getKey(), entry.getValue());
            }
        }

        return builder;
    }

    public static class Builder {
        private String id;
        private String utmSource;
        /**
         * Medium has a default, so a link built without calling utmMedium still passes validation.
         */
        private String utmMedium = "feed_card";
        private String utmContent;
        /**
         * When set, the partner id replaces both the campaign and the term in build.
         */
        private String partnerId;
        private String utmCampaign;
        private String utmTerm;
        private String schema;

        /**
         * Created on the first addParameter. Each call appends &key=value, so a key added twice
         * appears twice and nothing is escaped.
         */
        private StringBuilder parameters;

        public Builder schema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder utmSource(String utmSource) {
            this.utmSource = utmSource;
            return this;
        }

        public Builder utmMedium(String utmMedium) {
            this.utmMedium = utmMedium;
            return this;
        }

        public Builder utmContent(String utmContent) {
            this.utmContent = utmContent;
            return this;
        }

        public Builder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public Builder utmCampaign(String utmCampaign) {
            this.utmCampaign = utmCampaign;
            return this;
        }

        public Builder utmTerm(String utmTerm) {
            this.utmTerm = utmTerm;
            return this;
        }

        /**
         * Add another key value pair. The value is added to the referrer.
         * Default value is empty, thus if you add nothing then nothing
         * is added into referrer.
         *
         * @param key   name of the parameter
         * @param value value for the parameter
         * @return this
         */
        public Builder addParameter(String key, String value) {
            if (parameters == null) {
                parameters = new StringBuilder();
            }
            parameters.append('&').append(key).append('=').append(value);
            return this;
        }

        public GooglePlayLink build() {
            // Throws when the id, utm source, utm content or utm medium is null or empty. Campaign
            // and term are optional.
            if (!isValid()) {
                throw new IllegalArgumentException("Required parameter is missing!" +
                        "\nid=" + id +
                        "\nutmSource=" + utmSource +
                        "\nutmContent=" + utmContent +
                        "\nutmMedium=" + utmMedium);
            }

            StringBuilder buffer = new StringBuilder();
            StringBuilder schemaBuffer = new StringBuilder();

            if (!TextUtils.isEmpty(schema)) {
                schemaBuffer.append(schema);
            } else {
                schemaBuffer.append("market://details");
            }

            // The id goes into the query itself. Everything after referrer= is the referrer string
            // built below, appended without URL encoding.
            buffer.append(schemaBuffer)
                    .append('?')
                    .append("id=").append(id).append('&')
                    .append("referrer").append('=');

            StringBuilder referrerBuffer = new StringBuilder();
            referrerBuffer.append("utm_source").append('=').append(utmSource).append('&');
            referrerBuffer.append("utm_medium").append('=').append(utmMedium).append('&');
            referrerBuffer.append("utm_content").append('=').append(utmContent).append('&');
            referrerBuffer.append("utm_campaign").append('=');

            // Campaign choice: a non-empty partner id forces the partner campaign value, otherwise
            // the caller's campaign is used, otherwise the plain default.
            if (!TextUtils.isEmpty(partnerId)) {
                referrerBuffer.append("mxp-feed-partner");
            } else if (!TextUtils.isEmpty(utmCampaign)) {
                referrerBuffer.append(utmCampaign);
            } else {
                referrerBuffer.append("mxp-feed");
            }

            // The term follows the same priority. With partner id p1 it becomes utm_term=pid:p1
            // even if utmTerm was set, and with neither, no term is written.
            if (!TextUtils.isEmpty(partnerId)) {
                referrerBuffer.append('&').append("utm_term").append('=').append("pid:").append(partnerId);
            } else if (!TextUtils.isEmpty(utmTerm)) {
                referrerBuffer.append('&').append("utm_term").append('=').append(utmTerm);
            }

            if (parameters != null) {
                referrerBuffer.append(parameters);
            }

            String referrerStr = referrerBuffer.toString();

            buffer.append(referrerStr);
            String buildLink = buffer.toString();
            // The stored schema is the one actually used, so an unset schema reads back as the
            // default.
            return new GooglePlayLink(schemaBuffer.toString(), id, referrerStr, buildLink);
        }

        private boolean isValid() {
            return hasId() && hasUtmSource() && hasUtmContent() && hasUtmMedium();
        }

        /**
         * Empty strings count as missing, here and in the other has checks.
         */
        public boolean hasId() {
            return !TextUtils.isEmpty(id);
        }

        public boolean hasUtmSource() {
            return !TextUtils.isEmpty(utmSource);
        }

        public boolean hasUtmContent() {
            return !TextUtils.isEmpty(utmContent);
        }

        public boolean hasUtmCampaign() {
            return !TextUtils.isEmpty(utmCampaign);
        }

        private boolean hasUtmMedium(){
            return !TextUtils.isEmpty(utmMedium);
        }
    }

}
