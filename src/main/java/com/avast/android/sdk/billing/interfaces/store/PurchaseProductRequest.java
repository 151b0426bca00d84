package com.avast.android.sdk.billing.interfaces.store;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Input purchase request, which contains product identification. It may also contain
 * product identification which needs to be replaced (for example in case of subscription
 * replace)
 */
public class PurchaseProductRequest implements Parcelable {
	/**
	 * Written first and read back first; the parcel order of the two fields must stay the same in
	 * writeToParcel and the Parcel constructor.
	 */
	private String productId;
	private List<String> productIds;

	/**
     * Get product identification
     *
     * @return Product identification
     */
	public String getProductId() {
		return productId;
	}

    /**
     * Get list of product identifications which will be replaced by new one.
     * This is used for subscription feature to replace old one.
     *
     * @return List of Ids of product which needs to be replaced
     */
	public List<String> getProductIds() {
		return productIds;
	}

	@Override
	public int describeContents() {
		// Zero, because neither field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(productId);
		dest.writeStringList(productIds);
	}

	public static final Creator CREATOR = new Creator() {
		// The only way to get an instance, since the sole constructor is private and reads from a
		// Parcel.
		public PurchaseProductRequest createFromParcel(Parcel in) {
			return new PurchaseProductRequest(in);
		}

		public PurchaseProductRequest[] newArray(int size) {
			return new PurchaseProductRequest[size];
		}
	};

	private PurchaseProductRequest(Parcel in) {
		productId = in.readString();
		// A null list written by writeStringList reads back as null, not as an empty list.
		productIds = in.createStringArrayList();
	}	
}
