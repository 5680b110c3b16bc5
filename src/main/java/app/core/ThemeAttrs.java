/*
 * Five fixed int tables exposed as public static arrays; ATTRS_GROUP_ONE and ATTRS_GROUP_FIVE both
 * start with 16843173, so a value can belong to more than one group.
 */
package app.core;

public abstract class ThemeAttrs {
    public static final int[] ATTRS_GROUP_ONE = {16843173, 16843551, 16844359, 2130968622, 2130969193};
    public static final int[] ATTRS_GROUP_TWO = {2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094};
    public static final int[] ATTRS_GROUP_THREE = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969086, 2130969095, 2130969096, 2130969097, 2130969790};
    public static final int[] ATTRS_GROUP_FOUR = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRS_GROUP_FIVE = {16843173, 16844052};
}
