/*
 * Hit carrying a promotion and an action; HitDispatcher adds both, promotion first.
 */
package ua.ixrorex.ams.pro.messages;

public interface PromoActionHit extends Hit {

    public PromoInfo getPromo();

    public ActionInfo getAction();

}
