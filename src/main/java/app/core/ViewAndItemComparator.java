/*
 * Single Comparator whose ordering is chosen by the int passed at construction. It covers views,
 * int triples, Scopes, statement rows, accounts, files, backup entries and JSON objects. compare
 * switches on type and casts both arguments to the class that case expects, so a mismatched pair
 * throws ClassCastException. Most object cases use ComparisonsKt.compareValues, which ranks null
 * before any value. Descending orders come from swapping the two arguments.
 */
package app.core;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.gms.common.api.Scope;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

import java.io.File;
import java.util.Comparator;
import java.util.WeakHashMap;

import kotlin.comparisons.ComparisonsKt;

import org.json.JSONObject;

/**
 * The order is selected by type. 0 and 4 sort views. 5–7 sort rows by date. 8, 13 and 14 sort
 * names ascending, 10 descending. 9 sorts balance ascending, 11 and 12 descending. 15 and 16 put
 * newest first. 17 and 18 sort ascending. Other types sort files oldest first. (Types 2 and 17, the
 * RecyclerView prefetch-task and DocumentFile bodies of the libraries, moved to
 * LibraryViewAndItemComparator.)
 */
public final class ViewAndItemComparator implements Comparator {
    /**
     * Switches on the same type as compare. 0 orders by elevation, and every other value,
     * including 4, orders by top edge.
     */
    public final int compareViews(View view, View view2) {
        switch (this.type) {
            case 0:
                float z1 = ViewCompat.getZ(view);
                float z2 = ViewCompat.getZ(view2);
                // Higher Z sorts first. For example, Z values 4 and 2 give -1, so the view with Z
                // 4 comes first.
                if (z1 > z2) {
                    return -1;
                }
                if (z1 < z2) {
                    return 1;
                }
                return 0;
            default:
                // Smaller top sorts first. For example, tops 10 and 30 give -20, so the view
                // nearer the top comes first.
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
                // Ascending by the first component. The other two components play no part.
                return intTriple.first - intTriple2.first;
            case 3:
                // Orders Scopes by the natural string order of their URIs.
                return ((Scope) obj).getScopeUri().compareTo(((Scope) obj2).getScopeUri());
            case 4:
                return compareViews((View) obj, (View) obj2);
            case 5:
                // Ascending by entryDate, with a null date placed before any dated row.
                return ComparisonsKt.compareValues(((StatementRow) obj).entryDate, ((StatementRow) obj2).entryDate);
            case 6:
                StatementRow statementRow = (StatementRow) obj;
                return ComparisonsKt.compareValues(statementRow.entryDate, ((StatementRow) obj2).entryDate);
            case 7:
                return ComparisonsKt.compareValues(((StatementRow) obj).entryDate, ((StatementRow) obj2).entryDate);
            case 8:
                return ComparisonsKt.compareValues(((AccountEntity) obj).getAccountName(), ((AccountEntity) obj2).getAccountName());
            case 9:
                AccountEntity accountEntity = (AccountEntity) obj;
                return ComparisonsKt.compareValues(accountEntity.getCurrentBalance(), ((AccountEntity) obj2).getCurrentBalance());
            case 10:
                // The arguments are swapped, which turns the name order into a descending one.
                return ComparisonsKt.compareValues(((AccountEntity) obj2).getAccountName(), ((AccountEntity) obj).getAccountName());
            case 11:
                AccountEntity accountEntity2 = (AccountEntity) obj2;
                // Swapped arguments give descending balance, so the largest balance comes first.
                return ComparisonsKt.compareValues(accountEntity2.getCurrentBalance(), ((AccountEntity) obj).getCurrentBalance());
            case 12:
                return ComparisonsKt.compareValues(((AccountEntity) obj2).getCurrentBalance(), ((AccountEntity) obj).getCurrentBalance());
            case 13:
                return ComparisonsKt.compareValues(((AccountEntity) obj).getAccountName(), ((AccountEntity) obj2).getAccountName());
            case 14:
                return ComparisonsKt.compareValues(((AccountEntity) obj).getAccountName(), ((AccountEntity) obj2).getAccountName());
            case 15:
                // Swapped lastModified values put the newest file first. For example, times 2000
                // and 1000 give compareValues(1000, 2000) = -1. A file that does not exist reports
                // 0 and sorts last.
                return ComparisonsKt.compareValues(Long.valueOf(((File) obj2).lastModified()), Long.valueOf(((File) obj).lastModified()));
            case 16:
                BackupFile backupFile = (BackupFile) obj2;
                // Newest backup first by modifiedAt, with a null modifiedAt placed after any set
                // value.
                return ComparisonsKt.compareValues(backupFile.modifiedAt, ((BackupFile) obj).modifiedAt);
            case 18:
                // optLong returns 0 when id is absent or not a number, so such objects sort as id
                // 0.
                return ComparisonsKt.compareValues(Long.valueOf(((JSONObject) obj).optLong("id")), Long.valueOf(((JSONObject) obj2).optLong("id")));
            default:
                // Reached by 2, 17 and every other unlisted value. Both arguments must be Files,
                // ordered oldest first.
                return ComparisonsKt.compareValues(Long.valueOf(((File) obj).lastModified()), Long.valueOf(((File) obj2).lastModified()));
        }
    }

    public final int type;

    /**
     * The value is not range-checked. Unlisted values fall through to the file ordering.
     */
    public ViewAndItemComparator(int i) {
        this.type = i;
    }
}
