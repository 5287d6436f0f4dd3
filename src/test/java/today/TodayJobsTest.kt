/*
 * Drives the app's main activity under Robolectric against the test server, the way its user
 * would. Most tests first create a store over HTTP through call and seed it with orders through
 * startWithOrders, which also signs the app in and builds the activity. They then poll the UI with
 * waitFor and the view-tree helpers texts, labelled, shown, backArrows and all, because screens
 * fill in from network and looper work. The controller kept in main lets link intents reach the
 * running activity. The After method closes that activity and resets shared app state, such as
 * pending navigation, the last screen and preferences, so each test starts as a fresh sign-in.
 */
package today

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ecwid.android.EcwidApplication
import com.ecwid.android.deeplinks.activities.DeepLinkHandlingActivity
import com.ecwid.android.mainscreen.EcwidActivity
import com.ecwid.android.ui.scanner.finder.FinderScannerFragment
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.myeshop.android.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import start.StandInAppTest

/**
 * The Today section of a paid store on the stand-in server, driven as its user does: what it shows
 * of the store's orders, and where its taps lead.
 */
@RunWith(RobolectricTestRunner::class)
class TodayJobsTest : StandInAppTest() {

    /**
     * Every request carries the fixed client id and secret headers. A non-null body is sent as
     * JSON. GET calls pass a null body, since OkHttp rejects a body on GET. The response body is
     * returned as a string.
     */
    private fun call(method: String, path: String, body: String?, token: String? = null): String {
        val request = Request.Builder().url(server.baseUrl() + path)
            .header("X-App-Client-Id", "test").header("X-App-Secret-Key", "test")
            .method(method, body?.toRequestBody("application/json".toMediaType()))
        // Store creation runs without a token; the store's own endpoints get the bearer token that
        // creation returned.
        if (token != null) request.header("Authorization", "Bearer $token")
        // A new client is built for each call, and use closes the response once its body is read;
        // a missing body fails on the !! assertion.
        return OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
    }

    /**
     * A paid store holding a paid unshipped order of 25.00 and an unpaid one of 40.00, signed in
     * from its stored session; returns the main activity showing Today.
     */
    private fun startWithOrders(email: String, trackStorefrontStats: Boolean = false, product: String? = null, registeredDaysAgo: Int = 0): EcwidActivity {
        // Asking for returnApiToken=true makes the creation response carry both the new store's id
        // and its API token, which every later call here needs.
        val created = JsonParser.parseString(call("POST", "api/v3/stores?returnApiToken=true",
            """{"merchant":{"email":"$email","password":"secret1","name":"Demo"}}""")).asJsonObject
        val storeId = created.get("id").asLong
        val token = created.get("token").asString
        // Marks the store's subscription ACTIVE on the server, which the doc comment above calls a
        // paid store.
        server.setSubscription(storeId, "ACTIVE")
        // The first order totals 25, matching its items at 12.5 × 2. Being PAID and
        // AWAITING_PROCESSING, it is the one order the paid-unshipped to-do counter counts.
        call("POST", "api/v3/$storeId/orders", """{"email":"buyer@example.com","total":25,"paymentStatus":"PAID","fulfillmentStatus":"AWAITING_PROCESSING","items":[{"name":"Blue mug","price":12.5,"quantity":2}]}""", token)
        // Only the scanner test passes a product; its SKU is what the camera is later made to
        // read.
        if (product != null) call("POST", "api/v3/$storeId/products", product, token)
        // The second order totals 40 (20 × 2) and is unpaid. With the first, it gives the
        // statistics card 2 orders and 65.00, while report revenue shows only the paid 25.00.
        call("POST", "api/v3/$storeId/orders", """{"email":"late@example.com","total":40,"paymentStatus":"AWAITING_PAYMENT","fulfillmentStatus":"AWAITING_PROCESSING","items":[{"name":"Red cap","price":20,"quantity":2}]}""", token)
        // The profile's account object is fetched, changed in place and PUT back whole, so its
        // other account fields are sent back as they were.
        if (trackStorefrontStats) {
            // the store's account setting that gives the report cards in place of the older statistics card
            val account = JsonParser.parseString(call("GET", "api/v3/$storeId/profile?showExtendedInfo=true", null, token)).asJsonObject.getAsJsonObject("account")
            account.addProperty("trackStorefrontStats", true)
            // Sets the registration date that many days back. For example, 60 gives 60 ×
            // 86,400,000 = 5,184,000,000 ms earlier; the L suffix keeps the product in Long.
            if (registeredDaysAgo > 0) account.addProperty("registrationDate", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", java.util.Locale.ROOT)
                .format(java.util.Date(System.currentTimeMillis() - registeredDaysAgo * 86_400_000L)))
            call("PUT", "api/v3/$storeId/profile", """{"account":$account}""", token)
        }
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        // Acquiring a client for this authority brings its provider up before the session is
        // handed over. The client is closed at once, and a null result is simply skipped.
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        // Hands the application the store id, token and email, so the activity built next opens
        // signed in to this store.
        app.trackEvent(storeId, token, email)
        // Runs the main-thread work that the hand-over posted before the activity starts.
        ShadowLooper.idleMainLooper()
        // setup takes the activity through create, start, resume and visible. The controller is
        // stored in main so links can be delivered to it and the After method can close it.
        return Robolectric.buildActivity(EcwidActivity::class.java).setup().also { main = it }.get()
    }

    /** The main screen of the running test, which takes the links opened over it. */
    private var main: org.robolectric.android.controller.ActivityController<EcwidActivity>? = null

    /**
     * Collects the text of every shown TextView depth-first in tree order, buttons and edit fields
     * included. Since isShown is false under any hidden ancestor, a hidden subtree adds nothing.
     */
    private fun texts(view: View, into: MutableList<String> = mutableListOf()): List<String> {
        if (!view.isShown) return into
        if (view is TextView) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
        return into
    }

    /** Idles the main looper until [found] gives a value or the time is up. */
    private fun <T> waitFor(clock: Boolean = false, found: () -> T?): T? {
        // Gives up after 300 rounds. Each round idles the looper, checks found, then sleeps 50 ms
        // so network threads can finish, for roughly 15 s at least.
        repeat(300) {
            // with [clock] the clock runs too, so delayed work (fragment transitions, camera frames) runs
            if (clock) ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS) else ShadowLooper.idleMainLooper()
            // repeat is inline, so this return leaves waitFor itself with the first non-null
            // value.
            found()?.let { return it }
            Thread.sleep(50)
        }
        // A timeout gives null; callers then fail on !! or on assertNotNull with their message.
        return null
    }

    /** The shown text view of [root] that reads [text]. */
    private fun labelled(root: View, text: String): View? = when {
        // A hidden subtree is not searched; the match must equal the whole text exactly.
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        // Children are searched in order, stopping at the first subtree that holds a match.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { labelled(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * findViewById returns the first view with this id in the tree; a hidden one yields null, so
     * waitFor keeps polling until it shows.
     */
    private fun shown(activity: EcwidActivity, id: Int): View? =
        activity.findViewById<View>(id)?.takeIf { it.isShown }

    /**
     * The statistics card counts both seeded orders: 2 orders and 25 + 40 = 65.00, with no
     * currency sign.
     */
    @Test
    fun todayShowsTheStoreStatisticsOfItsOrders() {
        val activity = startWithOrders("stats@example.com")

        // The revenue text sits on the same card, so it is read without a wait once the orders
        // count shows.
        val orders = waitFor { shown(activity, R.id.fragment_store_statistics_text_orders) as TextView? }
        assertEquals("2", orders!!.text.toString())
        assertEquals("65.00", activity.findViewById<TextView>(R.id.fragment_store_statistics_text_revenue)!!.text.toString())
    }

    /**
     * Goes from a report card through the period dialog to the month's detailed reports, checks
     * each chart block, then returns to Today.
     */
    @Test
    fun reportCardOpensTheDetailedReportsOfItsPeriod() {
        val activity = startWithOrders("detail@example.com", trackStorefrontStats = true)
        waitFor { shown(activity, R.id.reports_thumbnail_pager_period) }!!.performClick()
        // The period dialog is searched through every nested fragment manager, since it need not
        // be a top-level fragment.
        val periods = waitFor {
            activity.supportFragmentManager.fragments.flatMap { all(it) }
                .firstOrNull { it is com.ecwid.android.reports.view.ReportPeriodDialog && it.dialog?.isShowing == true } as DialogFragment?
        }!!
        periods.dialog!!.findViewById<View>(R.id.periodThisMonthButton)!!.performClick()

        // Once the card shows the chosen month, tapping its fragment's root view opens the detail
        // pager.
        waitFor {
            activity.supportFragmentManager.fragments.flatMap { all(it) }
                .firstOrNull { it is com.ecwid.android.reports.view.thumbnail.ReportThumbnailFragment && it.isVisible }
        }!!.requireView().performClick()

        // the detailed reports page the chosen month, week by week
        val now = java.util.Calendar.getInstance()
        // The month abbreviation in the device locale, which the title is expected to start with,
        // as in "Jun 1".
        val month = java.text.SimpleDateFormat("MMM", java.util.Locale.getDefault()).format(now.time)
        // startsWith lets the wait pass over titles shown before the month applies.
        val title = waitFor { (shown(activity, R.id.reportsDetailPagerDatesTitle) as TextView?)?.text?.toString()?.takeIf { it.startsWith("$month 1") } }
        assertNotNull("the detailed reports show the chosen month", title)
        // The title must contain the month's last day and end with the year; in a 30-day month it
        // contains 30.
        assertTrue(title!!, title.contains(now.getActualMaximum(java.util.Calendar.DAY_OF_MONTH).toString()) && title.endsWith(now.get(java.util.Calendar.YEAR).toString()))
        // A text reading exactly the month and 8 marks the second week, which begins on the 8th.
        assertTrue("its weeks are listed", waitFor { texts(activity.findViewById(R.id.reportsDetailPagerView)!!).takeIf { "$month 8" in it } } != null)
        // each chart block shows its title and the month's value of its metric
        fun block(id: Int) = waitFor { activity.findViewById<View>(R.id.reportsDetailPagerView)!!.findViewById<View>(id)?.takeIf { it.isShown } }!!
        // block runs its own wait inside each round, so a value waits for both the block and its
        // text.
        fun value(id: Int) = waitFor { block(id).findViewById<TextView>(R.id.chart_value).text.toString().takeIf { it.isNotEmpty() } }
        // Each pair couples a chart block's id with the title string it must show.
        for ((id, title) in listOf(R.id.report_detail_visitor_chart_block to R.string.reports_visitors_title, R.id.report_detail_product_views_chart_block to R.string.reports_product_views_title,
                R.id.report_detail_placed_orders_chart_block to R.string.reports_placed_orders_title, R.id.report_detail_revenue_chart_block to R.string.reports_revenue_title))
            assertEquals(activity.getString(title), block(id).findViewById<TextView>(R.id.chart_title).text.toString())
        // Placed orders count both orders, 2, while revenue counts only the paid 25.00, here with
        // a dollar sign.
        assertEquals("2", value(R.id.report_detail_placed_orders_chart_block))
        assertEquals("\$25.00", value(R.id.report_detail_revenue_chart_block))
        // The first detail pager fragment anywhere in the tree; its card widget holds the toolbar.
        val detail = activity.supportFragmentManager.fragments.flatMap { all(it) }
            .first { it is com.ecwid.android.reports.view.detail.ReportsDetailPagerFragment } as com.ecwid.android.reports.view.detail.ReportsDetailPagerFragment
        // The toolbar's back arrow is its ImageButton child.
        detail.cardWidget.navigationToolbar.let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is android.widget.ImageButton } }.performClick()
        // Today's create button showing again confirms the way back.
        assertNotNull("the back arrow leads to Today", waitFor { shown(activity, R.id.fragment_today_button_create) })
    }

    /**
     * Drives the sample-products presenter alone, with no store and no UI.
     */
    @Test
    fun aFailedDeleteOfTheSampleProductsTakesDownTheWizardsProgress() {
        val calls = mutableListOf<String>()
        // A dynamic proxy stands in for the view interface: it records each called method's name
        // and returns null.
        val view = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(dalsadex.dialog.WizardProductView::class.java)) { _, m, _ -> calls += m.name; null } as dalsadex.dialog.WizardProductView
        // Only the delete-error callback is invoked, with a fresh error object.
        product.wizard.DummyProductsPresenter(view).onSampleProductsDeleteError(app.product.errors.SampleProductsDeleteError())
        // Only checks that hideContent was among the calls; other calls and their order are not
        // checked.
        assertTrue(calls.contains("hideContent"))
    }

    /**
     * A signed-in store is set up first, then the presenter is driven directly through a proxy
     * view.
     */
    @Test
    fun deletingTheSampleProductsMovesTheWizardOnToTheDeletedStep() {
        startWithOrders("samples@example.com")
        val steps = mutableListOf<Any?>()
        // Only showStepContent calls are kept, each as its first argument, the step shown.
        val view = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(dalsadex.dialog.WizardProductView::class.java)) { _, m, a -> if (m.name == "showStepContent") steps += a!![0]; null } as dalsadex.dialog.WizardProductView
        val presenter = product.wizard.DummyProductsPresenter(view)
        // onPrimaryAction runs before removeDemoProducts, which is how these two are called here.
        presenter.onPrimaryAction()
        presenter.removeDemoProducts()
        // Passes once the last step shown is anything other than DUMMY_PRODUCTS.
        assertNotNull(waitFor { steps.lastOrNull()?.takeIf { it != app.wizard.model.WizardStep.DUMMY_PRODUCTS } })
        // Ends the presenter after the check, so its work stops before teardown.
        presenter.onDestroy()
    }

    /**
     * Opens the shipping-name editor and checks that a name already in use gives the field an
     * error.
     */
    @Test
    fun aShippingMethodNameTypedAsAnExistingOneShowsItsError() {
        val activity = startWithOrders("uspsname@example.com")
        // Today is waited for first, so a navigator is in place before navigating.
        waitFor { shown(activity, R.id.fragment_today_button_create) }!!
        // Opens the edit screen directly through the current navigator, with "Mail" as the
        // starting name.
        app.navigation4.NavigationHelper.currentNavigator.navigateTo(app.screens.EditUspsShippingMethodNameScreen("Mail"))
        // The clock must run for the fragment transition to show the field.
        val field = waitFor(clock = true) { shown(activity, R.id.fragment_edit_fields_text_input_edit_text) as TextView? }!!
        // The editing fragment is found from its field view.
        val screen = androidx.fragment.app.FragmentManager.findFragment<com.ecwid.android.ui.common.editfields.EditFieldsFragment>(field)
        // The names are set only after the presenter has its view attached.
        waitFor { screen.presenter!!.view }
        // The existing names are set before typing, so the check that runs on the text sees
        // "Ground" as taken.
        screen.presenter!!.existingShippingNames = listOf("Ground")
        field.requestFocus()
        field.text = "Ground"
        // Setting the text runs the field's listeners at once; an error left non-null means the
        // duplicate was caught.
        assertNotNull(screen.inputLayout!!.error)
    }

    /**
     * Opens the help center from the Store tab, checks its sections, then returns to Today.
     */
    @Test
    fun helpCenterListsItsHelpSections() {
        val activity = startWithOrders("help@example.com")
        waitFor { shown(activity, R.id.fragment_today_button_create) }!!
        // Each round taps the Store tab again until its help center row shows; that row is then
        // tapped.
        waitFor { shown(activity, R.id.item_store)?.performClick(); shown(activity, R.id.fragment_store_list_item_widget_help_center) }!!.performClick()

        val help = waitFor { shown(activity, R.id.fragment_help_center_top_articles_cell) }
        assertNotNull("the help center opens", help)
        // Texts are read once, after the top articles cell shows.
        val shownTexts = texts(activity.window.decorView)
        for (title in listOf(R.string.help_center_section_find_title, R.string.help_center_section_top_articles_title,
                R.string.help_center_section_video_guides_title, R.string.help_center_section_send_email)) {
            assertTrue(activity.getString(title), activity.getString(title) in shownTexts)
        }
        // opened from the store, not from billing: the subscription rows stay hidden
        assertTrue(activity.getString(R.string.help_center_cell_title_change_plan) !in shownTexts)
        // The back arrow is searched only inside the help center's own card toolbar.
        val bar = activity.findViewById<View>(R.id.fragment_help_center_root_card)!!.findViewById<ViewGroup>(R.id.card_widget_navigation_toolbar)!!
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        // Taps the dashboard tab on each round until Today's create button shows.
        waitFor { shown(activity, R.id.item_dashboard)?.performClick(); shown(activity, R.id.fragment_today_button_create) }!!
    }

    /**
     * Delivers a blog link to the running activity and checks that the article opens and its back
     * arrow leads home.
     */
    @Test
    fun blogNotificationOpensItsArticleFromTheFeed() {
        // The post is dated one hour back (3,600,000 ms), newer than the posts another test adds
        // days back.
        server.addBlogPost("Grow your sales", "Ten ways to sell more", "https://blog.example.com/grow", java.util.Date(System.currentTimeMillis() - 3_600_000))
        val activity = startWithOrders("blog@example.com")
        // Today fetches the feed into the app's store of articles
        waitFor {
            // The Realm instance is closed by use each round; the wait ends once at least one
            // Article is stored.
            app.database.RealmManager.getUserRealmInstance().use { realm -> realm.where(app.storage5.Article::class.java).count().takeIf { it > 0 } }
        }!!

        // tapping a blog notification hands the app the article's id
        val postId = JsonParser.parseString(call("GET", "feed/mobile-rss?items=1", null)).asJsonObject.getAsJsonArray("posts")[0].asJsonObject.get("postId").asLong
        // Calls onNewIntent on the running activity with the BLOG link extras, as a notification
        // tap would.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
            android.content.Intent(activity, EcwidActivity::class.java).putExtra("deep_link", "BLOG").putExtra("deep_link_blog_id", postId))

        val page = waitFor { shown(activity, R.id.fragment_web_view_web_view) as android.webkit.WebView? }
        assertNotNull("the article opens in the web view", page)
        // The article's title is expected to become the web view toolbar's title.
        assertEquals("Grow your sales", (activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.fragment_web_view_toolbar))!!.title.toString())
        // startsWith lets extra parameters follow the post's address in the loaded URL.
        assertTrue(org.robolectric.Shadows.shadowOf(page).lastLoadedUrl, org.robolectric.Shadows.shadowOf(page).lastLoadedUrl.startsWith("https://blog.example.com/grow"))
        // its back arrow leads back to Today
        val bar = activity.findViewById<ViewGroup>(R.id.fragment_web_view_toolbar)!!
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        // Today's create button showing again confirms the back arrow's way home.
        assertNotNull(waitFor { shown(activity, R.id.fragment_today_button_create) })
    }

    /**
     * Checks the blog card row on Today, opens an article from the articles list, then opens that
     * list again through the app's blog link.
     */
    @Test
    fun blogPostsShowOnTodayAndTheirHeaderOpensTheArticles() {
        // three posts older than the other tests' post, which stays the feed's newest
        for (day in 2..4) server.addBlogPost("Selling tip $day", "Tip number $day", "https://blog.example.com/tip$day", java.util.Date(System.currentTimeMillis() - day * 86_400_000L))
        // Today is started only after the posts exist.
        val activity = startWithOrders("posts@example.com")
        val tips = listOf("Selling tip 2", "Selling tip 3", "Selling tip 4")
        // the posts are a row of cards that the user swipes through
        val cards = waitFor { shown(activity, R.id.fragment_today_list_blog) as androidx.recyclerview.widget.RecyclerView? }!!
        val seen = mutableSetOf<String>()
        // Each round adds the shown texts to seen and scrolls 100 px right. The set keeps texts
        // from cards that scroll away, so all three titles can be met across rounds.
        assertNotNull("Today lists the posts", waitFor { seen.addAll(texts(cards)); cards.scrollBy(100, 0); seen.takeIf { it.containsAll(tips) } })

        // The header is tapped without a wait, since the card row is already showing.
        activity.findViewById<View>(R.id.fragment_today_view_blog_title)!!.performClick()
        // The clock runs for the transition to the articles list.
        val list = waitFor(clock = true) { shown(activity, R.id.fragment_blog_articles_list) }
        assertNotNull("the header opens the articles list", waitFor { texts(list!!).takeIf { it.containsAll(tips) } })
        // Climbs from the title's text view to its first clickable ancestor, the row that takes
        // the tap.
        var row: View = labelled(list!!, "Selling tip 3")!!
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        val page = waitFor(clock = true) { shown(activity, R.id.fragment_web_view_web_view) as android.webkit.WebView? }!!
        // The loaded URL must start with the third tip's address.
        assertTrue("the article opens", shadowOf(page).lastLoadedUrl.startsWith("https://blog.example.com/tip3"))

        // back on Today, the blog's link without an article opens the articles list too
        waitFor(clock = true) { shown(activity, R.id.fragment_today_button_create) ?: null.also { backArrows(activity.window.decorView).lastOrNull()?.performClick() } }!!
        val app = activity.application
        // Drains the activities already recorded as started, so the next one read comes from the
        // link below.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // The link activity receives the app's blog link as a VIEW intent, as the system would
        // deliver it.
        Robolectric.buildActivity(DeepLinkHandlingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("myeshop://blog"))).setup()
        // The intent it starts for the main activity is handed to the running one, as the system
        // would do.
        main!!.newIntent(waitFor(true) { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == EcwidActivity::class.java.name } }!!)
        // The articles list opening again shows that the link works without an article id.
        assertNotNull(waitFor(true) { shown(activity, R.id.fragment_blog_articles_list) })
    }

    /**
     * Opens the welcome checklist from the app settings and checks its cards, then returns to
     * Today.
     */
    @Test
    fun welcomeChecklistShowsItsSetupCards() {
        val activity = startWithOrders("welcome@example.com")
        waitFor { shown(activity, R.id.fragment_today_button_create) }!!
        // Each round taps the Store tab until the app settings row shows; that row is then tapped.
        waitFor { shown(activity, R.id.item_store)?.performClick(); shown(activity, R.id.fragment_store_list_item_widget_app_settings) }!!.performClick()
        waitFor { shown(activity, R.id.fragment_app_settings_list_item_widget_welcome) }!!.performClick()

        // the checklist's cards, each with its title
        val payment = waitFor { shown(activity, R.id.fragment_welcome_item_edit_payment) }
        assertNotNull("the welcome checklist opens", payment)
        // One snapshot of all shown texts is checked against each card title.
        val shownTexts = texts(activity.window.decorView)
        for (title in listOf(R.string.dashboard_todo_card_widget_add_product_title, R.string.dashboard_todo_card_widget_set_payment_title,
                R.string.dashboard_todo_card_widget_place_order_title)) {
            assertTrue(activity.getString(title), activity.getString(title) in shownTexts)
        }

        // back, screen by screen, to Today
        assertNotNull(waitFor { shown(activity, R.id.fragment_today_button_create) ?: null.also {
            // The dashboard tab is tapped when it shows; on screens that hide it, the front back
            // arrow is tapped instead.
            if (shown(activity, R.id.item_dashboard) != null) activity.findViewById<View>(R.id.item_dashboard)!!.performClick()
            else backArrows(activity.window.decorView).lastOrNull()?.performClick()
        } })
    }

    /**
     * Checks the paid-unshipped to-do counter and the order filter its tap applies.
     */
    @Test
    fun toDoCounterOpensTheOrdersOfItsStatus() {
        val activity = startWithOrders("todo@example.com")
        val paidUnshipped = waitFor { shown(activity, R.id.view_dashboard_todo_card_item_paid_awaiting_shipment) }!!
        // Only the 25.00 order is paid and awaiting processing, so the count reads 1.
        assertEquals("1", paidUnshipped.findViewById<TextView>(R.id.view_todo_dashboard_item_text_view_count)!!.text.toString())

        // The tap goes to the item's inner layout.
        paidUnshipped.findViewById<View>(R.id.view_todo_dashboard_item_constraint_layout_view)!!.performClick()

        // Waits until the paid order's buyer email is on screen.
        val list = waitFor { texts(activity.window.decorView).takeIf { it.contains("buyer@example.com") } }
        assertNotNull("the paid unshipped order is listed", list)
        // The unpaid order's email must be absent from that same text snapshot.
        assertTrue("the unpaid order is filtered out", "late@example.com" !in list!!)
    }

    /**
     * Opens each row of the create sheet in turn and checks that the editor it leads to shows.
     */
    @Test
    fun quickCreateMenuOpensTheEditorOfEachItem() {
        val activity = startWithOrders("create@example.com")
        /** Picks the row [row] of the + sheet, which reads [label]; gives the editor it opens, of class [editor]. */
        fun pick(row: Int, label: Int, editor: Class<*>): androidx.fragment.app.Fragment? {
            // Each pick first backs out to Today, tapping the front back arrow while needed, then
            // taps the create button. So each pick starts from Today after the editor the last
            // pick opened.
            waitFor { shown(activity, R.id.fragment_today_button_create) ?: null.also { backArrows(activity.window.decorView).lastOrNull()?.performClick() } }!!.performClick()
            // The sheet is the first top-level dialog fragment whose dialog is showing.
            val sheet = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true } }!!
            val item = sheet.dialog!!.findViewById<View>(row)!!
            // A row must show its label as its only visible text.
            assertEquals(listOf(activity.getString(label)), texts(item))
            item.performClick()
            // The editor counts once an instance of the given class is visible anywhere in the
            // fragment tree.
            return waitFor { activity.supportFragmentManager.fragments.flatMap { all(it) }.firstOrNull { editor.isInstance(it) && it.isVisible } }
        }

        assertNotNull("the product editor opens", pick(R.id.dashboard_creating_add_product, R.string.dashboard_creating_product,
            com.ecwid.android.products.creation.view.ProductCreatingFragment::class.java))
        assertNotNull("the coupon editor opens", pick(R.id.dashboard_creating_create_discount, R.string.dashboard_creating_coupon,
            com.ecwid.android.discountcoupons.couponcreation.view.CouponCreationFragment::class.java))
        assertNotNull("the order editor opens", pick(R.id.dashboard_creating_create_order, R.string.dashboard_creating_order,
            com.ecwid.android.features.order.editor.view.OrderEditorFragment::class.java))
    }

    /**
     * Today shows only its list toolbar; the orders list adds its search toolbar only after Search
     * is tapped.
     */
    @Test
    fun todayAndTheOrdersListShowOnlyTheToolbarTheirStateAsksFor() {
        val activity = startWithOrders("toolbars@example.com")
        // Today's list toolbar carries its title.
        val bar = waitFor { shown(activity, R.id.view_card_list_widget_list_navigation_toolbar) as androidx.appcompat.widget.Toolbar? }!!
        assertEquals(activity.getString(R.string.dashboard_cards_today_title), bar.title.toString())
        // The search and editor toolbars must not be shown on Today.
        assertEquals(null, shown(activity, R.id.view_card_list_widget_search_toolbar))
        assertEquals(null, shown(activity, R.id.card_list_widget_editor_toolbar))

        // the orders list shows its search field once Search is tapped
        activity.findViewById<View>(R.id.item_orders)!!.performClick()
        // The orders list's own toolbar, whose menu holds Search.
        val orders = waitFor { shown(activity, R.id.toolbar) as androidx.appcompat.widget.Toolbar? }!!
        assertEquals(null, shown(activity, R.id.search_toolbar))
        // Runs the Search item's action as if it had been picked from the menu.
        orders.menu.performIdentifierAction(R.id.menu_item_orders_search, 0)
        // The clock runs so the search toolbar's change can complete.
        assertNotNull(waitFor(clock = true) { shown(activity, R.id.search_toolbar) })
    }

    /**
     * Picks the day period on the report card and checks its revenue and its title.
     */
    @Test
    fun reportThumbnailShowsTheRevenueOfTheChosenPeriod() {
        val activity = startWithOrders("reports@example.com", trackStorefrontStats = true)
        waitFor { shown(activity, R.id.reports_thumbnail_pager_period) }!!.performClick()

        val periods = waitFor {
            activity.supportFragmentManager.fragments.flatMap { all(it) }
                .firstOrNull { it is com.ecwid.android.reports.view.ReportPeriodDialog && it.dialog?.isShowing == true } as DialogFragment?
        }!!
        // The day button chooses today, the day both orders were just placed.
        periods.dialog!!.findViewById<View>(R.id.periodDayButton)!!.performClick()

        val reports = activity.findViewById<View>(R.id.fragment_today_container_reports)!!
        // Waits for the paid 25.00; the unpaid 40.00 order adds nothing to revenue.
        val shownTexts = waitFor { texts(reports).takeIf { "\$25.00" in it } }
        assertNotNull("today's paid revenue is shown", shownTexts)
        // The list itself is the failure message, so a miss shows what was on the card.
        assertTrue(shownTexts.toString(), shownTexts!!.containsAll(listOf(activity.getString(R.string.reports_revenue_title), activity.getString(R.string.reports_visitors_title))))
        // The card's period title must read the string for today.
        assertNotNull("the chosen period is the card's title", waitFor { activity.findViewById<TextView>(R.id.reports_thumbnail_pager_period_title)!!.takeIf { it.text.toString() == activity.getString(R.string.period_today) } })
    }


    /** Opens the app's `scan` link over the running main screen, as the system hands it on; returns the scanner shown. */
    private fun openScanner(activity: EcwidActivity): androidx.fragment.app.Fragment {
        // The same drain-then-link hand-over as in the blog test, here with the scan link.
        val app = activity.application
        // Drains recorded starts, so the wait below reads only the link's result.
        while (shadowOf(app).nextStartedActivity != null) Unit
        Robolectric.buildActivity(DeepLinkHandlingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("myeshop://scan"))).setup()
        // The clock runs so the link activity's work is done and it starts the main activity.
        val intent = waitFor(true) { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == EcwidActivity::class.java.name } }!!
        // The intent is delivered to the running main activity through its controller.
        main!!.newIntent(intent)
        // The last visible finder is taken, since a test can open the scanner more than once.
        return waitFor(true) { activity.supportFragmentManager.fragments.flatMap { all(it) }.lastOrNull { it is FinderScannerFragment && it.isVisible } }!!
    }

    /**
     * Scans a known SKU, which opens its product, then a code no product or order has, which
     * offers a new product.
     */
    @Test
    fun scanningACodeOpensItsProductOrTheNewProductEditor() {
        // Camera permission is granted before the scanner asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The store gets one product with SKU SCARF-0042 and three in stock.
        val activity = startWithOrders("scan@example.com", product = """{"name":"Green scarf","price":30,"sku":"SCARF-0042","quantity":3}""")
        // the store's products are on the device once the Products section lists them
        waitFor(true) { shown(activity, R.id.item_products) }!!.performClick()
        val listed = { texts(activity.window.decorView).takeIf { "Green scarf" in it } }
        // Gives the products list up to two full waits, 600 rounds in all.
        assertNotNull(waitFor(true, listed) ?: waitFor(true, listed))
        // back on Today, the section the app reopens on its next start
        activity.findViewById<View>(R.id.item_dashboard)!!.performClick()

        // the product's SKU label
        cameraSees("SCARF-0042", BarcodeFormat.CODE_128)
        // The scanner opened next should find the product with this SKU.
        openScanner(activity)
        val details = waitFor(true) { activity.supportFragmentManager.fragments.flatMap { all(it) }
            .firstOrNull { it is com.ecwid.android.ui.product.productdetails.view.ProductDetailsFragment && it.isVisible } }
        assertNotNull("the scanned product opens", details)
        // The product's name must be among the shown texts.
        assertTrue("Green scarf" in texts(activity.window.decorView))

        // a code no product or order has
        cameraSees("4006381333931", BarcodeFormat.EAN_13)
        val scanner = openScanner(activity).requireView()
        // The upc field must show exactly the scanned code.
        val unknown = waitFor(true) { scanner.findViewById<TextView>(R.id.upc)?.takeIf { it.isShown && it.text.toString() == "4006381333931" } }
        assertNotNull("the unknown code is offered for a new product", unknown)
        // its rows are labelled; the first makes the product
        val rows = texts(scanner)
        // Each of the three action labels must appear among the scanner's texts.
        for (label in listOf(R.string.order_scanner_add_product, R.string.order_scanner_link_product, R.string.order_scanner_more_options))
            assertTrue(rows.toString(), activity.getString(label) in rows)
        (labelled(scanner, activity.getString(R.string.order_scanner_add_product))!!.parent as View).performClick()
        // Tapping the add-product row's parent view must open the product editor.
        assertNotNull("the product editor opens", waitFor(true) {
            activity.supportFragmentManager.fragments.flatMap { all(it) }
                .firstOrNull { it is com.ecwid.android.products.creation.view.ProductCreatingFragment && it.isVisible }
        })
    }

    /**
     * Checks the Today toolbar's menu items and opens the finder from its scanner item.
     */
    @Test
    fun todaysToolbarOffersItsItemsAndItsScannerOpensTheFinder() {
        // the device's camera, which the app's scanner asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Called with the application before the store and activity start.
        device.Host.camera(RuntimeEnvironment.getApplication())
        val activity = startWithOrders("toolbar@example.com")

        // its menu (what the toolbar has no room for goes to its overflow)
        val menu = (waitFor { shown(activity, R.id.view_card_list_widget_list_navigation_toolbar) } as androidx.appcompat.widget.Toolbar).menu
        // isVisible holds for an item whether it sits on the bar or in its overflow.
        for (item in listOf(R.id.dashboard_shopping_cart, R.id.dashboard_get_help, R.id.dashboard_scanner))
            assertNotNull(waitFor { menu.findItem(item)?.takeIf { it.isVisible } })
        // Runs the scanner item's action directly, so an item in the overflow needs no menu to be
        // opened first.
        menu.performIdentifierAction(R.id.dashboard_scanner, 0)

        // The finder is the last visible FinderScannerFragment in the whole fragment tree.
        assertNotNull(waitFor(true) { activity.supportFragmentManager.fragments.flatMap { all(it) }.lastOrNull { it is FinderScannerFragment && it.isVisible } })
    }

    /**
     * Picks a custom range on the report card and checks that the sheet and the card show its
     * days.
     */
    @Test
    fun customPeriodShowsThePickedDatesAndTheirReport() {
        // The registration date lies 60 days back, earlier than both days picked below.
        val activity = startWithOrders("custom@example.com", trackStorefrontStats = true, registeredDaysAgo = 60)
        waitFor { shown(activity, R.id.reports_thumbnail_pager_period) }!!.performClick()
        val periods = waitFor {
            activity.supportFragmentManager.fragments.flatMap { all(it) }
                .firstOrNull { it is com.ecwid.android.reports.view.ReportPeriodDialog && it.dialog?.isShowing == true } as DialogFragment?
        }!!
        // The custom button opens the time-range sheet, searched for below.
        periods.dialog!!.findViewById<View>(R.id.periodCustomButton)!!.performClick()
        // The sheet is found in the whole fragment tree, once its dialog is showing.
        val sheet = waitFor {
            activity.supportFragmentManager.fragments.flatMap { all(it) }
                .firstOrNull { it is com.ecwid.android.reports.view.TimeRangeSelectionFragment && it.dialog?.isShowing == true } as DialogFragment?
        }!!
        val labels = texts(sheet.requireView())
        // Both the from and to labels must be on the sheet.
        assertTrue(labels.toString(), activity.getString(R.string.order_filter_from_date) in labels && activity.getString(R.string.order_filter_to_date) in labels)

        /** Picks the day [daysAgo] in the date picker the block [block] opens; the block then shows it. */
        fun pick(block: Int, daysAgo: Int): java.util.Date {
            // Tapping the block opens a date picker as a dialog fragment in the sheet's child
            // fragment manager.
            sheet.requireView().findViewById<View>(block)!!.performClick()
            val picker = waitFor {
                // The newest dialog fragment there is taken; its dialog must be a
                // DatePickerDialog.
                sheet.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.dialog as? android.app.DatePickerDialog
            }!!
            // Today minus daysAgo by the calendar; for 10, the date ten days back.
            val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, -daysAgo) }
            // The calendar's zero-based month is passed as is, which is what updateDate takes.
            picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH))
            // The positive button confirms the date, as the user's OK would.
            picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            // "MMM dd" pads the day, as in "Mar 05"; a sheet text must start with it.
            val shownDay = java.text.SimpleDateFormat("MMM dd", java.util.Locale.getDefault()).format(day.time)
            assertNotNull("the picked day shows", waitFor { texts(sheet.requireView()).firstOrNull { it.startsWith(shownDay) } })
            // Only the from date's value is used later, for the card's title.
            return day.time
        }
        // From is 10 days back and to is 8, so the range runs forward.
        val from = pick(R.id.fragment_time_range_from_date_block, 10)
        pick(R.id.fragment_time_range_to_date_block, 8)
        // Apply closes the sheet and sets the card's period.
        sheet.requireView().findViewById<View>(R.id.fragment_time_range_selection_button_apply)!!.performClick()

        // the card turns to the picked days
        val start = java.text.SimpleDateFormat("MMM d", java.util.Locale.getDefault()).format(from)
        // The card's title uses the unpadded "MMM d", as in "Mar 5", and must start with the from
        // date.
        assertNotNull("the card's title is the picked period", waitFor {
            activity.findViewById<TextView>(R.id.reports_thumbnail_pager_period_title)!!.takeIf { it.isShown && it.text.startsWith(start) } })
    }

    /**
     * Runs after each test and leaves the app as a new install with no session screen, whatever
     * state the test stopped in.
     */
    @org.junit.After
    fun noCamera() {
        // Clears the stub.camera.image system property.
        System.clearProperty("stub.camera.image")
        // the section the next start reopens is Today, also when a test stopped on another
        main?.get()?.findViewById<View>(R.id.item_dashboard)?.takeIf { it.isShown }?.performClick()
        // A controller whose activity is already destroyed is not taken through its lifecycle
        // again.
        main?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // Posted teardown work runs before endSyncs and the resets below.
        ShadowLooper.idleMainLooper()
        endSyncs()
        // a new process starts with no navigation waiting for a screen, and the next test's store
        // (signed in anew) has no last screen to reopen, as after a sign-in
        app.navigation2.ResultStore.entries.values.forEach { it.router.state.pending.clear() }
        // Clearing the last screen lets the next sign-in open on its default section.
        app.quanedex.LastScreenStore().lastScreen = null
        // the preferences the app keeps through the first test's application (the report period
        // chosen last among them) are those of a new install for the next test's store
        app.multiaccount.PrefsManager.PrefsName.values().forEach { app.multiaccount.PrefsManager.getPrefs(it).edit().clear().commit() }
    }

    /** The back arrows of the toolbars on screen, the front screen's last. */
    private fun backArrows(view: View): List<View> = when {
        // A hidden subtree has no arrows to give.
        !view.isShown -> emptyList()
        // Only toolbars with a navigation icon count, and the arrow is their shown ImageButton
        // child.
        view is androidx.appcompat.widget.Toolbar && view.navigationIcon != null ->
            (0 until view.childCount).map { view.getChildAt(it) }.filter { it is android.widget.ImageButton && it.isShown }
        // Depth-first in tree order, so later-drawn screens come last and lastOrNull picks the
        // front one.
        view is ViewGroup -> (0 until view.childCount).flatMap { backArrows(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The fragment, then its child fragments depth-first, so nested dialogs and screens can be
     * found with one search.
     */
    private fun all(fragment: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> =
        listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { all(it) }

    /**
     * A trial store in Russian checks that Today's articles header opens the list and that an
     * article title opens its page.
     */
    @Test
    fun articlesOfATrialStoreOpenThePageOfTheirTitle() {
        // a store on trial past its first order gets the free plan's articles, in the device's language
        val locale = java.util.Locale.getDefault()
        // The device locale is set to Russian before any store or activity starts; finally
        // restores the previous one.
        java.util.Locale.setDefault(java.util.Locale("ru"))
        try {
            // The same setup steps as startWithOrders, but with a TRIAL subscription and a single
            // paid order.
            val created = JsonParser.parseString(call("POST", "api/v3/stores?returnApiToken=true",
                """{"merchant":{"email":"trial@example.com","password":"secret1","name":"Demo"}}""")).asJsonObject
            val storeId = created.get("id").asLong
            server.setSubscription(storeId, "TRIAL")
            // This order has no fulfillment status, unlike the seeded orders above.
            call("POST", "api/v3/$storeId/orders", """{"email":"buyer@example.com","total":25,"paymentStatus":"PAID","items":[{"name":"Blue mug","price":12.5,"quantity":2}]}""", created.get("token").asString)
            val application = RuntimeEnvironment.getApplication() as EcwidApplication
            application.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
            application.trackEvent(storeId, created.get("token").asString, "trial@example.com")
            ShadowLooper.idleMainLooper()
            val activity = Robolectric.buildActivity(EcwidActivity::class.java).setup().also { main = it }.get()
            // Waits until Today's state store counts at least one order, before the articles
            // header is used.
            waitFor(clock = true) { app.today.TodayStore.stateStore.get().ordersCount.takeIf { it > 0 } }!!
            // The clock runs so the articles header can appear after the orders load.
            waitFor(clock = true) { shown(activity, R.id.fragment_today_view_articles_title) }!!.performClick()
            val list = waitFor(clock = true) { shown(activity, R.id.fragment_blog_articles_list) as androidx.recyclerview.widget.RecyclerView? }!!
            val title = "Выбор времени самовывоза в Эквиде: возможность для локальных бизнесов"
            // Each round looks for the exact title and, when it is not yet on screen, scrolls the
            // list 200 px down.
            var row: View = waitFor { labelled(list, title) ?: null.also { list.scrollBy(0, 200) } }!!
            // Climbs to the clickable row that holds the title.
            while (!row.isClickable) row = row.parent as View
            row.performClick()
            val page = waitFor(clock = true) { shown(activity, R.id.fragment_web_view_web_view) as android.webkit.WebView? }!!
            // Checks only that the loaded URL contains this fragment.
            assertTrue("the article of the title opens", shadowOf(page).lastLoadedUrl.contains("pickup-date-and-time"))
        } finally {
            // Restores the locale even when an assertion fails, so later tests keep their
            // language.
            java.util.Locale.setDefault(locale)
        }
    }
}
