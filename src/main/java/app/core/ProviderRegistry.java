package app.core;

import java.util.Set;

/**
 * Class lookups delegate to qualified lookups through QualifiedKey.forClass.
 */
public interface ProviderRegistry {
  default Object get(Class type) {
    return getQualified(QualifiedKey.forClass(type));
  }

  default Set setOf(QualifiedKey key) {
    return (Set) getSetProvider(key).get();
  }

  default Object getQualified(QualifiedKey key) {
    ValueProvider provider = getQualifiedProvider(key);
    // A missing provider yields null. setOf has no such check.
    if (provider == null) {
      return null;
    }
    return provider.get();
  }

  default ValueProvider getProvider(Class type) {
    return getQualifiedProvider(QualifiedKey.forClass(type));
  }

  ValueProvider getQualifiedProvider(QualifiedKey key);

  ValueProvider getSetProvider(QualifiedKey key);
}
