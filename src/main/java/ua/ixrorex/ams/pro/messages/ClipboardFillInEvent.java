package ua.ixrorex.ams.pro.messages;

/**
 * Immutable event carrying one flag.
 */
public final class ClipboardFillInEvent {

	private boolean mIsClipboardNotEmpty;

	/**
	 * An event saying if the Clipboard have text to paste..
	 *
	 * @param isClipboardNotEmpty
	 * Shows if there is a data in Clipboard.
	 */
	public ClipboardFillInEvent(boolean isClipboardNotEmpty) {
		this.mIsClipboardNotEmpty = isClipboardNotEmpty;
	}

	public boolean isClipboardNotEmpty() {
		return mIsClipboardNotEmpty;
	}

	@Override
	public String toString() {
		return "ClipboardFillInEvent{" +
				"mIsClipboardNotEmpty=" + mIsClipboardNotEmpty +
				'}';
	}
}
