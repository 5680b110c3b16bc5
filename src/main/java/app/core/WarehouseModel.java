/*
 * Immutable warehouse record with a null-checked name, an unchecked type and a status fixed by the
 * constructor. Equality compares all three fields, and hashCode combines the same fields, so equal
 * records hash alike.
 */
package app.core;

public final class WarehouseModel {

   public final String name;

   public final String type;

   public final String status;

   public WarehouseModel(final String name,
                         final String type) {
      RuntimeChecks.checkNotNullParameter(name, "name");
      this.name = name;
      this.type = type;
      // Every instance gets this same constant status, so two records with equal name and type are
      // always equal.
      this.status = "نشط";
   }

   public final boolean equals(final Object o) {
      if (this == o) {
         return true;
      } else if (o instanceof WarehouseModel) {
         WarehouseModel other = (WarehouseModel) o;
         if (!RuntimeChecks.areEqual(this.name, other.name)) {
            return false;
         } else if (!RuntimeChecks.areEqual(this.type, other.type)) {
            return false;
         } else if (!RuntimeChecks.areEqual(this.status, other.status)) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   public final int hashCode() {
      // Calling name.hashCode() directly is safe because the constructor rejects a null name.
      int hash = HashCodes.accumulate(this.type, this.name.hashCode() * 31, 31);
      return this.status.hashCode() + hash;
   }

   public final String toString() {
      return Preconditions2.appendAndBuild(new StringBuilder("WarehouseModel(name=").append(this.name)
            .append(", type=").append(this.type).append(", status="), this.status, ")");
   }
}
