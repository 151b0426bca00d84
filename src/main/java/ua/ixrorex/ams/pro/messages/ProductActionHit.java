/*
 * Hit carrying a product and an action; HitDispatcher adds the product first.
 */
package ua.ixrorex.ams.pro.messages;

public interface ProductActionHit extends Hit {

    public DialogIcon getProduct();

    public ActionInfo getAction();

}
