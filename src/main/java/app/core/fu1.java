package app.core;

/**
 * Starts work whose outcome goes to the given request; returns a tag naming the work.
 */
public interface fu1 {
    String lI1lI1(ir info);
}
