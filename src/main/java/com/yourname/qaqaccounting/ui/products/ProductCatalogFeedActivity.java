/*
 * Shows a browsable catalog of preset products grouped into categories and sections, with a search
 * field and brand chips that narrow the list. onCreate binds every view, creates the list adapter
 * and attaches it to the RecyclerView. It then calls populateCatalog, which builds the in-memory
 * category tree and ends by selecting the mobile parts category. selectCategory flattens one
 * category's sections into the adapter's full item list and then runs applyFilters, which rebuilds
 * the adapter's displayed subset from that full list using the current search text and brand
 * filter. The view fields, adapter, categories and brandFilter are shared state, so the views and
 * adapter must exist before either method runs.
 */
package com.yourname.qaqaccounting.ui.products;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.qaq.account.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.AccountListAdapter;
import app.core.AccountingRepository;
import app.core.ArraysKt;
import app.core.CallbackHandler;
import app.core.CatalogFactory;
import app.core.CheckedChangeListener;
import app.core.ClickListener;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.core.ListUtils;
import app.core.MessageFormatter;
import app.core.PresetCategory;
import app.core.Product;
import androidx.viewbinding.ViewBinding;
import app.core.PresetSection;
import app.core.StringUtils;
import app.core.TextChangeWatcher;

/**
 * Catalog screen activity. The filtering methods read view fields that are assigned only in
 * onCreate, and they throw UninitializedPropertyAccessException if one of those fields is still
 * null.
 */
public final class ProductCatalogFeedActivity extends Hilt_ProductCatalogFeedActivity {

    public static final int DEFAULT_FLAG = 0;

    public AccountingRepository repository;
    public ViewBinding binding;
    /**
     * These view references are filled by findViewById in onCreate and stay null until then, which
     * is why each later use checks for null and throws.
     */
    public MaterialToolbar toolbar;
    public ChipGroup mainCategoryGroup;
    public HorizontalScrollView brandFilterScroll;
    public ChipGroup brandChipGroup;
    public EditText searchEditText;
    public ImageButton clearSearchButton;
    public TextView itemsCountView;
    public Button selectAllButton;
    public Button unselectAllButton;
    public RecyclerView catalogRecyclerView;
    public TextView selectedSummaryView;
    public MaterialButton importButton;

    /**
     * The adapter holds two lists: items, the whole selected category, and data, the subset shown
     * after filtering. applyFilters always starts again from items, so successive filters never
     * narrow an already narrowed list.
     */
    public AccountListAdapter adapter;

    /**
     * Starts empty, so a selectCategory call made before populateCatalog finds no matching id and
     * returns without touching the views or the adapter.
     */
    public List<PresetCategory> categories = EmptyList.INSTANCE;
    /**
     * Holds the flattened products of the selected category. selectCategory replaces it with a new
     * list each time and hands that same instance to the adapter as both items and data.
     */
    public ArrayList<Product> visibleItems = new ArrayList<>();
    /**
     * Holds the current brand chip text. The sentinel it starts with, which selectCategory also
     * restores, turns brand filtering off in applyFilters, and so does a blank string.
     */
    public String brandFilter = "الكل";

    /**
     * Builds all four categories in memory, assigns them to categories, then selects the mobile
     * parts category. It must run only after the adapter and the brand scroll, search and count
     * views are bound, because selectCategory and applyFilters use them.
     */
    public final void populateCatalog() {
        // Model names for the first brand, 70 entries. Each model array is reused by several
        // sections below, some walked in full and some passed through ListUtils.take with a count.
        String[] samsungModels = {"A03", "A03s", "A03 Core", "A04", "A04s", "A04e", "A05", "A05s", "A10", "A10s", "A11", "A12", "A13", "A14", "A15", "A20", "A20s", "A21s", "A22", "A23", "A24", "A25", "A30", "A30s", "A31", "A32", "A33", "A34", "A35", "A50", "A50s", "A51", "A52", "A52s", "A53", "A54", "A55", "A70", "A71", "A72", "A73", "S8", "S8 Plus", "S9", "S9 Plus", "S10", "S10 Plus", "S20", "S20 FE", "S20 Plus", "S20 Ultra", "S21", "S21 FE", "S21 Plus", "S21 Ultra", "S22", "S22 Plus", "S22 Ultra", "S23", "S23 Plus", "S23 Ultra", "S24", "S24 Plus", "S24 Ultra", "Note 8", "Note 9", "Note 10", "Note 10 Plus", "Note 20", "Note 20 Ultra"};
        List<String> samsungModelsList = ArraysKt.asList(samsungModels);

        // Second model list, 35 entries.
        String[] iphoneModels = {"6G", "6s", "6 Plus", "6s Plus", "7G", "7 Plus", "8G", "8 Plus", "X", "XR", "XS", "XS Max", "11", "11 Pro", "11 Pro Max", "12", "12 Mini", "12 Pro", "12 Pro Max", "13", "13 Mini", "13 Pro", "13 Pro Max", "14", "14 Plus", "14 Pro", "14 Pro Max", "15", "15 Plus", "15 Pro", "15 Pro Max", "16", "16 Plus", "16 Pro", "16 Pro Max"};
        List<String> iphoneModelsList = ArraysKt.asList(iphoneModels);

        // Third model list, 33 entries.
        String[] xiaomiModels = {"Redmi 9", "Redmi 9A", "Redmi 9C", "Redmi 9T", "Redmi 10", "Redmi 10A", "Redmi 10C", "Redmi 10 2022", "Redmi 12", "Redmi 12C", "Redmi 13", "Redmi 13C", "Redmi Note 8", "Redmi Note 8 Pro", "Redmi Note 9", "Redmi Note 9S", "Redmi Note 9 Pro", "Redmi Note 10", "Redmi Note 10 Pro", "Redmi Note 11", "Redmi Note 11 Pro", "Redmi Note 12 4G", "Redmi Note 12 Pro", "Redmi Note 13 4G", "Redmi Note 13 Pro 4G", "Redmi Note 13 Pro 5G", "POCO X3 Pro", "POCO X4 Pro", "POCO X5 Pro", "POCO X6 Pro", "POCO F3", "POCO F4", "POCO F5"};
        List<String> xiaomiModelsList = ArraysKt.asList(xiaomiModels);

        // Fourth model list, 31 entries.
        String[] infinixModels = {"Hot 8", "Hot 9", "Hot 9 Play", "Hot 10", "Hot 10 Play", "Hot 11", "Hot 11 Play", "Hot 12", "Hot 12 Play", "Hot 20", "Hot 20i", "Hot 30", "Hot 30i", "Hot 40", "Hot 40 Pro", "Note 10", "Note 10 Pro", "Note 11", "Note 11 Pro", "Note 12", "Note 12 G96", "Note 30", "Note 30 Pro", "Note 40", "Note 40 Pro", "Smart 5", "Smart 6", "Smart 7", "Smart 7 Plus", "Smart 8", "Smart 8 Pro"};
        List<String> infinixModelsList = ArraysKt.asList(infinixModels);

        // Fifth model list, 32 entries.
        String[] tecnoModels = {"Spark 6", "Spark 6 Go", "Spark 7", "Spark 7 Pro", "Spark 8", "Spark 8C", "Spark 9", "Spark 9T", "Spark 10", "Spark 10 Pro", "Spark 10C", "Spark 20", "Spark 20 Pro", "Camon 16", "Camon 17", "Camon 17 Pro", "Camon 18", "Camon 18P", "Camon 19", "Camon 19 Pro", "Camon 20", "Camon 20 Pro", "Camon 30", "Camon 30 Pro", "Pova 2", "Pova 3", "Pova 4", "Pova 4 Pro", "Pova 5", "Pova 5 Pro", "Pova Neo", "Pova Neo 2"};
        List<String> tecnoModelsList = ArraysKt.asList(tecnoModels);

        // Sixth list, 29 entries. Its names already start with the Latin brand word, so loops over
        // this list and the next put only the part word in front of them.
        String[] huaweiHonorModelArr = {"Huawei Y5P", "Huawei Y6P", "Huawei Y7P", "Huawei Y8P", "Huawei Y9 2019", "Huawei Y9 Prime 2019", "Huawei Y9a", "Huawei Y9s", "Huawei Nova 3i", "Huawei Nova 7i", "Huawei Nova 8i", "Huawei Nova 9", "Huawei Nova 9 SE", "Huawei Nova 10", "Huawei Nova 11", "Honor X6", "Honor X6a", "Honor X7", "Honor X7a", "Honor X8", "Honor X8a", "Honor X9", "Honor X9a", "Honor X9b", "Honor 50", "Honor 50 Lite", "Honor 70", "Honor 90", "Honor 90 Lite"};
        List<String> huaweiHonorModelsList = ArraysKt.asList(huaweiHonorModelArr);

        // Seventh list, 41 entries, also carrying the brand in each name.
        String[] realmeOppoModelsArr = {"Realme C11", "Realme C21", "Realme C21Y", "Realme C25", "Realme C30", "Realme C33", "Realme C35", "Realme C51", "Realme C53", "Realme C55", "Realme C67", "Realme 6", "Realme 7", "Realme 8", "Realme 9", "Realme 10", "Realme 11", "Realme 11 Pro", "Realme 12", "Realme 12 Pro", "Oppo A15", "Oppo A16", "Oppo A16k", "Oppo A17", "Oppo A17k", "Oppo A18", "Oppo A38", "Oppo A53", "Oppo A54", "Oppo A57", "Oppo A58", "Oppo A77", "Oppo A78", "Oppo A96", "Oppo Reno 4", "Oppo Reno 5", "Oppo Reno 6", "Oppo Reno 7", "Oppo Reno 8", "Oppo Reno 10", "Oppo Reno 11"};
        List<String> realmeOppoModelsList = ArraysKt.asList(realmeOppoModelsArr);

        // Collects the seven sections of the mobile parts category in display order. Each section
        // gets its own product list built from the model arrays above.
        ArrayList<PresetSection> mobilePartSections = new ArrayList<>();

        // ── 1. شاشات الهواتف (Screens) ──
        ArrayList<Product> screensList = new ArrayList<>();
        // One iterator variable is shared by every loop in this method and is reassigned at the
        // start of each for.
        Iterator<String> it;
        // Screens section. The loops over full lists add 70+35+33+31+32+29+41 = 271 entries, and
        // two more loops add a second grade for part of the first two lists. Every product gets
        // the same category string and a null third argument.
        for (it = samsungModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            screensList.add(new Product(MessageFormatter.format("شاشة سامسونج ", item, " (OLED/وكالة)"), "شاشات هواتف", null, 12));
        }
        // Adds a second screen grade for the first list through take with 25, so those models
        // appear twice in this section with different suffixes.
        for (it = ListUtils.take(samsungModelsList, 25).iterator(); it.hasNext();) {
            String item = it.next();
            screensList.add(new Product(MessageFormatter.format("شاشة سامسونج ", item, " (Incell درجة أولى)"), "شاشات هواتف", null, 12));
        }
        for (it = iphoneModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            screensList.add(new Product(MessageFormatter.format("شاشة آيفون iPhone ", item, " (أصلية/وكالة)"), "شاشات هواتف", null, 12));
        }
        for (it = ListUtils.take(iphoneModelsList, 20).iterator(); it.hasNext();) {
            String item = it.next();
            screensList.add(new Product(MessageFormatter.format("شاشة آيفون iPhone ", item, " (درجة أولى GX/OLED)"), "شاشات هواتف", null, 12));
        }
        for (it = xiaomiModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            screensList.add(new Product(MessageFormatter.format("شاشة شاومي ", item, " (أصلية/درجة أولى)"), "شاشات هواتف", null, 12));
        }
        // From here on, screen names are built with join from a prefix and the model only, with no
        // grade suffix.
        for (it = infinixModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            screensList.add(new Product(MessageFormatter.join("شاشة إنفينيكس ", item), "شاشات هواتف", null, 12));
        }
        for (it = tecnoModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            screensList.add(new Product(MessageFormatter.join("شاشة تكنو ", item), "شاشات هواتف", null, 12));
        }
        for (it = huaweiHonorModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            screensList.add(new Product(MessageFormatter.join("شاشة ", item), "شاشات هواتف", null, 12));
        }
        for (it = realmeOppoModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            screensList.add(new Product(MessageFormatter.join("شاشة ", item), "شاشات هواتف", null, 12));
        }
        // selectCategory only matches category ids. Section ids such as this one are never looked
        // up in this file.
        mobilePartSections.add(new PresetSection("screens", "📱 شاشات الهواتف (Screens & LCDs)", screensList));

        // ── 2. بطاريات الهواتف (Batteries) ──
        ArrayList<Product> batteriesList = new ArrayList<>();
        // Batteries section: one entry per model from all seven lists, with no take calls, so
        // 70+35+33+31+32+29+41 = 271 products.
        for (it = samsungModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            batteriesList.add(new Product(MessageFormatter.format("بطارية سامسونج ", item, " (أصلية)"), "بطاريات هواتف", null, 12));
        }
        for (it = iphoneModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            batteriesList.add(new Product(MessageFormatter.format("بطارية آيفون iPhone ", item, " (أصلية 100%)"), "بطاريات هواتف", null, 12));
        }
        for (it = xiaomiModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            batteriesList.add(new Product(MessageFormatter.join("بطارية شاومي ", item), "بطاريات هواتف", null, 12));
        }
        for (it = infinixModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            batteriesList.add(new Product(MessageFormatter.join("بطارية إنفينيكس ", item), "بطاريات هواتف", null, 12));
        }
        for (it = tecnoModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            batteriesList.add(new Product(MessageFormatter.join("بطارية تكنو ", item), "بطاريات هواتف", null, 12));
        }
        for (it = huaweiHonorModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            batteriesList.add(new Product(MessageFormatter.join("بطارية ", item), "بطاريات هواتف", null, 12));
        }
        for (it = realmeOppoModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            batteriesList.add(new Product(MessageFormatter.join("بطارية ", item), "بطاريات هواتف", null, 12));
        }
        mobilePartSections.add(new PresetSection("batteries", "🔋 بطاريات الهواتف (Batteries)", batteriesList));

        // ── 3. فلاتات وقواعد الشحن (Charging Flex) ──
        ArrayList<Product> chargingFlexList = new ArrayList<>();
        // Charging parts section, laid out like batteries: 271 entries, with a suffix only on the
        // first two lists.
        for (it = samsungModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            chargingFlexList.add(new Product(MessageFormatter.format("فلاتة شحن سامسونج ", item, " (Sub Board Type-C/Micro)"), "فلاتات شحن", null, 12));
        }
        for (it = iphoneModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            chargingFlexList.add(new Product(MessageFormatter.format("فلاتة شحن آيفون iPhone ", item, " كاملة"), "فلاتات شحن", null, 12));
        }
        for (it = xiaomiModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            chargingFlexList.add(new Product(MessageFormatter.join("فلاتة شحن شاومي ", item), "فلاتات شحن", null, 12));
        }
        for (it = infinixModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            chargingFlexList.add(new Product(MessageFormatter.join("فلاتة شحن إنفينيكس ", item), "فلاتات شحن", null, 12));
        }
        for (it = tecnoModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            chargingFlexList.add(new Product(MessageFormatter.join("فلاتة شحن تكنو ", item), "فلاتات شحن", null, 12));
        }
        for (it = huaweiHonorModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            chargingFlexList.add(new Product(MessageFormatter.join("فلاتة شحن ", item), "فلاتات شحن", null, 12));
        }
        for (it = realmeOppoModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            chargingFlexList.add(new Product(MessageFormatter.join("فلاتة شحن ", item), "فلاتات شحن", null, 12));
        }
        mobilePartSections.add(new PresetSection("charging_flex", "🔌 فلاتات وقواعد الشحن (Charging Flex)", chargingFlexList));

        // ── 4. زجاج وعدسات الكاميرا (Camera Glass) ──
        ArrayList<Product> cameraGlassList = new ArrayList<>();
        // Camera glass uses five lists and leaves out the sixth and seventh. Only the second list
        // is walked in full; the other four go through take with 35, 25, 20 and 20.
        for (it = ListUtils.take(samsungModelsList, 35).iterator(); it.hasNext();) {
            String item = it.next();
            cameraGlassList.add(new Product(MessageFormatter.format("زجاج كاميرا خلفية سامسونج ", item, " مع اللاصق"), "زجاج كاميرات", null, 12));
        }
        for (it = iphoneModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            cameraGlassList.add(new Product(MessageFormatter.join("زجاج كاميرا خلفية آيفون iPhone ", item), "زجاج كاميرات", null, 12));
        }
        for (it = ListUtils.take(xiaomiModelsList, 25).iterator(); it.hasNext();) {
            String item = it.next();
            cameraGlassList.add(new Product(MessageFormatter.join("زجاج كاميرا شاومي ", item), "زجاج كاميرات", null, 12));
        }
        for (it = ListUtils.take(infinixModelsList, 20).iterator(); it.hasNext();) {
            String item = it.next();
            cameraGlassList.add(new Product(MessageFormatter.join("زجاج كاميرا إنفينيكس ", item), "زجاج كاميرات", null, 12));
        }
        for (it = ListUtils.take(tecnoModelsList, 20).iterator(); it.hasNext();) {
            String item = it.next();
            cameraGlassList.add(new Product(MessageFormatter.join("زجاج كاميرا تكنو ", item), "زجاج كاميرات", null, 12));
        }
        mobilePartSections.add(new PresetSection("camera_glass", "📷 زجاج وعدسات الكاميرا (Camera Glass)", cameraGlassList));

        // ── 5. باغات ولمس الشاشات (OCA & Touch Glass) ──
        ArrayList<Product> touchGlassList = new ArrayList<>();
        // Touch glass section draws on only the first three lists, with take applied to the first
        // and third.
        for (it = ListUtils.take(samsungModelsList, 30).iterator(); it.hasNext();) {
            String item = it.next();
            touchGlassList.add(new Product(MessageFormatter.format("باغة شاشة خارجية سامسونج ", item, " مع OCA"), "باغات ولمس", null, 12));
        }
        for (it = iphoneModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            touchGlassList.add(new Product(MessageFormatter.format("باغة شاشة آيفون iPhone ", item, " مع OCA"), "باغات ولمس", null, 12));
        }
        for (it = ListUtils.take(xiaomiModelsList, 25).iterator(); it.hasNext();) {
            String item = it.next();
            touchGlassList.add(new Product(MessageFormatter.join("باغة شاشة شاومي ", item), "باغات ولمس", null, 12));
        }
        mobilePartSections.add(new PresetSection("touch_glass", "🪟 باغات ولمس الشاشات (OCA & Touch Glass)", touchGlassList));

        // ── 6. أغطية وهاوسنج وشواصي (Back Covers) ──
        ArrayList<Product> backCoversList = new ArrayList<>();
        for (it = ListUtils.take(samsungModelsList, 30).iterator(); it.hasNext();) {
            String item = it.next();
            backCoversList.add(new Product(MessageFormatter.format("غطاء خلفي سامسونج ", item, " (أصلي ألوان متعددة)"), "أغطية وهاوسنج", null, 12));
        }
        // The second list is walked twice, giving 35 housing entries followed by 35 back-glass
        // entries, so each of its models appears twice in this section.
        for (it = iphoneModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            backCoversList.add(new Product(MessageFormatter.format("هاوسنج / شاصي آيفون iPhone ", item, " كامل"), "أغطية وهاوسنج", null, 12));
        }
        for (it = iphoneModelsList.iterator(); it.hasNext();) {
            String item = it.next();
            backCoversList.add(new Product(MessageFormatter.format("زجاج خلفي آيفون iPhone ", item, " (Back Glass)"), "أغطية وهاوسنج", null, 12));
        }
        for (it = ListUtils.take(xiaomiModelsList, 20).iterator(); it.hasNext();) {
            String item = it.next();
            backCoversList.add(new Product(MessageFormatter.join("غطاء خلفي شاومي ", item), "أغطية وهاوسنج", null, 12));
        }
        mobilePartSections.add(new PresetSection("back_covers", "📦 أغطية وهاوسنج وشواصي (Back Covers)", backCoversList));

        // ── 7. قطع وأدوات ومستلزمات غيار أخرى (General) ──
        List<Product> generalList = ArraysKt.asList(
            new Product("فلاتة باور وصوت سامسونج A12/A13/A14", "فلاتات أزرار", null, 12),
            new Product("فلاتة باور وبصمة شاومي Redmi Note 10/11", "فلاتات أزرار", null, 12),
            new Product("فلاتة فلاش ومايك آيفون iPhone 11/12/13/14", "فلاتات أزرار", null, 12),
            new Product("جرس سبيكر مكبر صوت سامسونج A series", "سماعات ومايك", null, 12),
            new Product("جرس سبيكر آيفون iPhone 11/12/13/14/15", "سماعات ومايك", null, 12),
            new Product("سماعة أذن داخلية مكالمات لجميع الموديلات", "سماعات ومايك", null, 12),
            new Product("مايكروفون ديجيتال مدمج أصلي", "سماعات ومايك", null, 12),
            new Product("آيسي شحن Charging IC PMIC عام", "آيسيات وقطع بورد", null, 12),
            new Product("آيسي إضاءة وبيانات Display IC", "آيسيات وقطع بورد", null, 12),
            new Product("آيسي باور Power IC الرئيسي", "آيسيات وقطع بورد", null, 12),
            new Product("آيسي واي فاي وبلوتوث Wi-Fi Module IC", "آيسيات وقطع بورد", null, 12),
            new Product("منفذ شحن منفرد Type-C أصلي بورد", "منافذ شحن", null, 12),
            new Product("منفذ شحن منفرد Micro-USB V8 أصلي", "منافذ شحن", null, 12),
            new Product("شريط لحام عازل كابتون تيب حراري", "مواد صيانة", null, 12),
            new Product("غراء شاشات T7000 أسود / B7000 شفاف", "مواد صيانة", null, 12),
            new Product("معجون قصدير ولحام Mechanic 183C", "مواد صيانة", null, 12),
            new Product("سلك فك باغات وسحب شاشات 0.03mm", "مواد صيانة", null, 12),
            new Product("شيلد إزالة القصدير Goot Wick", "مواد صيانة", null, 12)
        );
        // General section of 18 fixed products spread over several category strings. Its list
        // comes from ArraysKt.asList, unlike the generated sections, which use ArrayList.
        mobilePartSections.add(new PresetSection("general_flex", "🛠️ فلاتات أزرار وآيسيات ومستلزمات ورشة الصيانة", generalList));

        // ── Pharmacy & Medical Supplies ──
        List<Product> painMedicinesList = ArraysKt.asList(
            new Product("بانادول إكسترا Panadol Extra أقراص (باكت)", "مسكنات وخافضات حرارة", "باكت", 8),
            new Product("بانادول أزرق Panadol Advance 500mg (باكت)", "مسكنات وخافضات حرارة", "باكت", 8),
            new Product("بروفين Brufen 400mg أقراص (شريط)", "مسكنات وخافضات حرارة", "شريط", 8),
            new Product("بروفين Brufen 600mg فوار (علبة)", "مسكنات وخافضات حرارة", "علبة", 8),
            new Product("فولتارين Voltaren 50mg أقراص مسكن", "مسكنات وخافضات حرارة", "شريط", 8),
            new Product("فولتارين جل Voltaren Emulgel 50g مرهم مسكن", "مراهم ومسكنات موضعية", "حبة", 8),
            new Product("أولفين Olfen 75mg أمبولات حقن", "مسكنات وخافضات حرارة", "أمبولة", 8),
            new Product("باراسيتامول شراب أطفال Paracetamol Syrup 100ml", "أدوية أطفال", "زجاجة", 8)
        );

        // Pharmacy lists are fixed: 8 pain products, these 9 and 12 supplies. Each product passes
        // a unit string as its third argument, where every mobile part passes null.
        List<Product> vitaminsAntibioticsList = ArraysKt.asList(
            new Product("أوجمنتين Augmentin 1g مضاد حيوي أقراص (باكت)", "مضادات حيوية", "باكت", 8),
            new Product("أوجمنتين Augmentin 312mg شراب أطفال معلق", "مضادات حيوية", "زجاجة", 8),
            new Product("سيفكسيم Cefixime 400mg كبسولات", "مضادات حيوية", "شريط", 8),
            new Product("فيتامين سي فوار Vitamin C 1000mg + Zinc (أنبوب)", "فيتامينات ومكملات", "أنبوب", 8),
            new Product("فيتامين د3 Vitamin D3 50,000 IU كبسولات", "فيتامينات ومكملات", "علبة", 8),
            new Product("زنك أقراص Zinc 50mg مكمل غذائي", "فيتامينات ومكملات", "علبة", 8),
            new Product("أوميغا 3 كبسولات زيت سمك Omega 3 1000mg", "فيتامينات ومكملات", "علبة", 8),
            new Product("حديد مع حمض الفوليك Fefol كبسولات فقر الدم", "فيتامينات ومكملات", "شريط", 8),
            new Product("نيوروبيون Neurobion حقن مقوي أعصاب B-Complex", "فيتامينات ومكملات", "أمبولة", 8)
        );

        List<Product> medicalSuppliesList = ArraysKt.asList(
            new Product("جهاز قياس ضغط الدم الرقمي الإلكتروني للذراع", "أجهزة ومستلزمات طبية", "جهاز", 8),
            new Product("جهاز فحص السكر في الدم مع قلم الوخز Accu-Chek", "أجهزة ومستلزمات طبية", "جهاز", 8),
            new Product("شرائط فحص السكر Accu-Chek علبة 50 شريط", "أجهزة ومستلزمات طبية", "علبة", 8),
            new Product("ميزان حرارة ديجيتال رقمي سريع للأطفال والكبار", "أجهزة ومستلزمات طبية", "جهاز", 8),
            new Product("جهاز قياس الأكسجين في الدم Pulse Oximeter", "أجهزة ومستلزمات طبية", "جهاز", 8),
            new Product("قطن طبي معقم عبوة 500 جرام", "مستلزمات إسعافات", "كيس", 8),
            new Product("شاش معقم طبي قياس 10x10cm باكت 100 حبة", "مستلزمات إسعافات", "باكت", 8),
            new Product("بلاستر جروح طبي مقاوم للماء علبة 100 حبة", "مستلزمات إسعافات", "علبة", 8),
            new Product("كحول طبي معقم 70% عبوة 500ml بخاخ", "مطهرات ومعقمات", "زجاجة", 8),
            new Product("محلول بيتادين مطهر جروح Betadine 120ml", "مطهرات ومعقمات", "زجاجة", 8),
            new Product("كمامات طبية 3 طبقات زرقاء علبة 50 كمامة", "مستلزمات وقاية", "علبة", 8),
            new Product("قفازات طبية لاتكس معقمة علبة 100 قفاز", "مستلزمات وقاية", "علبة", 8)
        );

        // selectCategory searches this list in this order. Mobile parts and pharmacy are built
        // here, while the other two entries come from CatalogFactory. Assigning categories does
        // not refresh the adapter by itself, hence the selectCategory call that follows.
        categories = ArraysKt.asList(
            new PresetCategory("mobile_parts", "قطع غيار وصيانة الهواتف الذكية", "📱", mobilePartSections),
            CatalogFactory.buildElectronics(),
            new PresetCategory("pharmacy", "الصيدليات والمستلزمات الطبية", "💊", ArraysKt.asList(
                new PresetSection("pain", "💉 المسكنات وخافضات الحرارة", painMedicinesList),
                new PresetSection("vitamins", "🧪 الفيتامينات والمضادات الحيوية", vitaminsAntibioticsList),
                new PresetSection("supplies", "🩺 الأجهزة والمستلزمات الطبية والإسعافات", medicalSuppliesList)
            )),
            CatalogFactory.buildGrocery()
        );

        // Shows mobile parts first, which also makes the brand chip row visible. An id missing
        // from categories would leave the list as it was.
        selectCategory("mobile_parts");
    }

    /**
     * Switches the list to one category: it finds the category by id, flattens its sections into
     * visibleItems, resets the brand filter and refreshes the adapter, then reapplies the search
     * text through applyFilters. An unknown id returns early with nothing changed.
     */
    public final void selectCategory(String categoryId) {
        PresetCategory selected = null;
        for (PresetCategory category : categories) {
            // The first match wins, so if two categories shared an id only the earlier one could
            // ever be selected.
            if (Intrinsics.areEqual(category.id, categoryId)) {
                selected = category;
                break;
            }
        }
        PresetCategory category = selected;
        if (category == null) {
            return;
        }

        // Sections are joined in their stored order, so for mobile parts the list shows all
        // screens, then all batteries, and so on through the general section.
        ArrayList<Product> list = new ArrayList<>();
        for (PresetSection sub : (List<PresetSection>) category.subCategories) {
            list.addAll(sub.products);
        }
        this.visibleItems = list;

        // Brand chips only apply to mobile parts, so the row is GONE for every other category id.
        View brandScrollView = this.brandFilterScroll;
        if (brandScrollView != null) {
            brandScrollView.setVisibility(Intrinsics.areEqual(categoryId, "mobile_parts") ? View.VISIBLE : View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scrollBrandFilters");
            throw null;
        }

        // Resets the brand filter to the sentinel on every switch, so a brand picked under mobile
        // parts cannot hide items in another category.
        this.brandFilter = "الكل";

        AccountListAdapter accountListAdapter = this.adapter;
        if (accountListAdapter != null) {
            // items keeps the full category list that applyFilters reads. data is the displayed
            // list, set to the same instance here and replaced by applyFilters straight after.
            accountListAdapter.items = this.visibleItems;
            accountListAdapter.data = this.visibleItems;
            accountListAdapter.notifyDataSetChanged();
            accountListAdapter.notifySelectionChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Runs after the adapter holds the new items, so the current search text applies to the
        // new category. With an empty search and the reset brand filter, every item stays.
        applyFilters();
    }

    /**
     * Rebuilds adapter.data from adapter.items, keeping each product that matches both the search
     * text and the brand filter, then refreshes the count label. It reads the search field, the
     * adapter and the count view, so it throws if onCreate has not yet bound them.
     */
    public final void applyFilters() {
        EditText editText = this.searchEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etSearchCatalog");
            throw null;
        }
        // A blank query makes matchesQuery true for every product, so only the brand test can
        // remove items.
        String query = MessageFormatter.textOf(editText);

        AccountListAdapter accountListAdapter = this.adapter;
        if (accountListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        String brand = this.brandFilter;
        ArrayList<Product> filtered = new ArrayList<>();
        // Always iterates the full category list in items rather than data, so deleting characters
        // from the query widens the result again.
        for (Object item : accountListAdapter.items) {
            Product product = (Product) item;
            // The query is matched as a substring of either the product name or its category
            // string, so typing a category string shows that whole group, for example the eighteen
            // general products sharing a few such strings.
            boolean matchesQuery = StringUtils.isBlank(query)
                    || StringUtils.contains(product.name, query, true)
                    || StringUtils.contains(product.category, query, true);
            boolean matchesBrand;
            // Blank text and the sentinel accept every product. Otherwise, finding the chip text
            // directly inside the name is enough.
            if (StringUtils.isBlank(brand) || Intrinsics.areEqual(brand, "الكل")
                    || StringUtils.contains(product.name, brand, true)) {
                matchesBrand = true;
            } else {
                // Arabic brand chips are matched against the Latin brand names used in product titles
                String brandTerm = StringUtils.contains(brand, "سامسونج", false) ? "Samsung"
                        : StringUtils.contains(brand, "آيفون", false) ? "iPhone"
                        : StringUtils.contains(brand, "شاومي", false) ? "Redmi"
                        : StringUtils.contains(brand, "إنفينيكس", false) ? "Infinix"
                        : StringUtils.contains(brand, "تكنو", false) ? "Tecno"
                        : StringUtils.contains(brand, "هواوي", false) ? "Huawei"
                        : StringUtils.contains(brand, "هونر", false) ? "Honor"
                        : StringUtils.contains(brand, "ريلمي", false) ? "Realme"
                        : StringUtils.contains(brand, "أوبو", false) ? "Oppo" : brand;
                // The Arabic brand words are checked in the order written, and the first one found
                // in the chip text picks the Latin term. For example, names in the sixth list hold
                // only the Latin brand word and part word, so a chip naming that brand in Arabic
                // matches them only through this mapping. Chip text with no known word falls back
                // to itself, which already failed the direct test.
                matchesBrand = StringUtils.contains(product.name, brandTerm, true);
            }
            if (matchesQuery && matchesBrand) {
                filtered.add(product);
            }
        }
        // Only data is replaced. items stays the whole category for the next call.
        accountListAdapter.data = filtered;
        accountListAdapter.notifyDataSetChanged();

        // The label shows the count the adapter reports after data has been replaced.
        TextView textView = this.itemsCountView;
        if (textView != null) {
            AccountListAdapter accountListAdapter2 = this.adapter;
            if (accountListAdapter2 != null) {
                textView.setText("المعروض: " + accountListAdapter2.getItemCount() + " صنف");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvItemsCount");
            throw null;
        }
    }

    /**
     * Runs in four stages: bind views, create the adapter, build the catalog, then attach
     * listeners. populateCatalog needs the adapter and the brand, search and count views, so
     * calling it any earlier would make selectCategory throw UninitializedPropertyAccessException.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below. With no content, findViewById returns
        // null and each checkNotNullExpressionValue call throws.
        setContentView(R.layout.activity_product_catalog_feed);

        View findViewById = findViewById(R.id.toolbarCatalogFeed);
        // Every lookup is checked for null, so a layout missing any of these ids fails at startup
        // rather than on first use.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.toolbar = (MaterialToolbar) findViewById;

        View findViewById2 = findViewById(R.id.chipGroupMainCategory);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.mainCategoryGroup = (ChipGroup) findViewById2;

        View findViewById3 = findViewById(R.id.scrollBrandFilters);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.brandFilterScroll = (HorizontalScrollView) findViewById3;

        View findViewById4 = findViewById(R.id.chipGroupBrands);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.brandChipGroup = (ChipGroup) findViewById4;

        View findViewById5 = findViewById(R.id.etSearchCatalog);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.searchEditText = (EditText) findViewById5;

        View findViewById6 = findViewById(R.id.btnClearSearch);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.clearSearchButton = (ImageButton) findViewById6;

        View findViewById7 = findViewById(R.id.tvItemsCount);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.itemsCountView = (TextView) findViewById7;

        View findViewById8 = findViewById(R.id.btnSelectAll);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.selectAllButton = (Button) findViewById8;

        View findViewById9 = findViewById(R.id.btnUnselectAll);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.unselectAllButton = (Button) findViewById9;

        View findViewById10 = findViewById(R.id.rvCatalogFeed);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.catalogRecyclerView = (RecyclerView) findViewById10;

        View findViewById11 = findViewById(R.id.tvSelectedSummary);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.selectedSummaryView = (TextView) findViewById11;

        View findViewById12 = findViewById(R.id.btnImportSelected);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.importButton = (MaterialButton) findViewById12;

        RecyclerView recyclerView = this.catalogRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvCatalogFeed");
            throw null;
        }
        // Orientation 1 is RecyclerView's vertical constant, and false means the items are not
        // laid out in reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // The adapter is created with a CallbackHandler that gets this activity. It is stored in
        // the adapter field before populateCatalog so that selectCategory can fill it.
        AccountListAdapter accountListAdapter = new AccountListAdapter(new CallbackHandler(6, this));
        this.adapter = accountListAdapter;
        RecyclerView recyclerView2 = this.catalogRecyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(accountListAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rvCatalogFeed");
            throw null;
        }

        MaterialToolbar materialToolbar = this.toolbar;
        if (materialToolbar != null) {
            // The navigation icon gets a ClickListener bound to this activity. The four buttons
            // below get the same class with other integer arguments.
            materialToolbar.setNavigationOnClickListener(new ClickListener(this, 4));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }

        // Runs only once the adapter and every view it touches exist, because it ends in
        // selectCategory and applyFilters.
        populateCatalog();

        ChipGroup chipGroup = this.mainCategoryGroup;
        if (chipGroup != null) {
            // Both chip listeners are attached after populateCatalog, so categories already holds
            // all four entries when the first chip change arrives.
            chipGroup.setOnCheckedStateChangeListener(new CheckedChangeListener(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("chipGroupMainCategory");
            throw null;
        }

        ChipGroup chipGroup2 = this.brandChipGroup;
        if (chipGroup2 != null) {
            chipGroup2.setOnCheckedStateChangeListener(new CheckedChangeListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("chipGroupBrands");
            throw null;
        }

        EditText editText = this.searchEditText;
        if (editText != null) {
            // applyFilters reads the field text itself rather than taking it as an argument, so
            // any listener can call it and it always sees the current text.
            editText.addTextChangedListener(new TextChangeWatcher(10, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("etSearchCatalog");
            throw null;
        }

        ImageButton imageButton = this.clearSearchButton;
        if (imageButton != null) {
            // The clear-search, select-all, unselect-all and import buttons share the
            // ClickListener class, told apart only by the integer passed along with this activity.
            imageButton.setOnClickListener(new ClickListener(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnClearSearch");
            throw null;
        }

        Button button = this.selectAllButton;
        if (button != null) {
            button.setOnClickListener(new ClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnSelectAll");
            throw null;
        }

        Button button2 = this.unselectAllButton;
        if (button2 != null) {
            button2.setOnClickListener(new ClickListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnUnselectAll");
            throw null;
        }

        MaterialButton materialButton = this.importButton;
        if (materialButton != null) {
            materialButton.setOnClickListener(new ClickListener(this, 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnImportSelected");
            throw null;
        }
    }
}
