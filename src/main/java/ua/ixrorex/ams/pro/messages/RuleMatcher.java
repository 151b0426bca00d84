/*
 * Tests one FilterRule against a screen name; ListFilterRules calls it once per rule.
 */
package ua.ixrorex.ams.pro.messages;

public interface RuleMatcher
{
	boolean matches(String dimension, FilterRule rule);
}
