/*
 * Red variant of TreeNode: it reports colour 1 and isRed true, and replace rebuilds it as another
 * RedNode.
 */
package rbtree;

public final class RedNode extends TreeNode {
   @Override
   public final int color() {
      return 1;
   }

   public RedNode(Object key, Object value, Node left, Node right) {
      super(key, value, left, right);
   }

   /**
    * A null argument keeps the current field, so replace can never set a null key or value;
    * callers needing that construct the node directly.
    */
   @Override
   public final TreeNode replace(Object key, Object value, Node left, Node right) {
      key = key == null ? this.getKey() : key;
      value = value == null ? this.getValue() : value;
      left = left == null ? this.left() : left;
      right = right == null ? this.right() : right;
      return new RedNode(key, value, left, right);
   }

   /**
    * Visits every node below, so the cost grows with the size of the subtree.
    */
   @Override
   public final int size() {
      return this.left().size() + 1 + this.right().size();
   }

   @Override
   public final boolean isRed() {
      return true;
   }
}
