package app.core;

/**
 * One ready-made catalog item: its name, its sub-label (category) and its unit. The catalog screen
 * ticks items for import through selected.
 */
public final class Product {

    public final String name;
    public final String category;
    public final String unit;
    public boolean selected;

    /**
     * defaults marks the arguments left to their default: bit 4 the unit (the product's default
     * unit, as ProductEntity has it), bit 8 the selection (not selected).
     */
    public Product(String name, String category, String unit, int defaults) {
        this.name = name;
        this.category = category;
        this.unit = (defaults & 4) != 0 ? "حبة" : unit;
        this.selected = false;
    }
}
