/*
 * Builds one static SparseIntArray at class load that maps integer keys to integer codes, 59 pairs
 * in all, with each key listed once. No mapped value is 0, so the default of 0 that get returns
 * for an absent key can be told apart from a real entry.
 */
package app.core;

import android.util.SparseIntArray;

public abstract class ConstraintAttributeMap {
    /**
     * Public and mutable: any code holding the reference can add or change entries after the
     * static block has run.
     */
    public static final SparseIntArray ATTRIBUTE_MAP;

    // static 构造函数
    static {
        // Assigned to the field before any append, so every later line writes through
        // ATTRIBUTE_MAP into this same array.
        SparseIntArray localSparseIntArray = new SparseIntArray();
        ATTRIBUTE_MAP = localSparseIntArray;
        // Keys arrive out of order (98, then 75, then 84). When a key is not above the last one,
        // SparseIntArray.append falls back to put, which keeps the keys sorted for binary search.
        localSparseIntArray.append(98, 64);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(75, 65);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(84, 8);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(85, 9);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(87, 10);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(88, 11);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(94, 12);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(93, 13);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(65, 14);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(64, 15);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(60, 16);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(62, 52);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(61, 53);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(66, 2);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(68, 3);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(67, 4);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(103, 49);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(104, 50);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(72, 5);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(73, 6);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(74, 7);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(55, 67);
        // Key 0 maps to 1. Example lookups: get(98) returns 64, get(0) returns 1, and get(56),
        // which is never appended, returns 0.
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(0, 1);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(89, 17);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(90, 18);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(71, 19);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(70, 20);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(108, 21);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(111, 22);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(109, 23);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(106, 24);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(110, 25);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(107, 26);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(105, 55);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(112, 54);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(80, 29);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(95, 30);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(69, 44);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(82, 45);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(97, 46);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(81, 47);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(96, 48);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(58, 27);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(57, 28);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(99, 31);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(76, 32);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(101, 33);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(100, 34);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(102, 35);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(78, 36);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(77, 37);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(79, 38);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(83, 39);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(92, 40);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(86, 41);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(63, 42);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(59, 43);
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(91, 51);
        // The largest key is 114. Keys 1 to 54, 56 and 113 are never added and read back as 0.
        ConstraintAttributeMap.ATTRIBUTE_MAP.append(114, 66);
    }
}
