/*
 * The constructor descends once from the root and stacks the path toward startKey. next pops a
 * node and stacks the left spine of its right subtree. Each node is pushed and popped once, and
 * the stack never holds more nodes than the tree is high.
 */
package rbtree;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * In-order walk of a tree as Map.Entry values, from the first key not less than startKey (from the
 * smallest key when startKey is null). The stack holds the nodes still to visit, next on top.
 */
public final class NodeIterator implements Iterator {
    private final ArrayDeque<Node> stack = new ArrayDeque<>();

    public NodeIterator(Node root, Object startKey, Comparator comparator) {
        Node node = root;
        while (!node.isEmpty()) {
            // A null startKey makes cmp 1, so only left turns are taken. Example: in keys 1 to 7
            // rooted at 4, the stack becomes 4, 2, 1 and the first next gives 1.
            int cmp = startKey == null ? 1 : comparator.compare(node.getKey(), startKey);
            // Keys below startKey are passed over together with their left subtrees. Example: with
            // startKey 5, the walk goes from 4 to the right, pushes 6 and 5, and stops on the
            // match; next gives 5, 6, 7.
            if (cmp < 0) {
                node = node.right();
            } else {
                stack.push(node);
                if (cmp == 0) {
                    break;
                }
                node = node.left();
            }
        }
    }

    @Override
    public boolean hasNext() {
        return !stack.isEmpty();
    }

    @Override
    public Object next() {
        if (stack.isEmpty()) {
            throw new NoSuchElementException();
        }
        Node node = stack.pop();
        for (Node next = node.right(); !next.isEmpty(); next = next.left()) {
            stack.push(next);
        }
        // Each call builds a fresh entry, so setValue on it does not reach the tree.
        return new AbstractMap.SimpleEntry(node.getKey(), node.getValue());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove");
    }
}
