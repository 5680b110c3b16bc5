package app.core;

/**
 * The kind half of a PairKey (the first value of the pair it is built from).
 */
public class ParameterKind {
}
