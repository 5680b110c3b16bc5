/*
 * Single-method interface through which implementers hand out a CoordinatorBehavior.
 */
package app.core;

public interface BehaviorProvider {
    CoordinatorBehavior getBehavior();
}
