/*
 * Turns each chain of linked widgets in a layout container into solver constraints, one
 * orientation at a time. applyChains picks the horizontal or vertical chain list and an anchor
 * offset of 0 or 2, so that mListAnchors[offset] and [offset + 1] are a widget's begin and end
 * anchors for that orientation. It builds each chain and then hands it to ConstraintSolver2 when
 * optimization flag 4 is set, or to applyChain otherwise. applyChain works in passes: links
 * between neighbours, then weighted sizing of match-constraint widgets, then placement by chain
 * style.
 */
package ua.ixrorex.ams.pro.messages;

class ConstraintChains{


    /**
     * Orientation 0 selects the horizontal chains and any other value the vertical ones; only the
     * first count entries of the chosen array are read.
     */
    static void applyChains(ConstraintWidgetContainer layout, LinearSolver system, int orientation) {
        int offset;
        int count;
        final ConstraintChain[] chains;

        if (orientation == 0) {
            offset = 0;
            count = layout.horizontalChainsSize;
            chains = layout.horizontalChains;
        } else {
            offset = 2;
            count = layout.verticalChainsSize;
            chains = layout.verticalChains;
        }
        for (int i = 0; i < count; ++i) {
            ConstraintChain chain = chains[i];
            // build() runs before either path, and both paths then read the chain's cached fields.
            chain.build();
            if (layout.hasOptimization(4)) {
                boolean done = ConstraintSolver2.applyChainConstraints(layout, system, orientation,
                        offset, chain);
                // A false result from ConstraintSolver2 falls back to applyChain for the same
                // chain.
                if (!done) {
                    // let's apply default constraints as usual
                    applyChain(layout, system, orientation, offset, chain);
                }
            } else {
                applyChain(layout, system, orientation, offset, chain);
            }
        }
    }

    /**
     * Adds every constraint for one built chain to the system; chainBias starts as the chain's
     * totalWeight and is passed as the shared total when pairs of match widgets are related.
     */
    static void applyChain(ConstraintWidgetContainer layout, LinearSolver system, int orientation,
                           int offset, ConstraintChain chain) {
        ConstraintWidget first = chain.first;
        final ConstraintWidget last = chain.last;
        ConstraintWidget firstVisibleWidget = chain.firstVisibleWidget;
        ConstraintWidget lastVisibleWidget = chain.lastVisibleWidget;
        ConstraintWidget head = chain.head;
        ConstraintWidget firstMatchWidget = chain.firstMatchWidget;
        ConstraintWidget lastMatchWidget = chain.lastMatchWidget;
        float chainBias = chain.totalWeight;
        ConstraintWidget widget = first;

        // A wrap-content container changes the first pass: it alters link strengths and adds
        // constraints that tie each widget to the container's anchors.
        boolean isWrapContent = layout.mListDimensionBehaviors[orientation] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        boolean isChainSpread;
        boolean isChainPacked;
        boolean isChainSpreadInside;
        // Chain style comes from the head widget only: 0 is spread, 1 spread inside, 2 packed, and
        // any other value sets none of the three flags, so the style-specific passes are skipped.
        if (orientation == 0) {
            isChainSpread = head.horizontalChainStyle == 0;
            isChainPacked = head.horizontalChainStyle == 2;
            isChainSpreadInside = head.horizontalChainStyle == 1;
        } else {
            isChainSpread = head.verticalChainStyle == 0;
            isChainPacked = head.verticalChainStyle == 2;
            isChainSpreadInside = head.verticalChainStyle == 1;
        }

        // First chain: constraints between widgets
        boolean done = false;
        // The first pass walks forward from first and stops at the first widget whose end does not
        // lead to a neighbour that points back at it.
        while (!done) {
            ConstraintAnchor begin = widget.mListAnchors[offset];
            int margin = begin.getMargin();
            // Base strength is 1 for wrap-content or packed chains, otherwise 4; for example, a
            // packed chain in a fixed container gives its first widget 1 and its third widget 6.
            int strength = isWrapContent || isChainPacked ? 1 : 4;

            // Every widget but the first adds the margin of the anchor it targets, so a gap counts
            // both sides, for example 8 + 4 = 12.
            if (begin.mTarget != null && widget != first) {
                margin += begin.mTarget.getMargin();
            }

            if (isChainPacked && widget != first && widget != firstVisibleWidget) {
                strength = 6;
            } else if (isChainSpread && isWrapContent) {
                strength = 4;
            }

            if (begin.mTarget != null) {
                // The first visible widget's link gets an error constraint at strength 5 and every
                // other link one at 6, each with a simple constraint at the chosen strength.
                if (widget == firstVisibleWidget) {
                    system.addConstraintWithError(begin.mSolverVariable, begin.mTarget.mSolverVariable, margin, 5);
                } else {
                    system.addConstraintWithError(begin.mSolverVariable, begin.mTarget.mSolverVariable, margin, 6);
                }
                system.addSimpleConstraint(begin.mSolverVariable, begin.mTarget.mSolverVariable, margin, strength);
            }

            if (isWrapContent) {
                // Visibility 8 marks hidden widgets, which get no begin-before-end constraint even
                // when they are match-constraint.
                if (widget.getVisibility() != 8
                        && widget.mListDimensionBehaviors[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    // keep the end of the widget after its begin
                    ConstraintAnchor next = widget.mListAnchors[offset + 1];
                    ConstraintAnchor end2 = widget.mListAnchors[offset];
                    system.addConstraintWithError(next.mSolverVariable, end2.mSolverVariable, 0, 5);
                }
                // and make sure we stay inside the parent
                final ConstraintAnchor begin2 = widget.mListAnchors[offset];
                system.addConstraintWithError(begin2.mSolverVariable,  layout.mListAnchors[offset]
                                .mSolverVariable,
                        0, 6);
            }

            ConstraintAnchor end = widget.mListAnchors[offset + 1].mTarget;
            ConstraintWidget nextWidget = null;
            if (end != null) {
                ConstraintWidget next = end.mOwner;
                // The next widget is taken only if the link is mutual: this widget's end targets
                // it, and its begin anchor targets back to this widget.
                if (next.mListAnchors[offset].mTarget != null
                        && next.mListAnchors[offset].mTarget.mOwner == widget) {
                    nextWidget = next;
                }
            }
            if (nextWidget != null) {
                widget = nextWidget;
            } else {
                done = true;
            }
        }

        // The last visible widget's end, not last's, gets a lower constraint toward the target of
        // last's end, with its margin negated, so hidden trailing widgets are passed over.
        if ((lastVisibleWidget != null) && (last.mListAnchors[offset + 1].mTarget != null)) {
            ConstraintAnchor end = lastVisibleWidget.mListAnchors[offset + 1];
            system.addLowerConstraint(end.mSolverVariable,
                    last.mListAnchors[offset + 1].mTarget.mSolverVariable, -end.getMargin(),
                    5);
        }
        // In a wrap-content container the container's end anchor is also tied to last's end
        // anchor, using that anchor's margin, at strength 6.
        if (isWrapContent) {
            final ConstraintAnchor end1 = layout.mListAnchors[offset + 1];
            final ConstraintAnchor begin2 = last.mListAnchors[offset + 1];
            system.addConstraintWithError(end1.mSolverVariable,
                    begin2.mSolverVariable, begin2.getMargin(), 6);
        }

        if (chain.matchWidgets != null) {
            // Second chain: match_constraints equal widths
            int count = chain.matchWidgets.size();
            // Weighting needs at least two match widgets, because each constraint relates a pair
            // of them.
            if (count > 1) {
                ConstraintWidget lastMatch = null;
                float lastWeight = 0f;
                if (chain.hasComplexMatchWeights && !chain.isChainSpread) {
                    chainBias = chain.widgetsMatchCount; // it enforces even distribution
                }
                for (int i = 0; i < count; ++i) {
                    ConstraintWidget match = chain.matchWidgets.get(i);
                    float weight = match.mWeight[orientation];
                    // A negative weight means no weight is set; in a spread chain such a widget
                    // only gets a strength-4 constraint on its own size, otherwise it counts as
                    // weight 1.
                    if (weight < 0f) {
                        if (chain.isChainSpread) {
                            // widget without a weight
                            system.addSimpleConstraint(match.mListAnchors[offset + 1]
                                            .mSolverVariable,
                                    match.mListAnchors[offset].mSolverVariable, 0,
                                    4);
                            continue;
                        } else {
                            weight = 1f;
                        }
                    }
                    if (weight == 0f) {
                        // keep the view at is minimum dimension
                        system.addSimpleConstraint(match.mListAnchors[offset + 1]
                                        .mSolverVariable,
                                match.mListAnchors[offset].mSolverVariable, 0,
                                6);
                        continue;
                    }
                    // lastMatch moves only on weighted widgets, so for weights 1, 0, 2 the widgets
                    // with 1 and 2 are paired in one row and the zero-weight one is skipped.
                    if (lastMatch == null) {
                        // if it's the first match widget, keep its reference
                        lastMatch = match;
                        lastWeight = weight;
                    } else {
                        ConstraintAnchor begin = lastMatch.mListAnchors[offset];
                        ConstraintAnchor end = lastMatch.mListAnchors[offset + 1];
                        ConstraintAnchor nextBegin = match.mListAnchors[offset];
                        ConstraintAnchor nextEnd = match.mListAnchors[offset + 1];

                        SolverRow row = system.createRow();
                        row.addDimensionRatio(lastWeight, chainBias, weight,
                                begin.mSolverVariable,
                                end.mSolverVariable,
                                nextBegin.mSolverVariable,
                                nextEnd.mSolverVariable);
                        system.addConstraint(row);
                        lastMatch = match;
                        lastWeight = weight;
                    }
                }
            }
        }
        // third pass to set specific constraints
        if (firstVisibleWidget != null && (firstVisibleWidget == lastVisibleWidget || isChainPacked)) {
            ConstraintAnchor begin = first.mListAnchors[offset];
            ConstraintAnchor end = last.mListAnchors[offset + 1];
            SolverVariable beginTarget = null;
            SolverVariable endTarget = null;

            if (first.mListAnchors[offset].mTarget != null) {
                beginTarget = first.mListAnchors[offset].mTarget.mSolverVariable;
            }
            if (last.mListAnchors[offset + 1].mTarget != null) {
                endTarget = last.mListAnchors[offset + 1].mTarget.mSolverVariable;
            }

            if (firstVisibleWidget == lastVisibleWidget) {
                begin = firstVisibleWidget.mListAnchors[offset];
                end = firstVisibleWidget.mListAnchors[offset + 1];
            }

            // Nothing is added unless both first's begin and last's end have targets.
            if (beginTarget != null && endTarget != null) {
                float bias = 0.5f;
                if (orientation == 0) {
                    bias = head.mHorizontalBiasPercent;
                } else {
                    bias = head.mVerticalBiasPercent;
                }
                system.addRatioConstraint(begin.mSolverVariable, beginTarget, begin.getMargin(), bias,
                        endTarget, end.mSolverVariable, end.getMargin(), 5);
            }
        } else if (isChainSpread && firstVisibleWidget != null) {
            // setEquality holds when there is at least one match widget and every widget in the
            // chain is one; it raises each gap's strength from 4 to 6.
            boolean setEquality = chain.widgetsMatchCount > 0 && chain.widgetsCount == chain.widgetsMatchCount;

            ConstraintWidget previous = firstVisibleWidget;
            ConstraintWidget next;
            widget = firstVisibleWidget;
            // Each visible widget is set at ratio 0.5 between the previous visible widget's end,
            // or first's outer target, and the next visible widget's begin, or last's end target;
            // hidden widgets are stepped over through mNextChainWidget.
            while (widget != null) {
                next = widget.mNextChainWidget[orientation];
                while (next != null && next.getVisibility() == 8) {
                    next = next.mNextChainWidget[orientation];
                }
                // A widget with no visible successor is constrained only if it is the last visible
                // widget.
                if (next != null || widget == lastVisibleWidget) {
                    ConstraintAnchor begin = widget.mListAnchors[offset];
                    SolverVariable beginTarget = begin.mSolverVariable;
                    SolverVariable beginNextTarget = begin.mTarget != null ? begin.mTarget.mSolverVariable : null;
                    if (previous != widget) {
                        beginNextTarget = previous.mListAnchors[offset + 1].mSolverVariable;
                    } else if (widget == firstVisibleWidget && previous == widget) {
                        beginNextTarget = first.mListAnchors[offset].mTarget != null
                                ? first.mListAnchors[offset].mTarget.mSolverVariable : null;
                    }
                    int beforeMargin = begin.getMargin();
                    int afterMargin = widget.mListAnchors[offset + 1].getMargin();
                    SolverVariable end = widget.mListAnchors[offset + 1].mSolverVariable;
                    SolverVariable endTarget = null;
                    ConstraintAnchor afterChainAnchor = null;
                    if (next != null) {
                        afterChainAnchor = next.mListAnchors[offset];
                        endTarget = afterChainAnchor.mSolverVariable;
                    } else {
                        afterChainAnchor = last.mListAnchors[offset + 1].mTarget;
                        if (afterChainAnchor != null) {
                            endTarget = afterChainAnchor.mSolverVariable;
                        }
                    }
                    if (afterChainAnchor != null) {
                        afterMargin += afterChainAnchor.getMargin();
                    }
                    // Gaps sum both sides' margins, but at the ends only the outer widget's own
                    // margin counts, because the first and last visible widgets' margins replace
                    // the sums.
                    if (previous != null) {
                        beforeMargin += previous.mListAnchors[offset + 1].getMargin();
                    }
                    if (widget == firstVisibleWidget) {
                        beforeMargin = firstVisibleWidget.mListAnchors[offset].getMargin();
                    }
                    if (widget == lastVisibleWidget) {
                        afterMargin = lastVisibleWidget.mListAnchors[offset + 1].getMargin();
                    }
                    if (beginTarget != null && beginNextTarget != null
                            && endTarget != null && end != null) {
                        system.addRatioConstraint(beginTarget, beginNextTarget, beforeMargin,
                                0.5f, endTarget, end, afterMargin,
                                setEquality ? 6 : 4);
                    }
                }
                // previous advances only on visible widgets, so a hidden widget is never used as a
                // neighbour.
                if (widget.getVisibility() != 8) {
                    previous = widget;
                }
                widget = next;
            }
        } else if (isChainSpreadInside && firstVisibleWidget != null) {
            boolean setEquality = chain.widgetsMatchCount > 0 && chain.widgetsCount == chain.widgetsMatchCount;
            // now we are in the case of chain spread inside
            ConstraintWidget previous = firstVisibleWidget;
            ConstraintWidget next;
            widget = firstVisibleWidget;
            while (widget != null) {
                next = widget.mNextChainWidget[orientation];
                while (next != null && next.getVisibility() == 8) {
                    next = next.mNextChainWidget[orientation];
                }
                int strength = setEquality ? 6 : 4;
                // Spread inside constrains only inner visible widgets in this loop; the first and
                // last visible widgets are bound to the outer targets after it.
                if (widget != firstVisibleWidget && widget != lastVisibleWidget && next != null) {
                    // Clearing next makes the gap end at this widget's own end target and also
                    // ends the loop after this widget.
                    if (next == lastVisibleWidget) {
                        next = null;
                    }
                    ConstraintAnchor begin = widget.mListAnchors[offset];
                    SolverVariable beginTarget = begin.mSolverVariable;
                    SolverVariable beginNextTarget = begin.mTarget != null ? begin.mTarget.mSolverVariable : null;
                    beginNextTarget = previous.mListAnchors[offset + 1].mSolverVariable;
                    int beforeMargin = begin.getMargin();
                    int afterMargin = widget.mListAnchors[offset + 1].getMargin();
                    SolverVariable end;
                    SolverVariable nextTarget = null;
                    ConstraintAnchor afterChainAnchor = null;
                    if (next != null) {
                        afterChainAnchor = next.mListAnchors[offset];
                        nextTarget = afterChainAnchor.mSolverVariable;
                        end = afterChainAnchor.mTarget != null ? afterChainAnchor.mTarget.mSolverVariable : null;
                    } else {
                        afterChainAnchor = widget.mListAnchors[offset + 1].mTarget;
                        if (afterChainAnchor != null) {
                            nextTarget = afterChainAnchor.mSolverVariable;
                        }
                        end = widget.mListAnchors[offset + 1].mSolverVariable;
                    }
                    if (afterChainAnchor != null) {
                        afterMargin += afterChainAnchor.getMargin();
                    }
                    if (previous != null) {
                        beforeMargin += previous.mListAnchors[offset + 1].getMargin();
                    }
                    if (beginTarget != null && beginNextTarget != null
                            && nextTarget != null && end != null) {
                        system.addRatioConstraint(beginTarget, beginNextTarget, beforeMargin, 0.5f,
                                nextTarget, end, afterMargin, strength);
                    }
                }
                if (widget.getVisibility() != 8) {
                    previous = widget;
                }
                widget = next;
            }

            final ConstraintAnchor begin = firstVisibleWidget.mListAnchors[offset];
            final ConstraintAnchor afterBegin = first.mListAnchors[offset].mTarget;
            final ConstraintAnchor end = lastVisibleWidget.mListAnchors[offset + 1];
            final ConstraintAnchor afterEnd = last.mListAnchors[offset + 1].mTarget;

            // With several visible widgets, the first visible begin and the last visible end are
            // each bound at strength 5; a single visible widget is centred at 0.5 only when both
            // outer targets exist.
            if (afterBegin != null) {
                if (firstVisibleWidget != lastVisibleWidget) {
                    system.addSimpleConstraint(begin.mSolverVariable, afterBegin.mSolverVariable,
                            begin.getMargin(), 5);
                } else if (afterEnd != null) {
                    system.addRatioConstraint(begin.mSolverVariable, afterBegin.mSolverVariable,
                            begin.getMargin(), 0.5f,
                            end.mSolverVariable, afterEnd.mSolverVariable,
                            end.getMargin(), 5);
                }
            }
            if (afterEnd != null && firstVisibleWidget != lastVisibleWidget) {
                system.addSimpleConstraint(end.mSolverVariable, afterEnd.mSolverVariable, -end.getMargin(),
                        5);
            }
        }
        // Both spread styles finish by centring the visible span at ratio 0.5 between the outer
        // targets, at strength 5.
        if ((isChainSpread || isChainSpreadInside) && firstVisibleWidget != null) {
            ConstraintAnchor begin = firstVisibleWidget.mListAnchors[offset];
            ConstraintAnchor end = lastVisibleWidget.mListAnchors[offset + 1];
            SolverVariable beginTarget = begin.mTarget != null ? begin.mTarget.mSolverVariable : null;
            SolverVariable endTarget = end.mTarget != null ? end.mTarget.mSolverVariable : null;

            // if the last widget is not the last visible one, use the target of the last widget's end
            if (last != lastVisibleWidget) {
                ConstraintAnchor lastEnd = last.mListAnchors[offset + 1];
                endTarget = lastEnd.mTarget != null ? lastEnd.mTarget.mSolverVariable : null;
            }

            if (firstVisibleWidget == lastVisibleWidget) {
                begin = firstVisibleWidget.mListAnchors[offset];
                end = firstVisibleWidget.mListAnchors[offset + 1];
            }

            // Both outer targets must exist, otherwise the centring constraint is skipped.
            if (beginTarget != null && endTarget != null) {
                final int leftMargin = begin.getMargin();
                final int rightMargin = lastVisibleWidget != null
                        ? lastVisibleWidget.mListAnchors[offset + 1].getMargin()
                        : last.mListAnchors[offset + 1].getMargin();

                // center the chain between the two targets
                system.addRatioConstraint(begin.mSolverVariable, beginTarget, leftMargin, 0.5f,
                        endTarget, end.mSolverVariable, rightMargin, 5);

            }
        }
    }
}
