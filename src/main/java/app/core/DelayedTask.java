package app.core;

/**
 * A task a TaskScheduler schedules.
 */
public class DelayedTask {
}
