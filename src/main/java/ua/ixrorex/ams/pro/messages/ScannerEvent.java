package ua.ixrorex.ams.pro.messages;

/**
 * Generic analytics event without any special meaning.
 *
 */
public class ScannerEvent extends AnalyticsEvent2 {

    /**
     * Passes category, action, label and value straight through in that order.
     */
    public ScannerEvent(String category, String action, String label, Long value) {
        super(category,action,label,value);
    }

}
