package app.core;

/**
 * The value a ResumeContinuation resumes its owner with.
 */
public final class ResumeState {
    public final Object value;

    public ResumeState(Object value) {
        this.value = value;
    }
}
