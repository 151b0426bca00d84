/*
 * Event that stores a list of features as one semicolon-joined parameter. splitFeatures turns that
 * string back into parts.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.List;

public class FeaturesChangedEvent extends AppEvent2 {

    public FeaturesChangedEvent(final String parameter, List<String> features, long timestamp) {
        // The constructor's parameter argument fills the category slot, and the joined features
        // become the parameter.
        super(parameter, joinFeatures(features), timestamp);
    }

    private static String joinFeatures(List<String> features) {
        // For ["a","b","c"] this builds "a;b;c", and an empty list gives "".
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (String feature : features) {
            if (first) {
                first = false;
            } else {
                result.append(";");
            }

            result.append(feature);
        }
        return result.toString();
    }

    public static String[] splitFeatures(String featureString) {
        // An empty string splits into a single empty part, and trailing empty parts are dropped.
        return featureString.split(";");
    }

    @Override
    public String getTypeString() {
        return "features_changed";
    }
}
