/*
 * Immutable holder pairing a URL with its source configuration and a name. No argument is checked
 * for null.
 */
package app.core;

import java.net.URL;

public final class UrlDescriptor {
  public final URL url;
  public final SourceConfig source;
  public final String name;

  public UrlDescriptor(URL url, SourceConfig source, String name) {
    this.url = url;
    this.source = source;
    this.name = name;
  }
}
