package ua.ixrorex.ams.pro.messages;

/**
 * A collection of texts to show on the screen.
 */
public interface ScreenTexts {

    /**
     * Returns text displayed on top of the screen.
     *
     * @return a title to show
     */
    String getTitle();

    /**
     * Returns text displayed inside the screen.
     *
     * @return a text content to show
     */
    String getMessage();

    /**
     * Returns button text
     *
     * @return text of the button
     */
    String getButtonText();
}
