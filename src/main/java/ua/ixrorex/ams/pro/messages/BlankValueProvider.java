/*
 * Supplies an empty string for any product info, ignoring its argument.
 */
package ua.ixrorex.ams.pro.messages;

public class BlankValueProvider {

    public static String emptyValue(ProductProto.ProductInfo productInfo) {
        return "";
    }

}
