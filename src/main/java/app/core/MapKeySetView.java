package app.core;

import java.util.Iterator;

import app.core.c83;
import app.core.n83;
import app.core.n93;
import app.core.q83;

public final class MapKeySetView extends q83
{
	public final transient c83 asList;
	public final transient n83 map;

	public MapKeySetView(n83 map, n93 asList) {
		this.map = map;
		this.asList = asList;
	}

	@Override
	public final boolean contains(Object key) {
		// A key mapped to null reads as absent here.
		return map.get(key) != null;
	}

	@Override
	public final Iterator iterator() {
		return asList.listIterator(0);
	}

	@Override
	public final int lIlI1l(Object[] dst) {
		return asList.lIlI1l(dst);
	}

	@Override
	public final int size() {
		// Size comes from map while iteration comes from asList, so both must hold the same keys.
		return map.size();
	}
}
