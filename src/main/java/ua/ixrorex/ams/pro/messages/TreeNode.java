package ua.ixrorex.ams.pro.messages;

import java.util.HashSet;

/**
 * Basic node providing control over its activation and linking with child nodes.
 */
public class TreeNode {
    /**
     * TreeNode does not override equals, so a node added twice is stored once unless a subclass
     * overrides it.
     */
    HashSet<TreeNode> children = new HashSet<>(2);
    int state = 0; // 0 for inactive, 1 for active

    public void addChild(TreeNode child) {
        children.add(child);
    }

    /**
     * Transitions node to its original (initial) state, inactive with no children.
     */
    public void reset() {
        state = 0;
        children.clear();
    }

    /**
     * Deactivates the node and all its children.
     */
    public void deactivate() {
        // Recurses through all descendants depth-first, so child links must never form a cycle.
        state = 0;
        for (TreeNode node : children) {
            node.deactivate();
        }
    }

    /**
     * Activates the node and calls the {@link #onActivate} callback of its children.
     */
    public void activate() {
        // Children's state is left unchanged; only their onActivate hook runs, and grandchildren
        // are not reached.
        state = 1;
        for (TreeNode child : children) {
            child.onActivate();
        }
    }

    public boolean isActive() {
        return state == 1;
    }

    /**
     * Callback called on activation. Classes extending this class may run their own code here.
     */
    public void onActivate() {
    }

}
