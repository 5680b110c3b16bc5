/*
 * Describes one list update as a type code, two positions and an optional payload, with value
 * equality and a short debug string.
 */
package app.core;

public final class ListChange {
  public Object payload;
  public int toPosition;
  public int type;
  public int fromPosition;

  @Override
  public final int hashCode() {
    // Combines the type and both positions; the payload does not enter the hash.
    return (this.type * 31 + this.toPosition) * 31 + this.fromPosition;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ListChange)) {
      return false;
    }
    ListChange other = (ListChange) obj;
    if (this.type != other.type) {
      return false;
    }
    // A move (type 8) by one position equals the reverse move.
    if (this.type == 8 && Math.abs(this.fromPosition - this.toPosition) == 1) {
      // For example, a move from 3 to 4 equals a move from 4 to 3, and this case returns without
      // comparing payloads.
      int i = this.fromPosition;
      int i2 = other.toPosition;
      if (i == i2 && this.toPosition == other.fromPosition) {
        return true;
      }
    }
    if (this.fromPosition != other.fromPosition) {
      return false;
    }
    if (this.toPosition != other.toPosition) {
      return false;
    }
    Object obj2 = this.payload;
    if (obj2 != null) {
      if (!obj2.equals(other.payload)) {
        return false;
      }
    } else if (other.payload != null) {
      return false;
    }
    return true;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder().append(Integer.toHexString(System.identityHashCode(this))).append("[");
    int i = this.type;
    // Type codes 1, 2, 4 and 8 print as add, rm, up and mv; any other code prints ??.
    sb.append(i != 1 ? i != 2 ? i != 4 ? i != 8 ? "??" : "mv" : "up" : "rm" : "add");
    sb.append(",s:");
    // The s: label precedes toPosition and the c: label precedes fromPosition.
    sb.append(this.toPosition);
    sb.append("c:");
    sb.append(this.fromPosition);
    sb.append(",p:");
    sb.append(this.payload);
    sb.append("]");
    return sb.toString();
  }
}
