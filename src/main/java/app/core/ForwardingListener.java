/*
 * Passes drag start and drag end events, with their index, to static handlers on the page
 * indicator given at construction.
 */
package app.core;

public final class ForwardingListener extends ServiceComponent {

    public ForwardingListener(final TextViewIndicator pageIndicator) {
        super(3, pageIndicator);
        this.host = pageIndicator;
    }

    @Override
    public void onDragStart(final int which) {
        TextViewIndicator.handleDragStart(host, which);
    }

    @Override
    public void onDragEnd(final int which) {
        TextViewIndicator.handleDragEnd(host, which);
    }

    public final TextViewIndicator host;
}
