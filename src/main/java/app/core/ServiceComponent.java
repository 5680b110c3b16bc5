package app.core;

/**
 * A drag callback of a given kind for its host, told when a drag starts and when it ends; the base
 * does nothing with either, subclasses such as ForwardingListener do. (ExtendedFabShowState, still
 * listed, uses the name ServiceComponent for an unrelated animator tracker.)
 */
public class ServiceComponent {
    public final int kind;
    public final Object target;

    public ServiceComponent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onDragStart(int which) {
    }

    public void onDragEnd(int which) {
    }
}
