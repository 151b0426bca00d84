package com.avast.android.campaigns;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import ua.ixrorex.ams.pro.messages.CampaignUtils;

/**
 * Class containing offer details for display.
 */
public abstract class PurchaseItem {

    /**
     * Creates a type adapter.
     *
     * @param gson a GSON instance to use
     * @return a type adapter for {@link PurchaseItem}
     */
    public static TypeAdapter<PurchaseItem> typeAdapter(Gson gson) {
        // Each call returns a new adapter bound to the given Gson.
        return new AutoValueDisplayablePurchaseItem.ItemTypeAdapter(gson);
    }

    /**
     * Constructor.
     *
     * @param alphaId        alpha id
     * @param sku            SKU
     * @param price          price
     * @param name           product name
     * @param localizedPrice localized price
     * @param preCurrency    pre-currency symbol
     * @param postCurrency   post-currency symbol
     * @param locale         price locale
     */
    public static PurchaseItem create(String alphaId,
                                      String sku,
                                      float price,
                                      String name,
                                      String localizedPrice,
                                      String preCurrency,
                                      String postCurrency,
                                      String locale) {

        // The primitive float price is boxed here, so it is never null. Any other required
        // argument that is null still throws.
        return new AutoValueDisplayablePurchaseItem(
                alphaId,
                sku,
                price,
                name,
                localizedPrice,
                preCurrency,
                postCurrency,
                locale);
    }

    /**
     * A state of price string parsing process.
     */
    private enum ParseState {
        none,
        preCurr,
        price,
        postCurr
    }

    /**
     * Constructs {@link PurchaseItem} from a {@link SubscriptionOffer}.
     *
     * @param offer {@link SubscriptionOffer} instance
     * @return constructed {@link PurchaseItem} instance
     */
    public static PurchaseItem fromOffer(SubscriptionOffer offer) {
        // Validation runs first, so the trim below never sees a null or empty localized price.
        validateOffer(offer);

        // Price parsing
        String localizedPrice = offer.getStoreLocalizedPrice().trim();
        // Example: "US$ 4.99" gives prec "US$ " and postc "", while "4,99 €" gives prec "" and
        // postc " €".
        ParseState state = ParseState.none;
        StringBuffer preCurrency = new StringBuffer();
        StringBuffer price = new StringBuffer();
        StringBuffer postCurrency = new StringBuffer();
        int localizedPriceLength = localizedPrice.length();
        // i advances only when a character is consumed or skipped. A state switch leaves i in
        // place, so the same character is read again in the new state.
        for (int i = 0; i < localizedPriceLength; ) {
            char c = localizedPrice.charAt(i);

            // Space character => skip
            if (Character.isSpaceChar(c)) {
                i++;
                continue;
            }

            switch (state) {
                case none:
                    // Decide a string part we're about to parse
                    if (Character.isDigit(c)) {
                        state = ParseState.price;
                    } else {
                        state = ParseState.preCurr;
                    }
                    break;
                case preCurr:
                    // Mind switching to a price
                    if (Character.isDigit(c)) {
                        state = ParseState.price;
                        break;
                    }
                    // A currency symbol or letter => can be added
                    preCurrency.append(c);
                    ++i;
                    break;
                case price:
                    // Mind switching to a post-currency
                    if (!Character.isDigit(c) && c != ',' && c != '.') {
                        state = ParseState.postCurr;
                        break;
                    }
                    // A digit, comma or dot => can be added
                    price.append(c);
                    ++i;
                    break;
                case postCurr:
                    // Any character goes into post-currency buffer
                    postCurrency.append(c);
                    ++i;
                    break;
            }

        }
        // A separating space is added only when that part exists, so prec + number + postc reads
        // "US$ 4.99" or "4,99 €".
        if (preCurrency.length() != 0) {
            preCurrency.append(" ");
        }
        String prec = preCurrency.toString();
        if (postCurrency.length() != 0) {
            postCurrency.insert(0, " ");
        }
        // Below, priceMicros is converted through double division, e.g. 4990000 becomes 4.99f. The
        // locale comes from the device default, not from the offer.
        String postc = postCurrency.toString();

        // Putting all together
        return create(offer.getId(),
                offer.getProviderSku(),
                (float) (((double) offer.getStorePriceMicros()) / 1000000.0), // μ to unit
                offer.getStoreTitle(),
                localizedPrice,
                prec,
                postc,
                formatLocale(Locale.getDefault().toString())
        );
    }

    /**
     * Replaces underscore in locale with a dash.
     *
     * @param locale string of locale to format
     * @return formatted locale string
     */
    private static String formatLocale(String locale) {
        // Example: "en_US" becomes "en-US".
        return locale.replace('_', '-');
    }

    /**
     * Checks that {@link SubscriptionOffer} isn't missing required fields.
     *
     * @param offer {@link SubscriptionOffer} for validation
     */
    private static void validateOffer(SubscriptionOffer offer) {
        // TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(offer.getStoreLocalizedPrice())) {
            throw new IllegalArgumentException("Missing localized price.");
        }
        // A priceMicros of zero counts as missing, so a zero-priced offer is rejected.
        if (offer.getStorePriceMicros() == 0) {
            throw new IllegalArgumentException("Missing price.");
        }
        if (TextUtils.isEmpty(offer.getId())) {
            throw new IllegalArgumentException("Missing id.");
        }
        if (TextUtils.isEmpty(offer.getProviderSku())) {
            throw new IllegalArgumentException("Missing sku.");
        }
    }

    /**
     * Converts {@link PurchaseItem} into a JSON object.
     *
     * @return JSON representation of {@link PurchaseItem}
     */
    public String toJson() {
        // The keys match the Gson adapter's keys, but the field order differs. price is written
        // unquoted.
        String JSON = "{"
                + "\"id\":" + CampaignUtils.quote(getAlphaId())
                + ",\"sku\":" + CampaignUtils.quote(getSku())
                + ",\"name\":" + CampaignUtils.quote(getName())
                + ",\"lprice\":" + CampaignUtils.quote(getLocalizedPrice())
                + ",\"price\":" + getPrice()
                + ",\"prec\":" + CampaignUtils.quote(getPreCurrency())
                + ",\"postc\":" + CampaignUtils.quote(getPostCurrency())
                + ",\"locale\":" + CampaignUtils.quote(getLocale())
                + "}";
        return JSON;
    }

    @SerializedName("id")
    public abstract String getAlphaId();

    @SerializedName("sku")
    public abstract String getSku();

    @SerializedName("price")
    public abstract Float getPrice();

    @SerializedName("name")
    public abstract String getName();

    @SerializedName("lprice")
    public abstract String getLocalizedPrice();

    @SerializedName("prec")
    public abstract String getPreCurrency();

    @SerializedName("postc")
    public abstract String getPostCurrency();

    @SerializedName("locale")
    public abstract String getLocale();
}
