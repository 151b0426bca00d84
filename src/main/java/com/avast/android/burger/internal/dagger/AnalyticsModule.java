/*
 * Dagger module that turns the shared BurgerConfig into the analytics protocol objects attached to
 * sent data: a list of custom key/value parameters, a Connection, an Identity and a Product. It
 * includes ConfigModule, so each provider here gets its BurgerConfig from
 * ConfigModule.provideBurger, which reads it from the singleton ConfigProvider. None of these
 * providers is scoped, so Dagger calls them again on each request, and each result reflects the
 * config at that moment. Optional config values are copied only when non-null (or non-empty, for
 * the API key in the custom parameters); otherwise the matching proto field stays unset.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.avast.analytics.sender.proto.Connection;
import com.avast.analytics.sender.proto.CustomParam;
import com.avast.analytics.sender.proto.Identity;
import com.avast.analytics.sender.proto.Platform;
import com.avast.analytics.sender.proto.Product;
import com.avast.android.burger.ABNTest;
import com.avast.android.burger.BurgerConfig;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import okio.ByteString;

import ua.ixrorex.ams.pro.messages.SystemUtils;

@Module(includes = {ConfigModule.class})
public class AnalyticsModule {

    @Provides
    public List<CustomParam> buildCustomParams(BurgerConfig config) {

        // The list keeps this order: configVersion first, then partner_id if present, then one AB_
        // entry per test in the order getAbnTests returns them.
        List<CustomParam> params = new ArrayList<>();
        // configVersion carries getMaxSendIntervalMillis as its numeric value, boxed to Long for
        // the builder.
        params.add(new CustomParam.Builder()
                .key("configVersion")
                .num_value(Long.valueOf(config.getMaxSendIntervalMillis()))
                .build());

        // TextUtils.isEmpty is true for both null and "", so an empty API key adds no partner_id
        // entry here.
        if (!TextUtils.isEmpty(config.getApiKey())) {
            params.add(new CustomParam.Builder()
                    .key("partner_id")
                    .value(config.getApiKey())
                    .build());
        }

        List<ABNTest> abnTests = config.getAbnTests();
        // getAbnTests must return a list, not null, since isEmpty is called on it; an empty list
        // adds nothing.
        if (!abnTests.isEmpty()) {
            for (ABNTest abn : abnTests) {
                // Null entries are skipped rather than failing; a test named "color" with value
                // "red" becomes key "AB_color", value "red".
                if (abn == null) {
                    continue;
                }

                params.add(new CustomParam.Builder()
                        .key("AB_" + abn.getName())
                        .value(abn.getValue())
                        .build());
            }
        }

        return params;
    }

    @Provides
    public Connection buildConnection(BurgerConfig config) {
        // When the account id is null or not parsable, the Connection is built with ip unset.
        Connection.Builder connection = new Connection.Builder();
        if (config.getAccountId() != null) {
            // The account id is read as dotted IPv4 text; parseIpAddress returns null for anything
            // it rejects, so a non-address value leaves ip unset instead of throwing.
            byte[] ip = parseIpAddress(config.getAccountId());
            if (ip != null) {
                connection.ip(ByteString.of(ip));
            }
        }
        return connection.build();
    }

    @Provides
    public Identity buildIdentity(BurgerConfig config) {
        Identity.Builder identity = new Identity.Builder();
        if (config.getAuid() != null) {
            identity.auid(config.getAuid());
        }
        // guid and hwid are set every time, from getGuid and getProfileId; each field below is
        // copied only when its config value is non-null.
        identity.guid(config.getGuid())
                .hwid(config.getProfileId());

        if (config.getAnalyticsUrl() != null) {
            identity.vpn_name(config.getAnalyticsUrl());
        }

        if (config.getPartnerId() != null) {
            identity.wallet_key(config.getPartnerId());
        }

        if (config.getProductName() != null) {
            identity.container_id(config.getProductName());
        }

        if (config.getCarrierName() != null) {
            identity.machine_id(config.getCarrierName());
        }

        if (config.getSecretKey() != null) {
            identity.license(config.getSecretKey());
        }

        return identity.build();
    }

    @Provides
    public Product buildProduct(Context context, BurgerConfig burgerConfig) {
        Product.Builder product = new Product.Builder();
        // All of these fields are set on every call; the product version is UTF-8 encoded into a
        // ByteString, and internal_version is the app version code read through the Context.
        product.code(burgerConfig.getProductCode())
                .version(ByteString.encodeUtf8(burgerConfig.getProductVersion()))
                .build_variant(burgerConfig.getMaxBatchSize())
                .variant(burgerConfig.getMaxRetries())
                .platform(Platform.ANDROID)
                .platform_version(Build.VERSION.RELEASE)
                .internal_version(SystemUtils.getVersionCode(context));

        // Only null is checked here, unlike buildCustomParams, so an empty API key is still set as
        // partner_id on the Product.
        if (burgerConfig.getApiKey() != null) {
            product.partner_id(burgerConfig.getApiKey());
        }

        return product.build();
    }

    /**
     * @return IPv4 in network byte order
     */
    private byte[] parseIpAddress(String ip) {
        if (ip == null || ip.length() < 7 || ip.length() > 15) return null;

        StringTokenizer tokenizer = new StringTokenizer(ip, ".");
        // StringTokenizer skips empty tokens, so "1..2.3" yields 3 tokens and is rejected; only
        // text with exactly four non-empty parts continues.
        if (tokenizer.countTokens() != 4) return null;

        byte[] bytes = new byte[4];
        for (int i = 0; i < bytes.length; i++) {
            try {
                // Each part is cast to byte, keeping its low 8 bits: "192" becomes (byte) -64, the
                // bit pattern 0xC0, and "256" wraps to 0; a non-numeric part makes the method
                // return null.
                bytes[i] = (byte)Integer.parseInt(tokenizer.nextToken());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return bytes;
    }
}
