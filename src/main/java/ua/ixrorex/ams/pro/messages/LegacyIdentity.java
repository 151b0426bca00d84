/*
 * Deprecated abstract base whose subclasses supply a string id.
 */
package ua.ixrorex.ams.pro.messages;

@Deprecated
public abstract class LegacyIdentity {

    public abstract String getId();

}
