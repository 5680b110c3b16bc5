package app.core;

/**
 * The feature of a KeyFeaturePair.
 */
public class yn0 {
}
