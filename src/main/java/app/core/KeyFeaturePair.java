/*
 * Value pairing a cd key with a yn0 feature. Equality and hashing both use exactly these two
 * fields, compared null-safely, so equal pairs always hash alike and the pair works as a map or
 * set key; toString labels each field through ToStringHelper.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;

import app.core.cd;
import app.core.ToStringHelper;
import app.core.yn0;

public final class KeyFeaturePair {
  public final cd key;
  public final yn0 feature;

  public KeyFeaturePair(cd key, yn0 feature) {
    this.key = key;
    this.feature = feature;
  }

  @Override
  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    if (!(other instanceof KeyFeaturePair)) {
      return false;
    }
    KeyFeaturePair that = (KeyFeaturePair) other;
    return Objects.equals(this.key, that.key)
        && Objects.equals(this.feature, that.feature);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {key, feature});
  }

  @Override
  public String toString() {
    ToStringHelper helper = new ToStringHelper(this);
    helper.add(key, "key");
    helper.add(feature, "feature");
    return helper.toString();
  }
}
