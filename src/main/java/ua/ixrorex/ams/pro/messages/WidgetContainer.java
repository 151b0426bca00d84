/*
 * Widget that holds children in an array which grows as needed; childCount marks how many slots
 * are in use.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.Arrays;

public class WidgetContainer extends ConstraintWidget {
    protected ConstraintWidget[] children = new ConstraintWidget[4];
    protected int childCount = 0;

    public WidgetContainer() {
    }

    public void addChild(ConstraintWidget widget) {
        // Capacity doubles when full, so starting at 4 slots, the fifth child grows the array to
        // 8.
        if (childCount + 1 > children.length) {
            children = Arrays.copyOf(children, children.length*2);
        }

        children[childCount] = widget;
        childCount = childCount + 1;
    }

    /**
     * Only the count is reset; old references stay in the array until new children overwrite them.
     */
    public void clearChildren() {
        childCount = 0;
    }
}
