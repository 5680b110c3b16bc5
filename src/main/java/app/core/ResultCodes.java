/*
 * Seven fixed byte arrays, each four bytes long with a zero as the final byte. codeFive and
 * codeSix hold the same bytes. The arrays are public and mutable.
 */
package app.core;

public abstract class ResultCodes {
    public static final byte[] codeOne = {48, 49, 53, 0};
    public static final byte[] codeTwo = {48, 49, 48, 0};
    public static final byte[] codeThree = {48, 48, 57, 0};
    public static final byte[] codeFour = {48, 48, 53, 0};
    public static final byte[] codeFive = {48, 48, 49, 0};
    public static final byte[] codeSix = {48, 48, 49, 0};
    public static final byte[] codeSeven = {48, 48, 50, 0};
}
