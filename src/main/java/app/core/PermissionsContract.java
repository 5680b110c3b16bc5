/*
 * Contract for asking for several runtime permissions at once, with a Map from permission name to
 * granted flag as its result. createIntent packs the names into a request-permissions intent.
 * getSynchronousResult answers without launching when the input is empty or every permission is
 * already granted. parseResult pairs the returned names with their grant codes.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.collections.ArraysKt;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PermissionsContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context componentActivity, Object obj) {
        String[] stringArray = (String[]) obj;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intrinsics.checkNotNullParameter(stringArray, "input");
        // The action and extra names are the ones the androidx permission-request flow reads, so
        // they must match exactly.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", stringArray);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    @Override
    public final ActivityResultContract.SynchronousResult getSynchronousResult(Context componentActivity, Object obj) {
        String[] permissions = (String[]) obj;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intrinsics.checkNotNullParameter(permissions, "input");
        // An empty request returns an empty map right away and launches nothing.
        if (permissions.length != 0) {
            boolean allGranted = true;
            for (String permission : permissions) {
                // A code of 0 means granted; the first permission not granted ends the scan.
                if (ContextHelper2.checkSelfPermission(componentActivity, permission) != 0) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                // The map capacity is never below 16; three permissions still get a map of
                // capacity 16.
                int expandCapacity = CommonUtils.expandCapacity(permissions.length);
                if (expandCapacity < 16) {
                    expandCapacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(expandCapacity);
                for (String permission : permissions) {
                    linkedHashMap.put(permission, Boolean.TRUE);
                }
                return new ActivityResultContract.SynchronousResult(linkedHashMap);
            }
            // null tells the caller that the system request must be launched.
            return null;
        }
        return new ActivityResultContract.SynchronousResult(EmptyMaps.INSTANCE);
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        Map iterable = EmptyMaps.INSTANCE;
        // -1 is the OK result code; a cancelled request or a missing intent gives an empty map.
        if (i == -1 && intent != null) {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissions != null) {
                ArrayList arrayList = new ArrayList(grantResults.length);
                for (int result : grantResults) {
                    // A grant code of 0 becomes true and any other code false.
                    arrayList.add(result == 0);
                }
                // Null entries are dropped from the permission names before the names are paired.
                ArrayList permissionList = (ArrayList) ArraysKt.filterNotNull(permissions);
                Iterator permissionIterator = permissionList.iterator();
                Iterator grantIterator = arrayList.iterator();
                ArrayList arrayList2 = new ArrayList(Math.min(CollectionSizes.sizeOrDefault(permissionList), CollectionSizes.sizeOrDefault(arrayList)));
                // Pairs stop at the shorter list: 3 names with 2 results give 2 entries.
                while (permissionIterator.hasNext() && grantIterator.hasNext()) {
                    Object permission = permissionIterator.next();
                    Object granted = grantIterator.next();
                    arrayList2.add(new Pair(permission, granted));
                }
                iterable = CollectionUtils.toMap(arrayList2);
            }
        }
        return iterable;
    }
}
