package ua.ixrorex.ams.pro.messages;

/**
 * Listener for action without a return value.
 */
public interface SimpleActionListener {

	/**
	 * Called when the action is performed.
	 */
	void onAction();

}
