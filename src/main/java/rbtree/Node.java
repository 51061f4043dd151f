/*
 * The shared contract of the tree classes. NodeIterator walks any node through left, right and
 * isEmpty alone, so EmptyNode and TreeNode can be mixed freely.
 */
package rbtree;

import java.util.Comparator;

/**
 * A node of the persistent red-black tree: an EmptyNode or a TreeNode. Colour 1 is red, 2 black.
 * insert, remove and copyWithColor return new nodes and leave this one as it was.
 */
public interface Node {
    Object getKey();

    Object getValue();

    Node left();

    Node right();

    Node min();

    Node max();

    boolean isEmpty();

    boolean isRed();

    int size();

    Node insert(Object key, Object value, Comparator comparator);

    Node remove(Object key, Comparator comparator);

    /**
     * The colour is 1 or 2; EmptyNode ignores all three arguments.
     */
    Node copyWithColor(int color, TreeNode left, TreeNode right);
}
