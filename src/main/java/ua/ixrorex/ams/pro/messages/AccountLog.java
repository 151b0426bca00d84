/*
 * Holds one shared static Logger that account code writes its messages to.
 */
package ua.ixrorex.ams.pro.messages;

public class AccountLog {
    public final static Logger log = new Logger("avast-account");
}
