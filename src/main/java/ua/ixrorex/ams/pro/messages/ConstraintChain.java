/*
 * Walks a chain of widgets along one orientation, stepping from each widget to the one that links
 * back to it, and records summary data about the chain. For each widget it clears and then sets
 * the af and ae slots for that orientation. It tracks the first and last visible widgets and the
 * first and last match-constrained widgets, counts widgets and matches, and sums positive weights.
 * build() runs the walk only once, because the counters only ever grow and are never reset.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.ArrayList;

public class ConstraintChain {
    protected ConstraintWidget firstMatchWidget;
    protected ConstraintWidget firstWidget;
    protected ConstraintWidget headWidget;
    protected boolean hasNegativeMatch;
    protected boolean hasPositiveMatch;
    protected boolean isSpread;
    protected ConstraintWidget lastMatchWidget;
    protected ConstraintWidget lastVisibleWidget;
    protected ConstraintWidget lastWidget;
    protected int matchCount;
    protected ArrayList<ConstraintWidget> matchWidgets;
    private int orientation;
    protected ConstraintWidget root;
    private boolean built;

    private boolean spreadInside = false;
    protected float totalWeight = 0.0f;
    protected int visibleCount;

    public ConstraintChain(ConstraintWidget widget, int orientation, boolean spreadInside) {
        this.root = widget;
        this.orientation = orientation;
        this.spreadInside = spreadInside;
    }

    // Visibility 8 means the widget is gone.
    private static boolean isMatchConstrained(ConstraintWidget widget, int orientation) {
        // Accepts only g values 0 and 3. buildChain also counts g value 2 as a match, so such a
        // widget raises matchCount and joins the ae links but is never added to matchWidgets.
        return widget.m() != 8 && widget.C[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && (widget.g[orientation] == 0 || widget.g[orientation] == 3);
    }

    private void buildChain() {
        // Anchor indices for the orientation: orientation 0 reads A[0] and A[1], orientation 1
        // reads A[2] and A[3].
        int nextId = orientation * 2;
        ConstraintWidget previous = root;
        ConstraintWidget next = root;
        ConstraintWidget current = root;
        boolean completed = false;
        while (!completed) {
            // Counts every widget the walk visits, including widgets with visibility 8.
            visibleCount++;
            // Both slots are cleared before they are set, so no link left over from earlier use
            // survives; the last widget's af slot stays null.
            next.af[orientation] = null;
            next.ae[orientation] = null;
            if (next.m() != 8) {
                if (firstWidget == null) {
                    firstWidget = next;
                }
                lastVisibleWidget = next;
                if (next.C[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && (next.g[orientation] == 0 || next.g[orientation] == 3 || next.g[orientation] == 2)) {
                    matchCount++;
                    float weight = next.ad[orientation];
                    // Only positive weights add to totalWeight; a weight of zero or less adds
                    // nothing.
                    if (weight > 0.0f) {
                        totalWeight += next.ad[orientation];
                    }
                    if (isMatchConstrained(next, orientation)) {
                        // A weight of exactly zero counts as positive here.
                        if (weight < 0.0f) {
                            hasNegativeMatch = true;
                        } else {
                            hasPositiveMatch = true;
                        }
                        if (matchWidgets == null) {
                            matchWidgets = new ArrayList<>();
                        }
                        matchWidgets.add(next);
                    }
                    if (firstMatchWidget == null) {
                        firstMatchWidget = next;
                    }
                    // Links match widgets to one another in chain order through ae, skipping any
                    // widgets between them that are not matches.
                    if (lastMatchWidget != null) {
                        lastMatchWidget.ae[orientation] = next;
                    }
                    lastMatchWidget = next;
                }
            }
            // On the first pass previous and next are both root, so no widget is ever linked to
            // itself.
            if (previous != next) {
                previous.af[orientation] = next;
            }
            ConstraintWidget target = null;
            ConstraintAnchor anchorTargetNext = next.A[nextId + 1].target;
            if (anchorTargetNext != null) {
                ConstraintWidget ownerTarget = anchorTargetNext.owner;
                // The walk steps forward only when the link goes both ways: the target's start
                // anchor must point back at the current widget. A one-way link ends the chain at
                // that point.
                if (ownerTarget.A[nextId].target != null && ownerTarget.A[nextId].target.owner == next) {
                    target = ownerTarget;
                }
            }
            if (target == null) {
                target = next;
                completed = true;
            }
            previous = next;
            next = target;
        }
        // lastWidget is the last widget walked, even when it has visibility 8; lastVisibleWidget
        // skips such widgets.
        lastWidget = next;
        // Only orientation 0 with spreadInside set starts from the far end; every other case uses
        // root as the head.
        if (orientation == 0 && spreadInside) {
            headWidget = lastWidget;
        } else {
            headWidget = root;
        }
        // True only when the chain holds match widgets with negative weight as well as match
        // widgets with zero or positive weight.
        isSpread = hasPositiveMatch && hasNegativeMatch;
    }

    /**
     * Guarded so that repeated calls do not count the same widgets twice.
     */
    public void build() {
        if (!built) {
            buildChain();
        }
        built = true;
    }
}
