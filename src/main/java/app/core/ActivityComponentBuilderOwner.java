/*
 * Supplies a Hilt ActivityComponentBuilder to code that builds activity components.
 */
package app.core;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public interface ActivityComponentBuilderOwner {

  ActivityComponentBuilder activityComponentBuilder();
}
