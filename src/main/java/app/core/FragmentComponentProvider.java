package app.core;

import app.core.zs0;

public interface FragmentComponentProvider {
    zs0 fragmentComponentBuilder();
}
