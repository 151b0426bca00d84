/*
 * Static helpers that compute fixed positions for widgets in a layout graph and either hand them
 * to an am solver or link bc nodes to one another. applyMatchParent fixes both edges of a
 * MATCH_PARENT widget inside a container that is not WRAP_CONTENT. applyConstraints links a
 * widget's four bc nodes according to which of its anchors have targets. applyChainConstraints
 * walks a chain of mutually linked widgets, measures them and writes each member's start and end
 * once both outer nodes are resolved. connectToParent sets e, f and i on both of a widget's nodes
 * on one axis.
 */
package ua.ixrorex.ams.pro.messages;

public class ConstraintSolver2 {
    static boolean[] flags = new boolean[3];

    /**
     * Fixes both edges on each axis where the widget is MATCH_PARENT and the container is not
     * WRAP_CONTENT. The two axes are handled independently, so a widget can be fixed on one axis
     * and untouched on the other. Edges are offsets from the container: on axis 0, with
     * container.q() 400, s.d 16 and u.d 24, the two values are 16 and 376.
     */
    static void applyMatchParent(aw container, am solver, av widget) {
        if (container.C[0] != av.a.WRAP_CONTENT && widget.C[0] == av.a.MATCH_PARENT) {
            int left = widget.s.d;
            int right = container.q() - widget.u.d;
            // Each variable is obtained from the solver before it is pinned, so that solver.a(f,
            // value) has a variable to set.
            widget.s.f = solver.a(widget.s);
            widget.u.f = solver.a(widget.u);
            solver.a(widget.s.f, left);
            solver.a(widget.u.f, right);
            widget.a_4 = 2;
            widget.c(left, right);
        }
        if (container.C[1] != av.a.WRAP_CONTENT && widget.C[1] == av.a.MATCH_PARENT) {
            int top = widget.t.d;
            int bottom = container.s() - widget.v.d;
            widget.t.f = solver.a(widget.t);
            widget.v.f = solver.a(widget.v);
            solver.a(widget.t.f, top);
            solver.a(widget.v.f, bottom);
            // The w anchor is pinned O past the top only when O is positive or m() is 8; with top
            // 10 and O 12 it goes to 22.
            if (widget.O > 0 || widget.m() == 8) {
                widget.w.f = solver.a(widget.w);
                solver.a(widget.w.f, widget.O + top);
            }
            widget.b_5 = 2;
            widget.d(top, bottom);
        }
    }

    /**
     * Returns true only when the axis is MATCH_CONSTRAINT, G is zero, and that axis's three int
     * fields are all zero (e, h and i for axis 0; f, k and l for axis 1). applyChainConstraints
     * repeats the same field tests on every visible MATCH_CONSTRAINT member.
     */
    private static boolean isSimpleMatchConstraint(av widget, int orientation) {
        if (widget.C[orientation] != av.a.MATCH_CONSTRAINT) {
            return false;
        }
        if (widget.G != 0.0f) {
            if (widget.C[orientation != 0 ? 0 : 1] == av.a.MATCH_CONSTRAINT) {
                return false;
            }
            return false;
        }
        if (orientation == 0) {
            if (widget.e != 0) {
                return false;
            }
            if (widget.h != 0 || widget.i != 0) {
                return false;
            }
        } else {
            if (widget.f != 0) {
                return false;
            }
            if (widget.k != 0 || widget.l != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Links the widget's four bc nodes, one axis at a time. An axis is skipped entirely when
     * either of its nodes has g equal to 4. Which node refers to which depends on whether the
     * start and end anchors (s/u, then t/v) have a c_3 target. With only the end targeted, the
     * start is placed at minus the size from the end. Otherwise the end follows the start, and
     * with both targeted each node refers to the other.
     */
    static void applyConstraints(int optimizationLevel, av widget) {
        int useDimensionNodes;
        int horizontalMatch;
        int verticalMatch;
        // widget.h() runs before any node is read.
        widget.h();
        bc leftNode = widget.s.a();
        bc topNode = widget.t.a();
        bc rightNode = widget.u.a();
        bc bottomNode = widget.v.a();
        // Bit 8 of optimizationLevel chooses how links are made. When set, each link passes a
        // multiplier of 1 or -1 together with j() or k(). When clear, it passes the current size
        // as a plain number. For example, level 9 sets the bit and level 7 does not.
        if ((optimizationLevel & 8) == 8) {
            useDimensionNodes = 1;
        } else {
            useDimensionNodes = 0;
        }
        if (widget.C[0] == av.a.MATCH_CONSTRAINT && isSimpleMatchConstraint(widget, 0)) {
            horizontalMatch = 1;
        } else {
            horizontalMatch = 0;
        }
        if (leftNode.g != 4 && rightNode.g != 4) {
            // Enters this block unless the axis is FIXED, or the widget is a simple match widget
            // whose m() is 8; those two cases fall to the else-if chain below, which uses q()
            // directly. Inside this block only simple match widgets get links, and other non-fixed
            // widgets get none here.
            if (widget.C[0] != av.a.FIXED && (horizontalMatch == 0 || widget.m() != 8)) {
                if (horizontalMatch != 0) {
                    int width = widget.q();
                    leftNode.b(1);
                    rightNode.b(1);
                    if (widget.s.c_3 == null && widget.u.c_3 == null) {
                        if (useDimensionNodes != 0) {
                            rightNode.a(leftNode, 1, widget.j());
                        } else {
                            rightNode.a(leftNode, width);
                        }
                    } else if (widget.s.c_3 != null && widget.u.c_3 == null) {
                        if (useDimensionNodes != 0) {
                            rightNode.a(leftNode, 1, widget.j());
                        } else {
                            rightNode.a(leftNode, width);
                        }
                    } else if (widget.s.c_3 == null && widget.u.c_3 != null) {
                        if (useDimensionNodes != 0) {
                            leftNode.a(rightNode, -1, widget.j());
                        } else {
                            leftNode.a(rightNode, -width);
                        }
                    } else if (widget.s.c_3 != null && widget.u.c_3 != null) {
                        if (useDimensionNodes != 0) {
                            widget.j().a(leftNode);
                            widget.j().a(rightNode);
                        }
                        // With G zero, both nodes receive b(3) and refer to each other at offset
                        // 0.
                        if (widget.G == 0.0f) {
                            leftNode.b(3);
                            rightNode.b(3);
                            leftNode.b(rightNode, 0.0f);
                            rightNode.b(leftNode, 0.0f);
                        } else {
                            leftNode.b(2);
                            rightNode.b(2);
                            leftNode.b(rightNode, -width);
                            rightNode.b(leftNode, width);
                            widget.j(width);
                        }
                    }
                }
            } else if (widget.s.c_3 == null && widget.u.c_3 == null) {
                leftNode.b(1);
                rightNode.b(1);
                if (useDimensionNodes != 0) {
                    rightNode.a(leftNode, 1, widget.j());
                } else {
                    rightNode.a(leftNode, widget.q());
                }
            } else if (widget.s.c_3 != null && widget.u.c_3 == null) {
                leftNode.b(1);
                rightNode.b(1);
                if (useDimensionNodes != 0) {
                    rightNode.a(leftNode, 1, widget.j());
                } else {
                    rightNode.a(leftNode, widget.q());
                }
            } else if (widget.s.c_3 == null && widget.u.c_3 != null) {
                leftNode.b(1);
                rightNode.b(1);
                leftNode.a(rightNode, -widget.q());
                if (useDimensionNodes != 0) {
                    leftNode.a(rightNode, -1, widget.j());
                } else {
                    leftNode.a(rightNode, -widget.q());
                }
            } else if (widget.s.c_3 != null && widget.u.c_3 != null) {
                leftNode.b(2);
                rightNode.b(2);
                if (useDimensionNodes != 0) {
                    widget.j().a(leftNode);
                    widget.j().a(rightNode);
                    leftNode.b(rightNode, -1, widget.j());
                    rightNode.b(leftNode, 1, widget.j());
                } else {
                    leftNode.b(rightNode, -widget.q());
                    rightNode.b(leftNode, widget.q());
                }
            }
        }
        // The vertical pass mirrors the horizontal one using t/v, s() and k(). It also ties the w
        // node to the top node at offset O when O is positive.
        if (widget.C[1] == av.a.MATCH_CONSTRAINT && isSimpleMatchConstraint(widget, 1)) {
            verticalMatch = 1;
        } else {
            verticalMatch = 0;
        }
        if (topNode.g != 4 && bottomNode.g != 4) {
            if (widget.C[1] != av.a.FIXED && (verticalMatch == 0 || widget.m() != 8)) {
                if (verticalMatch != 0) {
                    int height = widget.s();
                    topNode.b(1);
                    bottomNode.b(1);
                    if (widget.t.c_3 == null && widget.v.c_3 == null) {
                        if (useDimensionNodes != 0) {
                            bottomNode.a(topNode, 1, widget.k());
                        } else {
                            bottomNode.a(topNode, height);
                        }
                    } else if (widget.t.c_3 != null && widget.v.c_3 == null) {
                        if (useDimensionNodes != 0) {
                            bottomNode.a(topNode, 1, widget.k());
                        } else {
                            bottomNode.a(topNode, height);
                        }
                    } else if (widget.t.c_3 == null && widget.v.c_3 != null) {
                        if (useDimensionNodes != 0) {
                            topNode.a(bottomNode, -1, widget.k());
                        } else {
                            topNode.a(bottomNode, -height);
                        }
                    } else if (widget.t.c_3 != null && widget.v.c_3 != null) {
                        if (useDimensionNodes != 0) {
                            widget.k().a(topNode);
                            widget.k().a(bottomNode);
                        }
                        if (widget.G == 0.0f) {
                            topNode.b(3);
                            bottomNode.b(3);
                            topNode.b(bottomNode, 0.0f);
                            bottomNode.b(topNode, 0.0f);
                        } else {
                            topNode.b(2);
                            bottomNode.b(2);
                            topNode.b(bottomNode, -height);
                            bottomNode.b(topNode, height);
                            widget.k(height);
                            if (widget.O > 0) {
                                widget.w.a().a(1, topNode, widget.O);
                            }
                        }
                    }
                }
            } else if (widget.t.c_3 == null && widget.v.c_3 == null) {
                topNode.b(1);
                bottomNode.b(1);
                if (useDimensionNodes != 0) {
                    bottomNode.a(topNode, 1, widget.k());
                } else {
                    bottomNode.a(topNode, widget.s());
                }
                // With neither vertical end targeted, a targeted w anchor drives the top node
                // instead, placing it at minus O from w; O 30 puts top 30 before w.
                if (widget.w.c_3 != null) {
                    widget.w.a().b(1);
                    topNode.a(1, widget.w.a(), -widget.O);
                }
            } else if (widget.t.c_3 != null && widget.v.c_3 == null) {
                topNode.b(1);
                bottomNode.b(1);
                if (useDimensionNodes != 0) {
                    bottomNode.a(topNode, 1, widget.k());
                } else {
                    bottomNode.a(topNode, widget.s());
                }
                if (widget.O > 0) {
                    widget.w.a().a(1, topNode, widget.O);
                }
            } else if (widget.t.c_3 == null && widget.v.c_3 != null) {
                topNode.b(1);
                bottomNode.b(1);
                if (useDimensionNodes != 0) {
                    topNode.a(bottomNode, -1, widget.k());
                } else {
                    topNode.a(bottomNode, -widget.s());
                }
                if (widget.O > 0) {
                    widget.w.a().a(1, topNode, widget.O);
                }
            } else if (widget.t.c_3 != null && widget.v.c_3 != null) {
                topNode.b(2);
                bottomNode.b(2);
                if (useDimensionNodes != 0) {
                    topNode.b(bottomNode, -1, widget.k());
                    bottomNode.b(topNode, 1, widget.k());
                    widget.k().a(topNode);
                    widget.k().a(bottomNode);
                } else {
                    topNode.b(bottomNode, -widget.s());
                    bottomNode.b(topNode, widget.s());
                }
                if (widget.O > 0) {
                    widget.w.a().a(1, topNode, widget.O);
                }
            }
        }
    }

    /**
     * Places every member of the chain on one axis and returns true. offset indexes each widget's
     * A array, with A[offset] as the start anchor and A[offset+1] as the end. It returns false
     * before writing any position in four cases: a visible MATCH_CONSTRAINT member fails the
     * simple-match tests; the outer nodes lack targets whose i is 1; only some visible members are
     * MATCH_CONSTRAINT; or all of them are but the last walked widget's l() is WRAP_CONTENT on
     * this axis.
     */
    static boolean applyChainConstraints(aw container, am solver, int orientation, int offset, at chain) {
        av first = chain.a_4;
        av last = chain.c;
        av firstVisible = chain.b;
        av lastVisible = chain.d;
        av head = chain.e;
        float totalWeights = chain.k;
        av firstMatch = chain.f;
        av lastMatch = chain.g;
        av.a containerBehaviour = container.C[orientation];
        av.a wrapContent = av.a.WRAP_CONTENT;
        int spread;
        int spreadInside;
        int packed;
        // head.Z (axis 0) or head.aa (axis 1) sets exactly one flag for the values 0, 1 and 2; any
        // other value leaves all three flags zero.
        if (orientation == 0) {
            if (head.Z == 0) {
                spread = 1;
            } else {
                spread = 0;
            }
            if (head.Z == 1) {
                spreadInside = 1;
            } else {
                spreadInside = 0;
            }
            if (head.Z != 2) {
                packed = 0;
            } else {
                packed = 1;
            }
        } else {
            if (head.aa == 0) {
                spread = 1;
            } else {
                spread = 0;
            }
            if (head.aa == 1) {
                spreadInside = 1;
            } else {
                spreadInside = 0;
            }
            if (head.aa != 2) {
                packed = 0;
            } else {
                packed = 1;
            }
        }
        av widget = first;
        int matchCount = 0;
        int visibleCount = 0;
        int done = 0;
        float totalSize = 0.0f;
        float totalMargins = 0.0f;
        // Walk the chain, summing the sizes and margins of the visible widgets.
        while (done == 0) {
            if (widget.m() != 8) {
                visibleCount++;
                if (orientation == 0) {
                    totalSize += (float) widget.q();
                } else {
                    totalSize += (float) widget.s();
                }
                // Margins facing the outer ends are left out of totalSize but counted in
                // totalMargins. For example, two visible widgets of size 50 with a margin of 8 on
                // every side give totalSize 50+8+8+50 = 116 and totalMargins 32.
                if (widget != firstVisible) {
                    totalSize += (float) widget.A[offset].e();
                }
                if (widget != lastVisible) {
                    totalSize += (float) widget.A[offset + 1].e();
                }
                totalMargins = totalMargins + widget.A[offset].e() + widget.A[offset + 1].e();
            }
            au anchor = widget.A[offset];
            // Widgets whose m() is 8 are left out of both sums and of matchCount.
            if (widget.m() != 8 && widget.C[orientation] == av.a.MATCH_CONSTRAINT) {
                matchCount++;
                if (orientation == 0) {
                    if (widget.e != 0) {
                        return false;
                    }
                    if (widget.h != 0 || widget.i != 0) {
                        return false;
                    }
                } else {
                    if (widget.f != 0) {
                        return false;
                    }
                    if (widget.k != 0 || widget.l != 0) {
                        return false;
                    }
                }
                if (widget.G != 0.0f) {
                    return false;
                }
            }
            au nextTarget = widget.A[offset + 1].c_3;
            av next;
            // The walk moves on only when the link is mutual: the next widget's start anchor must
            // target this widget. Otherwise the walk stops, leaving widget as the last member
            // reached.
            if (nextTarget == null || (next = nextTarget.a_4).A[offset].c_3 == null || next.A[offset].c_3.a_4 != widget) {
                next = null;
            }
            if (next != null) {
                widget = next;
                continue;
            }
            done = 1;
        }
        bc startNode = first.A[offset].a();
        au[] lastAnchors = last.A;
        int endOffset = offset + 1;
        bc endNode = lastAnchors[endOffset].a();
        // Both outer nodes need c_3 targets with i equal to 1, and the f values of those targets
        // give the span.
        if (startNode.c_3 != null && endNode.c_3 != null) {
            if (startNode.c_3.i == 1 && endNode.c_3.i == 1) {
                if (matchCount > 0 && matchCount != visibleCount) {
                    return false;
                }
                float extraMargin;
                // extraMargin is the outer margin of the first visible member plus that of the
                // last, and it is only filled in when a style flag is set. Packed and spread
                // placements subtract it from the free space.
                if (packed == 0 && spread == 0 && spreadInside == 0) {
                    extraMargin = 0.0f;
                } else {
                    if (firstVisible != null) {
                        extraMargin = firstVisible.A[offset].e();
                    } else {
                        extraMargin = 0.0f;
                    }
                    if (lastVisible != null) {
                        extraMargin += (float) lastVisible.A[endOffset].e();
                    }
                }
                float start = startNode.c_3.f;
                float end = endNode.c_3.f;
                float distance;
                // distance is the free space left after totalSize, taken from the absolute gap
                // between start and end. For example, start 0, end 300 and totalSize 200 give 100,
                // and start 300, end 0 give 100 too.
                if (start < end) {
                    distance = end - start - totalSize;
                } else {
                    distance = start - end - totalSize;
                }
                // When every visible member is MATCH_CONSTRAINT, the span minus all margins is
                // shared out. available = distance + totalSize - totalMargins, so distance 100,
                // totalSize 116 and margins 32 give 184, or 92 each for two members. When
                // totalWeights is positive, each member gets its ad share instead: ad values 1 and
                // 3 out of 4 give 46 and 138, and an ad of -1 gives 0.
                if (matchCount > 0 && matchCount == visibleCount) {
                    if (widget.l() != null && widget.l().C[orientation] == av.a.WRAP_CONTENT) {
                        return false;
                    }
                    float available = distance + totalSize - totalMargins;
                    av nextWidget;
                    for (; first != null; first = nextWidget) {
                        // When am.g is set, its counters are adjusted once for each member
                        // visited.
                        if (am.g != null) {
                            am.g.B -= 1L;
                            am.g.s += 1L;
                            am.g.y += 1L;
                        }
                        nextWidget = first.af[orientation];
                        // Members are visited through af links; a member whose af entry is null is
                        // positioned only if it is last.
                        if (nextWidget != null || first == last) {
                            float size = available / matchCount;
                            if (totalWeights > 0.0f) {
                                size = first.ad[orientation] == -1.0f ? 0.0f : first.ad[orientation] * available / totalWeights;
                            }
                            if (first.m() == 8) {
                                size = 0.0f;
                            }
                            // Positions are written relative to startNode.e. Each member begins
                            // after its start margin, and the next begins after this member's end
                            // margin. Both nodes are then passed to the solver through a(solver).
                            float begin = start + first.A[offset].e();
                            first.A[offset].a().a(startNode.e, begin);
                            bc endAnchorNode = first.A[endOffset].a();
                            bc target = startNode.e;
                            float finish = begin + size;
                            endAnchorNode.a(target, finish);
                            first.A[offset].a().a(solver);
                            first.A[endOffset].a().a(solver);
                            start = finish + first.A[endOffset].e();
                        }
                    }
                    return true;
                }
                // Negative free space switches to packed placement, whatever the style.
                if (distance < 0.0f) {
                    packed = 1;
                    spread = 0;
                    spreadInside = 0;
                }
                if (packed != 0) {
                    // Packed members start at start plus the free space, minus extraMargin, scaled
                    // by first.g(orientation). For example, distance 100, extraMargin 0 and g 0.5
                    // give start + 50. After that, members follow one another separated only by
                    // margins.
                    float position = start + (distance - extraMargin) * first.g(orientation);
                    av nextWidget;
                    for (; first != null; first = nextWidget) {
                        if (am.g != null) {
                            am.g.B -= 1L;
                            am.g.s += 1L;
                            am.g.y += 1L;
                        }
                        nextWidget = first.af[orientation];
                        if (nextWidget != null || first == last) {
                            float size = orientation == 0 ? (float) first.q() : first.s();
                            float begin = position + first.A[offset].e();
                            first.A[offset].a().a(startNode.e, begin);
                            bc endAnchorNode = first.A[endOffset].a();
                            bc target = startNode.e;
                            float finish = begin + size;
                            endAnchorNode.a(target, finish);
                            first.A[offset].a().a(solver);
                            first.A[endOffset].a().a(solver);
                            position = finish + first.A[endOffset].e();
                        }
                    }
                } else if (spread != 0 || spreadInside != 0) {
                    if (spread != 0) {
                        distance -= extraMargin;
                    } else if (spreadInside != 0) {
                        distance -= extraMargin;
                    }
                    // Spread uses visibleCount+1 equal gaps, and spread inside uses visibleCount-1
                    // gaps (2 for a single member). Take distance 100 and two members of 50
                    // without margins, starting at 0. Spread gives a gap of 33.3 and places them
                    // at 33.3–83.3 and 116.7–166.7. Spread inside gives a gap of 100 and places
                    // them at 0–50 and 150–200.
                    float gap = distance / (visibleCount + 1);
                    if (spreadInside != 0) {
                        if (visibleCount > 1) {
                            gap = distance / (visibleCount - 1);
                        } else {
                            gap = distance / 2.0f;
                        }
                    }
                    float position;
                    // The first member starts one gap in unless its m() is 8. With spread inside
                    // and more than one visible member, it starts at its own margin instead.
                    if (first.m() != 8) {
                        position = start + gap;
                    } else {
                        position = start;
                    }
                    if (spreadInside != 0 && visibleCount > 1) {
                        position = firstVisible.A[offset].e() + start;
                    }
                    if (spread != 0 && firstVisible != null) {
                        position += (float) firstVisible.A[offset].e();
                    }
                    av nextWidget;
                    for (; first != null; first = nextWidget) {
                        if (am.g != null) {
                            am.g.B -= 1L;
                            am.g.s += 1L;
                            am.g.y += 1L;
                        }
                        nextWidget = first.af[orientation];
                        if (nextWidget != null || first == last) {
                            float size;
                            if (orientation == 0) {
                                size = first.q();
                            } else {
                                size = first.s();
                            }
                            // Every member except the first visible one adds its own start margin
                            // here; the first visible member's margin was added before the loop.
                            if (first != firstVisible) {
                                position += (float) first.A[offset].e();
                            }
                            first.A[offset].a().a(startNode.e, position);
                            first.A[endOffset].a().a(startNode.e, position + size);
                            first.A[offset].a().a(solver);
                            first.A[endOffset].a().a(solver);
                            position += size + first.A[endOffset].e();
                            // A gap follows a member only when the next member exists and its m()
                            // is not 8.
                            if (nextWidget != null && nextWidget.m() != 8) {
                                position += gap;
                            }
                        }
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Sets e, f and i on the widget's two nodes on one axis, and orientation picks the pair: A[0]
     * and A[1] for 0, A[2] and A[3] for 1. The start node gets l().s.a() as e and offset as f. The
     * end node gets the start node as e and f(orientation) as f. Both get i = 1.
     */
    static void connectToParent(av widget, int orientation, int offset) {
        int startIndex = orientation * 2;
        int endIndex = startIndex + 1;
        widget.A[startIndex].a().e = widget.l().s.a();
        widget.A[startIndex].a().f = offset;
        widget.A[startIndex].a().i = 1;
        widget.A[endIndex].a().e = widget.A[startIndex].a();
        widget.A[endIndex].a().f = widget.f(orientation);
        widget.A[endIndex].a().i = 1;
    }
}
