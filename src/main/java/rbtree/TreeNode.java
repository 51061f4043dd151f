/*
 * Implements insertion and deletion without changing existing nodes: each step builds new nodes
 * along the search path through replace and copy, and balance repairs the colour rules as the
 * recursion returns. Deletion pushes a red link down the path it follows, borrowing through
 * fixRightRed on the left and through rotateRight and flipColors on the right, before the matching
 * node is dropped or replaced by its successor. Subclasses supply the colour and how replace
 * rebuilds a node.
 */
package rbtree;

import java.util.Comparator;

// Node of a persistent left-leaning red-black tree. Colour 1 is red, any other value black.
public abstract class TreeNode implements Node {
   public final Object key;
   public final Object value;
   public Node left;
   public final Node right;

   public abstract TreeNode replace(Object key, Object value, Node left, Node right);

   public abstract int color();

   /**
    * Null children become the shared EmptyNode, so left and right are never null; that lets
    * replace and copy use null to mean keep this child.
    */
   public TreeNode(Object key, Object value, Node left, Node right) {
      this.key = key;
      this.value = value;
      if (left == null) {
         left = EmptyNode.INSTANCE;
      }

      this.left = left;
      if (right == null) {
         right = EmptyNode.INSTANCE;
      }

      this.right = right;
   }

   @Override
   public final boolean isEmpty() {
      return false;
   }

   /**
    * Only nodes on the path to the key are rebuilt: the side that receives the key gets the new
    * subtree, the other side is reused, and every rebuilt node is rebalanced on the way back up.
    */
   @Override
   public final Node insert(Object key, Object value, Comparator comparator) {
      TreeNode result;

      int cmp = comparator.compare(key, this.getKey());
      if (cmp < 0) {
         result = this.replace((Object)null, (Object)null, this.left.insert(key, value, comparator), (Node)null);
      } else if (cmp == 0) {
         // An equal key replaces both key and value (a null value too) but keeps both children, so
         // the size is unchanged.
         result = this.color() == 1 ? new RedNode(key, value, this.left, this.right) : new BlackNode(key, value, this.left, this.right);
      } else {
         result = this.replace((Object)null, (Object)null, (Node)null, this.right.insert(key, value, comparator));
      }

      return result.balance();
   }

   /**
    * Expects the key to be present; PersistentTreeMap checks containsKey before calling.
    */
   @Override
   public final Node remove(Object key, Comparator comparator) {
      TreeNode result;
      if (comparator.compare(key, this.getKey()) < 0) {
         TreeNode node;
         // A black left child whose own left is also black has no red link to give up, so one is
         // borrowed from the right before descending.
         if (!this.left.isEmpty() && !this.left.isRed() && !((TreeNode) this.left).left.isRed()) {
            node = this.fixRightRed();
         } else {
            node = this;
         }
         result = node.replace((Object)null, (Object)null, node.left.remove(key, comparator), (Node)null);
      } else {
         TreeNode node;
         // Rotating a red left link right lets the right-hand descent carry it; the node then
         // holds the old left key, smaller than key, so the equality test below fails and the
         // search continues right.
         if (this.left.isRed()) {
            node = this.rotateRight();
         } else {
            node = this;
         }

         // push a red link down to the right before descending
         Node right = node.right;
         if (!right.isEmpty() && !right.isRed() && !((TreeNode) right).left.isRed()) {
            node = node.flipColors();
            // After the flip, a red left-left pair is rotated right and flipped back so two red
            // links never stack on the left.
            if (node.left.left().isRed()) {
               node = node.rotateRight().flipColors();
            }
         }

         if (comparator.compare(key, node.getKey()) == 0) {
            Node nodeRight = node.right;
            // A match with no right subtree is dropped by returning an empty tree in its place.
            if (nodeRight.isEmpty()) {
               return EmptyNode.INSTANCE;
            }

            // replace this entry by its successor, whose value may be null
            Node min = nodeRight.min();
            Node newRight = ((TreeNode) nodeRight).removeMin();
            // Keeps the removed node's colour and left subtree but takes the successor's key and
            // value; it is built directly because replace would keep the old value on a null.
            result = node.color() == 1 ? new RedNode(min.getKey(), min.getValue(), node.left, newRight) : new BlackNode(min.getKey(), min.getValue(), node.left, newRight);
         } else {
            result = node.replace((Object)null, (Object)null, (Node)null, node.right.remove(key, comparator));
         }
      }

      return result.balance();
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Node left() {
      return this.left;
   }

   @Override
   public final Node right() {
      return this.right;
   }

   @Override
   public final Node min() {
      return this.left().isEmpty() ? this : this.left().min();
   }

   @Override
   public final Node max() {
      return this.right().isEmpty() ? this : this.right().max();
   }

   /**
    * Removes the smallest entry of this subtree, borrowing a red link from the right when the left
    * child and its left are both black, and rebalances each rebuilt node on return.
    */
   public final Node removeMin() {
      TreeNode node;
      // This node is the minimum, so the whole subtree is replaced by an empty one.
      if (this.left().isEmpty()) {
         return EmptyNode.INSTANCE;
      } else {
         if (!this.left().isRed() && !this.left().left().isRed()) {
            node = this.fixRightRed();
         } else {
            node = this;
         }

         Node newLeft = ((TreeNode) node.left).removeMin();
         return node.replace((Object)null, (Object)null, newLeft, (Node)null).balance();
      }
   }

   @Override
   public final Node copyWithColor(int color, TreeNode newLeft, TreeNode newRight) {
      return this.copy(color, newLeft, newRight);
   }

   /**
    * A null child keeps the current one; colour 1 gives a RedNode and any other value a BlackNode,
    * as when flipColors passes 2.
    */
   public final TreeNode copy(int color, Node newLeft, Node newRight) {
      newLeft = newLeft == null ? this.left : newLeft;
      newRight = newRight == null ? this.right : newRight;
      return color == 1 ? new RedNode(this.key, this.value, newLeft, newRight) : new BlackNode(this.key, this.value, newLeft, newRight);
   }

   // Restores the left-leaning invariants: rotate left, rotate right, then flip colours.
   public final TreeNode balance() {
      Node right = this.right;
      TreeNode node;
      // Left rotation: this node turns red and becomes the left child of its former right child,
      // which takes this node's colour and hands its old left subtree over as the new node's
      // right.
      if (right.isRed() && !this.left.isRed()) {
         TreeNode newLeft = this.copy(1, (Node)null, ((TreeNode) right).left);
         node = (TreeNode) right.copyWithColor(this.color(), newLeft, (TreeNode)null);
      } else {
         node = this;
      }

      if (node.left.isRed() && ((TreeNode) node.left).left.isRed()) {
         node = node.rotateRight();
      }

      // When both children are red, all three colours are flipped.
      return node.left.isRed() && node.right.isRed() ? node.flipColors() : node;
   }

   /**
    * The left child becomes the subtree root with this node's colour; this node turns red and
    * moves right, taking the left child's old right subtree as its left.
    */
   public final TreeNode rotateRight() {
      TreeNode newRight = this.copy(1, ((TreeNode) this.left).right, (Node)null);
      return (TreeNode) this.left.copyWithColor(this.color(), (TreeNode)null, newRight);
   }

   // Flips colours and, if the right child's left child is red, rotates it over to the left side.
   public final TreeNode fixRightRed() {
      TreeNode node = this.flipColors();
      Node right = node.right;
      if (right.left().isRed()) {
         // Rotating the right child right and then this node left brings the red link across; the
         // final flip restores the colours.
         TreeNode rotated = node.replace((Object)null, (Object)null, (Node)null, ((TreeNode) right).rotateRight());
         Node newRoot = rotated.right;
         TreeNode newLeft = rotated.copy(1, (Node)null, ((TreeNode) newRoot).left);
         node = ((TreeNode) newRoot.copyWithColor(rotated.color(), newLeft, (TreeNode)null)).flipColors();
      }

      return node;
   }

   /**
    * Inverts the colour of this node and of both children: red becomes black (2) and black becomes
    * red (1).
    */
   public final TreeNode flipColors() {
      Node left = this.left;
      Node newLeft = left.copyWithColor(left.isRed() ? 2 : 1, (TreeNode)null, (TreeNode)null);
      Node right = this.right;
      Node newRight = right.copyWithColor(right.isRed() ? 2 : 1, (TreeNode)null, (TreeNode)null);
      int color = this.isRed() ? 2 : 1;
      return this.copy(color, newLeft, newRight);
   }

   /**
    * Sets the left child in place instead of returning a copy as the rebuilding operations above
    * do.
    */
   public void setLeft(TreeNode left) {
      this.left = left;
   }
}
