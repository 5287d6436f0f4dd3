/*
 * Holds a fixed, in-memory list of 67 blog article records with Russian titles and serves them
 * through the ArticleSource interface, together with a locale that is always RU. Each record is a
 * private Article value built with named arguments, and the public articles list gathers them in
 * item-number order, so a list index equals the item number minus one. The entries fall into
 * groups by articleType: one START_SELLING, three NEWBIE, 21 LAUNCH, 20 FREE and 22 PAID. Nothing
 * is loaded, filtered or changed at runtime; the object initializes its properties once, in
 * declaration order, on first access.
 */
package app.blog

import app.blog.ui.ArticleSource
import app.blog3.Article

/**
 * Singleton implementing ArticleSource. As a Kotlin object, its properties are created once, on
 * first access, and shared by every caller, so the Article instances reached through articles are
 * the same objects on every read.
 */
object ArticleCatalog2: ArticleSource{
    /**
     * Backing value for locale. It is private and immutable, so the locale getter returns RU on
     * every call. Changing it here changes the locale reported for all 67 entries at once, because
     * no entry carries a locale of its own.
     */
    private val defaultLocale = ArticleSource.ArticleLocale.RU

    /**
     * Index 0 in articles and the only START_SELLING entry, so grouping by articleType gives it a
     * one-element group. Its description is null, as in every entry except item2 to item4. Its
     * urlImage and urlSource match item46's, while its title and url differ.
     */
    private val item1 = Article (
        articleType = Article.ArticleType.START_SELLING,
        title = "25 способов сделать первую продажу в интернет-магазине" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/First_sale-1516168495.png" ,
        url =  "https://www.ecwid.ru/blog/sposobi-sdelat-pervuyu-prodazhu-v-internet-magazine.html",
        urlSource = "https://www.ecwid.com/?p=3286",
    )
    /**
     * Index 1 and the first of three NEWBIE entries, which are the only ones with a non-null
     * description. Its title and url match item5's, but urlImage, urlSource, articleType and
     * description differ, so the same article reaches consumers twice, once under each type.
     */
    private val item2 = Article(
        articleType = Article.ArticleType.NEWBIE,
        title = "Как создать интернет-магазин с нуля: пошаговая инструкция",
        description = "Мы собрали самые полезные статьи из нашего блога, которые помогут запустить интернет-магазин и успешно им управлять. Подборка подойдет и для начинающих, и для опытных продавцов.",
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/E-commerce-blueprint_ru-02-1470992814-1024x410.jpg" ,
        url =  "https://www.ecwid.ru/blog/build-your-successful-online-store.html",
        urlSource = "https://www.ecwid.ru/?p=6293",
    )
    /**
     * Index 2, the second NEWBIE entry. It has the same title and url as item6 but a different
     * urlImage and urlSource. Both stay in articles, because nothing removes entries with repeated
     * urls.
     */
    private val item3 = Article(
        articleType = Article.ArticleType.NEWBIE,
        title =  "К старту готов: что нужно сделать до открытия интернет-магазина" ,
        description =  "С чего начать бизнес? С чёткого плана. Составили список из 15 шагов для открытия интернет-магазина." ,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Opening-day-checklist-1-1511247244-1512071506-1024x410.png" ,
        url =  "https://www.ecwid.ru/blog/preparation-of-store-for-start.html",
        urlSource = "https://www.ecwid.ru/?p=2695",
    )
    /**
     * Index 3, the last NEWBIE entry and the last one with a description. Its title, url and
     * urlImage are the same as item9's, so only articleType, description and urlSource tell the
     * two apart.
     */
    private val item4 = Article(
        articleType = Article.ArticleType.NEWBIE,
        title = "Как сделать красивые фотографии товаров для интернет-магазина своими силами" ,
    description =  "Когда вы только начинаете свой бизнес, покупка дорого оборудования или профессиональная съёмка в студии — удовольствие недешёвое. Поэтому мы подобрали для вас несколько советов, которые помогут сделать отличные фотографии товаров у себя дома (даже если вы фотографируете на свой телефон)." ,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Product-photo-01-1473858180-1481727991-1558357829.png" ,
        url =  "https://www.ecwid.ru/blog/как-сделать-красивые-фотографии-това.html",
        urlSource = "https://www.ecwid.ru/?p=979",
    )

    /**
     * Index 4 and the first of 21 LAUNCH entries, which run through item25 at index 24. Its
     * description is null, unlike item2, which shares its title and url.
     */
    private val item5 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title = "Как создать интернет-магазин с нуля: пошаговая инструкция" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/E-commerce-blueprint_ru-02-1470992814.jpg" ,
        url =  "https://www.ecwid.ru/blog/build-your-successful-online-store.html",
        urlSource = "https://www.ecwid.com/?p=6293",
    )

    /**
     * Index 5. This is the LAUNCH counterpart of item3, with a matching title and url but a null
     * description and a different urlImage and urlSource.
     */
    private val item6 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title =  "К старту готов: что нужно сделать до открытия интернет-магазина" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Opening-day-checklist-1-1511247244-1512071506.png" ,
        url =  "https://www.ecwid.ru/blog/preparation-of-store-for-start.html",
        urlSource = "https://www.ecwid.com/?p=2695",
    )

    /**
     * Index 6, the third LAUNCH entry. Like every entry from here to item67, it leaves description
     * null, so any display of it must cope with a missing description.
     */
    private val item7 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title =  "Пример бизнес-плана интернет-магазина полезных сладостей Good Sweets" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/business3-1.jpg" ,
        url =  "https://www.ecwid.ru/blog/how-to-write-a-business-plan-part-3-example.html",
        urlSource = "https://www.ecwid.com/?p=2489",
    )
    /**
     * Index 7, the fourth LAUNCH entry. No other entry shares its url, urlImage or urlSource.
     */
    private val item8 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title = "Что продавать в интернет-магазине: 6 способов найти свою нишу" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/profitable-niche-1493368614.png" ,
        url =  "https://www.ecwid.ru/blog/what-to-sell-online.html",
        urlSource = "https://www.ecwid.com/?p=1286",
    )
    /**
     * Index 8, the fifth LAUNCH entry and the LAUNCH counterpart of item4: same title, url and
     * urlImage, with only urlSource and description differing. The url path holds non-ASCII
     * characters, so code that builds requests from it may need to percent-encode them.
     */
    private val item9 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title = "Как сделать красивые фотографии товаров для интернет-магазина своими силами" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Product-photo-01-1473858180-1481727991-1558357829.png" ,
        url =  "https://www.ecwid.ru/blog/как-сделать-красивые-фотографии-това.html",
        urlSource = "https://www.ecwid.com/?p=979",
    )

    /**
     * Index 9, the sixth LAUNCH entry. Every entry sets category2 to the same value, so category2
     * does not tell this entry apart from any other; articleType does.
     */
    private val item10 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title = "Как найти поставщиков для своего интернет-магазина" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Supliers-01-01-01-1458746333-1486018385.jpg" ,
        url =  "https://www.ecwid.ru/blog/how-to-find-a-supplier-for-online-store.html",
        urlSource = "https://www.ecwid.com/?p=2152",
    )

    /**
     * Index 10, the seventh LAUNCH entry. Its urlImage is a jpg file, while many others are png.
     * Image handling for these entries therefore has to accept more than one format.
     */
    private val item11 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title = "Где искать идеи товаров для интернет-магазина" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/10-Hot-Eco-Friendly-Product-Ideas-to-Sell-Online-1533634095-1551860469.jpg" ,
        url =  "https://www.ecwid.ru/blog/where-to-find-ideas-for-products.html",
        urlSource = "https://www.ecwid.com/?p=2147",
    )

    /**
     * Index 11, the eighth LAUNCH entry. All properties are passed by name, so the order of
     * arguments here does not have to follow the parameter order of the Article constructor.
     */
    private val item12 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title = "Бухгалтерия интернет-магазина: подробная инструкция для начинающих" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/01-01-01-01-1460431378.jpg" ,
        url =  "https://www.ecwid.ru/blog/accounting-for-online-store.html",
        urlSource = "https://www.ecwid.com/?p=5134",
    )

    /**
     * Index 12, the ninth LAUNCH entry. It sits thirteen entries before the FREE group starts at
     * item26.
     */
    private val item13 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title = "12 способов вызвать доверие покупателей к новому интернет-магазину" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/2018_Trust_new_shop-1515057278.png" ,
        url =  "https://www.ecwid.ru/blog/How-to-trust-to-new-shop.html",
        urlSource = "https://www.ecwid.com/?p=4965",
    )

    /**
     * Index 13, the tenth LAUNCH entry. The title holds non-ASCII text, so the source file must
     * stay UTF-8, the Kotlin default, for the string to compile unchanged.
     */
    private val item14 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title = "Электронные товары: как продавать книги, иллюстрации, музыку и видео с помощью Эквида" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/How-to-sell-digital-01-1465373521.jpg" ,
        url =  "https://www.ecwid.ru/blog/sell-e-goobs-in-your-online-store.html",
        urlSource = "https://www.ecwid.com/?p=5574",
    )
    /**
     * Index 14, the eleventh LAUNCH entry. Ten more LAUNCH entries follow before item26.
     */
    private val item15 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title = "Как правильно выбрать и купить домен, чтобы потом не жалеть" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Domain-Names-01-1472573942.jpg" ,
        url =  "https://www.ecwid.ru/blog/all-about-domain-names.html",
        urlSource = "https://www.ecwid.com/?p=6370",
    )
    /**
     * Index 15, the twelfth LAUNCH entry. Entries appear in articles by item number, not by title,
     * type or urlSource, so a new item must also be placed at the wanted position in that list.
     */
    private val item16 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title = "7 способов необычно презентовать товар в интернет-магазине" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Presentation-of-goods-1478090102.png" ,
        url =  "https://www.ecwid.ru/blog/7-ways-to-present-goods-unusual.html",
        urlSource = "https://www.ecwid.com/?p=6380",
    )

    /**
     * Index 16, the thirteenth LAUNCH entry. A private item reaches callers only once it is named
     * in articles; declaring it alone changes nothing they receive.
     */
    private val item17 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title = "Картинки для категорий товаров: 6 советов как сделать профессионально" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Storefront_Images_C-1481632060-1481752327.png" ,
        url =  "https://www.ecwid.ru/blog/how-to-design-product-category-pictures.html",
        urlSource = "https://www.ecwid.com/?p=7848",
    )

    /**
     * Index 17, the fourteenth LAUNCH entry. No other entry shares any of its values apart from
     * articleType, description and category2.
     */
    private val item18 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title = "Стартовый сайт Эквида: инструкция по оформлению" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Customize-your-starter-site_C-1482314674.png" ,
        url =  "https://www.ecwid.ru/blog/how-to-personalize-ecwid-starter-site.html",
        urlSource = "https://www.ecwid.com/?p=7669",
    )

    /**
     * Index 18, the fifteenth LAUNCH entry. The title uses typographic quotation marks inside a
     * plain string literal, which need no escaping, unlike straight double quotes.
     */
    private val item19 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title = "Функция «Самовывоз» в Эквид-магазине: как настроить и использовать",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/RU_2017_in-store-Pick-up_C-1486582376.png" ,
        url =  "https://www.ecwid.ru/blog/order-pickup-for-every-ecwid-store.html",
        urlSource = "https://www.ecwid.com/?p=8162",
    )
    /**
     * Index 19, the sixteenth LAUNCH entry and the only one whose urlImage is a gif. Any image
     * loader used for these entries needs to handle gif as well as png and jpg.
     */
    private val item20 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title = "Как делать «живые» фото товаров: синемаграфия для интернет-магазина" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Cinamgr_Anim_1-1491381412.gif" ,
        url =  "https://www.ecwid.ru/blog/cinemagraph-for-online-store.html",
        urlSource = "https://www.ecwid.com/?p=8904",
    )
    /**
     * Index 20, the seventeenth LAUNCH entry. Its description is null like every LAUNCH entry
     * after item4's counterpart, so the null case is the usual one for this group.
     */
    private val item21 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title = "Протокол HTTPS: как повысить доверие клиентов и поисковиков к интернет-магазину" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/HTTPS_Security-1493032734.png" ,
        url =  "https://www.ecwid.ru/blog/https-and-ssl-how-to-protect-online-store.html",
        urlSource = "https://www.ecwid.com/?p=9120",
    )
    /**
     * Index 21, the eighteenth LAUNCH entry. The urlSource numbers do not rise along the list; for
     * example, this one is lower than item21's. They cannot be used to infer list order.
     */
    private val item22 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title = "Описание товара в интернет-магазине: 6 советов для повышения продаж" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/product-description-1492769807.png" ,
        url =  "https://www.ecwid.ru/blog/how-to-make-description-of-goods-in-online-store.html",
        urlSource = "https://www.ecwid.com/?p=2150",
    )

    /**
     * Index 22, the nineteenth LAUNCH entry. The titles across the list are Russian, which matches
     * the RU value returned by locale.
     */
    private val item23 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title = "Оценка спроса: как до открытия магазина узнать, будут ли продажи" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/How-to-Assess-the-Market-Potential-1496667712.png" ,
        url =  "https://www.ecwid.ru/blog/how-to-assess-the-market-potential.html",
        urlSource = "https://www.ecwid.com/?p=9572",
    )

    /**
     * Index 23, the twentieth LAUNCH entry. Removing any item from articles moves every later
     * entry down one index, so callers that keep indexes would then get different articles.
     */
    private val item24 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title = "Безопасность интернет-магазина: 8 обязательных шагов против угроз в сети" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Security-1497012643.png" ,
        url =  "https://www.ecwid.ru/blog/8-steps-for-online-store-safety.html",
        urlSource = "https://www.ecwid.com/?p=7509",
    )

    /**
     * Index 24 and the last of the 21 LAUNCH entries. The next declared value, item26, starts the
     * FREE group at index 25.
     */
    private val item25 = Article (
        articleType = Article.ArticleType.LAUNCH,
        title = "5 идей товаров для вашего интернет-магазина" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/5-product-ideas-1487580614.png" ,
        url =  "https://www.ecwid.ru/blog/5-product-ideas-for-your-store.html",
        urlSource = "https://www.ecwid.com/?p=1304",
    )


    // FREE module
    private val item26 = Article (
        articleType = Article.ArticleType.FREE,
        title = "Подключите Яндекс.Кассу к своему Эквид-магазину" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Yandex-Kassa_1-1461231327.jpg" ,
        url =  "https://www.ecwid.ru/blog/yandex-kassa.html",
        urlSource = "https://www.ecwid.com/?p=5192",
    )

    /**
     * Index 26, the second of 20 FREE entries, after item26 at index 25. The group ends with
     * item45 at index 44.
     */
    private val item27 = Article (
        articleType = Article.ArticleType.FREE,
        title = "SEO интернет-магазина: Новый редактор мета-тегов в Эквиде",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Seo-Fields-01-1467029170-1467726485.jpg" ,
        url =  "https://www.ecwid.ru/blog/manual-meta-tags.html",
        urlSource = "https://www.ecwid.com/?p=5886",
    )
    /**
     * Index 27, the third FREE entry. Like every FREE entry, it has a null description and the
     * category2 value used throughout the list.
     */
    private val item28 = Article (
        articleType = Article.ArticleType.FREE,
        title = "Эквид + Яндекс.Метрика: автоматическая аналитика продаж",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Yandex-Metrica-01-1464082632.jpg" ,
        url =  "https://www.ecwid.ru/blog/yandex-metrika-for-ecwid.html",
        urlSource = "https://www.ecwid.com/?p=5446",
    )
    /**
     * Index 28, the fourth FREE entry. No other entry repeats its url or urlImage.
     */
    private val item29 = Article (
        articleType = Article.ArticleType.FREE,
        title = "Превратите свой Эквид-магазин в мобильное приложение для ваших покупателей",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Shop-app-launch-03-01-1465990244.jpg" ,
        url =  "https://www.ecwid.ru/blog/shop-app.html",
        urlSource = "https://www.ecwid.com/?p=5070",
    )
    /**
     * Index 29, the fifth FREE entry. Its url appears only once among the 67 entries.
     */
    private val item30 = Article (
        articleType = Article.ArticleType.FREE,
        title = "Как начать продавать на Яндекс.Маркете",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Yandex-Market-01-1467700803.jpg" ,
        url =  "https://www.ecwid.ru/blog/yandex-market-guide.html",
        urlSource = "https://www.ecwid.com/?p=5019",
    )

    /**
     * Index 30, the sixth FREE entry. Fourteen FREE entries follow it.
     */
    private val item31 = Article (
        articleType = Article.ArticleType.FREE,
        title = "10 бесплатных приложений для российских Эквид-магазинов",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/10-free-apps_С-1480692743.png" ,
        url =  "https://www.ecwid.ru/blog/10-free-apps-for-ecwid-store.html",
        urlSource = "https://www.ecwid.com/?p=7382",
    )

    /**
     * Index 31, the seventh FREE entry. Because articles is built with listOf, callers get a
     * read-only List and cannot add or remove entries through it.
     */
    private val item32 = Article (
        articleType = Article.ArticleType.FREE,
        title = "Аналитика интернет-магазина: отчеты и статистика продаж в Эквиде",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Alt_Ecwid_Analytics_Dashboard-1504551747.png" ,
        url =  "https://www.ecwid.ru/blog/online-store-analytics-managing-reports-and-sales-stats-in-ecwid.html",
        urlSource = "https://www.ecwid.com/?p=10326",
    )
    /**
     * Index 32, the eighth FREE entry. Its title and url are distinct from item35's, though both
     * treat a related subject, and both are kept in the list.
     */
    private val item33 = Article (
        articleType = Article.ArticleType.FREE,
        title = "Брошенные корзины: возвращайте покупателей в Эквид-магазин с помощью автоматических писем",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Alt_Abondomned-sales-cart-1502456667-1502974160.png" ,
        url =  "https://www.ecwid.ru/blog/abandoned-cart-recovery-for-ecwid-stores-bring-customers-back-with-automated-emails.html",
        urlSource = "https://www.ecwid.com/?p=10369",
    )
    /**
     * Index 33, the ninth FREE entry. The Article values are built once when the object is first
     * used, not on each read, so reading articles repeatedly returns the same list instance.
     */
    private val item34 = Article (
        articleType = Article.ArticleType.FREE,
        title = "Выбор времени самовывоза в Эквиде: возможность для локальных бизнесов",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Ask-for-pickup_RU-1507541086.png" ,
        url =  "https://www.ecwid.ru/blog/you-can-ask-for-pickup-date-and-time-at-checkout.html",
        urlSource = "https://www.ecwid.com/?p=10703",
    )

    /**
     * Index 34, the tenth FREE entry. See item33 for the related entry at index 32.
     */
    private val item35 = Article (
        articleType = Article.ArticleType.FREE,
        title = "Брошенные корзины: 7 способов удержать и вернуть покупателя",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/7-Ways-to-Reduce-Cart-Abandonment-in-Your-Online-Store-1503472327-1507185081.png" ,
        url =  "https://www.ecwid.ru/blog/7-ways-to-reduce-cart-abandonment-in-your-online-store.html",
        urlSource = "https://www.ecwid.com/?p=10434",
    )

    /**
     * Index 35, the eleventh FREE entry. Nine FREE entries follow it.
     */
    private val item36 = Article (
        articleType = Article.ArticleType.FREE,
        title = "Аккаунты сотрудников: делегируйте управление Эквид-магазином своей команде",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Multiadmin-1507042665-1508834647.png" ,
        url =  "https://www.ecwid.ru/blog/staff-accounts-give-your-team-administrator-access-to-your-store.html",
        urlSource = "https://www.ecwid.com/?p=11075",
    )

    /**
     * Index 36, the twelfth FREE entry. Its urlImage file name has no numeric suffix, unlike most
     * entries, so image names follow no single pattern that code could parse.
     */
    private val item37 = Article (
        articleType = Article.ArticleType.FREE,
        title = "Как компенсировать расходы, не повышая цены на товары?",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/handling.jpg" ,
        url =  "https://www.ecwid.ru/blog/covering-expenses-with-a-handling-fee.html",
        urlSource = "https://www.ecwid.com/?p=1617",
    )

    /**
     * Index 37, the thirteenth FREE entry. Its url and urlImage occur nowhere else in the list.
     */
    private val item38 = Article (
        articleType = Article.ArticleType.FREE,
        title = "Обновлённое мобильное приложение Эквида: возьмите свой интернет-магазин с собой",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/ecwid_mobile_app-1507798659.png" ,
        url =  "https://www.ecwid.ru/blog/ecwid-mobile-app-take-your-online-store-with-you.html",
        urlSource = "https://www.ecwid.com/?p=2993",
    )
    /**
     * Index 38, the fourteenth FREE entry. Six FREE entries remain before the PAID group.
     */
    private val item39 = Article (
        articleType = Article.ArticleType.FREE,
        title = "Пиксель Фейсбука в Эквид-магазине: установите и получите больше продаж из соцсети",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Facebook-pixel_new-1500647389-1503905263.png" ,
        url =  "https://www.ecwid.ru/blog/facebook-pixel-for-ecwid-stores-how-to-run-more-effective-facebook-ads-easily.html",
        urlSource = "https://www.ecwid.com/?p=10219",
    )
    /**
     * Index 39, the fifteenth FREE entry. Five more FREE entries follow before item46.
     */
    private val item40 = Article (
        articleType = Article.ArticleType.FREE,
        title = "Пошаговая инструкция: создание и использование купонов в Эквид-магазине",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Copupons-1516168096.png" ,
        url =  "https://www.ecwid.ru/blog/how-to-use-coupons-ecwid-store.html",
        urlSource = "https://www.ecwid.com/?p=3831",
    )
    /**
     * Index 40, the sixteenth FREE entry.
     */
    private val item41 = Article (
        articleType = Article.ArticleType.FREE,
        title = "Как сделать вращающиеся 3D-фотографии: пошаговая инструкция",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/imajize-1515673811.png" ,
        url =  "https://www.ecwid.ru/blog/guide-to-360-product-photography.html",
        urlSource = "https://www.ecwid.com/?p=4976",
    )
    /**
     * Index 41, the seventeenth FREE entry. The guillemets in the title are ordinary characters
     * inside the string literal and need no escaping.
     */
    private val item42 = Article (
        articleType = Article.ArticleType.FREE,
        title = "Продавайте в «Товарах ВКонтакте» вместе с Эквидом",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/VK-1516172514.png" ,
        url =  "https://www.ecwid.ru/blog/ecwid-with-vkmarket.html",
        urlSource = "https://www.ecwid.com/?p=5610",
    )

    /**
     * Index 42, the eighteenth FREE entry.
     */
    private val item43 = Article (
        articleType = Article.ArticleType.FREE,
        title = "Подготовьте интернет-магазин к будущему: всё про омниканальные продажи",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Omnichanne-blueprint-1488898286-1489428435.png" ,
        url =  "https://www.ecwid.ru/blog/making-your-business-omnichannel-ready.html",
        urlSource = "https://www.ecwid.com/?p=8614",
    )

    /**
     * Index 43, the nineteenth FREE entry.
     */
    private val item44 = Article (
        articleType = Article.ArticleType.FREE,
        title = "Как отправлять заказы Почтой России: инструкция для интернет-магазина",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Shipping-by-Russian-Post-1499949696.png" ,
        url =  "https://www.ecwid.ru/blog/how-to-use-russian-Article.html",
        urlSource = "https://www.ecwid.com/?p=9072",
    )

    /**
     * Index 44 and the last of the 20 FREE entries. Item46, declared next, opens the PAID group at
     * index 45.
     */
    private val item45 = Article (
        articleType = Article.ArticleType.FREE,
        title = "Как настроить Эквид-магазин к распродажам: 30 инструментов и советов",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Ecwid-Promotional-Toolkit_RU-1509091588.png" ,
        url =  "https://www.ecwid.ru/blog/ecwid-promo-toolkit-to-power-your-holiday-sale.html",
        urlSource = "https://www.ecwid.com/?p=11078",
    )


    // PAID module
    private val item46 = Article (
        articleType = Article.ArticleType.PAID,
        title = "15 способов сделать первую продажу в интернет-магазине" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/First_sale-1516168495.png" ,
        url =  "https://www.ecwid.ru/blog/15-ways-to-make-the-first-sale.html",
        urlSource = "https://www.ecwid.com/?p=3286",
    )
    /**
     * Index 46, the second of 22 PAID entries, after item46. The group runs to item67 at index 66,
     * which is the end of articles.
     */
    private val item47 = Article (
        articleType = Article.ArticleType.PAID,
        title = "Добавленная ценность: как продать товар в два раза дороже",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Added_Value-1516168601.png" ,
        url =  "https://www.ecwid.ru/blog/added-value.html",
        urlSource = "https://www.ecwid.com/?p=4913",
    )
    /**
     * Index 47, the third PAID entry.
     */
    private val item48 = Article (
        articleType = Article.ArticleType.PAID,
        title = "Почему нет продаж: 11 ошибок в оформлении интернет-магазина",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Mistakes-1516172430.png" ,
        url =  "https://www.ecwid.ru/blog/11-mistakes-of-the-beginning-sellers.html",
        urlSource = "https://www.ecwid.com/?p=5009",
    )

    /**
     * Index 48, the fourth PAID entry. From here on, the articles call writes items with spaces
     * after the commas, which does not affect the list.
     */
    private val item49 = Article (
        articleType = Article.ArticleType.PAID,
        title = "13 способов увеличить прибыль интернет-магазина: стимулируем продажи и сокращаем расходы" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/-ways-to-increase-profit-1526474680.png" ,
        url =  "https://www.ecwid.ru/blog/13-ways-to-increase-profit-in-online-store.html",
        urlSource = "https://www.ecwid.com/?p=4971",
    )

    /**
     * Index 49, the fifth PAID entry.
     */
    private val item50 = Article (
        articleType = Article.ArticleType.PAID,
        title =  "Как создать полноценный интернет-магазин ВКонтакте (плюс советы по продвижению)" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/How-to-create-a-VK-Store-01-1468252684.jpg" ,
        url =  "https://www.ecwid.ru/blog/how-to-create-an-online-store-on-vkontakte.html",
        urlSource = "https://www.ecwid.com/?p=6013",
    )

    /**
     * Index 50, the sixth PAID entry.
     */
    private val item51 = Article (
        articleType = Article.ArticleType.PAID,
        title =  "Как начать продавать за рубеж: инструкция для интернет-магазина" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/sell_worldwide-1559130978.png" ,
        url =  "https://www.ecwid.ru/blog/how-to-sell-internationally.html",
        urlSource = "https://www.ecwid.com/?p=7356",
    )

    /**
     * Index 51, the seventh PAID entry.
     */
    private val item52 = Article (
        articleType = Article.ArticleType.PAID,
        title =  "Торговые площадки: как продавать на eBay, Яндекс.Маркете и Google Покупках" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Sell-on-marketplaces-1478899563.png" ,
        url =  "https://www.ecwid.ru/blog/how-to-sell-on-marketplaces.html",
        urlSource = "https://www.ecwid.com/?p=7358",
    )

    /**
     * Index 52, the eighth PAID entry.
     */
    private val item53 = Article (
        articleType = Article.ArticleType.PAID,
        title =  "Как продвинуть интернет-магазин бесплатно" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Free-Promotion_С_v1-1482152189.png" ,
        url =  "https://www.ecwid.ru/blog/how-to-promote-online-store-for-free.html",
        urlSource = "https://www.ecwid.com/?p=6251",
    )

    /**
     * Index 53, the ninth PAID entry.
     */
    private val item54 = Article (
        articleType = Article.ArticleType.PAID,
        title =  "Сторителлинг в бизнесе: как легенда товара поможет продавать" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Storytelling_С-1485494481.png" ,
        url =  "https://www.ecwid.ru/blog/how-to-tell-your-business-story.html",
        urlSource = "https://www.ecwid.com/?p=7552",
    )

    /**
     * Index 54, the tenth PAID entry.
     */
    private val item55 = Article (
        articleType = Article.ArticleType.PAID,
        title =  "11 цифровых товаров, которые дополнят ваш интернет-магазин" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Bitmap-1548919519.png" ,
        url =  "https://www.ecwid.ru/blog/11-digital-products-for-your-store.html",
        urlSource = "https://www.ecwid.com/?p=7860",
    )

    /**
     * Index 55, the eleventh PAID entry. Eleven PAID entries follow.
     */
    private val item56 = Article (
        articleType = Article.ArticleType.PAID,
        title =  "7 способов продавать с кнопкой «Купить» от Эквида" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/5-ways-to-sell-with-buy-button_C-1488353758.png" ,
        url =  "https://www.ecwid.ru/blog/7-ways-to-sell-with-ecwid-buy-button.html",
        urlSource = "https://www.ecwid.com/?p=8716",
    )

    /**
     * Index 56, the twelfth PAID entry.
     */
    private val item57 = Article (
        articleType = Article.ArticleType.PAID,
        title =  "Аккаунт интернет-магазина в Инстаграме: зачем нужен, с чего начать и как заполнять" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Instagram-store-1502878201.png" ,
        url =  "https://www.ecwid.ru/blog/how-to-promote-online-store-on-Instagram.html",
        urlSource = "https://www.ecwid.com/?p=1506",
    )

    /**
     * Index 57, the thirteenth PAID entry.
     */
    private val item58 = Article (
        articleType = Article.ArticleType.PAID,
        title =  "20 идей для возвращения аудитории соцсетей в ваш интернет-магазин" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Back-to-site-1498821628.png" ,
        url =  "https://www.ecwid.ru/blog/20-ideas-how-to-return-buyers.html",
        urlSource = "https://www.ecwid.com/?p=9907",
    )
    /**
     * Index 58, the fourteenth PAID entry.
     */
    private val item59 = Article (
        articleType = Article.ArticleType.PAID,
        title =  "Как найти своих конкурентов и обогнать их в поиске: инструкция для интернет-магазинов" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Overtaking-competitors-in-Google-1503512555.png" ,
        url =  "https://www.ecwid.ru/blog/how-to-find-your-competitors-and-overtake-them-in-search.html",
        urlSource = "https://www.ecwid.com/?p=10371",
    )

    /**
     * Index 59, the fifteenth PAID entry.
     */
    private val item60 = Article (
        articleType = Article.ArticleType.PAID,
        title =  "Как увеличить продажи интернет-магазина с помощью видеоблога" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Youtube_RU-1510734690.png" ,
        url =  "https://www.ecwid.ru/blog/how-to-increase-sales-with-video-blog.html",
        urlSource = "https://www.ecwid.com/?p=11073",
    )


    /**
     * Index 60, the sixteenth PAID entry.
     */
    private val item61 = Article (
        articleType = Article.ArticleType.PAID,
        title =  "Как подобрать ключевые слова для продвижения интернет-магазина" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/keywordsru-1510211472.png" ,
        url =  "https://www.ecwid.ru/blog/how-to-choose-keywords-to-promote-online-store.html",
        urlSource = "https://www.ecwid.com/?p=2881",
    )

    /**
     * Index 61, the seventeenth PAID entry.
     */
    private val item62 = Article (
        articleType = Article.ArticleType.PAID,
        title =  "Страница интернет-магазина в Фейсбуке: 5 шагов для начала продаж" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Facebook-store-setup-02-03-02-02-1521137350.jpg" ,
        url =  "https://www.ecwid.ru/blog/business-page-on-facebook.html",
        urlSource = "https://www.ecwid.com/?p=4586",
    )

    /**
     * Index 62, the eighteenth PAID entry.
     */
    private val item63 = Article (
        articleType = Article.ArticleType.PAID,
        title =  "Где найти подписчиков рассылки: 9 способов собрать базу email-адресов" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Newsletter_base-1516168330.png" ,
        url =  "https://www.ecwid.ru/blog/how-to-build-an-email-list.html",
        urlSource = "https://www.ecwid.com/?p=4254",
    )
    /**
     * Index 63, the nineteenth PAID entry.
     */
    private val item64 = Article (
        articleType = Article.ArticleType.PAID,
        title =  "5 мифов о email-рассылках" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/mail-us-1461791137.png" ,
        url =  "https://www.ecwid.ru/blog/5-myths-about-newsletters.html",
        urlSource = "https://www.ecwid.com/?p=5004",
    )
    /**
     * Index 64, the twentieth PAID entry.
     */
    private val item65 = Article (
        articleType = Article.ArticleType.PAID,
        title =  "Как продвигать магазин в популярных блогах Инстаграма (и кому это подойдёт)" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/Instagram-promoting-01-1466506277.jpg" ,
        url =  "https://www.ecwid.ru/blog/promote-on-instagram-sokolova-1.html",
        urlSource = "https://www.ecwid.com/?p=5736",
    )
    /**
     * Index 65, the twenty-first PAID entry.
     */
    private val item66 = Article (
        articleType = Article.ArticleType.PAID,
        title =  "Повторные продажи: как стимулировать клиентов покупать больше" ,
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/how-to-make-repeat-sales-03-1467878251.jpg" ,
        url =  "https://www.ecwid.ru/blog/how-to-make-repeat-sales.html",
        urlSource = "https://www.ecwid.com/?p=5015",
    )

    /**
     * Index 66, the last PAID entry and the last element of articles, so articles.last() returns
     * it and articles.size is 67.
     */
    private val item67 = Article (
        articleType = Article.ArticleType.PAID,
        title = "Как оформить страницу интернет-магазина ВКонтакте",
        description = null,
        category2 = "Blog" ,
        urlImage =  "https://don16obqbay2c.cloudfront.net/wp-content/uploads/ru/VK_Store_Sutup_Cover-1484175468.png" ,
        url =  "https://www.ecwid.ru/blog/business-page-on-vkontakte.html",
        urlSource = "https://www.ecwid.com/?p=7730",
    )

    /**
     * Publishes the entries in item-number order, so index i holds item(i+1). For example, item26,
     * the first FREE entry, is at index 25, and item67 is at index 66, giving a size of 67. This
     * must stay below all item declarations: object properties initialize top to bottom, and
     * listing an item before its declaration would read it before it is set. Entries with the same
     * url (item2 and item5, item3 and item6, item4 and item9) are all kept. Grouping by
     * articleType gives counts of 1, 3, 21, 20 and 22.
     */
    override val articles = listOf(item1,item2,item3,item4,item5,item6,item7,item8,item9,item10,item11,item12,item13,item14,item15,item16,item17,item18,item19,item20,
        item21,item22,item23,item24,item25,item26,item27,item28,item29,item30,item31,item32,item33,item34,item35,item36,item37,item38,item39,item40,
        item41,item42,item43,item44,item45,item46,item47,item48, item49, item50, item51, item52, item53, item54, item55, item56, item57, item58, item59, item60,
        item61, item62, item63, item64, item65, item66, item67)
    /**
     * Computed on each read, yet always RU, since defaultLocale is a val set once. The locale
     * applies to the whole list, not to single entries.
     */
    override val locale: ArticleSource.ArticleLocale
        get() = defaultLocale
}
