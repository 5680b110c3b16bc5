package app.core;

/**
 * The worker wrapper a WorkerRunContext is built for.
 */
public class BaseWorkerWrapper {
}
