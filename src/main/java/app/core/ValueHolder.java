/*
 * Immutable wrapper that holds one WorkGenerationalId2 in a final field.
 */
package app.core;

public final class ValueHolder {

	public final WorkGenerationalId2 value;

	public ValueHolder(final WorkGenerationalId2 value) {
		this.value = value;
	}

}
