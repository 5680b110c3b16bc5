package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.Scope;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import java.io.File;
import java.util.Comparator;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * The order is selected by type. 0 and 4 sort views. 5–7 sort rows by date. 8, 13 and 14 sort
 * names ascending, 10 descending. 9 sorts balance ascending, 11 and 12 descending. 15 and 16 put
 * newest first. 17 and 18 sort ascending. Other types sort files oldest first.
 */
public final class ViewAndItemComparator implements Comparator {
    /**
     * Only type 0 orders by Z, higher first. Every other type orders by top edge, smaller first.
     */
    public final int compareViews(View view, View view2) {
        switch (this.type) {
            case 0:
                WeakHashMap weakHashMap = ViewCompatHelper2.viewOffsetHelpers;
                float z1 = ViewOffsetHelper2.getZ(view);
                float z2 = ViewOffsetHelper2.getZ(view2);
                // The floats are compared rather than subtracted, so a gap like 0.5 is not
                // truncated to 0 by an int cast.
                if (z1 > z2) {
                    return -1;
                }
                if (z1 < z2) {
                    return 1;
                }
                return 0;
            default:
                return view.getTop() - view2.getTop();
        }
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return compareViews((View) obj, (View) obj2);
            case 1:
                IntTriple intTriple = (IntTriple) obj;
                IntTriple intTriple2 = (IntTriple) obj2;
                return intTriple.first - intTriple2.first;
            case 2:
                PrefetchTask task = (PrefetchTask) obj;
                PrefetchTask task2 = (PrefetchTask) obj2;
                RecyclerView recyclerView = task.recyclerView;
                int i3 = 1;
                // Prefetch priority runs in this order. A task with a RecyclerView comes first,
                // then an immediate task, then higher viewVelocity, then smaller distanceToItem.
                if ((recyclerView == null) != (task2.recyclerView == null)) {
                    if (recyclerView != null) {
                        i3 = -1;
                    }
                } else if (task.immediate != task2.immediate) {
                    if (task.immediate) {
                        i3 = -1;
                    }
                } else {
                    // The operands are swapped so larger velocity sorts first. For velocities 30
                    // and 10, the 30 task comes first.
                    int i4 = task2.viewVelocity - task.viewVelocity;
                    if (i4 != 0) {
                        return i4;
                    }
                    int i5 = task.distanceToItem - task2.distanceToItem;
                    if (i5 != 0) {
                        return i5;
                    }
                    return 0;
                }
                return i3;
            case 3:
                return ((Scope) obj).k.compareTo(((Scope) obj2).k);
            case 4:
                return compareViews((View) obj, (View) obj2);
            case 5:
                return CoroutineUtilsKt.compareNullable(((StatementRow) obj).entryDate, ((StatementRow) obj2).entryDate);
            case 6:
                StatementRow statementRow = (StatementRow) obj;
                return CoroutineUtilsKt.compareNullable(statementRow.entryDate, ((StatementRow) obj2).entryDate);
            case 7:
                return CoroutineUtilsKt.compareNullable(((StatementRow) obj).entryDate, ((StatementRow) obj2).entryDate);
            case 8:
                return CoroutineUtilsKt.compareNullable(((AccountEntity) obj).getAccountName(), ((AccountEntity) obj2).getAccountName());
            case 9:
                AccountEntity accountEntity = (AccountEntity) obj;
                return CoroutineUtilsKt.compareNullable(accountEntity.getCurrentBalance(), ((AccountEntity) obj2).getCurrentBalance());
            case 10:
                // Passing obj2 first reverses the order, giving descending names.
                return CoroutineUtilsKt.compareNullable(((AccountEntity) obj2).getAccountName(), ((AccountEntity) obj).getAccountName());
            case 11:
                AccountEntity accountEntity2 = (AccountEntity) obj2;
                return CoroutineUtilsKt.compareNullable(accountEntity2.getCurrentBalance(), ((AccountEntity) obj).getCurrentBalance());
            case 12:
                return CoroutineUtilsKt.compareNullable(((AccountEntity) obj2).getCurrentBalance(), ((AccountEntity) obj).getCurrentBalance());
            case 13:
                return CoroutineUtilsKt.compareNullable(((AccountEntity) obj).getAccountName(), ((AccountEntity) obj2).getAccountName());
            case 14:
                return CoroutineUtilsKt.compareNullable(((AccountEntity) obj).getAccountName(), ((AccountEntity) obj2).getAccountName());
            case 15:
                // obj2 comes first, so newer files come first. lastModified is 0 for a missing
                // file, so such files sort last.
                return CoroutineUtilsKt.compareNullable(Long.valueOf(((File) obj2).lastModified()), Long.valueOf(((File) obj).lastModified()));
            case 16:
                BackupFile backupFile = (BackupFile) obj2;
                return CoroutineUtilsKt.compareNullable(backupFile.modifiedAt, ((BackupFile) obj).modifiedAt);
            case 17:
                DocumentNode document = (DocumentNode) obj;
                // Two queries run on every comparison, not once per document. 0L is passed as the
                // fallback value.
                Long lastModified = ObjectsUtil.queryForLong(document.context, document.uri, "last_modified", 0L);
                DocumentNode document2 = (DocumentNode) obj2;
                return CoroutineUtilsKt.compareNullable(lastModified, ObjectsUtil.queryForLong(document2.context, document2.uri, "last_modified", 0L));
            case 18:
                // optLong returns 0 for a missing or non-numeric "id", so such objects sort with
                // id 0.
                return CoroutineUtilsKt.compareNullable(Long.valueOf(((JSONObject) obj).optLong("id")), Long.valueOf(((JSONObject) obj2).optLong("id")));
            default:
                return CoroutineUtilsKt.compareNullable(Long.valueOf(((File) obj).lastModified()), Long.valueOf(((File) obj2).lastModified()));
        }
    }

    public final int type;

    public ViewAndItemComparator(int i) {
        this.type = i;
    }
}
