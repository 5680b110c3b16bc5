/*
 * A read-only set of map entries whose size comes from the constructor rather than from the map or
 * the array. Membership is answered by a lookup in map. Iteration and array copying both go
 * through one EntryListView, created on first use and kept in the inherited asListView field.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet2 extends AbstractImmutableSet {
   public final transient Object[] entries;
   public final transient Map map;
   public final transient int size;

   public ImmutableEntrySet2(Map map, Object[] entries, int size) {
      this.map = map;
      this.entries = entries;
      this.size = size;
   }

   @Override
   public boolean contains(Object o) {
      if (o instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)o;
         Object key = entry.getKey();
         Object value = entry.getValue();
         // An entry with a null value never matches. Any other entry matches only when the map's
         // value for its key equals the entry's value.
         if (value != null && value.equals(this.map.get(key))) {
            return true;
         }
      }

      return false;
   }

   @Override
   public Iterator iterator() {
      ImmutableListBase cached = this.asListView;
      ImmutableListBase list = cached;
      if (cached == null) {
         // Created once here or in fillArray, then reused by both.
         list = new EntryListView(this);
         this.asListView = list;
      }

      return list.listIterator(0);
   }

   @Override
   public int fillArray(Object[] array) {
      ImmutableListBase cached = this.asListView;
      ImmutableListBase list = cached;
      if (cached == null) {
         list = new EntryListView(this);
         this.asListView = list;
      }

      // Copies into the array starting at index 0 and returns whatever copyElements reports.
      return list.copyElements(0, array);
   }

   @Override
   public int size() {
      return this.size;
   }
}
