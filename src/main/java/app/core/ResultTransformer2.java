package app.core;

import app.core.f60;

/**
 * Has a single abstract method, so a lambda can map one f60 to another.
 */
public interface ResultTransformer2 {
    f60 transform(f60 content);
}
