package app.core;

/**
 * The key of a KeyFeaturePair.
 */
public class cd {
}
