/*
 * Immutable name and value pair implementing CampaignParameter, with both parts required non-null
 * and value-based equality.
 */
package com.avast.android.campaigns;

final class Variable extends CampaignParameter
{
    /**
     * Throws NullPointerException naming the first null argument, name checked before value.
     */
    Variable(String name, String value)
    {
        if (name == null)
            throw new NullPointerException("Null name");
        this.name = name;
        if (value == null)
            throw new NullPointerException("Null value");
        this.value = value;
    }

    private final String name;
    private final String value;

    @Override
    public String getKey()
    {
        return name;
    }

    @Override
    public String getValue()
    {
        return value;
    }

    @Override
    public String toString()
    {
        return "Variable{"
                + "name=" + name + ", "
                + "value=" + value
                + "}";
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        // Compares against any CampaignParameter by key and value, so another subclass holding the
        // same pair is equal.
        if (o instanceof CampaignParameter)
        {
            CampaignParameter that = (CampaignParameter) o;
            return (this.name.equals(that.getKey()))
                    && (this.value.equals(that.getValue()));
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Same scheme as DisplayablePurchaseItem: multiply by 1000003 and XOR each hash, name
        // first, then value.
        int h = 1;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        return h;
    }
}
