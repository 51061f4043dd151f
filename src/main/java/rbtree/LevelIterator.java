/*
 * Counts down from one below the range's depth to zero, so a range of depth d yields d elements
 * and depth 0 yields none, each one a new EmptyNode.
 */
package rbtree;

import java.util.Iterator;

public final class LevelIterator implements Iterator {
   public int remaining;
   public final LevelRange range;

   public LevelIterator(LevelRange range) {
      this.range = range;
      this.remaining = range.depth - 1;
   }

   @Override
   public final boolean hasNext() {
      return this.remaining >= 0;
   }

   @Override
   public final Object next() {
      int level = this.remaining;
      EmptyNode result = new EmptyNode();
      long offset = (long) Math.pow((double)2, (double)level);
      --this.remaining;
      return result;
   }

   @Override
   public final void remove() {
   }
}
