/*
 * Hit carrying one ActionInfo, which HitDispatcher adds in dispatchAction.
 */
package ua.ixrorex.ams.pro.messages;

public interface ActionHit extends Hit {

    public ActionInfo getAction();

}
