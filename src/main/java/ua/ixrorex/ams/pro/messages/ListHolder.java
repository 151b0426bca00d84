/*
 * Wraps a list of SelectableImage, by reference, in a public mutable field.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.List;

public class ListHolder {

    public List<SelectableImage> items;

    public ListHolder(List<SelectableImage> images) {
        this.items = images;
    }
}
