/*
 * Hit carrying a product and an action, handled the same way as ProductActionHit.
 */
package ua.ixrorex.ams.pro.messages;

public interface ProductDetailHit extends Hit {

    public DialogIcon getProduct();

    public ActionInfo getAction();

}
