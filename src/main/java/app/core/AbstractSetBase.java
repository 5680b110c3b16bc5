package app.core;

import java.util.Set;

/**
 * Set base class whose equality and hash code follow the {@link Set} contract.
 */
public abstract class AbstractSetBase extends CodeLocationMarker implements Set {
  public transient ImmutableListBase view;

  @Override
  public final boolean equals(Object receiver) {
    // The identity check skips the element-by-element comparison.
    if (receiver == this) {
      return true;
    }
    return CommonUtils2.setEquals(this, receiver);
  }

  @Override
  public final int hashCode() {
    return CommonUtils2.hashCodeOf(this);
  }

}
