/*
 * Lookup interface where implementations supply only the qualified single provider and the set
 * provider. Every default method routes through one of those two.
 */
package app.core;

import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Provider;

import java.util.Set;

/**
 * Class lookups delegate to qualified lookups through Qualified.unqualified.
 */
public interface ProviderRegistry {
  default Object get(Class type) {
    return getQualified(Qualified.unqualified(type));
  }

  /**
   * Unlike getQualified, there is no null check here, so getSetProvider must return a provider for
   * every key it receives.
   */
  default Set setOf(Qualified key) {
    return (Set) getSetProvider(key).get();
  }

  default Object getQualified(Qualified key) {
    Provider provider = getQualifiedProvider(key);
    // A missing provider yields null rather than an exception.
    if (provider == null) {
      return null;
    }
    return provider.get();
  }

  default Provider getProvider(Class type) {
    return getQualifiedProvider(Qualified.unqualified(type));
  }

  Provider getQualifiedProvider(Qualified key);

  Provider getSetProvider(Qualified key);
}
