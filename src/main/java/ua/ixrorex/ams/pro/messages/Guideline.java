/*
 * A zero-thickness layout widget placed by one of three mutually exclusive settings: a fixed begin
 * offset, a fixed end offset, or a percent of the parent's extent. It exposes one anchor, top for
 * orientation 0 and left for orientation 1, and fills every anchor slot with that anchor.
 * applyToWidget links its resolution nodes straight to the parent's edges, applyToSystem adds
 * solver constraints instead, and updateFromSystem reads the solved anchor value back to set
 * bounds that span the parent along the other axis. All three return without action when there is
 * no parent.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.ArrayList;

public class Guideline extends ConstraintWidget {
    /**
     * -1 means unset, and the setters keep at most one of these three fields set at a time.
     */
    protected float percent = -1;
    protected int begin = -1;
    protected int end = -1;

    /**
     * Starts as the inherited top anchor, which matches the default orientation 0.
     */
    private ConstraintAnchor anchor = top;

    private int orientation = 0;

    private boolean relativeToEnd = false;

    private int offset = 0;

    private GuidelineHelper helper = new GuidelineHelper();
    private int margin = 8;

    /**
     * Replaces the inherited anchors so that lookups through the list or the array find only this
     * anchor.
     */
    public Guideline() {
        anchorList.clear();
        anchorList.add(anchor);
        final int count = anchorArray.length;
        for (int i = 0; i < count; i++) {
            anchorArray[i] = anchor;
        }
    }

    public void setOrientation(int orientation) {
        // Setting the current orientation again returns early and leaves the anchor setup as it
        // is.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        anchorList.clear();
        // 1 selects the left anchor; every other value selects top.
        if (this.orientation == 1) {
            anchor = left;
        } else {
            anchor = top;
        }
        anchorList.add(anchor);
        final int count = anchorArray.length;
        for (int i = 0; i < count; i++) {
            anchorArray[i] = anchor;
        }
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type2 anchorType) {
        // Only anchors on the guideline's own axis return it; with orientation 0, TOP or BOTTOM
        // gives the anchor, while LEFT or RIGHT falls through to the AssertionError.
        switch (anchorType) {
            case LEFT:
            case RIGHT: {
                if (orientation == 1) {
                    return anchor;
                }
                break;
            }
            case TOP:
            case BOTTOM: {
                if (orientation == 0) {
                    return anchor;
                }
                break;
            }
            case BASELINE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return null;
        }
        throw new AssertionError(anchorType.name());
    }

    @Override
    public ArrayList<ConstraintAnchor> getAnchors() {
        return anchorList;
    }

    public void setPercent(float percent) {
        // Values of -1 or lower are ignored and keep the previous setting; an accepted value
        // clears begin and end.
        if (percent > -1) {
            this.percent = percent;
            this.begin = -1;
            this.end = -1;
        }
    }

    public void setBegin(int begin) {
        // Accepted only when 0 or above, and it then clears percent and end.
        if (begin > -1) {
            this.percent = -1;
            this.begin = begin;
            this.end = -1;
        }
    }

    public void setEnd(int end) {
        // Accepted only when 0 or above, and it then clears percent and begin.
        if (end > -1) {
            this.percent = -1;
            this.begin = -1;
            this.end = end;
        }
    }

    /**
     * Update the dependent widgets from this guideline
     */
    @Override
    public void applyToWidget(int dir) {
        ConstraintWidget widget = getParent();
        if (widget == null) {
            return;
        }
        // For orientation 1, top and bottom are pinned to the parent's top at offset 0, and left
        // and right carry the position.
        if (getOrientation() == 1) {
            top.getResolutionNode().connectTo(1, widget.top.getResolutionNode(), 0);
            bottom.getResolutionNode().connectTo(1, widget.top.getResolutionNode(), 0);
            // begin is checked before end, and end before percent; begin 16 puts both edges 16
            // past the parent's left.
            if (begin != -1) {
                left.getResolutionNode().connectTo(1, widget.left.getResolutionNode(), begin);
                right.getResolutionNode().connectTo(1, widget.left.getResolutionNode(), begin);
            } else if (end != -1) {
                // end is measured back from the parent's right edge, so end 24 becomes an offset
                // of -24.
                left.getResolutionNode().connectTo(1, widget.right.getResolutionNode(), -end);
                right.getResolutionNode().connectTo(1, widget.right.getResolutionNode(), -end);
            } else if (percent != -1) {
                // Percent is applied in this pass only when the parent's width is fixed: width 360
                // at 0.25 gives (int) 90. Otherwise no horizontal link is made.
                if (widget.getHorizontalDimensionBehaviour() == DimensionBehaviour.FIXED) {
                    int distance = (int) (widget.width * percent);
                    left.getResolutionNode().connectTo(1, widget.left.getResolutionNode(), distance);
                    right.getResolutionNode().connectTo(1, widget.left.getResolutionNode(), distance);
                }
            }
        } else {
            // For orientation 0 the axes swap: left and right are pinned at 0, and top and bottom
            // carry the position.
            left.getResolutionNode().connectTo(1, widget.left.getResolutionNode(), 0);
            right.getResolutionNode().connectTo(1, widget.left.getResolutionNode(), 0);
            if (begin != -1) {
                top.getResolutionNode().connectTo(1, widget.top.getResolutionNode(), begin);
                bottom.getResolutionNode().connectTo(1, widget.top.getResolutionNode(), begin);
            } else if (end != -1) {
                top.getResolutionNode().connectTo(1, widget.bottom.getResolutionNode(), -end);
                bottom.getResolutionNode().connectTo(1, widget.bottom.getResolutionNode(), -end);
            } else if (percent != -1) {
                // With a fixed parent height, 640 at 0.5 gives an offset of 320.
                if (widget.getVerticalDimensionBehaviour() == DimensionBehaviour.FIXED) {
                    int distance = (int) (widget.height * percent);
                    top.getResolutionNode().connectTo(1, widget.top.getResolutionNode(), distance);
                    bottom.getResolutionNode().connectTo(1, widget.top.getResolutionNode(), distance);
                }
            }
        }
    }

    /**
     * Update the guideline from the solver values
     */
    @Override
    public void updateFromSystem(LinearSolver system) {
        if (getParent() == null) {
            return;
        }
        // The solved value of the single anchor is the guideline's position along its axis.
        int position = system.getVariableValue(anchor);
        // A vertical guideline gets width 0 and the parent's full height; otherwise it gets height
        // 0 and the parent's full width.
        if (orientation == 1) {
            setLeft(position);
            setTop(0);
            setHeight(getParent().getHeight());
            setWidth(0);
        } else {
            setLeft(0);
            setTop(position);
            setWidth(getParent().getWidth());
            setHeight(0);
        }
    }

    /**
     * Add this widget to the solver
     */
    @Override
    public void applyToSystem(LinearSolver system) {
        // The parent must be a ConstraintWidgetContainer; any other parent type makes this cast
        // throw ClassCastException.
        ConstraintWidgetContainer parent = (ConstraintWidgetContainer) getParent();
        if (parent == null) {
            return;
        }
        ConstraintAnchor leftAnchor = parent.getAnchor(ConstraintAnchor.Type2.LEFT);
        ConstraintAnchor rightAnchor = parent.getAnchor(ConstraintAnchor.Type2.RIGHT);
        // Starts with the horizontal edge pair and index 0 of the inherited dimensions behaviours,
        // and both are replaced below for orientation 0.
        boolean parentWrapContent = (dimensions != null && dimensions.behaviours[0] == DimensionBehaviour.WRAP_CONTENT);

        if (orientation == 0) {
            leftAnchor = parent.getAnchor(ConstraintAnchor.Type2.TOP);
            rightAnchor = parent.getAnchor(ConstraintAnchor.Type2.BOTTOM);
            parentWrapContent = (dimensions != null && dimensions.behaviours[1] == DimensionBehaviour.WRAP_CONTENT);
        }

        // begin ties the anchor to the start edge at that offset with strength 6; under wrap
        // content it also adds a strength-5 constraint between the end edge and the anchor.
        if (begin != -1) {
            SolverVariable left = system.getVariable(anchor);
            SolverVariable parentRight = system.getVariable(leftAnchor);
            system.addSimpleConstraint(left, parentRight, begin, 6);
            if (parentWrapContent) {
                system.addConstraintWithError(system.getVariable(rightAnchor), left, 0, 5);
            }
        } else if (end != -1) {
            // end ties the anchor to the far edge at -end; under wrap content it adds strength-5
            // constraints on both sides of the anchor.
            SolverVariable left = system.getVariable(anchor);
            SolverVariable parentRight = system.getVariable(rightAnchor);
            system.addSimpleConstraint(left, parentRight, -end, 6);
            if (parentWrapContent) {
                system.addConstraintWithError(left, system.getVariable(leftAnchor), 0, 5);
                system.addConstraintWithError(parentRight, left, 0, 5);
            }
        } else if (percent != -1) {
            // Percent is expressed as one row over the anchor and both parent edges, with
            // relativeToEnd passed through.
            system.addConstraint(LinearSolver.createRowWithVariables(system, system.getVariable(anchor),
                    system.getVariable(leftAnchor), system.getVariable(rightAnchor), percent, relativeToEnd));
        }
    }

    @Override
    public boolean isGuideline() {
        return true;
    }
}
