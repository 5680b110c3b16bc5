/*
 * Pairs a DataSource with an item list that starts empty; the list field is final, so it cannot be
 * replaced.
 */
package app.core;

import java.util.ArrayList;

public final class SourceQueue {

   public final ArrayList items;
   public final DataSource source;

   public SourceQueue(DataSource source) {
      super();
      this.source = source;
      this.items = new ArrayList();
   }
}
