/*
 * Hit carrying only a promotion, which HitDispatcher adds in dispatchPromo.
 */
package ua.ixrorex.ams.pro.messages;

public interface PromoHit extends Hit {

    public PromoInfo getPromo();

}
