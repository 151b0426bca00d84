/*
 * Holds shared static loggers; LOGGER is the same instance as billingLog, not a third logger.
 */
package ua.ixrorex.ams.pro.messages;

public class BillingLogs {
    public static final Logger billingLog = new Logger("Billing/Ixrorex");
    public static final Logger mblixLog = new Logger("Billing/Ixrorex/Mblix");
    public static final Logger LOGGER = billingLog;
}
