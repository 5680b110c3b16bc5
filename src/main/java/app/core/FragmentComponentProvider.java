/*
 * Lets an implementer supply a Hilt builder for fragment-scoped components.
 */
package app.core;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public interface FragmentComponentProvider {
    FragmentComponentBuilder fragmentComponentBuilder();
}
