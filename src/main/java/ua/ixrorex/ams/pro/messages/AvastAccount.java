/*
 * Immutable account record: brand, brand id, email, optional UUID and identity type. Equality and
 * hashing use only the email, the UUID and, when there is no UUID, the identity. So the same
 * account under two brands compares equal, and the email must be non-null for both methods.
 */
package ua.ixrorex.ams.pro.messages;

public class AvastAccount {

    private final AccountBrand mBrand;
    private final String mBrandId;
    private final String mEmail;
    private final String mUuid;
    /**
     * Identity type; equals and hashCode consult it only when mUuid is null.
     */
    private final AccountType mIdentity;

    public AvastAccount(AccountBrand brand, String brandId, String email, String uuid, AccountType identity) {
        mBrand = brand;
        mBrandId = brandId;
        mEmail = email;
        mUuid = uuid;
        mIdentity = identity;
    }

    public AccountBrand getBrand() {
        return mBrand;
    }

    public String getBrandId() {
        return mBrandId;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getUuid() {
        return mUuid;
    }


    @Override
    public String toString() {
        // Leaves out mBrandId.
        return "AvastAccount{" +
                "mBrand=" + mBrand +
                ", mEmail='" + mEmail + '\'' +
                ", mUuid='" + mUuid + '\'' +
                ", mIdentity=" + mIdentity +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AvastAccount that = (AvastAccount) o;
        //Account is the same if mails match and either UUIDs match, or both have no UUID and the same identity
        boolean isSameAccount = mEmail.equals(that.mEmail);
        // With a UUID present, email and UUID alone decide, and identity is ignored.
        if(mUuid != null) {
            return isSameAccount && mUuid.equals(that.mUuid);
        }
        return isSameAccount && that.mUuid == null && mIdentity == that.mIdentity;
    }

    /**
     * Throws NullPointerException when mEmail is null, or when mUuid and mIdentity are both null.
     */
    @Override
    public int hashCode() {
        int result = mEmail.hashCode();
        // Mirrors equals: identity joins the hash only when there is no UUID, so equal accounts
        // hash alike.
        result = 31 * result + (mUuid != null ? mUuid.hashCode() : 0);
        if (mUuid == null) result = 31 * result + mIdentity.hashCode();
        return result;
    }
}
