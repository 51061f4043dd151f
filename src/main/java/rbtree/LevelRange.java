/*
 * Splits a zero-based id into a depth, floor(log2(id + 1)), and bits, the low depth bits of id +
 * 1: for id 5, position 6 gives depth 2 and bits 3 & 6 = 2.
 */
package rbtree;

import java.util.Iterator;

public final class LevelRange implements Iterable {
   public final long bits;
   public final int depth;

   public LevelRange(int id) {
      int position = id + 1;
      this.depth = (int)Math.floor(Math.log((double)position) / Math.log((double)2));
      this.bits = (long) Math.pow(2, (double)this.depth) - 1L & (long)position;
   }

   @Override
   public final Iterator iterator() {
      return new LevelIterator(this);
   }
}
