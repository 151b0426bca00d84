/*
 * Contract for testing a version number sequence against replaceable string rules.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.List;

public interface VersionFilter {

    boolean matches(Iterable<Integer> version);

    void setRules(List<String> filters);

}
