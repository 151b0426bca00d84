/*
 * Lays out a group of child widgets by turning their constraints into a linear system, minimizing
 * it and copying the solved positions and sizes back. It repeats passes when a wrap-content
 * container must grow to fit its children or return to its earlier size. layoutRecursive drives
 * the work: it lays out nested groups first, then for each run rebuilds solver variables, calls
 * measureChildren to add the container, the children and the chains, minimizes, and reads the
 * results back through updateChildrenFromSolver. Slot 2 of the static ConstraintSolver2.flags
 * array is shared between these steps and marks a match-constraint child that is smaller than its
 * wrap size.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConstraintWidgetContainer extends ElementGroup {

    private boolean optimizationEnabled = false;
    /**
     * The same solver is reused by every pass; layoutRecursive resets it at the start of each
     * pass, so it only ever holds the current system.
     */
    protected LinearSolver linearSystem = new LinearSolver();
    /**
     * Created lazily, and only when the container has a parent; layoutRecursive calls readFrom
     * before moving the content to the padding origin and calls writeTo after solving.
     */
    private StateSnapshot helper;

    /**
     * With a parent, layout starts the content at (paddingLeft, paddingTop), and both padding
     * pairs are added to the final size.
     */
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;

    // Maintain references of all chains of this widget
    int horizontalChainsSize = 0;
    int verticalChainsSize = 0;
    /**
     * Both arrays start with four slots and double when full; only entries below the matching size
     * counter belong to the current pass, because the counters are zeroed before each pass while
     * old entries stay in place.
     */
    ConstraintChain[] verticalChains = new ConstraintChain[4];
    ConstraintChain[] horizontalChains = new ConstraintChain[4];

    /**
     * Groups of children that are solved one after another by layoutRecursive; if the list is
     * empty when layout starts, one run holding all the children is added.
     */
    public List<ConstraintSolver> runs = new ArrayList<>();
    public boolean forceRebuild = false;
    public boolean isFixedSize = false;
    public boolean hasUnresolvedSystem = false;
    public int minWidthHint = 0;
    public int minHeightHint = 0;
    /**
     * Bit mask read by hasOptimization; any nonzero level also marks the solver as optimized
     * during layout.
     */
    private int optimizationLevel = 7;

    /**
     * When true, the run loop in layoutRecursive stops before the next run; reset clears it.
     */
    public boolean needsBoundsUpdate = false;
    /**
     * Set during layoutRecursive when a wrap-content size grew past the size held before layout
     * and was pinned back to it.
     */
    private boolean measuredWidthFixed = false;
    private boolean measuredHeightFixed = false;

    int measureDepth = 0;

    public void setOptimizationLevel(int level) {
        optimizationLevel = level;
    }

    public int getOptimizationLevel() {
        return  optimizationLevel;
    }

    /**
     * Every bit of the shape must be present in the level: with level 7, shape 3 gives 7 & 3 = 3,
     * which is true, while shape 8 gives 7 & 8 = 0, which is false.
     */
    public boolean hasOptimization(int optimizationShape) {
        return (optimizationLevel & optimizationShape) == optimizationShape;
    }

    /**
     * Clears the solver, the padding and the runs before the base reset, so the next
     * layoutRecursive starts again from a single run over all the children.
     */
    @Override
    public void reset() {
        linearSystem.reset();
        paddingLeft = 0;
        paddingRight = 0;
        paddingTop = 0;
        paddingBottom = 0;
        runs.clear();
        needsBoundsUpdate = false;
        super.reset();
    }

    public boolean isMeasuredWidthFixed() {
        return measuredWidthFixed;
    }

    public boolean isMeasuredHeightFixed() {
        return measuredHeightFixed;
    }

    /**
     * Adds the container, then each child, then any chains recorded in this pass to the given
     * system, and returns true in every case.
     */
    public boolean measureChildren(LinearSolver linearSystem) {
        addToSolver(linearSystem);
        final int count = children.size();

        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);

            // A nested container with a wrap-content axis is switched to FIXED on that axis only
            // while it is added, then switched back so its stored behaviour stays wrap-content.
            if (widget instanceof ConstraintWidgetContainer) {
                ConstraintWidget.DimensionBehaviour horizontalBehavior = widget.dimensionBehaviours[0];
                ConstraintWidget.DimensionBehaviour verticalBehavior = widget.dimensionBehaviours[1];
                if (horizontalBehavior == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                    widget.setHorizontalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.FIXED);
                }
                if (verticalBehavior == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                    widget.setVerticalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.FIXED);
                }
                widget.addToSolver(linearSystem);
                if (horizontalBehavior == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                    widget.setHorizontalDimensionBehaviour(horizontalBehavior);
                }
                if (verticalBehavior == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                    widget.setVerticalDimensionBehaviour(verticalBehavior);
                }
            } else {
                // Children that are not containers first go through applyMatchParent with this
                // container before being added.
                ConstraintSolver2.applyMatchParent(this, linearSystem, widget);
                widget.addToSolver(linearSystem);
            }
        }

        // Chains are applied after every child is added, once for each axis that recorded any
        // chain, with 0 for horizontal and 1 for vertical.
        if (horizontalChainsSize > 0) {
            ConstraintChains.applyChains(this, linearSystem, 0);
        }

        if (verticalChainsSize > 0) {
            ConstraintChains.applyChains(this, linearSystem, 1);
        }

        return true;
    }

    /**
     * Copies solved values into this container and then into each child, and sets flags[2] when
     * any match-constraint child ended up narrower or shorter than its wrap size. The flags array
     * needs at least three slots. Example: a match-constraint child solved to width 40 with a wrap
     * width of 60 sets flags[2].
     */
    public void updateChildrenFromSolver(LinearSolver linearSystem, boolean[] flags) {
        // Cleared first so that the flag reflects only this pass.
        flags[2] = false;

        updateFromSolver(linearSystem);

        final int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            widget.updateFromSolver(linearSystem);

            if (widget.dimensionBehaviours[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    && widget.getWidth() < widget.getWrapWidth()) {
                flags[2] = true;
            }

            if (widget.dimensionBehaviours[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    && widget.getHeight() < widget.getWrapHeight()) {
                flags[2] = true;
            }
        }
    }

    public void setOptimizationEnabled(boolean value) {
        optimizationEnabled = value;
    }

    public boolean isOptimizationEnabled() {
        return optimizationEnabled;
    }

    /**
     * Runs the base analysis first, then each child's, all at the same level.
     */
    @Override
    public void analyze(int level) {
        super.analyze(level);
        int count = children.size();
        for (int i = 0; i < count; i++) {
            children.get(i).analyze(level);
        }
    }

    @Override
    public void layoutRecursive() {
        int originalOffsetX = x;
        int originalOffsetY = y;

        // Sizes before layout, clamped at zero; later used to pin a wrap-content axis back down if
        // the solve grew it.
        int originalWidth = Math.max(0, getWidth());
        int originalHeight = Math.max(0, getHeight());

        measuredWidthFixed = false;
        measuredHeightFixed = false;

        // With a parent, the content is laid out from the padding origin after anchors and solver
        // variables are cleared; the root solves from (0, 0) instead and gets its original offset
        // back at the end.
        if (parent != null) {
            if (helper == null) {
                helper = new StateSnapshot(this);
            }
            helper.readFrom(this);
            setX(paddingLeft);
            setY(paddingTop);
            clearAnchors();
            resetSolverVariables(linearSystem.getCache());
        } else {
            x = 0;
            y = 0;
        }

        // Example: level 7 has neither bit 8 nor bit 32 set, so both resetChains and resetGraph
        // run; level 0 skips both and leaves the solver unoptimized.
        if (optimizationLevel != 0) {
            if (!hasOptimization(8)) {
                resetChains();
            }
            if (!hasOptimization(32)) {
                resetGraph();
            }
            linearSystem.isOptimized = true;
        } else {
            linearSystem.isOptimized = false;
        }

        // Behaviours as they were on entry; passes may rewrite dimensionBehaviours, and these
        // copies are put back at the end whenever nested is set.
        ConstraintWidget.DimensionBehaviour verticalBehavior = dimensionBehaviours[1];
        ConstraintWidget.DimensionBehaviour horizontalBehavior = dimensionBehaviours[0];
        boolean nested = false;

        resetChainCounts();

        // Without runs, one run over all the current children is created, so the loop below always
        // has something to solve.
        if (runs.size() == 0) {
            runs.clear();
            runs.add(0, new ConstraintSolver(this.children));
        }

        final int runGroups = runs.size();
        ArrayList<ConstraintWidget> originalChildren = this.children;
        // Only a container that is wrap-content on at least one axis may grow to fit its children
        // further down.
        boolean hasContent = getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                || getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        // Runs are solved in turn; runs flagged rtl are skipped, and the loop stops before the
        // next run once needsBoundsUpdate is true.
        for (int i = 0; i < runGroups && !needsBoundsUpdate; i++) {
            ConstraintSolver run = runs.get(i);

            if (run.rtl) {
                continue;
            }

            // With bit 32 set, children is temporarily replaced by the run's widgets, in ordered
            // form when both axes are FIXED; originalChildren is put back after the loop.
            if (hasOptimization(32)) {
                if (getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED
                        && getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED) {
                    this.children = (ArrayList<ConstraintWidget>) runs.get(i).getOrderedWidgets();
                } else {
                    this.children = (ArrayList<ConstraintWidget>) runs.get(i).widgets;
                }
            }

            resetChainCounts();
            int childCount = this.children.size();
            // Nested groups are laid out first, so each inner group has finished its own layout
            // before this level's system is built.
            for (int j = 0; j < childCount; j++) {
                ConstraintWidget widget = this.children.get(j);
                if (widget instanceof ElementGroup) {
                    ((ElementGroup) widget).layoutRecursive();
                }
            }
            boolean needRun = true;
            int iterations = 0;
            // Each pass rebuilds the system from scratch: it resets the solver and the chain
            // counts, creates variables for the container and its children, adds the constraints,
            // then minimizes.
            while (needRun) {
                iterations++;
                try {
                    linearSystem.reset();
                    resetChainCounts();
                    createSolverVariables(linearSystem);
                    for (int j = 0; j < childCount; j++) {
                        ConstraintWidget widget = this.children.get(j);
                        widget.createSolverVariables(linearSystem);
                    }
                    needRun = measureChildren(linearSystem);
                    if (needRun) {
                        linearSystem.minimize();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("EXCEPTION : " + e);
                }

                // After a solved pass, values are read back and flags[2] is recomputed from the
                // children.
                if (needRun) {
                    updateChildrenFromSolver(linearSystem,
                            ConstraintSolver2.flags);
                } else {
                    // Otherwise only the container is updated, and the scan stops at the first
                    // child that is too small for its wrap size.
                    updateFromSolver(linearSystem);
                    for (int j = 0; j < childCount; j++) {
                        ConstraintWidget widget = this.children.get(j);
                        if (widget.dimensionBehaviours[0]
                                == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                                && widget.getWidth() < widget.getWrapWidth()) {
                            ConstraintSolver2.flags[2] = true;
                            break;
                        }
                        if (widget.dimensionBehaviours[1]
                                == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                                && widget.getHeight() < widget.getWrapHeight()) {
                            ConstraintSolver2.flags[2] = true;
                            break;
                        }
                    }
                }
                // Another pass runs only if one of the size checks below asks for it.
                needRun = false;

                // Growth to fit: a wrap-content axis widens to the furthest child edge, but never
                // below the minimum, while fewer than eight passes have run. Example: children
                // ending at x 60 and 80, with minWidth 100 and width 90, give width 100 and one
                // more pass.
                if (hasContent && iterations < 8 && ConstraintSolver2.flags[2]) {
                    int maxX = 0;
                    int maxY = 0;
                    for (int j = 0; j < childCount; j++) {
                        ConstraintWidget widget = this.children.get(j);
                        maxX = Math.max(maxX, widget.x + widget.getWidth());
                        maxY = Math.max(maxY, widget.y + widget.getHeight());
                    }
                    maxX = Math.max(minWidth, maxX);
                    maxY = Math.max(minHeight, maxY);
                    if (horizontalBehavior == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                        if (getWidth() < maxX) {
                            setWidth(maxX);
                            dimensionBehaviours[0] = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                            nested = true;
                            needRun = true;
                        }
                    }
                    if (verticalBehavior == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                        if (getHeight() < maxY) {
                            setHeight(maxY);
                            dimensionBehaviours[1] = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                            nested = true;
                            needRun = true;
                        }
                    }
                }

                // A size below the minimum is raised to it and that axis becomes FIXED, which
                // forces another pass; for example, width 50 with minWidth 70 becomes 70.
                int w = Math.max(minWidth, getWidth());
                if (w > getWidth()) {
                    setWidth(w);
                    dimensionBehaviours[0] = ConstraintWidget.DimensionBehaviour.FIXED;
                    nested = true;
                    needRun = true;
                }
                int h = Math.max(minHeight, getHeight());
                if (h > getHeight()) {
                    setHeight(h);
                    dimensionBehaviours[1] = ConstraintWidget.DimensionBehaviour.FIXED;
                    nested = true;
                    needRun = true;
                }
                // If nothing changed in this pass, a wrap-content axis that grew past its
                // pre-layout size is pinned back as FIXED; for example, an original width of 200
                // solved to 240 returns to 200 and sets measuredWidthFixed.
                if (!nested) {
                    if (dimensionBehaviours[0]
                            == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                            && originalWidth > 0) {
                        if (getWidth() > originalWidth) {
                            measuredWidthFixed = true;
                            dimensionBehaviours[0] = ConstraintWidget.DimensionBehaviour.FIXED;
                            setWidth(originalWidth);
                            nested = true;
                            needRun = true;
                        }
                    }
                    if (dimensionBehaviours[1]
                            == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                            && originalHeight > 0) {
                        if (getHeight() > originalHeight) {
                            measuredHeightFixed = true;
                            dimensionBehaviours[1] = ConstraintWidget.DimensionBehaviour.FIXED;
                            setHeight(originalHeight);
                            nested = true;
                            needRun = true;
                        }
                    }
                }
            }

            // solveRemaining is called on the run once its passes end.
            runs.get(i).solveRemaining();
        }
        // Restores the full child list that may have been swapped out for bit 32.
        this.children = originalChildren;

        if (parent != null) {
            // Solved sizes are captured before helper.writeTo runs, then the padding is added; for
            // example, width 100 with paddingLeft 8 and paddingRight 8 gives 116.
            int width = Math.max(minWidth, getWidth());
            int height = Math.max(minHeight, getHeight());

            helper.writeTo(this);

            setWidth(width + paddingLeft + paddingRight);
            setHeight(height + paddingTop + paddingBottom);
        } else {
            x = originalOffsetX;
            y = originalOffsetY;
        }

        // Passes that rewrote behaviours leave nested set, so the behaviours held on entry are put
        // back.
        if (nested) {
            dimensionBehaviours[0] = horizontalBehavior;
            dimensionBehaviours[1] = verticalBehavior;
        }

        resetSolverVariables(linearSystem.getCache());
        // Only the root widget calls layout() after solving.
        if (this == findRoot()) {
            layout();
        }
    }

    public boolean allowsFlexibleLayout() {
        return false;
    }

    /**
     * Clears the resolution nodes of this container and its children, then runs analyze at the
     * current level.
     */
    public void resetAndSolve() {
        resetChains();
        analyze(optimizationLevel);
    }

    /**
     * Resolves the LEFT and TOP resolution nodes at 0 with no target.
     */
    public void resetAnchors() {
        ResolutionAnchor rootX = getAnchor(ConstraintAnchor.Type.LEFT).getResolutionNode();
        ResolutionAnchor rootY = getAnchor(ConstraintAnchor.Type.TOP).getResolutionNode();
        rootX.resolve(null, 0.0F);
        rootY.resolve(null, 0.0F);
    }

    /**
     * Passes a measured size to the resolution nodes, but only for axes that are not wrap-content
     * and whose node exists.
     */
    public void setMeasuredSize(int width, int height) {
        if (dimensionBehaviours[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            if (horizontalResolution != null) {
                horizontalResolution.resolve(width);
            }
        }
        if (dimensionBehaviours[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            if (verticalResolution != null) {
                verticalResolution.resolve(height);
            }
        }
    }

    /**
     * Clears the resolution nodes of this container, then of each child; the chain arrays are left
     * untouched.
     */
    public void resetChains() {
        int childCount = children.size();
        resetResolutionNodes();
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget widget = children.get(i);
            widget.resetResolutionNodes();
        }
    }

    /**
     * Analysis runs only when bit 8 is clear; the LEFT and TOP anchors are reset afterwards in
     * either case.
     */
    public void resetGraph() {
        if (!hasOptimization(8)) {
            analyze(optimizationLevel);
        }
        resetAnchors();
    }

    /**
     * Only the counters are zeroed; old array entries stay and are overwritten as chains are added
     * again.
     */
    private void resetChainCounts() {
        horizontalChainsSize = 0;
        verticalChainsSize = 0;
    }

    /**
     * Add a chain reference to this widget's list of known chains
     *
     * @param type 0 for horizontal, 1 for vertical
     */
    void addChain(ConstraintWidget widget, int type) {
        // Type values other than 0 and 1 are ignored.
        if (type == 0) {
            addHorizontalChain(widget);
        } else if (type == 1) {
            addVerticalChain(widget);
        }
    }

    /**
     * Add a widget to the list of horizontal chains
     *
     * @param chainHead chain head reference
     */
    private void addHorizontalChain(ConstraintWidget chainHead) {
        // Grows before storing, so a free slot always remains: with length 4 and three chains
        // stored, 3 + 1 >= 4 doubles the array to 8, and the new chain goes to index 3.
        if (horizontalChainsSize + 1 >= horizontalChains.length) {
            horizontalChains = Arrays.copyOf(
                    horizontalChains,
                    horizontalChains.length * 2);
        }
        horizontalChains[horizontalChainsSize] =
                new ConstraintChain(chainHead, 0, isOptimizationEnabled());
        horizontalChainsSize++;
    }

    /**
     * Add a widget to the list of vertical chains
     *
     * @param chainHead chain head reference
     */
    private void addVerticalChain(ConstraintWidget chainHead) {
        // Same growth rule as the horizontal list, with the chain built for axis 1.
        if (verticalChainsSize + 1 >= verticalChains.length) {
            verticalChains = Arrays.copyOf(
                    verticalChains,
                    verticalChains.length * 2);
        }
        verticalChains[verticalChainsSize] =
                new ConstraintChain(chainHead, 1, isOptimizationEnabled());
        verticalChainsSize++;
    }
}
