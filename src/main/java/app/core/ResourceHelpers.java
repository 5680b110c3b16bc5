/*
 * Groups unrelated static helpers. One attaches a saved-state owner to a view. One limits how many
 * WorkManager jobs with content URI triggers may be enqueued. The rest read font families from XML
 * resources and style attributes. The font path works like this: parseFontFamily reads the root
 * element, skipSubtree steps over elements it does not need, and loadBase64Arrays decodes the
 * certificate arrays that a provider-backed family refers to.
 */
package app.core;

import androidx.work.WorkRequest;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Base64;
import android.util.Xml;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import com.qaq.account.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.xmlpull.v1.XmlPullParserException;

public abstract class ResourceHelpers {
    public static StaticHolder holder;

    /**
     * Stores the owner as a view tag under the saved-state registry owner ID, so code walking the
     * view tree can find it. A null owner leaves the tag set to null.
     */
    public static final void setSavedStateRegistryOwner(View view, SavedStateOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    /**
     * Counts the requests in the continuation's and its parents' work with content URI triggers. Throws
     * IllegalArgumentException if that count plus the non-finished ones already stored exceeds the
     * limit. Example: limit 50, 48 stored, 3 new gives 51 and throws; 2 new gives 50 and is
     * accepted.
     */
    public static final void checkContentUriWorkerLimit(WorkDatabase workDatabase, WorkConfig workConfig, WorkContinuation continuation) {
        Intrinsics.checkNotNullParameter(workConfig, "configuration");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        // Works as a stack. It pops the last continuation, counts its matching requests, then
        // pushes its parents, so the whole ancestry is visited depth-first. No visited set is
        // kept, so a continuation reachable through two paths is counted twice.
        ArrayList pending = ListHelpers.arrayListOf(new WorkContinuation[]{continuation});
        int i0 = 0;
        while (!pending.isEmpty()) {
            if (!pending.isEmpty()) {
                WorkContinuation current = (WorkContinuation) pending.remove(ListHelpers.lastIndex(pending));
                List list = current.work;
                Intrinsics.checkNotNullExpressionValue(list, "current.work");
                boolean isEmpty = list.isEmpty();
                int idxWorkInsertionTransaction = 0;
                if (!isEmpty) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Counts a request only when its trigger list is non-empty. The check for
                        // a negative count catches int overflow during the count.
                        if ((!((WorkRequest) it.next()).workSpec.constraints.contentUriTriggers.isEmpty()) && (idxWorkInsertionTransaction = idxWorkInsertionTransaction + 1) < 0) {
                            ListHelpers.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                i0 += idxWorkInsertionTransaction;
                if (current.parents != null) {
                    pending.addAll(current.parents);
                }
            } else {
                throw new NoSuchElementException("List is empty.");
            }
        }
        // When none of the new requests use content URI triggers, the database is not queried at
        // all.
        if (!(i0 == 0)) {
            int c = workDatabase.workSpecDao().countNonFinishedContentUriTriggerWorkers();
            int contentUriTriggerWorkersLimit = workConfig.contentUriTriggerWorkersLimit;
            if (c + i0 > contentUriTriggerWorkersLimit) {
                StringBuilder message = new StringBuilder();
                message.append("Too many workers with contentUriTriggers are enqueued:");
                message.append("\ncontentUriTrigger workers limit: ");
                message.append(contentUriTriggerWorkersLimit);
                message.append(";");
                message.append("\nalready enqueued count: ");
                message.append(c);
                message.append(";");
                message.append("\ncurrent enqueue operation count: ");
                throw new IllegalArgumentException(MessageFormatter.buildWithInt(message, i0,
                        ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."));
            }
        }
    }

    /**
     * Skips ahead to the first START_TAG (2), or fails if END_DOCUMENT (1) comes first. When the
     * provider authority, package and query strings are all present, the family is read as a
     * provider request and its child elements are skipped. If any of them is missing, each font
     * child is collected instead. Returns null if no font child is found or the root is not
     * font-family.
     */
    public static FontFamilyEntry parseFontFamily(XmlResourceParser xmlResourceParser, Resources resources) throws IOException, XmlPullParserException {
        int next;
        do {
            next = xmlResourceParser.next();
        } while (next != 2 && next != 1);
        if (next == 2) {
            xmlResourceParser.require(2, null, "font-family");
            String name = xmlResourceParser.getName();
            if (name.equals("font-family")) {
                TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), ThemeAttrs.ATTRS_GROUP_TWO);
                String string = obtainAttributes.getString(0);
                String string2 = obtainAttributes.getString(4);
                String string3 = obtainAttributes.getString(5);
                int resourceId = obtainAttributes.getResourceId(1, 0);
                // If the attribute is absent, the value at index 2 defaults to 1 and the value at
                // index 3 to 500. Both are passed to the provider entry unchanged.
                int integer = obtainAttributes.getInteger(2, 1);
                int integer2 = obtainAttributes.getInteger(3, 500);
                String string4 = obtainAttributes.getString(6);
                obtainAttributes.recycle();
                if (string == null || string2 == null || string3 == null) {
                    ArrayList arrayList = new ArrayList();
                    // Reads children until the family's END_TAG (3). Events that are not start
                    // tags are passed over, and child elements other than font are skipped whole.
                    while (xmlResourceParser.next() != 3) {
                        if (xmlResourceParser.getEventType() != 2) {
                            continue;
                        }
                        if (xmlResourceParser.getName().equals("font")) {
                            TypedArray obtainAttributes2 = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), ThemeAttrs.ATTRS_GROUP_THREE);
                            // Each font attribute is read from one of two indices, the first when
                            // it has a value. Weight comes from index 8 or 1 and defaults to 400.
                            // Italic is true only when the chosen value equals 1.
                            int i = obtainAttributes2.hasValue(8) ? 8 : 1;
                            int i2 = obtainAttributes2.getInt(i, 400);
                            boolean i3 = 1 == obtainAttributes2.getInt(obtainAttributes2.hasValue(6) ? 6 : 2, 0);
                            int i4 = obtainAttributes2.hasValue(9) ? 9 : 3;
                            int i5 = obtainAttributes2.hasValue(7) ? 7 : 4;
                            String string5 = obtainAttributes2.getString(i5);
                            int i6 = obtainAttributes2.getInt(i4, 0);
                            int i7 = obtainAttributes2.hasValue(5) ? 5 : 0;
                            int resourceId2 = obtainAttributes2.getResourceId(i7, 0);
                            String string6 = obtainAttributes2.getString(i7);
                            obtainAttributes2.recycle();
                            // Steps over any content nested inside the font element, so the outer
                            // loop resumes at the next sibling.
                            while (xmlResourceParser.next() != 3) {
                                skipSubtree(xmlResourceParser);
                            }
                            arrayList.add(new OptionSpec(i2, i6, resourceId2, string6, string5, i3));
                        } else {
                            skipSubtree(xmlResourceParser);
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        return new FontFilesEntry((OptionSpec[]) arrayList.toArray(new OptionSpec[0]));
                    }
                    return null;
                }
                while (xmlResourceParser.next() != 3) {
                    skipSubtree(xmlResourceParser);
                }
                return new ProviderFontEntry(new FontProviderRequest(string, string2, string3, loadBase64Arrays(resources, resourceId)), integer, integer2, string4);
            }
            skipSubtree(xmlResourceParser);
            return null;
        }
        throw new XmlPullParserException("No start tag found");
    }

    public static int getStyledResourceId(Context context, int i) {
        // Reads one attribute through the platform's activity animation style. Returns -1 when
        // that style does not define it.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{i});
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        obtainStyledAttributes.recycle();
        return resourceId;
    }

    /**
     * Must be called with the parser on a start tag, because depth starts at 1. Returns just after
     * the matching END_TAG. For example, from <a>: <b> raises depth to 2, </b> lowers it to 1,
     * </a> lowers it to 0 and the method returns.
     */
    public static void skipSubtree(XmlResourceParser xmlResourceParser) throws IOException, XmlPullParserException {
        int i = 1;
        while (i > 0) {
            int next = xmlResourceParser.next();
            if (next != 2) {
                if (next != 3) {
                    continue;
                }
                i--;
            } else {
                i++;
            }
        }
    }

    /**
     * Returns a list of lists of decoded bytes. An ID of 0 or an empty array gives an empty list.
     * The typed array is recycled in the finally block on every path, including the early empty
     * return.
     */
    public static List loadBase64Arrays(Resources resources, int i) {
        ArrayList arrayList;
        if (i == 0) {
            return Collections.emptyList();
        }
        TypedArray obtainTypedArray = resources.obtainTypedArray(i);
        try {
            if (obtainTypedArray.length() == 0) {
                return Collections.emptyList();
            }
            arrayList = new ArrayList();
            // A first entry of type 1 means the array lists further array resources
            if (TypedArrayHelper.getType(obtainTypedArray, 0) == 1) {
                for (int i2 = 0; i2 < obtainTypedArray.length(); i2++) {
                    int resourceId = obtainTypedArray.getResourceId(i2, 0);
                    if (resourceId != 0) {
                        String[] stringArray = resources.getStringArray(resourceId);
                        ArrayList arrayList2 = new ArrayList();
                        for (String str : stringArray) {
                            arrayList2.add(Base64.decode(str, 0));
                        }
                        arrayList.add(arrayList2);
                    }
                }
            } else {
                // Otherwise the array itself is read as strings, and the result holds one inner
                // list.
                String[] stringArray = resources.getStringArray(i);
                ArrayList arrayList3 = new ArrayList();
                for (String str : stringArray) {
                    arrayList3.add(Base64.decode(str, 0));
                }
                arrayList.add(arrayList3);
            }
            return arrayList;
        } finally {
            obtainTypedArray.recycle();
        }
    }
}
