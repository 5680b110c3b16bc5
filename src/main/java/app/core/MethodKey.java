/*
 * Hash key for a reflected method built only from its argument count and name. Overloads with the
 * same name and count, even from different classes, are therefore equal keys.
 */
package app.core;

import java.lang.reflect.Method;

public final class MethodKey {

  public final int argCount;
  public final Method method;

  public MethodKey(int argCount, Method method) {
    this.argCount = argCount;
    this.method = method;
    // Access checks are turned off once at construction, so later reflective calls through method
    // skip them.
    method.setAccessible(true);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MethodKey)) return false;
    MethodKey otherKey = (MethodKey) other;
    return argCount == otherKey.argCount && method.getName().equals(otherKey.method.getName());
  }

  @Override
  public final int hashCode() {
    int result = argCount;
    result = 31 * result + method.getName().hashCode();
    return result;
  }
}
