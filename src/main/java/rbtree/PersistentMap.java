/*
 * Abstract surface over which callers use the sorted map. put and remove leave the receiver
 * unchanged, so a caller sees a change only by keeping the returned map; calling put and dropping
 * the result has no effect.
 */
package rbtree;

import java.util.Comparator;
import java.util.Iterator;

/**
 * A sorted map that never changes: put and remove return a new map. Iteration gives Map.Entry
 * values in key order.
 */
public abstract class PersistentMap implements Iterable {
    public abstract boolean containsKey(Object key);

    public abstract boolean isEmpty();

    public abstract Object get(Object key);

    public abstract Comparator comparator();

    public abstract Object firstKey();

    public abstract Object lastKey();

    public abstract PersistentMap put(Object key, Object value);

    public abstract PersistentMap remove(Object key);

    public abstract int size();

    /** Entries in key order from the first key not less than key. */
    public abstract Iterator iteratorFrom(Object key);
}
