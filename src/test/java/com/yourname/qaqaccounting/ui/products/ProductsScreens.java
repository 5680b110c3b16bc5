/*
 * Test helpers that insert products through the DAO on ScreenTests' run path and read them back,
 * plus a reader that pulls the first worksheet's XML out of an exported .xlsx zip. insert builds a
 * full ProductEntity from four figures, products loads every row, and byName searches that list;
 * sheetXml does not touch the database.
 */
package com.yourname.qaqaccounting.ui.products;

import static com.yourname.qaqaccounting.ScreenTests.dao;
import static com.yourname.qaqaccounting.ScreenTests.run;

import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.ProductEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** What the products screens' tests share beyond ScreenTests: inserting and reading products. */
public final class ProductsScreens {
    private ProductsScreens() {
    }

    /** Inserts a product the way the add sheet does (name, prices, stock, minimum stock) and returns its id. */
    public static int insert(String name, double salePrice, double stock, double minStock) {
        // Id 0 leaves the id to the insert. Cost is half the sale price, so insert("x", 10, ...)
        // stores cost 5 and price 10. The fourth field ends with the absolute value of the name's
        // hash, so it varies with the name.
        ProductEntity product = new ProductEntity(0, "p-" + name, "", "62900" + Math.abs(name.hashCode()), name, "عام", 0, 1, "FIFO",
                false, false, 5.0, 10.0, 0.0, 1000.0, true, salePrice / 2, salePrice, stock, minStock, "حبة", "");
        // The Long type witness fixes run's generic result type. The row id that insertProduct
        // returns is narrowed to int.
        return ScreenTests.<Long>run((s, c) -> dao().insertProduct(product, c)).intValue();
    }

    public static List<ProductEntity> products() {
        return run((s, c) -> dao().getAllProductsDirect(c));
    }

    public static ProductEntity byName(String name) {
        for (ProductEntity p : products()) {
            // A linear scan where the first exact match wins; the method returns null when no
            // product has the name.
            if (p.getProductName().equals(name)) {
                return p;
            }
        }
        return null;
    }

    /** The first sheet's XML of an exported .xlsx file. */
    public static String sheetXml(File file) throws Exception {
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(file))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().equals("xl/worksheets/sheet1.xml")) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    // Copies the current entry in 4096-byte chunks until read reports the end of
                    // the entry.
                    for (int n; (n = zip.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    return new String(out.toByteArray(), StandardCharsets.UTF_8);
                }
            }
        }
        // Reached when the zip has no xl/worksheets/sheet1.xml entry, and it fails the calling
        // test.
        throw new AssertionError("no sheet in " + file);
    }
}
