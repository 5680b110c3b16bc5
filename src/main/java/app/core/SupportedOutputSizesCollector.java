/*
 * Lists and trims camera output sizes for one device. The constructor reads sensor data and a
 * reference aspect ratio from an OrderSource, and getOutputSizes picks the candidate sizes for a
 * format from configured overrides or from the device. The static helpers trim a list around a
 * bound size and group sizes by aspect ratio through AspectRatios.matches. The reference ratio
 * also sets mIsFullScreen and is handed to the ii2 selector.
 */
package app.core;

import android.util.Pair;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SupportedOutputSizesCollector {
    public final OrderSource characteristics;
    public final int sensorOrientation;
    public final int lensFacing;
    /**
     * The given size's ratio if one was passed; otherwise the ratio of the maximum JPEG (format
     * 256) size under SizeAreaComparator(false); otherwise null when the device lists no such
     * sizes.
     */
    public final Rational mAspectRatio;
    public final boolean mIsFullScreen;
    public final ii2 sizeSelector;

    public SupportedOutputSizesCollector(OrderSource orderSource, Size size) {
        this.characteristics = orderSource;
        this.sensorOrientation = orderSource.getCount();
        this.lensFacing = orderSource.getSize();
        if (size != null) {
            this.mAspectRatio = new Rational(size.getWidth(), size.getHeight());
        } else {
            List<Size> columnsAt = orderSource.getColumnsAt(256);
            if (columnsAt.isEmpty()) {
                this.mAspectRatio = null;
            } else {
                Size size2 = (Size) Collections.max(columnsAt, new SizeAreaComparator(false));
                this.mAspectRatio = new Rational(size2.getWidth(), size2.getHeight());
            }
        }
        Rational rational = this.mAspectRatio;
        // True for a missing ratio or for a landscape or square one: 4000x3000 gives 4/3 and true,
        // while 3000x4000 gives 3/4 and false.
        this.mIsFullScreen = rational == null || rational.getNumerator() >= rational.getDenominator();
        this.sizeSelector = new ii2(orderSource, this.mAspectRatio);
    }

    /**
     * Walks from the tail, dropping sizes that fail to cover the bound in both dimensions until
     * one covers it, then reverses the rest. For example, [4000x3000, 1920x1080, 640x480] with
     * bound 1280x720 becomes [1920x1080, 4000x3000], with 640x480 appended when keepRemoved is
     * set.
     */
    public static void trimSmaller(List<Size> list, Size size, boolean keepRemoved) {
        ArrayList arrayList = new ArrayList();
        for (int index = list.size() - 1; index >= 0; index--) {
            Size candidate = list.get(index);
            if (!(candidate.getWidth() >= size.getWidth() && candidate.getHeight() >= size.getHeight())) {
                arrayList.add(0, candidate);
            } else {
                break;
            }
        }
        // removeAll drops every equal Size, so a removed dimension that also appears earlier in
        // the list is removed there too.
        list.removeAll(arrayList);
        Collections.reverse(list);
        if (keepRemoved) {
            list.addAll(arrayList);
        }
    }

    public final ArrayList getOutputSizes(ComponentFacade facade) {
        int format = facade.getInputFormat();
        ConfigReader config = (SettingsProvider) facade;
        List<Size> asList = null;
        // A configured Pair of format and Size array overrides the device list, and the first pair
        // whose format matches wins.
        List customSizes = (List) config.retrieveOption(SettingsProvider.supportedResolutions, null);
        Size[] sizeArr = null;
        if (customSizes != null) {
            Iterator it = customSizes.iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                if (((Integer) pair.first).intValue() == format) {
                    sizeArr = (Size[]) pair.second;
                    break;
                }
            }
        }
        if (sizeArr != null) {
            asList = Arrays.asList(sizeArr);
        }
        if (asList == null) {
            asList = this.characteristics.getColumnsAt(format);
        }
        // Sorting a copy leaves the override array and the device list unchanged; an empty result
        // is only logged and is still returned.
        ArrayList arrayList = new ArrayList<>(asList);
        Collections.sort(arrayList, new SizeAreaComparator(true));
        if (arrayList.isEmpty()) {
            LogHelper.error("SupportedOutputSizesCollector");
        }
        return arrayList;
    }

    /**
     * Walks from the head, dropping sizes larger than the bound in either dimension until one
     * fits, without reversing the rest. For example, [4000x3000, 1920x1080, 640x480] with bound
     * 1280x720 becomes [640x480]. With keepRemoved set it becomes [640x480, 1920x1080, 4000x3000],
     * because removed entries were collected in reverse.
     */
    public static void trimLarger(List<Size> list, Size size, boolean keepRemoved) {
        ArrayList arrayList = new ArrayList();
        int index = 0;
        while (true) {
            if (index < list.size()) {
                Size candidate = list.get(index);
                if (!(candidate.getWidth() <= size.getWidth() && candidate.getHeight() <= size.getHeight())) {
                    arrayList.add(0, candidate);
                    index++;
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        list.removeAll(arrayList);
        if (keepRemoved) {
            list.addAll(arrayList);
        }
    }

    /**
     * Keys come from collectRatios, and each size joins every key it matches. One size can
     * therefore sit in several groups, and a key with no match keeps an empty list.
     */
    public static HashMap groupSizesByRatio(ArrayList arrayList) {
        HashMap hashMap = new HashMap();
        Iterator it = collectRatios(arrayList).iterator();
        while (it.hasNext()) {
            hashMap.put((Rational) it.next(), new ArrayList());
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Size size = (Size) it2.next();
            Iterator it3 = hashMap.keySet().iterator();
            while (it3.hasNext()) {
                Rational rational = (Rational) it3.next();
                if (AspectRatios.matches(size, rational)) {
                    ((List) hashMap.get(rational)).add(size);
                }
            }
        }
        return hashMap;
    }

    /**
     * -1 and any unknown value give null, with unknown values logged as a warning. 0 selects the
     * standard ratio and 1 the wide one, in landscape or portrait form according to the flag.
     */
    public static Rational ratioFor(int ratio, boolean landscape) {
        if (ratio != -1) {
            if (ratio != 0) {
                if (ratio != 1) {
                    LogHelper.warn("SupportedOutputSizesCollector");
                } else if (landscape) {
                    return AspectRatios.wideLandscape;
                } else {
                    return AspectRatios.widePortrait;
                }
            } else if (landscape) {
                return AspectRatios.standardLandscape;
            } else {
                return AspectRatios.standardPortrait;
            }
        }
        return null;
    }

    /**
     * Starts from the standard and wide landscape ratios and keeps first-seen order. A size's
     * exact ratio is appended only when it neither equals nor matches any ratio already listed.
     */
    public static ArrayList collectRatios(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(AspectRatios.standardLandscape);
        arrayList2.add(AspectRatios.wideLandscape);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Size size = (Size) it.next();
            Rational rational = new Rational(size.getWidth(), size.getHeight());
            if (!arrayList2.contains(rational)) {
                boolean matched = false;
                Iterator it2 = arrayList2.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        if (AspectRatios.matches(size, (Rational) it2.next())) {
                            matched = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (!matched) {
                    arrayList2.add(rational);
                }
            }
        }
        return arrayList2;
    }
}
