/*
 * Sets one edge of a container from the matching-side edges of its children, either through a
 * direct resolution pass or through solver constraints. layoutChain picks the container anchor
 * named by orientation (0 left, 1 top, 2 right, 3 bottom). It collects the same-side resolution
 * node of each included child into pendingRuns and adds the head to each as a dependency.
 * resolveChain later reads those nodes and, once all are resolved, moves the head and one
 * cross-axis node to the smallest or largest child offset. addToSystem instead registers solver
 * variables and adds barrier and simple constraints; reset and layoutChain both empty pendingRuns,
 * so resolveChain only sees nodes from the latest layoutChain.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.ArrayList;

public class ChainWidget extends WidgetContainer {
  /**
   * Side code 0 left, 1 top, 2 right, 3 bottom; for any other value layoutChain and resolveChain
   * do nothing, and addToSystem stops right after creating its variables.
   */
  private int orientation = 0;
  /**
   * When false, children whose supportsSolver() returns false are skipped in layoutChain and in
   * both child loops of addToSystem.
   */
  private boolean matchAllChildren = true;
  /**
   * Same-side nodes of the included children, in child order, written by layoutChain and read by
   * resolveChain; it is rebuilt, not appended to, on each layout pass.
   */
  private ArrayList<ResolutionAnchor> pendingRuns = new ArrayList<>(4);

  public void setOrientation(int orientation) {
    this.orientation = orientation;
  }

  public void setMatchAllChildren(boolean matchAllChildren) {
    this.matchAllChildren = matchAllChildren;
  }

  public boolean getMatchAllChildren() {
    return matchAllChildren;
  }

  @Override
  public void reset() {
    super.reset();
    // Drops nodes from an earlier layoutChain so a later resolveChain cannot read stale children.
    pendingRuns.clear();
  }

  @Override
  public void layoutChain(int level) {
    ResolutionAnchor head;

    if (parent == null) {
      return;
    }

    // The cast requires the parent to be a ConstraintWidgetContainer; without flag 2 the method
    // returns and leaves pendingRuns as it was.
    if ((((ConstraintWidgetContainer) parent)
            .hasOptimization(2)
        == false)) {
      return;
    }

    switch (orientation) {
      case 0:
        head = left.getResolutionNode();
        break;
      case 1:
        head = top.getResolutionNode();
        break;
      case 2:
        head = right.getResolutionNode();
        break;
      case 3:
        head = bottom.getResolutionNode();
        break;
      default:
        return;
    }

    head.setType(5);

    // The sides not chosen by this pass are fixed at once with no target and offset 0: right and
    // bottom for 0 and 1, left and top for 2 and 3.
    if (orientation == 0 || orientation == 1) {
      right.getResolutionNode().resolve(null, 0);
      bottom.getResolutionNode().resolve(null, 0);
    } else {
      left.getResolutionNode().resolve(null, 0);
      top.getResolutionNode().resolve(null, 0);
    }
    pendingRuns.clear();

    for (int i = 0; i < childCount; i++) {
      ConstraintWidget child = children[i];
      if (matchAllChildren == false && child.supportsSolver() == false) {
        continue;
      }
      ResolutionAnchor end = null;
      switch (orientation) {
        case 0:
          end = child.left.getResolutionNode();
          break;
        case 1:
          end = child.top.getResolutionNode();
          break;
        case 2:
          end = child.right.getResolutionNode();
          break;
        case 3:
          end = child.bottom.getResolutionNode();
          break;
      }
      if (end != null) {
        pendingRuns.add(end);
        // Every collected child node gets the head as a dependency, so the head is tied to each
        // included child.
        end.addDependency(head);
      }
    }
  }

  @Override
  public void resolveChain() {
    ResolutionAnchor head;
    // The start value steers the search: Float.MAX_VALUE for 0 and 2 so any offset is smaller, 0
    // for 1 and 3 so only positive offsets replace it.
    float greatestValue = 0f;
    ResolutionAnchor greatestAnchor = null;

    switch (orientation) {
      case 0:
        head = left.getResolutionNode();
        greatestValue = Float.MAX_VALUE;
        break;
      case 1:
        head = top.getResolutionNode();
        break;
      case 2:
        head = right.getResolutionNode();
        greatestValue = Float.MAX_VALUE;
        break;
      case 3:
        head = bottom.getResolutionNode();
        break;
      default:
        return;
    }

    int size = pendingRuns.size();
    ResolutionAnchor current;

    // Orientations 0 and 2 follow the smallest offset, 1 and 3 the largest one.
    for (int i = 0; i < size; i++) {
      current = pendingRuns.get(i);
      // One node not yet in state 1 ends the call before the head, the cross-axis node or the
      // metrics are touched.
      if (current.state != 1) {
        return;
      }

      // For orientation 0 with offsets 12, 8, 20 the result is 8 with that node's target; for
      // orientation 1 the same offsets give 20. Comparisons are strict, so on a tie the first node
      // wins.
      if (orientation == 0 || orientation == 2) {
        if (current.offset < greatestValue) {
          greatestValue = current.offset;
          greatestAnchor = current.target;
        }
      } else {
        if (current.offset > greatestValue) {
          greatestValue = current.offset;
          greatestAnchor = current.target;
        }
      }
    }
    if ((LinearSolver.getMetrics() != null)) {
      LinearSolver.getMetrics().simplexCount += 1;
    }
    // With an empty pendingRuns the head gets a null target and offset Float.MAX_VALUE for 0 and
    // 2, or 0 for 1 and 3.
    head.target = greatestAnchor;
    head.offset = greatestValue;
    head.resolve();

    // The same target and offset are applied to one node on the other axis: top for 0, left for 1,
    // bottom for 2, right for 3.
    switch (orientation) {
      case 0:
        top.getResolutionNode().resolve(greatestAnchor, greatestValue);
        break;
      case 1:
        left.getResolutionNode().resolve(greatestAnchor, greatestValue);
        break;
      case 2:
        bottom.getResolutionNode().resolve(greatestAnchor, greatestValue);
        break;
      case 3:
        right.getResolutionNode().resolve(greatestAnchor, greatestValue);
        break;
      default:
        return;
    }
  }

  @Override
  public void addToSystem(LinearSolver system) {
    // Slots follow the orientation codes, so anchors[orientation] below is the chosen side.
    anchors[0] = left;
    anchors[2] = right;
    anchors[1] = top;
    anchors[3] = bottom;

    // Every slot gets its solver variable, even when orientation is out of range.
    for (int i = 0; i < anchors.length; i++) {
      anchors[i].resolution = system.getVariable(anchors[i]);
    }

    if (orientation < 0 || orientation >= 4) {
      return;
    }

    ConstraintAnchor anchor = anchors[orientation];

    boolean matchConstraint = false;
    // matchConstraint ends true if at least one included child uses MATCH_CONSTRAINT, checking
    // horizontal behaviour for 0 and 1 (the default branch) and vertical behaviour for 2 and 3.
    for (int i = 0; i < childCount; i++) {
      ConstraintWidget child = children[i];
      if (matchAllChildren == false && child.supportsSolver() == false) {
        continue;
      }
      switch (orientation) {
        default:
          matchConstraint = matchConstraint
              || (child.getHorizontalDimensionBehaviour()
                  == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT);
          break;
        case 2:
        case 3:
          matchConstraint = matchConstraint
              || (child.getVerticalDimensionBehaviour()
                  == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT);
          break;
      }
    }

    // A WRAP_CONTENT chain head on the checked axis turns matchConstraint off, whatever the
    // children use.
    ConstraintWidget chainHead = getChainHead();
    switch (orientation) {
      case 0:
      case 1:
        if (chainHead.getHorizontalDimensionBehaviour()
            == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
          matchConstraint = false;
        }
        break;
      default:
        if (chainHead.getVerticalDimensionBehaviour()
            == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
          matchConstraint = false;
        }
        break;
    }

    // Each included child's same-side anchor gets a variable stored back into the child, then a
    // barrier against the container anchor: greater for 1 and 3, lower for 0 and 2.
    for (int i = 0; i < childCount; i++) {
      ConstraintWidget child = children[i];
      if (matchAllChildren == false && child.supportsSolver() == false) {
        continue;
      }
      SolverVariable var = system.getVariable(child.anchors[orientation]);
      child.anchors[orientation].resolution = var;
      if (orientation == 1 || orientation == 3) {
        system.addGreaterBarrier(anchor.resolution, var, matchConstraint);
      } else {
        system.addLowerBarrier(anchor.resolution, var, matchConstraint);
      }
    }

    // The other-axis anchor is tied to the chosen one at offset 0 with 6; only when
    // matchConstraint is false is a second constraint with 5 added against a parent anchor, so
    // parent must be non-null then.
    if (orientation == 0) {
      system.addSimpleConstraint(
          top.resolution, left.resolution, 0, 6);
      if (matchConstraint == false) {
        system.addSimpleConstraint(
            left.resolution,
            parent.top.resolution,
            0,
            5);
      }
    } else if (orientation == 1) {
      system.addSimpleConstraint(
          left.resolution, top.resolution, 0, 6);
      if (matchConstraint == false) {
        system.addSimpleConstraint(
            left.resolution, parent.left.resolution, 0, 5);
      }
    } else if (orientation == 2) {
      system.addSimpleConstraint(
          bottom.resolution, right.resolution, 0, 6);
      if (matchConstraint == false) {
        system.addSimpleConstraint(
            right.resolution, parent.bottom.resolution, 0, 5);
      }
    } else if (orientation == 3) {
      system.addSimpleConstraint(
          right.resolution, bottom.resolution, 0, 6);
      if (matchConstraint == false) {
        system.addSimpleConstraint(
            right.resolution, parent.right.resolution, 0, 5);
      }
    }
  }

  @Override
  public boolean supportsSolver() {
    return true;
  }
}
