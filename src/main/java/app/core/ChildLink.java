package app.core;

/**
 * A parent job's link to one child: the child reports its cancellation through cancelWith, and
 * the parent's cancellation reaches the child through resumeWithException.
 */
public interface ChildLink {
    boolean cancelWith(Throwable cause);

    void resumeWithException(Throwable cause);
}
