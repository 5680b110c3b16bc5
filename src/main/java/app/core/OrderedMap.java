package app.core;

import java.util.LinkedHashMap;

public final class OrderedMap extends ViewModelBase {
  public final LinkedHashMap entries;

  public OrderedMap() {
    // LinkedHashMap keeps insertion order when entries are iterated.
    this.entries = new LinkedHashMap();
  }
}
