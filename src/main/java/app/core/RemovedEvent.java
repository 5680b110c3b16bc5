package app.core;

public final class RemovedEvent {
    public final Item item;

    public RemovedEvent(Item item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + ']';
    }
}
