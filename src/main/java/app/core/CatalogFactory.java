/*
 * Builds two ready-made catalog categories, electronics and grocery, as PresetCategory objects
 * assembled from PresetSection groups of Product entries. Each static builder first fills local
 * product lists through CollectionUtils.listOf, then wraps them in sections and returns one
 * category. The methods share no state and need no call order, and each call constructs new
 * Product, PresetSection and PresetCategory instances. The class is abstract and has no instance
 * members, so callers use it only through its two static methods. Every electronics product passes
 * null as its third constructor argument and 12 as its last, while every grocery product passes a
 * text value and 8.
 */
package app.core;

import java.util.List;

/**
 * مصنع (Factory) إنشاء الفئات الجاهزة.
 * يقوم ببناء هياكل أقسام التصنيفات الجاهزة وأصنافها.
 */
public abstract class CatalogFactory {

    // =========================================================================
    // 1. فئة الأجهزة الإلكترونية والشواحن والمحمول
    // =========================================================================

    public static PresetCategory buildElectronics() {
        // --- قسم الشواحن والكابلات ---
        List<Product> chargers = CollectionUtils.listOf(new Product[]{
             new Product("شاحن أنكر Anker 20W PD Type-C أصلي", "شواحن وكابلات", null, 12),
             new Product("شاحن آبل Apple 20W USB-C أصلي", "شواحن وكابلات", null, 12),
             new Product("شاحن سامسونج Samsung 25W Super Fast", "شواحن وكابلات", null, 12),
             new Product("شاحن سامسونج Samsung 45W أصلي", "شواحن وكابلات", null, 12),
             new Product("شاحن شاومي 33W Turbo Fast", "شواحن وكابلات", null, 12),
             new Product("شاحن شاومي 67W HyperCharge", "شواحن وكابلات", null, 12),
             new Product("شاحن شاومي 120W فائقة السرعة", "شواحن وكابلات", null, 12),
             new Product("شاحن سيارة Car Charger 38W معدني مزدوج", "شواحن وكابلات", null, 12),
             new Product("كابل شحن Type-C to Type-C قماش 100W", "شواحن وكابلات", null, 12),
             new Product("كابل شحن Type-C to Lightning آيفون أصلي", "شواحن وكابلات", null, 12),
             new Product("كابل USB to Type-C سريع 6A", "شواحن وكابلات", null, 12),
             new Product("كابل USB to Micro-USB قماش مضفر", "شواحن وكابلات", null, 12)
        });

        // --- قسم بنوك الطاقة والبطاريات ---
        List<Product> powerBanks = CollectionUtils.listOf(new Product[]{
             new Product("بنك طاقة باور بانك 10,000mAh شحن سريع PD", "بنوك طاقة", null, 12),
             new Product("بنك طاقة باور بانك 20,000mAh 22.5W معدني", "بنوك طاقة", null, 12),
             new Product("بنك طاقة باور بانك 30,000mAh شفاف شاشة رقمية", "بنوك طاقة", null, 12),
             new Product("بطارية شحن لاسلكي MagSafe آيفون 5000mAh", "بنوك طاقة", null, 12)
        });

        // --- قسم الصوتيات والساعات الذكية ---
        List<Product> audio = CollectionUtils.listOf(new Product[]{
             new Product("سماعة بلوتوث AirPods Pro 2 مع علبة الشحن", "صوتيات وبلوتوث", null, 12),
             new Product("سماعة بلوتوث AirPods 3rd Gen", "صوتيات وبلوتوث", null, 12),
             new Product("سماعة لاسلكية Xiaomi Redmi Buds 5 Pro", "صوتيات وبلوتوث", null, 12),
             new Product("سماعة رأس بلوتوث Wireless Over-Ear Headphone", "صوتيات وبلوتوث", null, 12),
             new Product("مكبر صوت سبيكر بلوتوث ضد الماء IPX7", "صوتيات وبلوتوث", null, 12),

             new Product("ساعة ذكية Smart Watch Ultra شاشة AMOLED", "ساعات وإكسسوارات", null, 12),
             new Product("سوار ذكي Smart Band لقياس النبض والخطوات", "ساعات وإكسسوارات", null, 12),
             new Product("ستاند وحامل هاتف للسيارة مغناطيسي MagSafe", "ساعات وإكسسوارات", null, 12)
        });

        // --- قسم الطاقة الشمسية والشبكات ---
        List<Product> solar = CollectionUtils.listOf(new Product[]{
             new Product("محول طاقة إنفرتر Inverter 1000W موجة جيبية", "طاقة شمسية وكهرباء", null, 12),
             new Product("محول طاقة إنفرتر Inverter 2000W هجين", "طاقة شمسية وكهرباء", null, 12),
             new Product("منظم شحن شمسي Solar Charge Controller 30A", "طاقة شمسية وكهرباء", null, 12),
             new Product("بطارية جافة جل Gel Battery 100Ah 12V", "طاقة شمسية وكهرباء", null, 12),

             new Product("راوتر منزلي Wi-Fi 4G LTE لشرائح البيانات", "شبكات وكاميرات", null, 12),
             new Product("كاميرا مراقبة ذكية Wi-Fi خارجية متحركة 360", "شبكات وكاميرات", null, 12)
        });

        // Wraps the four product lists into the electronics category with key "electronics", an
        // Arabic title and a lightning emoji. Sections appear in array order: chargers (12
        // products), powerbanks (4), audio_smart (8) and solar_net (6), so the category holds 30
        // products in all. A section's key and heading do not have to match the group label stored
        // in each Product. The audio list mixes two labels, the audio label for five items and the
        // watches-and-accessories label for three. The solar list also mixes two, the
        // solar-and-electricity label for four items and the networks-and-cameras label for two.
        // Any code that filters by a Product's group label therefore sees a different grouping
        // than the sections show.
        return new PresetCategory("electronics", "الأجهزة الإلكترونية والشواحن والملحقات", "⚡", CollectionUtils.listOf(new PresetSection[]{
             new PresetSection("chargers", "🔌 الشواحن والكابلات", chargers),
             new PresetSection("powerbanks", "🔋 بنوك الطاقة والبطاريات المحمولة", powerBanks),
             new PresetSection("audio_smart", "🎧 الصوتيات والساعات الذكية", audio),
             new PresetSection("solar_net", "☀️ الطاقة الشمسية والشبكات", solar)
        }));
    }

    // =========================================================================
    // 2. فئة البقالة والسوبرماركت والمواد التموينية
    // =========================================================================

    public static PresetCategory buildGrocery() {
        // --- قسم الأغذية الأساسية ---
        List<Product> basicFoods = CollectionUtils.listOf(new Product[]{
             new Product("سكر أبيض برازيلي نقي كيس 50 كجم", "مواد تموينية أساسية", "كيس", 8),
             new Product("سكر أبيض عبوة 10 كجم", "مواد تموينية أساسية", "كيس", 8),
             new Product("أرز بسمتي هندي درجة أولى حبة طويلة كيس 40 كجم", "أرز وحبوب", "كيس", 8),
             new Product("أرز مزة سيلا درجة أولى كيس 10 كجم", "أرز وحبوب", "كيس", 8),
             new Product("دقيق قمح أبيض فاخر كيس 50 كجم", "دقيق ومخبوزات", "كيس", 8),
             new Product("دقيق بر أسمر مطحون كيس 25 كجم", "دقيق ومخبوزات", "كيس", 8),
             new Product("زيت طبخ نباتي نقي عبوة 20 لتر", "زيوت ودهون", "دبة", 8),
             new Product("زيت دوار الشمس نقي 1.5 لتر", "زيوت ودهون", "حبة", 8),
             new Product("سمن نباتي نبيل عبوة 2 كجم", "زيوت ودهون", "علبة", 8),
             new Product("سمن بلدي بقري نقي 1 كجم", "زيوت ودهون", "علبة", 8)
        });

        // --- قسم الشاي والألبان ---
        List<Product> teaDairy = CollectionUtils.listOf(new Product[]{
             new Product("شاي كبوس أسود فاخر كرتون 100 ظرف", "شاي وقهوة", "كرتون", 8),
             new Product("شاي الكبوس ورق أصلي 225 جرام", "شاي وقهوة", "باكت", 8),
             new Product("شاي ريد ليبل أسود فرط 400 جرام", "شاي وقهوة", "علبة", 8),
             new Product("بن يمني خولاني أصلي محمص ومطحون 500 جرام", "شاي وقهوة", "كيس", 8),
             new Product("قهوة نسكافيه كلاسيك سريعة التحضير برطمان 200g", "شاي وقهوة", "حبة", 8),
             new Product("حليب نيدو مجفف كامل الدسم كيس 2.25 كجم", "ألبان ومشتقاتها", "كيس", 8),
             new Product("حليب المميز مبخر شاي كرتون 48 حبة", "ألبان ومشتقاتها", "كرتون", 8),
             new Product("حليب لونا مكثف محلى علبة 395 جرام", "ألبان ومشتقاتها", "حبة", 8),
             new Product("جبنة كيري مربعات كرتون 24 قطعة", "ألبان ومشتقاتها", "علبة", 8),
             new Product("جبنة شيدر كرافت علبة 200 جرام", "ألبان ومشتقاتها", "علبة", 8)
        });

        // --- قسم المعلبات والمنظفات الأساسية ---
        List<Product> cannedCleaners = CollectionUtils.listOf(new Product[]{
             new Product("تونة قودي لحم خفيف بالزيت علبة 185 جرام", "معلبات وأغذية محفوظة", "حبة", 8),
             new Product("فول مدمس حدائق كاليفورنيا سادة علبة 400g", "معلبات وأغذية محفوظة", "حبة", 8),
             new Product("فاصوليا حمراء مطبوخة حدائق كاليفورنيا علبة 400g", "معلبات وأغذية محفوظة", "حبة", 8),
             new Product("صلصة طماطم هاينز كرتون 24 ظرف", "معلبات وأغذية محفوظة", "كرتون", 8),
             new Product("مكرونة بيرفيتو أشكال متنوعة باكت 500g", "معكرونة وحبوب", "باكت", 8),

             new Product("مياه شرب صحية كرتون 24 عبوة 0.5L", "مشروبات ومياه", "كرتون", 8),
             new Product("مشروب غازي بيبسي / كوكاكولا كرتون 24 علبة", "مشروبات ومياه", "كرتون", 8),
             new Product("عصير راني حبيبات نكهات مشكلة كرتون 24 علبة", "مشروبات ومياه", "كرتون", 8),

             new Product("مسحوق غسيل تايد ملابس أوتوماتيك كيس 5 كجم", "منظفات وعناية منزلية", "كيس", 8),
             new Product("سائل غسيل الأطباق فيري ليمون عبوة 1 لتر", "منظفات وعناية منزلية", "حبة", 8),
             new Product("شامبو هيد آند شولدرز ضد القشرة 400ml", "عناية شخصية", "حبة", 8),
             new Product("معجون أسنان كولجيت حماية متكاملة 100ml", "عناية شخصية", "حبة", 8)
        });

        // Assembles the grocery category with key "grocery" and a cart emoji from three sections,
        // in this order: basic_foods (10 products), tea_dairy (10) and canned_cleaners (12),
        // giving 32 products. As with electronics, a section can span several product group
        // labels. basic_foods covers four labels: staples, rice and grains, flour and baked goods,
        // and oils and fats. canned_cleaners covers five: canned goods, pasta, drinks and water,
        // household cleaners, and personal care. Reordering the array changes only the section
        // order the category exposes, not the products inside each section. Section keys use
        // lowercase snake case like the electronics keys, and each heading starts with an emoji.
        return new PresetCategory("grocery", "البقالة والسوبرماركت والمواد التموينية", "🛒", CollectionUtils.listOf(new PresetSection[]{
             new PresetSection("basic_foods", "🌾 المواد التموينية الأساسية والحبوب", basicFoods),
             new PresetSection("tea_dairy", "☕ الشاي والبن والألبان", teaDairy),
             new PresetSection("canned_cleaners", "🥫 المعلبات والمشروبات والمنظفات", cannedCleaners)
        }));
    }
}
