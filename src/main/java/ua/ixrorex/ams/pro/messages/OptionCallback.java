/*
 * Receives the index of an option to carry out once access is granted.
 */
package ua.ixrorex.ams.pro.messages;

public interface OptionCallback {
    void onOptionSelected(int optionId);
}
