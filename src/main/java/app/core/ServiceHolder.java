/*
 * Pairs a service handle with a KeyTemplate3 serializer and sets the wrapper class to
 * ServiceWrapper for every instance.
 */
package app.core;

public final class ServiceHolder {
    public final ServiceHandle handle;
    public final KeyTemplate3 serializer;
    public final Class<ServiceWrapper> wrapperClass;

    public ServiceHolder(ServiceHandle serviceHandle, KeyTemplate3 keyTemplate3) {
        this.handle = serviceHandle;
        this.serializer = keyTemplate3;
        this.wrapperClass = ServiceWrapper.class;
    }
}
