package app.core;

public final class ValueHolder {

	public final HeldValue value;

	public ValueHolder(final HeldValue value) {
		this.value = value;
	}

}
