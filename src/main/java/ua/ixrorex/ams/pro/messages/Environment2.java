/*
 * Four named environment constants, carrying no fields or behavior of their own.
 */
package ua.ixrorex.ams.pro.messages;

public enum Environment2 {

    PRODUCTION,

    STAGE,

    SANDBOX,

    TEST
}
