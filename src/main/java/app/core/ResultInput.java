package app.core;

/**
 * What a ResultTransformer transforms.
 */
public class ResultInput {
}
