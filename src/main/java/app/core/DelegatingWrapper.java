/*
 * Wraps an OrderSource and forwards its query, listener and load calls unchanged, except that
 * isEnabled also requires the capability checker to report support for the value 5. The
 * constructor stores the same source in both primary and secondary, so self returns the wrapped
 * source rather than the wrapper.
 */
package app.core;

import java.util.List;

public final class DelegatingWrapper implements OrderSource {
    public final CapabilityChecker guard;
    public final OrderSource primary;
    public final OrderSource secondary;

    public DelegatingWrapper(OrderSource orderSource, CapabilityChecker capabilityChecker) {
        this.primary = orderSource;
        this.secondary = orderSource;
        this.guard = capabilityChecker;
    }

    @Override
    public List getRowsAt(int n) {
        return this.primary.getRowsAt(n);
    }

    @Override
    public ComponentRegistry getTimeline() {
        return this.primary.getTimeline();
    }

    @Override
    public boolean isEnabled() {
        // The guard check runs first, so the wrapped source's isEnabled is not consulted when
        // support is missing; both checks must be true.
        return this.guard.supports(new int[]{5}) && this.secondary.isEnabled();
    }

    @Override
    public int getCount() {
        return this.primary.getCount();
    }

    @Override
    public void setListener(SourceListener listener) {
        this.primary.setListener(listener);
    }

    @Override
    public int getSize() {
        return this.primary.getSize();
    }

    @Override
    public String getTitle() {
        return this.primary.getTitle();
    }

    @Override
    public List getColumnsAt(int n) {
        return this.primary.getColumnsAt(n);
    }

    @Override
    public void load(CoroutineContextHolder coroutineContextHolder, CallbackBridge callbackBridge) {
        this.primary.load(coroutineContextHolder, callbackBridge);
    }

    @Override
    public OrderSource self() {
        // Returns the wrapped source, not this wrapper, so calls made on the result do not pass
        // through the capability gate.
        return this.secondary;
    }

    @Override
    public String getSubtitle() {
        return this.primary.getSubtitle();
    }

    @Override
    public int getOffset(int n) {
        return this.primary.getOffset(n);
    }
}
