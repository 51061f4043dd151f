/*
 * Black variant of the persistent tree's node. TreeNode holds the key, value and children; this
 * subclass fixes the colour and builds copies in replace.
 */
package rbtree;

/** Always reports colour 2, which the tree treats as black. */
public final class BlackNode extends TreeNode {
    public BlackNode(Object key, Object value, Node left, Node right) {
        super(key, value, left, right);
    }

    @Override
    public int color() {
        return 2;
    }

    /** Null arguments keep this node's own field. The result is always a new black node. */
    @Override
    public TreeNode replace(Object key, Object value, Node left, Node right) {
        // Example: replace(null, v2, null, null) keeps the old key and children and sets v2. A
        // field cannot be cleared to null this way.
        key = key == null ? this.getKey() : key;
        value = value == null ? this.getValue() : value;
        left = left == null ? this.left() : left;
        right = right == null ? this.right() : right;
        return new BlackNode(key, value, left, right);
    }

    @Override
    public int size() {
        // Each call recounts both subtrees, so the cost grows with the subtree. The recursion
        // stops at EmptyNode, whose size is 0.
        return this.left().size() + 1 + this.right().size();
    }

    @Override
    public boolean isRed() {
        return false;
    }
}
