/*
 * Stands in for null at the end of every branch, so tree code can call left, right, size, insert
 * and remove on any child without null checks.
 */
package rbtree;

import java.util.Comparator;

/** The empty tree, which every leaf points at. It is black and holds nothing. */
public final class EmptyNode implements Node {
    public static final EmptyNode INSTANCE = new EmptyNode();

    @Override
    public Object getKey() {
        return null;
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public Node left() {
        // left and right return this, so a walk that keeps following children stops only by
        // testing isEmpty, never by meeting null.
        return this;
    }

    @Override
    public Node right() {
        return this;
    }

    @Override
    public Node min() {
        return this;
    }

    @Override
    public Node max() {
        return this;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean isRed() {
        return false;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Node insert(Object key, Object value, Comparator comparator) {
        // Inserting into the empty tree makes a single red node. The comparator is not used,
        // because there is nothing to compare with.
        return new RedNode(key, value, null, null);
    }

    @Override
    public Node remove(Object key, Comparator comparator) {
        // Any key is absent here, so the same empty tree comes back.
        return this;
    }

    @Override
    public Node copyWithColor(int color, TreeNode left, TreeNode right) {
        return this;
    }
}
