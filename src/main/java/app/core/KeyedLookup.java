/*
 * Shared lookup of entries by number and kind; the map is a final empty map, so find returns null
 * for every key.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public final class KeyedLookup {
   public static final KeyedLookup instance = new KeyedLookup();
   public final Map<LookupKey, ResolvedEntry> entries = Collections.emptyMap();

   public final ResolvedEntry find(int number, KeyKind kind) {
      LookupKey key = new LookupKey(number, kind);
      return (ResolvedEntry)this.entries.get(key);
   }
}
