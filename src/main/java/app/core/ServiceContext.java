package app.core;

/**
 * The backport service's binder: BinderStub2 casts itself to this and, when a caller's callback
 * came with the call, tells the service.
 */
public class ServiceContext extends BinderStub2 {
    public final Service service;

    public ServiceContext(Service service) {
        this.service = service;
    }

    /** The service behind the binder. */
    public interface Service {
        void onBinderConnected();
    }
}
