/*
 * Base event type that always passes "app_insights" to AnalyticsEvent2, ahead of the subclass's
 * action and label.
 */
package ua.ixrorex.ams.pro.messages

abstract class AppInsightsEvent(action: String, label: String) : AnalyticsEvent2("app_insights", action, label)
