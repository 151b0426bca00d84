package ua.ixrorex.ams.pro.messages;

/**
 * Contains results of LocationsManager refresh task
 *
 */
public class LocationsOutcome extends OutcomeBase {
}
