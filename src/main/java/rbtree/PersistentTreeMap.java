/*
 * Immutable sorted map over a red-black tree of Node values ordered by a comparator. Lookups walk
 * down from the root; put and remove ask the root for a rebuilt tree and wrap it in a new map with
 * a black root instead of changing this one. Iteration from the start, or from a given key, is
 * handed to NodeIterator.
 */
package rbtree;

import java.util.Comparator;
import java.util.Iterator;

public final class PersistentTreeMap extends PersistentMap {
   public final Comparator comparator;
   public final Node root;

   public PersistentTreeMap(Node root, Comparator comparator) {
      this.root = root;
      this.comparator = comparator;
   }

   @Override
   public final boolean containsKey(Object key) {
      return this.findNode(key) != null;
   }

   @Override
   public final boolean isEmpty() {
      return this.root.isEmpty();
   }

   @Override
   public final Object get(Object key) {
      Node node = this.findNode(key);
      return node != null ? node.getValue() : null;
   }

   /**
    * Smaller keys go left and larger keys go right; the walk ends at an empty node and gives null
    * when the key is absent.
    */
   public final Node findNode(Object key) {
      Node node = this.root;
      while (!node.isEmpty()) {
         int cmp = this.comparator.compare(key, node.getKey());
         if (cmp < 0) {
            node = node.left();
            continue;
         }
         if (cmp == 0) {
            return node;
         }

         node = node.right();
      }

      return null;
   }

   @Override
   public final Comparator comparator() {
      return this.comparator;
   }

   @Override
   public final Object firstKey() {
      return this.root.min().getKey();
   }

   @Override
   public final Object lastKey() {
      return this.root.max().getKey();
   }

   @Override
   public final PersistentMap put(Object key, Object value) {
      Node inserted = this.root.insert(key, value, this.comparator);
      // Colour 2 is black: the new root is made black after each insert, since a colour flip at
      // the top can leave it red.
      TreeNode node = ((TreeNode) inserted).copy(2, (Node)null, (Node)null);
      return new PersistentTreeMap(node, this.comparator);
   }

   @Override
   public final PersistentMap remove(Object key) {
      // An absent key gives back this same map, so the tree-level remove only ever runs for a key
      // that exists.
      if (!this.containsKey(key)) {
         return this;
      }
      Node node = this.root.remove(key, this.comparator).copyWithColor(2, (TreeNode)null, (TreeNode)null);
      return new PersistentTreeMap(node, this.comparator);
   }

   @Override
   public final int size() {
      return this.root.size();
   }

   @Override
   public final Iterator iterator() {
      return new NodeIterator(this.root, null, this.comparator);
   }

   @Override
   public final Iterator iteratorFrom(Object key) {
      return new NodeIterator(this.root, key, this.comparator);
   }
}
