package app.core;

/**
 * Lets callers obtain an ActivityComponent without knowing the concrete holder.
 */
public interface ActivityComponentBuilderOwner {

  ActivityComponent activityComponentBuilder();
}
