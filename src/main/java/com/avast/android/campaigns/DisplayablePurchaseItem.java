/*
 * Immutable value holder implementing PurchaseItem's getters over eight final fields. The
 * constructor rejects null for every field except the two currency affixes, so equals and hashCode
 * call methods on the required fields directly and null-check only preCurrency and postCurrency.
 */
package com.avast.android.campaigns;

import com.google.gson.annotations.SerializedName;

/**
 * A skeleton implementation of {@link PurchaseItem}.
 */
abstract class DisplayablePurchaseItem extends PurchaseItem
{
    /**
     * Checks run in parameter order, so with several nulls the message names the first; for
     * example a null sku together with a null name reports "Null sku".
     */
    DisplayablePurchaseItem(String alphaId, String sku, Float price, String name, String localizedPrice, String preCurrency, String postCurrency, String locale)
    {
        if (alphaId == null)
            throw new NullPointerException("Null alphaId");
        this.alphaId = alphaId;
        if (sku == null)
            throw new NullPointerException("Null sku");
        this.sku = sku;
        if (price == null)
            throw new NullPointerException("Null price");
        this.price = price;
        if (name == null)
            throw new NullPointerException("Null name");
        this.name = name;
        if (localizedPrice == null)
            throw new NullPointerException("Null localizedPrice");
        this.localizedPrice = localizedPrice;
        this.preCurrency = preCurrency;
        this.postCurrency = postCurrency;
        if (locale == null)
            throw new NullPointerException("Null locale");
        this.locale = locale;
    }

    private final String alphaId;
    private final String sku;
    private final Float price;
    private final String name;
    private final String localizedPrice;
    private final String preCurrency;
    private final String postCurrency;
    private final String locale;

    @Override
    @SerializedName("id")
    public String getAlphaId()
    {
        return alphaId;
    }

    @Override
    @SerializedName("sku")
    public String getSku()
    {
        return sku;
    }

    @Override
    @SerializedName("price")
    public Float getPrice()
    {
        return price;
    }

    @Override
    @SerializedName("name")
    public String getName()
    {
        return name;
    }

    @Override
    @SerializedName("lprice")
    public String getLocalizedPrice()
    {
        return localizedPrice;
    }

    @Override
    @SerializedName("prec")
    public String getPreCurrency()
    {
        return preCurrency;
    }

    @Override
    @SerializedName("postc")
    public String getPostCurrency()
    {
        return postCurrency;
    }

    @Override
    @SerializedName("locale")
    public String getLocale()
    {
        return locale;
    }

    /**
     * Prints every field, nulls included, under the name DisplayablePurchaseItem whatever the
     * runtime subclass.
     */
    @Override
    public String toString()
    {
        return "DisplayablePurchaseItem{"
                + "alphaId=" + alphaId + ", "
                + "sku=" + sku + ", "
                + "price=" + price + ", "
                + "name=" + name + ", "
                + "localizedPrice=" + localizedPrice + ", "
                + "preCurrency=" + preCurrency + ", "
                + "postCurrency=" + postCurrency + ", "
                + "locale=" + locale
                + "}";
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        // Accepts any PurchaseItem and compares through its getters, so an item of another
        // subclass with equal values counts as equal.
        if (o instanceof PurchaseItem)
        {
            PurchaseItem that = (PurchaseItem) o;
            // price uses Float.equals, which compares bit patterns: NaN equals NaN, while 0.0f and
            // -0.0f differ. A null from a required getter on the other side simply gives false.
            return (this.alphaId.equals(that.getAlphaId()))
                    && (this.sku.equals(that.getSku()))
                    && (this.price.equals(that.getPrice()))
                    && (this.name.equals(that.getName()))
                    && (this.localizedPrice.equals(that.getLocalizedPrice()))
                    && ((this.preCurrency == null) ? (that.getPreCurrency() == null) : this.preCurrency.equals(that.getPreCurrency()))
                    && ((this.postCurrency == null) ? (that.getPostCurrency() == null) : this.postCurrency.equals(that.getPostCurrency()))
                    && (this.locale.equals(that.getLocale()));
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Each step multiplies by 1000003 and XORs in one field's hash, in the same field order as
        // equals, with int overflow wrapping; null currency affixes add 0. After the first
        // multiply h is 1000003, then alphaId's hash is XORed in.
        int h = 1;
        h *= 1000003;
        h ^= alphaId.hashCode();
        h *= 1000003;
        h ^= sku.hashCode();
        h *= 1000003;
        h ^= price.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= localizedPrice.hashCode();
        h *= 1000003;
        h ^= (preCurrency == null) ? 0 : preCurrency.hashCode();
        h *= 1000003;
        h ^= (postCurrency == null) ? 0 : postCurrency.hashCode();
        h *= 1000003;
        h ^= locale.hashCode();
        return h;
    }
}
