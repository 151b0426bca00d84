/*
 * Event that carries one phone number; CallFilterBlacklistManager's subscribed handler receives it
 * and adds that number to the blacklist it publishes.
 */
package ua.ixrorex.ams.pro.messages;

public class CallFilterAddNumberEvent {
    private String number;

    public CallFilterAddNumberEvent(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public String toString() {
        return "CallFilterAddNumberEvent{" +
                "mNumber='" + number + '\'' +
                '}';
    }
}
