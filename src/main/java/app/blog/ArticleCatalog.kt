/*
 * Supplies a fixed list of English blog article entries to any code that reads an ArticleSource;
 * this file does no loading or parsing. Each entry is an Article built from positional arguments:
 * a category constant, a title, a description that may be null, the string Blog, an image URL, a
 * page URL and a second URL ending in a ?p= number. Readers get the entries through articles and
 * the language through locale. No other state is involved, and neither property needs to be read
 * before the other.
 */
package app.blog

import app.blog3.Article
import app.blog3.Article.ArticleType.FREE
import app.blog3.Article.ArticleType.LAUNCH
import app.blog3.Article.ArticleType.NEWBIE
import app.blog3.Article.ArticleType.PAID
import app.blog3.Article.ArticleType.START_SELLING
import app.blog.ui.ArticleSource
import app.blog.ui.ArticleSource.ArticleLocale

/**
 * As a Kotlin object, the catalog is a single shared instance created on first access. The list
 * below is built once at that point and reused by every reader, so changing an entry means
 * changing this source and rebuilding, not editing data at run time. Any code that accepts an
 * ArticleSource can be given this object directly.
 */
object ArticleCatalog : ArticleSource {
    /**
     * The 64 entries are grouped by category in the order written: 1 START_SELLING, 3 NEWBIE, then
     * 20 each of LAUNCH, FREE and PAID. listOf keeps this order, so readers that do not sort see
     * it as written. Several articles appear in two groups and keep the same ?p= number in both,
     * for example the opening-day checklist under NEWBIE and LAUNCH. Neither that number nor the
     * page URL alone picks out one element. Only the first four entries have non-null descriptions
     * and 1024x410 image URLs. The first description holds HTML tags and entities, and the next
     * three are plain text.
     */
    override val articles = listOf(
        Article(START_SELLING, "30 Ways to Make Your First Sale Online", "<p>If&nbsp;you’re a&nbsp;little short on&nbsp;ideas for&nbsp;making your first sale online, we’ve put together a&nbsp;list of&nbsp;seven methods you can test right away. Let’s jump right in.</p> ", "Blog", "https://cdn.vendra.example/wp-content/uploads/Seven-ways-to-make-first-sale-1461593669-1024x410.jpg", "https://www.vendra.example/blog/ways-to-make-first-sale.html", "https://www.vendra.example/?p=8512"),

        Article(NEWBIE, "Opening Day Checklist: What To Do Before Launching Your E-Commerce Store", "Starting your own business means planning for the future, scheduling things in advance, and appropriately maintaining the necessary control so that you don’t miss anything. In this article, you will find detailed instructions on how to prepare for the opening of an online store.", "Blog", "https://cdn.vendra.example/wp-content/uploads/Opening-day-checklist-1-1511247244-1024x410.png", "https://www.vendra.example/blog/what-to-do-before-launching-your-store.html", "https://www.vendra.example/?p=7956"),

        Article(NEWBIE, "Simple Product Photography Tips to Beautifully Showcase on Your Store", "As a merchant, your products (and selling your products) are the key to your success. How you visually showcase them online can make all the difference in converting visitors into customers. If you’re just starting your business, buying expensive equipment or hiring a professional photographer may not be in your budget. So we’ve shared a few e-commerce photography tips to help you take great pictures of your products with the equipment you have (even if you're shooting from your phone).", "Blog", "https://cdn.vendra.example/wp-content/uploads/Product_Photo-1545811556-1024x410.png", "https://www.vendra.example/blog/simple-product-photography-tips-to-beautifully-showcase-on-your-store.html", "https://www.vendra-ru.example/?p=3041"),

        Article(NEWBIE, "Vendra E-commerce Business Blueprint: Build Your Successful Online Store", "In this article we have tried to collect and organize in chronological order the most useful articles from our blog that will help to start and successfully manage your online store. Hope it will be useful for you.", "Blog", "https://cdn.vendra.example/wp-content/uploads/E-commerce-blueprint-01-1470900834-1024x410.jpg", "https://www.vendra.example/blog/vendra-ecommerce-business-blueprint-build-your-successful-online-store.html", "https://www.vendra-ru.example/?p=10284"),


        Article(LAUNCH, "Opening Day Checklist: What To Do Before Launching Your E-Commerce Store", "Starting your own business means planning for the future, scheduling things in advance, and appropriately maintaining the necessary control so that you don’t miss anything. In this article, you will find detailed instructions on how to prepare for the opening of an online store.", "Blog", "https://cdn.vendra.example/wp-content/uploads/Opening-day-checklist-1-1511247244-1024x410.png", "https://www.vendra.example/blog/what-to-do-before-launching-your-store.html", "https://www.vendra.example/?p=7956"),

        Article(LAUNCH, "Vendra E-commerce Business Blueprint: Build Your Successful Online Store", "In this article we have tried to collect and organize in chronological order the most useful articles from our blog that will help to start and successfully manage your online store. Hope it will be useful for you.", "Blog", "https://cdn.vendra.example/wp-content/uploads/E-commerce-blueprint-01-1470900834-1024x410.jpg", "https://www.vendra.example/blog/vendra-ecommerce-business-blueprint-build-your-successful-online-store.html", "https://www.vendra-ru.example/?p=10284"),

        Article(LAUNCH, "Online Merchandising: How to Layout Your Products", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/-\u044d\u043a\u0440\u0430\u043d\u0430-2017-06-05-\u0432-14.01.44-1496674006.png", "https://www.vendra.example/blog/online-merchandising-how-to-layout-your-products.html", "https://www.vendra.example/?p=15606"),

        Article(LAUNCH, "How to Write a Privacy Policy for Your E-Commerce Store", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Privacy-Policy-1491829897.png", "https://www.vendra.example/blog/how-to-write-privacy-policy-for-your-ecommerce-store.html", "https://www.vendra.example/?p=14731"),

        Article(LAUNCH, "Designing Your Free E-Commerce Website From Scratch to the First Sale", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Customize-your-starter-site-1513081898.png", "https://www.vendra.example/blog/guide-to-personalizing-vendra-starter-site.html", "https://www.vendra.example/?p=13076"),

        Article(LAUNCH, "How to Write an “About Us” Page if You’re Not a Copywriter", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/About_our_store_C-1-1482908997.png", "https://www.vendra.example/blog/how-to-write-about-page.html", "https://www.vendra.example/?p=12778"),

        Article(LAUNCH, "Optimizing Images for Web: A Practical Guide", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Optimizing-images-1478602535.png", "https://www.vendra.example/blog/optimizing-images-for-web.html", "https://www.vendra.example/?p=11923"),

        Article(LAUNCH, "How to Write a Good Return Policy for E-\u0441ommerce Stores", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Refund-1477480670.png", "https://www.vendra.example/blog/how-to-write-return-policy.html", "https://www.vendra.example/?p=11659"),

        Article(LAUNCH, "How To Find Trending Products To Sell Online", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Trendy-Products-04-1471877537.jpg", "https://www.vendra.example/blog/how-to-find-trending-products-to-sell-online.html", "https://www.vendra.example/?p=10400"),

        Article(LAUNCH, "12 Ways to Inspire Confidence In Your Online Store’s New Customers", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/How-to-trust-new-shop-02-02-02-02-1458774031-1462890210.jpg", "https://www.vendra.example/blog/12-ways-to-inspire-confidence.html", "https://www.vendra.example/?p=8673"),

        Article(LAUNCH, "30 Ways to Make Your First Sale Online", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Seven-ways-to-make-first-sale-1461593669.jpg", "https://www.vendra.example/blog/ways-to-make-first-sale.html", "https://www.vendra.example/?p=8512"),

        Article(LAUNCH, "Where to Find a Wholesale Supplier for Your Online Store", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Supliers-01-01-01-1458746333.jpg", "https://www.vendra.example/blog/where-to-find-supplier.html", "https://www.vendra.example/?p=8193"),

        Article(LAUNCH, "How To Open An Online Shop on Facebook", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Facebook-store-setup-02-03-02-02.jpg", "https://www.vendra.example/blog/open-an-online-store-on-facebook.html", "https://www.vendra.example/?p=7778"),

        Article(LAUNCH, "How To Create An Awesome Logo For Your Brand", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/coffeetime.jpg", "https://www.vendra.example/blog/how-to-create-logo-for-your-brand.html", "https://www.vendra.example/?p=6414"),

        Article(LAUNCH, "How to Create an Online Store Without a Website", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/How-to-Create-an-Online-Store-Without-a-Website-1538051434.png", "https://www.vendra.example/blog/how-to-create-online-store-without-website.html", "https://www.vendra.example/?p=4790"),

        Article(LAUNCH, "Business Names Ideas: How to Choose the Best Store Name", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/my-domain.png", "https://www.vendra.example/blog/how-to-name-your-store.html", "https://www.vendra.example/?p=4561"),

        Article(LAUNCH, "How To Add an Online Store to Your Existing Website", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/embed_en.jpg", "https://www.vendra.example/blog/how-to-add-an-online-store-to-your-existing-website.html", "https://www.vendra.example/?p=4234"),

        Article(LAUNCH, "Simple Product Photography Tips to Beautifully Showcase on Your Store", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Product_Photo-1545811556.png", "https://www.vendra.example/blog/simple-product-photography-tips-to-beautifully-showcase-on-your-store.html", "https://www.vendra.example/?p=3041"),

        Article(LAUNCH, "How to Set Up Shipping Rates in Your Store Using Vendra", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/how-to-set-up-shipping-rates-cover.jpg", "https://www.vendra.example/blog/how-to-set-up-shipping-rates-in-your-store-using-vendra.html", "https://www.vendra.example/?p=1583"),

        Article(LAUNCH, "20 DIY Crafts to Make and Sell", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/20-DIY-Crafts-to-Sell-1534835965.png", "https://www.vendra.example/blog/15-diy-to-make-and-sell.html", "https://www.vendra.example/?p=13965"),

        Article(FREE, "Vendra + Convead: 9 Simple Ways of Using Visitor Segmentation to Grow Sales", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Customer-segmentation-1510234025.png", "https://www.vendra.example/blog/vendra-convead-9-simple-ways-of-using-visitor-segmentation-to-grow-sales.html", "https://www.vendra.example/?p=18340"),

        Article(FREE, "Staff Accounts: Give Your Team Administrator Access to Your Store", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Multiadmin-1507042665.png", "https://www.vendra.example/blog/staff-accounts-give-your-team-administrator-access-to-your-store.html", "https://www.vendra.example/?p=17737"),

        Article(FREE, "How to Launch and Promote Your E-Commerce Mobile App", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Shop-App-promotion-1495549281.png", "https://www.vendra.example/blog/how-to-launch-and-promote-your-e-commerce-mobile-app.html", "https://www.vendra.example/?p=15390"),

        Article(FREE, "How to Sell on Google Shopping: A Beginner’s Guide", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Google-Shopping-Guide_\u0421-1486984391.png", "https://www.vendra.example/blog/how-to-sell-on-google-shopping.html", "https://www.vendra.example/?p=13744"),

        Article(FREE, "How to Make Vendra's Omnichannel Potential Work For You", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Multichannel_\u0421-1486640800.png", "https://www.vendra.example/blog/how-to-make-vendras-omnichannel-potential-work-for-you.html", "https://www.vendra.example/?p=13642"),

        Article(FREE, "Vendra Features: Why You Need the “What’s New” Section and How to Use It", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/whats-new.png", "https://www.vendra.example/blog/vendra-feature-whats-new.html", "https://www.vendra.example/?p=7732"),

        Article(FREE, "How to Start Your Drop Shipping Online Store", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Dropshipping-1478254788.png", "https://www.vendra.example/blog/how-drop-shipping-can-accelerate-your-growth.html", "https://www.vendra.example/?p=2115"),

        Article(FREE, "Sell Your Products on Amazon With Real-Time Inventory Synchronization", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Amazon_intergration-1511959549.png", "https://www.vendra.example/blog/sell-your-products-on-amazon-with-real-time-inventory-synchronization.html", "https://www.vendra.example/?p=18656"),

        Article(FREE, "5 More Vendra Hacks You Need to Know", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Oct_5-vendra-hacks-1475499232.png", "https://www.vendra.example/blog/5-more-vendra-hacks.html", "https://www.vendra.example/?p=11170"),

        Article(FREE, "Five Awesome Vendra Hacks You Need to Know About", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/5-vendra-hacks-02-02-02.png", "https://www.vendra.example/blog/five-vendra-hacks.html", "https://www.vendra.example/?p=7810"),

        Article(FREE, "How to Run a Store from Your Smartphone", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/coverappmay-1462452176-1465904588.png", "https://www.vendra.example/blog/how-to-run-vendra-store-from-smartphone.html", "https://www.vendra.example/?p=9283"),

        Article(FREE, "Why You Should Offer In-Store Pickup (Even If You Don’t Have A Physical Store)", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/In-store-pick-up-01-01-01.jpg", "https://www.vendra.example/blog/in-store-pickup-for-online-store.html", "https://www.vendra.example/?p=7750"),

        Article(FREE, "How You Can Make Your Shipping Costs More Accurate With Vendra: Product Dimensions and Rates", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Product_Dimensions_c-1488367138.png", "https://www.vendra.example/blog/product-dimensions-and-rates.html", "https://www.vendra.example/?p=14067"),

        Article(FREE, "HTTPS: How to Increase Search Engines’ and People’s Trust", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/HTTPS_Security-1493032734-1497956059.png", "https://www.vendra.example/blog/https-how-to-increase-search-engines-and-peoples-trust.html", "https://www.vendra.example/?p=15911"),

        Article(FREE, "How to Boost Sales of Certain Products in Your Store with Product Labels", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Product-labels_\u0421-1486477078.png", "https://www.vendra.example/blog/how-to-boost-sales-with-product-labels.html", "https://www.vendra.example/?p=13601"),

        Article(FREE, "Advanced Analytics for Vendra Stores: Understanding Your Visitors Better", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Advanced_Analytics-1495464805.png", "https://www.vendra.example/blog/advanced-analytics-for-vendra-stores.html", "https://www.vendra.example/?p=15373"),

        Article(FREE, "11 Digital Product Ideas That Fit Almost Every Storefront", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Ideas-for-downlaodables1_\u0421-1481027770.png", "https://www.vendra.example/blog/11-digital-products-for-your-store.html", "https://www.vendra.example/?p=12454"),

        Article(FREE, "7 Ways to Sell With Vendra’s “Buy Now” Button", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/ENG_5-ways-to-sell-with-buy-button-1488461807.png", "https://www.vendra.example/blog/7-ways-to-sell-with-vendra-buy-now-button.html", "https://www.vendra.example/?p=14094"),

        Article(FREE, "Manual Meta Tags: a Simple Way to a Better SEO Now In Your Store", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Seo-Fields-01-1467029170.jpg", "https://www.vendra.example/blog/manual-meta-tags.html", "https://www.vendra.example/?p=9565"),

        Article(FREE, "How To Open An Online Shop on Facebook", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Facebook-store-setup-02-03-02-02.jpg", "https://www.vendra.example/blog/open-an-online-store-on-facebook.html", "https://www.vendra.example/?p=7778"),

        Article(PAID, "7 Ways to Reduce Cart Abandonment in Your Online Store", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/7-Ways-to-Reduce-Cart-Abandonment-in-Your-Online-Store-1503472327.png", "https://www.vendra.example/blog/7-ways-to-reduce-cart-abandonment-in-your-online-store.html", "https://www.vendra.example/?p=17187"),

        Article(PAID, "Everything You Need To Know About Packaging", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/PCKG-01-01-01-1463573175.jpg", "https://www.vendra.example/blog/everything-you-need-to-know-about-packaging.html", "https://www.vendra.example/?p=8800"),

        Article(PAID, "11 Digital Product Ideas That Fit Almost Every Storefront", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Ideas-for-downlaodables1_\u0421-1481027770.png", "https://www.vendra.example/blog/11-digital-products-for-your-store.html", "https://www.vendra.example/?p=12454"),

        Article(PAID, "How to Create Cinemagraphs for Product Pictures With Your Smartphone", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Cinamgr_Anim_1-1491381412-1492168381.gif", "https://www.vendra.example/blog/cinemagraphs-for-product-pictures.html", "https://www.vendra.example/?p=14834"),

        Article(PAID, "How to Make a Good Background in Pictures of Your Products Without Using Photoshop", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Product_Background-1516173934.png", "https://www.vendra.example/blog/how-to-make-good-background-in-pictures-without-photoshop.html", "https://www.vendra.example/?p=4983"),

        Article(PAID, "How to Create a Strong Value Proposition for Your Online Store", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/USP-1476791868.png", "https://www.vendra.example/blog/how-to-create-a-strong-usp-for-your-online-store.html", "https://www.vendra.example/?p=11462"),

        Article(PAID, "How to Design Product Category Pictures That Your Customers Can’t Resist to Click", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Storefront_Images_C-1481632060.png", "https://www.vendra.example/blog/how-to-design-product-category-pictures.html", "https://www.vendra.example/?p=12568"),

        Article(PAID, "Is Your E-commerce Business Making One Of These 10 Design Mistakes?", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Mistakes-01-01-01-1470462641.jpg", "https://www.vendra.example/blog/10-design-mistakes.html", "https://www.vendra.example/?p=10180"),

        Article(PAID, "10 Actionable Ways to Increase Your E-Commerce Revenue", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Increase-total-revenue-1493979620.png", "https://www.vendra.example/blog/10-actionable-ways-to-increase-your-ecommerce-revenue.html", "https://www.vendra.example/?p=15106"),

        Article(PAID, "How to Build Customer Loyalty From Scratch", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Loaylty-1476084696.png", "https://www.vendra.example/blog/simple-ways-to-turn-one-time-shoppers-into-loyal-customers.html", "https://www.vendra.example/?p=2070"),

        Article(PAID, "25 Proven Contest Ideas to Promote Your Online Business", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/2016-09-19____15.50.24-1474289930.png", "https://www.vendra.example/blog/25-proven-contest-ideas-to-promote-your-store.html", "https://www.vendra.example/?p=10849"),

        Article(PAID, "How to Use Video in E-commerce Marketing", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Video-in-Marketing-02-1466512105.jpg", "https://www.vendra.example/blog/how-to-use-video-in-e-commerce-marketing.html", "https://www.vendra.example/?p=9513"),

        Article(PAID, "How to Increase Your Revenue With Newsletter Segmentation", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Segmentation-1458911780.jpg", "https://www.vendra.example/blog/newsletter-segmentation.html", "https://www.vendra.example/?p=8203"),

        Article(PAID, "Online Store KPI: What It Is and How It Works", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/KPI.png", "https://www.vendra.example/blog/online-store-kpi.html", "https://www.vendra.example/?p=7701"),

        Article(PAID, "How to Promote Your Brand Outside of Social Media", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/HOW-TO-PROMOTE-YOUR-BRAND-WITHOUT-SOCIAL-MEDIA_4.jpg", "https://www.vendra.example/blog/how-to-promote-your-brand-outside-of-social-media.html", "https://www.vendra.example/?p=7291"),

        Article(PAID, "How to Create Customer Profiles for an E-commerce Store", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Customer_Personas-1556195716.png", "https://www.vendra.example/blog/how-to-create-buyer-personas-for-an-ecommerce-store.html", "https://www.vendra.example/?p=11099"),

        Article(PAID, "How to Build Killer Keywords Lists for AdWords", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Keywords-1478519283.png", "https://www.vendra.example/blog/building-killer-keybword-lists-for-adwords.html", "https://www.vendra.example/?p=11896"),

        Article(PAID, "Where to Find Free Images on the Web: Stock Photos, Databases, and Newsletters", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Where-to-find-images-01-01-1458737228.jpg", "https://www.vendra.example/blog/free-images-on-the-web.html", "https://www.vendra.example/?p=8148"),

        Article(PAID, "Publicity on a Budget", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/Publicity-on-a-budget-1479905531.png", "https://www.vendra.example/blog/publicity-on-a-budget.html", "https://www.vendra.example/?p=3500"),

        Article(PAID, "A Local SEO Strategy for Your Online Store", null, "Blog", "https://cdn.vendra.example/wp-content/uploads/SEO-for-local-business-1510060979.png", "https://www.vendra.example/blog/how-to-get-your-local-online-store-rank-higher-in-search-engines.html", "https://www.vendra.example/?p=18308")
    )

    /**
     * One language value covers the whole catalog, not each entry. All the titles and descriptions
     * above are English text and are reported under ArticleLocale.EN, and this property cannot
     * express a list that mixes languages.
     */
    override val locale = ArticleLocale.EN
}
