/*
 * Same semicolon-joined feature event as its parent, but stored under the type
 * "other_apps_features_changed", which OtherAppsFeaturesConstraint reads back.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.List;

public class OtherAppsFeaturesChangedEvent extends FeaturesChangedEvent {

    public OtherAppsFeaturesChangedEvent(String category, List<String> features, long timestamp) {
        super(category, features, timestamp);
    }

    @Override
    public String getTypeString() {
        return "other_apps_features_changed";
    }

}
