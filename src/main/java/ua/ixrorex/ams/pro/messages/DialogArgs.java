/*
 * Empty serializable base type for dialog argument objects such as ChoiceArgs and TextInputArgs.
 */
package ua.ixrorex.ams.pro.messages;

import java.io.Serializable;

public abstract class DialogArgs implements Serializable {
}
