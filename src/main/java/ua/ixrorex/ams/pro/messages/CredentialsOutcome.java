package ua.ixrorex.ams.pro.messages;

/**
 * Contains results of the credentials refresh task.
 *
 */
public class CredentialsOutcome extends OutcomeBase {
}
