/*
 * Orders and places layout widgets by following their anchor links. getOrderedWidgets walks
 * depth-first from every widget not flagged solvable, through container children and anchor
 * targets, caches what it reaches, and stores all other widgets as unordered. solveRemaining then
 * places those unordered widgets with solveWidget, which first resolves the owner of each anchor a
 * widget depends on and then sets its horizontal span and after that its vertical span. The
 * widgets' visited and resolved flags are the shared state that prevents repeat work, so
 * getOrderedWidgets must run before solveRemaining, which otherwise finds an empty list. The
 * per-orientation lists and sets use 0 for horizontal and 1 for vertical.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConstraintSolver {

    int firstIndex = -1;
    int secondIndex = -1;

    public boolean rtl = false;
    /**
     * Holds copies of the two index values taken at construction, both -1; later assignments to
     * firstIndex or secondIndex do not change this array.
     */
    public final int[] indexes = {firstIndex, secondIndex};

    List<ConstraintWidget> horizontalWidgets = new ArrayList<>();
    List<ConstraintWidget> verticalWidgets = new ArrayList<>();

    HashSet<ConstraintWidget> horizontalSet = new HashSet<>();
    HashSet<ConstraintWidget> verticalSet = new HashSet<>();

    List<ConstraintWidget> orderedWidgets = new ArrayList<>();
    List<ConstraintWidget> unorderedWidgets = new ArrayList<>();
    /**
     * List of {@link ConstraintWidget} in the constraint system
     */
    public List<ConstraintWidget> widgets;

    ConstraintSolver(List<ConstraintWidget> widgets) {
        this.widgets = widgets;
    }

    ConstraintSolver(List<ConstraintWidget> widgets, boolean rtl) {
        this.widgets = widgets;
        this.rtl = rtl;
    }

    /**
     * Orientation 0 gives the horizontal list and 1 the vertical list; any other value returns
     * null, so callers must check for it.
     */
    public List<ConstraintWidget> getWidgetsAt(int orientation) {
        if (orientation == 0) return horizontalWidgets;
        if (orientation == 1) return verticalWidgets;
        return null;
    }

    Set<ConstraintWidget> getWidgetSetAt(int orientation) {
        if (orientation == 0) return horizontalSet;
        if (orientation == 1) return verticalSet;
        return null;
    }

    /**
     * Any orientation other than 0 or 1 is ignored without error.
     */
    void addToSet(ConstraintWidget widget, int orientation) {
        if (orientation == 0) horizontalSet.add(widget);
        else if (orientation == 1) verticalSet.add(widget);
    }

    /**
     * Get the ordered widgets, using a depth search.
     */
    List<ConstraintWidget> getOrderedWidgets() {
        // Returns the cached list once it has entries; if no widget qualifies, the list stays
        // empty and the walk runs again on every call.
        if (!orderedWidgets.isEmpty()) {
            return orderedWidgets;
        }
        int numWidgets = widgets.size();
        for (int i = 0; i < numWidgets; i++) {
            ConstraintWidget widget = widgets.get(i);
            if (!widget.solvable) {
                // The cast holds because the field starts as an ArrayList.
                addWidgetRecursive((ArrayList<ConstraintWidget>) orderedWidgets, widget);
            }
        }

        // Rebuilds the unordered list as every widget minus those the walk reached, so the two
        // lists never share a widget.
        unorderedWidgets.clear();
        unorderedWidgets.addAll(widgets);
        unorderedWidgets.removeAll(orderedWidgets);
        return orderedWidgets;
    }

    /**
     * Recursively add widgets to be solved, based on their dependents/dependencies
     */
    private void addWidgetRecursive(ArrayList<ConstraintWidget> widgets, ConstraintWidget widget) {
        // visited is never reset here, so a widget reached earlier, in this walk or a previous
        // one, is skipped.
        if (widget.visited) {
            return;
        }
        widgets.add(widget);
        widget.visited = true;
        // A complete widget is recorded, but its children and targets are not followed.
        if (widget.isComplete()) {
            return; // no need to continue;
        }

        if (widget instanceof WidgetContainer) {
            WidgetContainer container = (WidgetContainer) widget;
            int count = container.childCount;
            for (int i = 0; i < count; i++) {
                ConstraintWidget child = container.children[i];
                addWidgetRecursive(widgets, child);
            }
        }
        int count = widget.anchorArray.length;
        for (int i = 0; i < count; i++) {
            ConstraintAnchor target = widget.anchorArray[i].target;

            if (target != null) {
                ConstraintWidget targetWidget = target.owner;
                // Links to the parent are not followed, so the walk does not climb into the
                // enclosing container.
                if (targetWidget != widget.getParent()) {
                    addWidgetRecursive(widgets, targetWidget);
                }
            }
        }
    }


    void solveRemaining() {
        int count = unorderedWidgets.size();
        for (int i = 0; i < count; i++) {
            solveWidget(unorderedWidgets.get(i));
        }
    }

    private void solveWidget(ConstraintWidget widget) {
        // Widgets flagged solvable are skipped here, and complete ones are left as they are.
        if (!widget.solvable) return;
        if (widget.isComplete()) return;
        // resolved is set before any recursion, so a cycle of anchors stops at the first widget it
        // meets again instead of looping.
        widget.resolved = true;
        // A right target takes precedence over a left one when both exist.
        boolean rightToLeft = widget.right.target != null;
        ConstraintAnchor xAnchor = rightToLeft ? widget.right.target : widget.left.target;
        int x = 0;
        if (xAnchor != null) {
            if (!xAnchor.owner.resolved) solveWidget(xAnchor.owner);
            // Target types other than RIGHT or LEFT leave the base at 0.
            if (xAnchor.type == ConstraintAnchor.Type2.RIGHT) {
                x = xAnchor.owner.x + xAnchor.owner.getWidth();
            } else if (xAnchor.type == ConstraintAnchor.Type2.LEFT) {
                x = xAnchor.owner.x;
            }
        }
        // Worked case: left-linked to the RIGHT of a widget at x 10 with width 50 gives 60; margin
        // 8 and width 100 make x 168, so the span is 68 to 168. Right-linked to a LEFT at 300 with
        // margin 8 gives a right edge of 292.
        if (rightToLeft) {
            x -= widget.right.getMargin();
        } else {
            x += widget.left.getMargin() + widget.getWidth();
        }
        widget.setHorizontalDimension(x - widget.getWidth(), x);

        // Baseline alignment takes the place of top and bottom: top = owner y + owner
        // baselineDistance - own baselineDistance, for example 40 + 12 - 10 = 42.
        if (widget.baseline.target != null) {
            ConstraintAnchor baseAnchor = widget.baseline.target;
            if (!baseAnchor.owner.resolved) solveWidget(baseAnchor.owner);
            int componentTop = baseAnchor.owner.y + baseAnchor.owner.baselineDistance - widget.baselineDistance;
            widget.setVerticalDimension(componentTop, componentTop + widget.height);
            widget.resolved = true;
            return;
        }

        // A bottom target takes precedence over a top one, as on the horizontal axis.
        boolean topToBottom = widget.bottom.target != null;
        ConstraintAnchor yAnchor = topToBottom ? widget.bottom.target : widget.top.target;
        // without a top or bottom target zero is the starting value
        int y = 0;
        if (yAnchor != null) {
            if (!yAnchor.owner.resolved) {
                solveWidget(yAnchor.owner);
            }
            if (yAnchor.type == ConstraintAnchor.Type2.BOTTOM) {
                y = yAnchor.owner.y + yAnchor.owner.getHeight();
            } else if (yAnchor.type == ConstraintAnchor.Type2.TOP) {
                y = yAnchor.owner.y;
            }
        }
        // Worked case: top-linked to a BOTTOM at y 20 with height 30 gives 50; margin 4 and height
        // 40 make y 94, so the span is 54 to 94.
        if (topToBottom) {
            y -= widget.bottom.getMargin();
        } else {
            y += widget.top.getMargin() + widget.getHeight();
        }

        widget.setVerticalDimension(y - widget.getHeight(), y);
        widget.resolved = true;
    }

}
