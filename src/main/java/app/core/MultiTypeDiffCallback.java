/*
 * Lets one DiffUtil callback class compare list items of five row types, with classId fixed at
 * construction choosing the casts and rules. areItemsTheSame matches items by their identifiers,
 * while areContentsTheSame compares whole objects through Intrinsics.areEqual, which treats two
 * nulls as equal and otherwise uses equals.
 */
package app.core;

import androidx.recyclerview.widget.DiffUtil;

import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.data.local.entity.UserEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Universal diff callback for several item types, selected by {@code classId}
 * (StatementDisplayModel, KeyedItem, ProductEntity, AccountTotalsRow, UserEntity).
 */
public final class MultiTypeDiffCallback extends DiffUtil.ItemCallback {

    /**
     * 0 selects StatementDisplayModel, 1 KeyedItem, 2 ProductEntity, 3 AccountTotalsRow, and any
     * other value UserEntity; items of another type make the casts throw ClassCastException.
     */
    public int classId;

    public MultiTypeDiffCallback(int i) {
        classId = i;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.classId) {
            case 0:
                return Intrinsics.areEqual((StatementDisplayModel) oldItem, (StatementDisplayModel) newItem);
            case 1:
                return Intrinsics.areEqual((KeyedItem) oldItem, (KeyedItem) newItem);
            case 2:
                return Intrinsics.areEqual((ProductEntity) oldItem, (ProductEntity) newItem);
            case 3:
                return Intrinsics.areEqual((AccountTotalsRow) oldItem, (AccountTotalsRow) newItem);
            default:
                return Intrinsics.areEqual((UserEntity) oldItem, (UserEntity) newItem);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.classId) {
            case 0:
                // Statement rows count as the same item only when both ids match, e.g. entryId 5
                // with lineIds 1 and 2 are two distinct items.
                return ((StatementDisplayModel) oldItem).lineId == ((StatementDisplayModel) newItem).lineId && ((StatementDisplayModel) oldItem).entryId == ((StatementDisplayModel) newItem).entryId;
            case 1:
                return ((KeyedItem) oldItem).invoiceId == ((KeyedItem) newItem).invoiceId;
            case 2:
                return ((ProductEntity) oldItem).getProductId() == ((ProductEntity) newItem).getProductId();
            case 3:
                return ((AccountTotalsRow) oldItem).getAccountId() == ((AccountTotalsRow) newItem).getAccountId();
            default:
                return ((UserEntity) oldItem).getUserId() == ((UserEntity) newItem).getUserId();
        }
    }

    // Types 1 to 4 are kept, anything else falls back to type 0; the second argument is unused.
    public MultiTypeDiffCallback(int i, int i1) {
        // For example 5 or -1 becomes 0, while 4 is kept and falls to the default branches, so it
        // is treated as UserEntity.
        this(i >= 1 && i <= 4 ? i : 0);
    }
}
