/*
 * Holds two constant int arrays of attribute identifiers, fixed at class load.
 */
package app.core;

public abstract class AttributeIds {
    public static final int[] MSGBUS_VERSION = {2130969192, 2130969593};
    public static final int[] TAG_SERVICE_SDK_VERSION = {16842931, 2130969204, 2130969205, 2130969206, 2130969255, 2130969265, 2130969266};

}
