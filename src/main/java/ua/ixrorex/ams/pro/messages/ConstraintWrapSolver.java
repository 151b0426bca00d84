/*
 * Lays out the children of a ConstraintWidgetContainer by splitting them into linked groups,
 * measuring each group along both axes and then positioning widgets from those measurements. On
 * any wrap-content axis it also sizes the container to the measured extent. solve runs the steps
 * in order: addWidgetToGroup walks anchor links to build groups in container.runs,
 * measureGroupDimension and measureWidget compute extents and frames, and applyPositions and
 * positionWidget finish the widgets recorded in each group's per-axis sets. A widget the grouping
 * cannot handle is marked unresolved, which clears container.needsBoundsUpdate. When either axis
 * wraps, an unresolved widget aborts the grouping and solve falls back to one group over all
 * children.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.ArrayList;
import java.util.List;

public class ConstraintWrapSolver {
    /**
     * The grouping path runs only when bit 0x20 of the optimization level is set; otherwise all
     * children go into one solver and nothing is measured here.
     */
    public static void solve(ConstraintWidgetContainer container) {
        if ((container.getOptimizationLevel() & 0x20) != 32) {
            useSingleGroup(container);
            return;
        }
        // needsBoundsUpdate starts true and stays true only if no widget is passed to
        // markUnresolved.
        container.needsBoundsUpdate = true;
        container.fixedSizeSet = false;
        container.horizontalFixed = false;
        container.verticalFixed = false;
        List<ConstraintWidget> children = container.children;
        List<ConstraintSolver> runs = container.runs;
        boolean swOnWrap = container.getHorizontalDimensionBehaviour()
                == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        boolean shOnWrap = container.getVerticalDimensionBehaviour()
                == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        boolean onWrap = swOnWrap || shOnWrap;
        runs.clear();
        // Clearing group first matters because addWidgetToGroup treats a null group as not yet
        // visited. A stale group left from an earlier pass would send the widget into the merge
        // branch instead.
        for (ConstraintWidget widget : children) {
            widget.group = null;
            widget.needsSolver = false;
            widget.reset();
        }
        for (ConstraintWidget widget : children) {
            // Widgets already given a group by an earlier walk are skipped. onWrap is passed as
            // checkCycles, so when either axis wraps, any unresolved widget ends the whole pass.
            if (widget.group == null && !addWidgetToNewGroup(widget, runs, onWrap)) {
                // On failure the partial groups are replaced by a single group of all children,
                // and needsBoundsUpdate ends false.
                useSingleGroup(container);
                container.needsBoundsUpdate = false;
                return;
            }
        }
        // The container's extent on each axis is the largest group extent. For example, groups
        // measuring 120 and 80 wide give sw = 120. Each call also stores its value in that group's
        // indexes.
        int sw = 0;
        int sh = 0;
        for (ConstraintSolver run : runs) {
            sw = Math.max(sw, measureGroupDimension(run, 0));
            sh = Math.max(sh, measureGroupDimension(run, 1));
        }
        // Only wrap-content axes are switched to FIXED with the measured size. An axis that does
        // not wrap keeps its current size, which applyPositions then uses as the available space.
        if (swOnWrap) {
            container.setHorizontalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.FIXED);
            container.setWidth(sw);
            container.fixedSizeSet = true;
            container.horizontalFixed = true;
            container.fixedWidth = sw;
        }
        if (shOnWrap) {
            container.setVerticalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.FIXED);
            container.setHeight(sh);
            container.fixedSizeSet = true;
            container.verticalFixed = true;
            container.fixedHeight = sh;
        }
        // Positions are applied after sizing, so trailing-aligned widgets are placed against the
        // final container width and height.
        applyPositions(runs, 0, container.getWidth());
        applyPositions(runs, 1, container.getHeight());
    }

    /**
     * Starts a fresh group for an unvisited widget. The solver joins the list before the walk, and
     * if the walk reaches a widget from an older group, that group is merged into this one and
     * removed from the list.
     */
    private static boolean addWidgetToNewGroup(ConstraintWidget widget,
                                               List<ConstraintSolver> solvers, boolean checkCycles) {
        List<ConstraintWidget> widgets = new ArrayList<>();
        ConstraintSolver solver = new ConstraintSolver(widgets, true);
        solvers.add(solver);
        return addWidgetToGroup(widget, solver, solvers, checkCycles);
    }

    /**
     * Recursively pulls a widget, and every widget it links to outside its parent, into group. It
     * returns false only when checkCycles is true and some widget is unresolved; a false result
     * stops the walk at once and reaches solve. A null widget counts as success.
     */
    private static boolean addWidgetToGroup(ConstraintWidget widget, ConstraintSolver group,
                                            List<ConstraintSolver> solvers, boolean checkCycles) {
        if (widget == null) return true;

        widget.pending = false;
        ConstraintWidgetContainer container = (ConstraintWidgetContainer) widget.getParent();
        if (widget.group == null) {
            // A newly visited widget starts as measured. Any markUnresolved call below clears that
            // flag, so measureWidget returns 0 for the widget and applyPositions skips it.
            widget.measured = true;
            group.widgets.add(widget);
            widget.group = group;
            // A widget with no connected anchor at all is marked unresolved.
            boolean hasSimple = widget.left.target == null && widget.right.target == null
                    && widget.top.target == null && widget.bottom.target == null
                    && widget.baseline.target == null && widget.center.target == null;
            if (hasSimple) {
                markUnresolved(container, widget, group);
                if (checkCycles) return false;
            }

            // A widget linked on both vertical sides is unresolved under checkCycles; otherwise it
            // is unresolved unless both sides target the parent. The horizontal block below
            // applies the same rule to left and right.
            if (widget.top.target != null && widget.bottom.target != null) {
                ConstraintWidget.DimensionBehaviour hBehaviour = container.getVerticalDimensionBehaviour();
                ConstraintWidget.DimensionBehaviour wc = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                if (checkCycles) {
                    markUnresolved(container, widget, group);
                    return false;
                } else if (!(widget.top.target.owner == widget.getParent()
                        && widget.bottom.target.owner == widget.getParent())) {
                    markUnresolved(container, widget, group);
                }
            }

            if (widget.left.target != null && widget.right.target != null) {
                ConstraintWidget.DimensionBehaviour wBehaviour = container.getHorizontalDimensionBehaviour();
                ConstraintWidget.DimensionBehaviour wc = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                if (checkCycles) {
                    markUnresolved(container, widget, group);
                    return false;
                } else if (!(widget.left.target.owner == widget.getParent() && widget.right.target.owner == widget.getParent())) {
                    markUnresolved(container, widget, group);
                }
            }
            boolean matchWidth = widget.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            boolean matchHeight = widget.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            // With exactly one axis in MATCH_CONSTRAINT and a nonzero ratio, computeDimensionRatio
            // derives that axis now. Both axes in MATCH_CONSTRAINT, or one with a ratio of 0,
            // leaves the size open and marks the widget unresolved.
            if ((matchWidth ^ matchHeight) && widget.dimensionRatio != 0) {
                computeDimensionRatio(widget);
            } else if (widget.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT ||
                    widget.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                markUnresolved(container, widget, group);
                if (checkCycles) return false;
            }

            // The widget joins horizontalWidgets only if its left and right sides are unconnected
            // or connect only to the parent, it has no center link, and it is neither a Guideline
            // nor a HelperWidget. Any link to a sibling sends it into the empty branch.
            if ((widget.left.target != null || widget.right.target != null)
                    && (widget.left.target == null || widget.left.target.owner != widget.parent || widget.right.target != null)
                    && (widget.right.target == null || widget.right.target.owner != widget.parent || widget.left.target != null)
                    && (widget.left.target == null || widget.left.target.owner != widget.parent || widget.right.target == null
                    || widget.right.target.owner != widget.parent)
                    || widget.center.target != null || widget instanceof Guideline || widget instanceof HelperWidget) {
            } else {
                group.horizontalWidgets.add(widget);
            }

            // The same test decides membership of the vertical list, except that a baseline link
            // also keeps the widget out.
            if ((widget.top.target != null || widget.bottom.target != null)
                    && (widget.top.target == null || widget.top.target.owner != widget.parent || widget.bottom.target != null)
                    && (widget.bottom.target == null || widget.bottom.target.owner != widget.parent
                    || widget.top.target != null)
                    && (widget.top.target == null || widget.top.target.owner != widget.parent
                    || widget.bottom.target == null || widget.bottom.target.owner != widget.parent)
                    || widget.center.target != null || widget.baseline.target != null || widget instanceof Guideline
                    || widget instanceof HelperWidget) {
            } else {
                group.verticalWidgets.add(widget);
            }

            // A HelperWidget is always marked unresolved. Without checkCycles its children are
            // walked into the same group, and a failure among them ends the walk.
            if (widget instanceof HelperWidget) {
                markUnresolved(container, widget, group);
                if (checkCycles) return false;
                HelperWidget wc = (HelperWidget) widget;
                for (int i = 0; i < wc.childCount; i++) {
                    ConstraintWidget child = wc.children[i];
                    if (!addWidgetToGroup(child, group, solvers, checkCycles)) return false;
                }
            }

            // Each anchor linked to a widget other than the parent pulls that widget into this
            // group, so all widgets reachable through sibling links share one group. CENTER links
            // make the widget unresolved; other links are registered by connectAnchor so that
            // measureWidget can follow them.
            final int anchorCount = widget.anchors.length;
            for (int i = 0; i < anchorCount; i++) {
                ConstraintAnchor anchor = widget.anchors[i];
                if (anchor.target != null && anchor.target.owner != widget.getParent()) {
                    if (anchor.type == ConstraintAnchor.Type.CENTER) {
                        markUnresolved(container, widget, group);
                        if (checkCycles) return false;
                    } else {
                        connectAnchor(anchor);
                    }

                    if (!addWidgetToGroup(anchor.target.owner, group, solvers, checkCycles)) return false;
                }
            }
        } else if (widget.group == group) ;
        else {
            // A widget already in this group is left alone, while one from an older group triggers
            // a merge. The merge copies over all three lists, sets rtl to false if the older
            // group's rtl was false, drops the older group from solvers and repoints each of its
            // widgets here.
            group.widgets.addAll(widget.group.widgets);
            group.horizontalWidgets.addAll(widget.group.horizontalWidgets);
            group.verticalWidgets.addAll(widget.group.verticalWidgets);
            if (!widget.group.rtl) group.rtl = false;
            solvers.remove(widget.group);
            for (ConstraintWidget current : widget.group.widgets) {
                current.group = group;
            }
        }
        return true;
    }

    /**
     * The widget gets no measurement or position from this pass, its group loses rtl, and the
     * container loses needsBoundsUpdate.
     */
    private static void markUnresolved(ConstraintWidgetContainer container, ConstraintWidget widget, ConstraintSolver group) {
        group.rtl = false;
        container.needsBoundsUpdate = false;
        widget.measured = false;
    }

    /**
     * Returns the largest extent reached by walking from each widget in the group's list for this
     * axis, starting at position 0, and caches it in group.indexes. A walk starts from the leading
     * side unless only the trailing side is connected; a widget linked only on its right is walked
     * with traverseStart false.
     */
    private static int measureGroupDimension(ConstraintSolver group, int orientation) {
        final int startIndex = orientation * 2;
        List<ConstraintWidget> widgets = group.getWidgetsAt(orientation);
        final int count = widgets.size();
        int dim = 0;
        for (int i = 0; i < count; i++) {
            final ConstraintWidget widget = widgets.get(i);
            final boolean isCentered = widget.anchors[startIndex + 1].target == null
                    || widget.anchors[startIndex].target != null && widget.anchors[startIndex + 1]
                    .target != null;
            dim = Math.max(dim, measureWidget(widget, orientation, isCentered, 0));
        }
        group.indexes[orientation] = dim;
        return dim;
    }

    /**
     * Recursively measures the span from position to the far edge of widget and of every widget
     * depending on its anchors, and records the widget's frame. Orientation 0 uses anchors 0 and
     * 1; orientation 1 uses anchors 2 and 3. Example: width 100, only the leading side linked with
     * margin 16, no dependents, position 0. Then distance is 16, position becomes 16,
     * measuredOpponent is 100, and the result is 116 with a frame from 16 to 116.
     */
    private static int measureWidget(ConstraintWidget widget, int orientation,
                                     boolean traverseStart, int position) {
        // Unresolved widgets add nothing and get no frame.
        if (!widget.measured) return 0;
        boolean isBaselineWidget = widget.baseline.target != null && orientation == 1;
        int min, max;
        int startIndex, endIndex;
        // min and max split the height at the baseline distance, swapped when walking from the
        // trailing side. Only the vertical baseline adjustments below use them.
        if (traverseStart) {
            min = widget.getBaselineDistance();
            max = widget.getHeight() - widget.getBaselineDistance();
            startIndex = orientation * 2;
            endIndex = startIndex + 1;
        } else {
            min = widget.getHeight() - widget.getBaselineDistance();
            max = widget.getBaselineDistance();
            endIndex = orientation * 2;
            startIndex = endIndex + 1;
        }
        int direction;
        int opposingIndex;
        // only the far side is connected: measure from it in the opposite direction
        if (widget.anchors[endIndex].target != null
                && widget.anchors[startIndex].target == null) {
            opposingIndex = startIndex;
            startIndex = endIndex;
            direction = -1;
        } else {
            opposingIndex = endIndex;
            direction = 1;
        }
        if (isBaselineWidget) {
            position = position - min;
        }
        // The step from position to the widget's start edge is its start margin, negated when
        // walking backwards, plus computeBiasOffset, which is nonzero only when both sides target
        // the parent.
        int distance = widget.anchors[startIndex].getMargin() * direction
                + computeBiasOffset(widget, orientation);

        position = position + distance;
        int opponentDirection = (orientation == 0 ? widget.getWidth() :
                widget.getHeight()) * direction;
        int measuredStart = 0;
        ResolutionAnchor anchor = widget.anchors[startIndex].getResolutionNode();
        // Widgets depending on the start anchor are measured from this widget's start edge and
        // those on the opposing anchor from its far edge; the deepest result of each is kept.
        for (TreeNode node : anchor.children) {
            int size = measureWidget(((ResolutionAnchor) node).anchor.owner,
                    orientation, traverseStart,
                    position);
            measuredStart = Math.max(measuredStart, size);
        }
        int measuredOpponent = 0;
        anchor = widget.anchors[opposingIndex].getResolutionNode();
        for (TreeNode node : anchor.children) {
            int size = measureWidget(((ResolutionAnchor) node).anchor.owner,
                    orientation, traverseStart,
                    opponentDirection + position);
            measuredOpponent = Math
                    .max(measuredOpponent, size);
        }
        int measuredBaseline = 0;
        if (isBaselineWidget) {
            measuredStart = measuredStart - min;
            measuredOpponent += max;
        } else {
            // Without a baseline link, the widget's own size is added to the opposing branch, so a
            // widget with no dependents reports distance plus its size.
            measuredOpponent += (orientation == 0 ? widget.getWidth() :
                    widget.getHeight()) * direction;
        }

        // On the vertical axis, widgets aligned to this baseline are measured from the baseline
        // position. The result is shifted back to this widget's edge when the widget has no
        // baseline link of its own.
        if (orientation == 1) {
            for (TreeNode node : widget.baseline.getResolutionNode().children) {
                ResolutionAnchor baseline = (ResolutionAnchor) node;
                if (direction == 1) {
                    measuredBaseline = Math
                            .max(measuredBaseline, measureWidget(baseline.anchor.owner, orientation, traverseStart,
                                    min + position));
                } else {
                    measuredBaseline = Math
                            .max(measuredBaseline, measureWidget(baseline.anchor.owner, orientation, traverseStart,
                                    max * direction + position));
                }
            }
            if (widget.baseline.getResolutionNode().children.size() > 0 && !isBaselineWidget) {
                measuredBaseline = direction == 1 ? measuredBaseline + min :
                        measuredBaseline - max;
            }
        }
        // The frame runs from position to position plus size times direction.
        int measuredWidget = distance + Math.max(measuredStart, Math.max(measuredOpponent, measuredBaseline));
        int end = position + opponentDirection;
        if (direction == -1) {
            // measured backwards: swap so the frame goes from the lower to the higher coordinate
            int temp = position;
            position = end;
            end = temp;
        }
        // A walk from the leading side sets the frame directly. A walk from the trailing side only
        // sets the position and adds the widget to the group's set for this axis, for
        // applyPositions to finish.
        if (traverseStart) {
            ConstraintOptimizer.connectToParent(widget, orientation, position);
            widget.setFrame(position, end, orientation);
        } else {
            widget.group.addToSet(widget, orientation);
            widget.setPosition(position, orientation);
        }
        // Widgets whose size on this axis comes from a ratio, and widgets with both sides linked
        // to the parent, are also queued for applyPositions.
        if (widget.getDimensionBehaviour(orientation)
                == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                && widget.dimensionRatio != 0) {
            widget.group.addToSet(widget, orientation);
        }

        if (widget.anchors[startIndex].target != null && widget.anchors[opposingIndex]
                .target != null) {
            ConstraintWidget parent = widget.getParent();
            if (widget.anchors[startIndex].target.owner == parent && widget.anchors[opposingIndex]
                    .target.owner == parent) {
                widget.group.addToSet(widget, orientation);
            }
        }
        return measuredWidget;
    }

    /**
     * Registers the anchor's resolution node as a dependent of its target's node; these are the
     * children that the loops in measureWidget iterate. An anchor whose target points straight
     * back at it is not registered.
     */
    private static void connectAnchor(ConstraintAnchor anchor) {
        ResolutionAnchor resolutionAnchor = anchor.getResolutionNode();
        if (anchor.target != null && anchor.target.target != anchor) {
            ResolutionAnchor targetAnchor = anchor.target.getResolutionNode();
            targetAnchor.addDependent(resolutionAnchor);
        }
    }

    /**
     * Replaces all groups with one ConstraintSolver holding container.children.
     */
    private static void useSingleGroup(ConstraintWidgetContainer container) {
        container.runs.clear();
        container.runs.add(0, new ConstraintSolver(container.children));
    }

    /**
     * A second pass over each group's per-axis widget set, which measureWidget filled. maxWidth is
     * the container's size on that axis: width for orientation 0, height for 1.
     */
    public static void applyPositions(List<ConstraintSolver> solvers, int orientation, int maxWidth) {
        final int solversSize = solvers.size();
        for (int i = 0; i < solversSize; i++) {
            final ConstraintSolver solver = solvers.get(i);
            for (ConstraintWidget widget : solver.getWidgetSetAt(orientation)) {
                if (widget.measured) {
                    positionWidget(widget, orientation, maxWidth);
                }
            }
        }
    }

    private static void positionWidget(ConstraintWidget widget, int orientation, int maxSize) {
        // orientation becomes the leading anchor index from here on, so orientation / 2 gives the
        // axis back.
        orientation = orientation * 2;
        ConstraintAnchor leadingAnchor = widget.anchors[orientation];
        final ConstraintAnchor trailingAnchor = widget.anchors[orientation + 1];
        final boolean isFixed = leadingAnchor.target != null && trailingAnchor.target != null;
        // With both sides linked, the widget is connected to its parent at its leading margin plus
        // the bias offset.
        if (isFixed) {
            ConstraintOptimizer.connectToParent(widget, orientation / 2,
                    computeBiasOffset(widget, orientation / 2) + leadingAnchor.getMargin());
        } else {
            ResolutionAnchor res;
            // When a ratio sets the size on this axis, the frame starts at the leading node's
            // resolved offset, and the trailing node is tied to the leading node at that size.
            if (widget.dimensionRatio != 0.0f
                    && widget.getDimensionBehaviour(orientation / 2)
                    == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                int size = computeDimensionRatio(widget);
                res = leadingAnchor.getResolutionNode();
                int from = (int)res.resolvedOffset;
                res = trailingAnchor.getResolutionNode();
                res.target = leadingAnchor.getResolutionNode();
                res.resolvedOffset = size;
                res.resolutionType = 1;
                widget.setFrame(from, from + size, orientation / 2);
            } else {
                // Otherwise the widget is pinned to the far edge. For example, maxSize 360,
                // trailing margin 16 and size 100 give a frame from 244 to 344.
                int position = maxSize - widget.getTrailingMargin(orientation / 2);
                int size = position - widget.getDimension(orientation / 2);
                widget.setFrame(size, position, orientation / 2);
                ConstraintOptimizer.connectToParent(widget, orientation / 2, size);
            }
        }
    }

    /**
     * For a widget with both sides on this axis linked to its parent, returns bias times the free
     * space, truncated toward zero; otherwise returns 0. Example: parent 360, margins 16 and 16,
     * size 100, bias 0.5 gives (360 - 32 - 100) * 0.5 = 114.
     */
    private static int computeBiasOffset(ConstraintWidget widget, int orientation) {
        orientation = orientation * 2;
        ConstraintAnchor leadingAnchor = widget.anchors[orientation];
        ConstraintAnchor trailingAnchor = widget.anchors[orientation + 1];
        if (leadingAnchor.target != null && leadingAnchor.target.owner == widget.parent
                && trailingAnchor.target != null && trailingAnchor.target.owner == widget.parent) {
            int parentWidth = widget.parent.getDimension(orientation / 2);
            float bias = orientation / 2 == 0 ? widget.horizontalBiasPercent : widget.verticalBiasPercent;
            int offset =
                    (int) ((float) (parentWidth - leadingAnchor.getMargin() - trailingAnchor.getMargin())
                    - widget.getDimension(orientation / 2));
            offset = (int) (bias * (float) offset);
            return offset;
        }
        return 0;
    }

    /**
     * Sets the MATCH_CONSTRAINT dimension from the other one and returns it, checking width first.
     * Width is height times ratio when dimensionRatioSide is 0, otherwise height divided by ratio.
     * Height is width times ratio when the side is 1, otherwise width divided by ratio. Example:
     * height 200, ratio 1.5 and side 0 give width 300. With neither axis in MATCH_CONSTRAINT it
     * returns -1 and changes nothing.
     */
    private static int computeDimensionRatio(ConstraintWidget widget) {
        int length;
        if (widget.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            if (widget.dimensionRatioSide == 0) {
                length = (int) ((float) widget.getHeight() * widget.dimensionRatio);
            } else {
                length = (int) ((float) widget.getHeight() / widget.dimensionRatio);
            }
            widget.setWidth(length);
        } else if (widget.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            if (widget.dimensionRatioSide == 1) {
                length = (int) ((float) widget.getWidth() * widget.dimensionRatio);
            } else {
                length = (int) ((float) widget.getWidth() / widget.dimensionRatio);
            }
            widget.setHeight(length);
        } else {
            length = -1;
        }
        return length;
    }
}
