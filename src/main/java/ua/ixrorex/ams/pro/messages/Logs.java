/*
 * Holds two shared loggers, tagged burger and burgerEvents, each starting at level 5.
 */
package ua.ixrorex.ams.pro.messages;

public final class Logs {
    public static final BurgerLogger burgerLog = new BurgerLogger("burger");
    public static final BurgerLogger burgerEventsLog = new BurgerLogger("burgerEvents");
}
