/*
 * Immutable subscription offer record in which id is required and the other twelve values may be
 * null. equals, hashCode and toString cover all thirteen fields in one fixed order, treat two
 * nulls as equal and hash a null as 0. Adding or removing a field therefore means changing the
 * constructor, fields, getters and all three methods together.
 */
package com.avast.android.campaigns;

abstract class $$AutoValue_SubscriptionOffer extends SubscriptionOffer {

  private final String id;
  private final String providerSku;
  private final String providerName;
  /**
   * type, monthPeriod and storePriceMicros are boxed, so a missing number stays null rather than
   * becoming 0.
   */
  private final Integer type;
  private final Double monthPeriod;
  private final String prcatTitle;
  private final String prcatDescription;
  private final String prcatLocalizedPrice;
  private final String storeTitle;
  private final String storeDescription;
  private final String storeLocalizedPrice;
  private final Long storePriceMicros;
  private final String storeCurrencyCode;

  $$AutoValue_SubscriptionOffer(
      String id,
      String providerSku,
      String providerName,
      Integer type,
      Double monthPeriod,
      String prcatTitle,
      String prcatDescription,
      String prcatLocalizedPrice,
      String storeTitle,
      String storeDescription,
      String storeLocalizedPrice,
      Long storePriceMicros,
      String storeCurrencyCode) {
    // Only id is checked; a null id throws NullPointerException, while every other argument, null
    // included, is stored as given.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    // Strings and boxed numbers are immutable, so keeping the references keeps the record
    // unchangeable.
    this.providerSku = providerSku;
    this.providerName = providerName;
    this.type = type;
    this.monthPeriod = monthPeriod;
    this.prcatTitle = prcatTitle;
    this.prcatDescription = prcatDescription;
    this.prcatLocalizedPrice = prcatLocalizedPrice;
    this.storeTitle = storeTitle;
    this.storeDescription = storeDescription;
    this.storeLocalizedPrice = storeLocalizedPrice;
    this.storePriceMicros = storePriceMicros;
    this.storeCurrencyCode = storeCurrencyCode;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getProviderSku() {
    return providerSku;
  }

  @Override
  public String getProviderName() {
    return providerName;
  }

  @Override
  public Integer getType() {
    return type;
  }

  @Override
  public Double getMonthPeriod() {
    return monthPeriod;
  }

  @Override
  public String getPrcatTitle() {
    return prcatTitle;
  }

  @Override
  public String getPrcatDescription() {
    return prcatDescription;
  }

  @Override
  public String getPrcatLocalizedPrice() {
    return prcatLocalizedPrice;
  }

  @Override
  public String getStoreTitle() {
    return storeTitle;
  }

  @Override
  public String getStoreDescription() {
    return storeDescription;
  }

  @Override
  public String getStoreLocalizedPrice() {
    return storeLocalizedPrice;
  }

  @Override
  public Long getStorePriceMicros() {
    return storePriceMicros;
  }

  @Override
  public String getStoreCurrencyCode() {
    return storeCurrencyCode;
  }

  @Override
  public String toString() {
    // Renders every field, with nulls as the text null, for example SubscriptionOffer{id=a,
    // providerSku=null, ...}.
    return "SubscriptionOffer{"
        + "id=" + id + ", "
        + "providerSku=" + providerSku + ", "
        + "providerName=" + providerName + ", "
        + "type=" + type + ", "
        + "monthPeriod=" + monthPeriod + ", "
        + "prcatTitle=" + prcatTitle + ", "
        + "prcatDescription=" + prcatDescription + ", "
        + "prcatLocalizedPrice=" + prcatLocalizedPrice + ", "
        + "storeTitle=" + storeTitle + ", "
        + "storeDescription=" + storeDescription + ", "
        + "storeLocalizedPrice=" + storeLocalizedPrice + ", "
        + "storePriceMicros=" + storePriceMicros + ", "
        + "storeCurrencyCode=" + storeCurrencyCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SubscriptionOffer and compares through its getters; id is compared directly
    // because the constructor never lets it be null.
    if (o instanceof SubscriptionOffer) {
      SubscriptionOffer that = (SubscriptionOffer) o;
      return (this.id.equals(that.getId()))
           && (this.providerSku == null ? that.getProviderSku() == null : this.providerSku.equals(that.getProviderSku()))
           && (this.providerName == null ? that.getProviderName() == null : this.providerName.equals(that.getProviderName()))
           && (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
           && (this.monthPeriod == null ? that.getMonthPeriod() == null : this.monthPeriod.equals(that.getMonthPeriod()))
           && (this.prcatTitle == null ? that.getPrcatTitle() == null : this.prcatTitle.equals(that.getPrcatTitle()))
           && (this.prcatDescription == null ? that.getPrcatDescription() == null : this.prcatDescription.equals(that.getPrcatDescription()))
           && (this.prcatLocalizedPrice == null ? that.getPrcatLocalizedPrice() == null : this.prcatLocalizedPrice.equals(that.getPrcatLocalizedPrice()))
           && (this.storeTitle == null ? that.getStoreTitle() == null : this.storeTitle.equals(that.getStoreTitle()))
           && (this.storeDescription == null ? that.getStoreDescription() == null : this.storeDescription.equals(that.getStoreDescription()))
           && (this.storeLocalizedPrice == null ? that.getStoreLocalizedPrice() == null : this.storeLocalizedPrice.equals(that.getStoreLocalizedPrice()))
           && (this.storePriceMicros == null ? that.getStorePriceMicros() == null : this.storePriceMicros.equals(that.getStorePriceMicros()))
           && (this.storeCurrencyCode == null ? that.getStoreCurrencyCode() == null : this.storeCurrencyCode.equals(that.getStoreCurrencyCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before XOR-ing in each field in declaration order, so equal offers
    // hash alike and field order matters. With an id hash of 0 and providerSku null, h is already
    // -721379959 after the providerSku step.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    // The ternary supplies 0 for a missing value, so hashCode is never called on null.
    h ^= (providerSku == null) ? 0 : this.providerSku.hashCode();
    h *= 1000003;
    h ^= (providerName == null) ? 0 : this.providerName.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (monthPeriod == null) ? 0 : this.monthPeriod.hashCode();
    h *= 1000003;
    h ^= (prcatTitle == null) ? 0 : this.prcatTitle.hashCode();
    h *= 1000003;
    h ^= (prcatDescription == null) ? 0 : this.prcatDescription.hashCode();
    h *= 1000003;
    h ^= (prcatLocalizedPrice == null) ? 0 : this.prcatLocalizedPrice.hashCode();
    h *= 1000003;
    h ^= (storeTitle == null) ? 0 : this.storeTitle.hashCode();
    h *= 1000003;
    h ^= (storeDescription == null) ? 0 : this.storeDescription.hashCode();
    h *= 1000003;
    h ^= (storeLocalizedPrice == null) ? 0 : this.storeLocalizedPrice.hashCode();
    h *= 1000003;
    h ^= (storePriceMicros == null) ? 0 : this.storePriceMicros.hashCode();
    h *= 1000003;
    h ^= (storeCurrencyCode == null) ? 0 : this.storeCurrencyCode.hashCode();
    return h;
  }

}
