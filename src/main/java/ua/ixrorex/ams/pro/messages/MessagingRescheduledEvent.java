/*
 * Records a rescheduled messaging's ScheduleResult under type "messaging_rescheduled"; TimedEvent
 * stamps it with the current time when it is constructed.
 */
package ua.ixrorex.ams.pro.messages;

public class MessagingRescheduledEvent extends TimedEvent {

    private ScheduleResult schedule;

    public MessagingRescheduledEvent(ScheduleResult scheduleResult) {
        this.schedule = scheduleResult;
    }

    public ScheduleResult getSchedule() {
        return schedule;
    }

    @Override
    public String getTypeString() {
        return "messaging_rescheduled";
    }
}
