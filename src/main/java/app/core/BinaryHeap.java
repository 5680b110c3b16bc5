/*
 * Maintains a binary min-heap of HeapNode objects in a growable array, storing each node's current
 * slot in its index field. add appends at the end and sifts up; removeAt swaps the target with the
 * last element, shrinks the size, then moves the displaced node up or down; swap keeps the index
 * fields in step with the array. A node's index lets a caller remove it directly in logarithmic
 * time, and the size counter is also reachable through an atomic field updater.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// Array-backed min-heap ordered by HeapNode.compareTo; each node keeps its own slot index.
public class BinaryHeap {
   /**
    * Allocated on the first add; slots at or beyond _size hold null.
    */
   public HeapNode[] items;

   private volatile int _size = 0;

   public final void add(HeapNode node) {
      // The cast requires this heap to be a DelayedTaskHeap; on any other subclass add throws
      // ClassCastException.
      node.setOwner((DelayedTaskHeap) this);
      HeapNode[] arr = this.items;
      if (arr == null) {
         arr = new HeapNode[4];
         this.items = arr;
      } else if (_size >= arr.length) {
         // A full array doubles: capacity 4 grows to 8 when the fifth node arrives, then to 16 on
         // the ninth.
         arr = Arrays.copyOf(arr, _size * 2);
         this.items = arr;
      }
      int __size = _size;
      _size++;
      arr[__size] = node;
      // Record the slot before sifting, since swap rewrites it as the node moves.
      node.index = __size;
      siftUp(__size);
   }

   public final HeapNode removeAt(int index) {
      HeapNode removed;

      HeapNode[] arr = this.items;
      Intrinsics.checkNotNull(arr);

      // Precondition: index is below the current size and items is allocated.
      _size--;
      if (index < _size) {
         swap(index, _size);
         // Parent slot of the moved node: index 5 gives (5 - 1) / 2 = 2.
         int j = (index - 1) / 2;
         // The moved node goes up if it is smaller than its parent
         if (index > 0) {
            HeapNode node = arr[index];
            Intrinsics.checkNotNull(node);
            HeapNode parent = arr[j];
            Intrinsics.checkNotNull(parent);
            if (node.compareTo(parent) < 0) {
               swap(index, j);
               siftUp(j);
               removed = arr[_size];
               Intrinsics.checkNotNull(removed);
               removed.setOwner(null);
               removed.index = -1;
               arr[_size] = null;
               return removed;
            }
         }
         // Otherwise it goes down towards its smaller child
         for (;;) {
            int left = 2 * index + 1;
            if (left >= _size) {
               break;
            }
            HeapNode[] current = this.items;
            Intrinsics.checkNotNull(current);
            int min = left + 1;
            if (min < _size) {
               HeapNode rightNode = current[min];
               Intrinsics.checkNotNull(rightNode);
               HeapNode leftNode = current[left];
               Intrinsics.checkNotNull(leftNode);
               // When both children are equal the left one is chosen.
               if (rightNode.compareTo(leftNode) >= 0) {
                  min = left;
               }
            } else {
               min = left;
            }

            HeapNode node = current[index];
            Intrinsics.checkNotNull(node);
            HeapNode child = current[min];
            Intrinsics.checkNotNull(child);
            // Stops once the node is no greater than its smaller child, so equal keys stay where
            // they are.
            if (node.compareTo(child) <= 0) {
               break;
            }

            swap(index, min);
            index = min;
         }
      }
      removed = arr[_size];
      Intrinsics.checkNotNull(removed);
      // Detach the removed node with no owner and index -1, and clear its slot so the array keeps
      // no stale reference.
      removed.setOwner(null);
      removed.index = -1;
      arr[_size] = null;
      return removed;
   }

   public final void swap(int i, int j) {
      HeapNode[] arr = this.items;
      Intrinsics.checkNotNull(arr);

      HeapNode old_j = arr[j];
      Intrinsics.checkNotNull(old_j);
      HeapNode old_i = arr[i];
      Intrinsics.checkNotNull(old_i);
      arr[i] = old_j;
      arr[j] = old_i;
      old_j.index = i;
      old_i.index = j;
   }

   public final void siftUp(int i) {

      while (i > 0) {
         HeapNode[] arr = this.items;
         Intrinsics.checkNotNull(arr);

         int p = (i - 1) / 2;
         HeapNode parent = arr[p];
         Intrinsics.checkNotNull(parent);
         HeapNode node = arr[i];
         Intrinsics.checkNotNull(node);
         if (parent.compareTo(node) <= 0) return;
         swap(i, p);
         i = p;
      }
   }

   /**
    * AtomicIntegerFieldUpdater requires _size to be a volatile int; renaming or retyping that
    * field makes this fail when the class loads.
    */
   public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size");
}
