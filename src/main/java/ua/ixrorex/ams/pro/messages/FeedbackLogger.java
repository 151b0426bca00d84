/*
 * Provides one shared logger, created with the name "feedback", that the ticket and sender classes
 * write to.
 */
package ua.ixrorex.ams.pro.messages;

public class FeedbackLogger {
    
    public static final Logger LOG = new Logger("feedback");

}
