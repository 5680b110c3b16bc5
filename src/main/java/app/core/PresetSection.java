package app.core;

import java.util.List;

/**
 * One section of a preset category: an ASCII key, its title and the products listed in it.
 */
public final class PresetSection {

    public final String id;
    public final String title;
    public final List<Product> products;

    public PresetSection(String id, String title, List<Product> products) {
        this.id = id;
        this.title = title;
        this.products = products;
    }
}
