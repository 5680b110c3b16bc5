/*
 * Presents a map's keys as an immutable set. Membership and size come from map, while iteration
 * and array copying come from asList, so the two must hold the same keys.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;


public final class MapKeySetView extends AbstractImmutableSet
{
	public final transient ImmutableListBase asList;
	public final transient Map map;

	public MapKeySetView(Map map, ImmutableListBase asList) {
		this.map = map;
		this.asList = asList;
	}

	@Override
	public final boolean contains(Object key) {
		// A key that maps to a null value counts as absent.
		return map.get(key) != null;
	}

	@Override
	public final Iterator iterator() {
		return asList.listIterator(0);
	}

	@Override
	public final int fillArray(Object[] dst) {
		return asList.copyElements(0, dst);
	}

	@Override
	public final int size() {
		return map.size();
	}
}
