/*
 * Immutable pair of a name and a list. The constructor stores the given list reference without
 * copying it, so later changes to that list show through items.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList {
   public final String name;
   public final List items;
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      Collections.unmodifiableList((List) new ArrayList<>());
   }

   public NamedList(String name, List items) {
      this.name = name;
      this.items = items;
   }
}
