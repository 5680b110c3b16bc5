/*
 * ViewModel holding a LinkedHashMap, which keeps entries in insertion order.
 */
package app.core;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

public final class OrderedMap extends ViewModel {
  public final LinkedHashMap entries;

  public OrderedMap() {
    this.entries = new LinkedHashMap();
  }
}
