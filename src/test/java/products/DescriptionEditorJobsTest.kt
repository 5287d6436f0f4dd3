package products

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import app.web.js.DescriptionEditorBridge
import com.ecwid.android.EcwidApplication
import com.ecwid.android.mainscreen.EcwidActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.myeshop.android.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import start.StandInAppTest
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The description editor of a product, driven through the app's own screens from a stored session of a
 * paid store with two languages on the stand-in server. The editor's page is a script in a web view, which
 * does not run here: the tests answer for it as the page does (the HTML it holds, the selected text).
 */
@RunWith(RobolectricTestRunner::class)
class DescriptionEditorJobsTest : ProductScreenTest() {

    companion object {
        /** A paid store in English and French, and its products, on the server before the app starts. */
        @JvmStatic
        @BeforeClass
        fun createStore() {
            createPaidStore()
            call("PUT", "api/v3/$storeId/profile", """{"languages":{"enabledLanguages":["en","fr"],"defaultLanguage":"en"},""" +
                """"featureToggles":[{"name":"NEW_LANGUAGE_MANAGEMENT","enabled":true}]}""")
            // each test edits its own product
            call("POST", "api/v3/$storeId/products", """{"name":"Blue mug","price":12.5,"sku":"MUG-1","description":"<p>Old text</p>"}""")
            call("POST", "api/v3/$storeId/products", """{"name":"Red cap","price":20,"sku":"CAP-1","description":"<p>A cap</p>"}""")
            call("POST", "api/v3/$storeId/products", """{"name":"Green scarf","price":30,"sku":"SCARF-1","description":"<p>A scarf</p>"}""")
            call("POST", "api/v3/$storeId/products", """{"name":"Wool hat","price":10,"sku":"HAT-1","description":"<p>Warm hat</p>"}""")
        }
    }

    private lateinit var controller: org.robolectric.android.controller.ActivityController<EcwidActivity>
    private lateinit var activity: EcwidActivity

    /** A stored session of the paid store, on the details of [product]. */
    private fun openDetails(product: String) {
        val app = RuntimeEnvironment.getApplication() as EcwidApplication
        app.contentResolver.acquireContentProviderClient("com.myeshop.android.androidx-startup")?.close()
        app.trackEvent(storeId, token, "owner@example.com")
        ShadowLooper.idleMainLooper()
        firstWindow = allWindows().size
        controller = Robolectric.buildActivity(EcwidActivity::class.java).setup()
        activity = controller.get()
        var item = waitFor { it.id == R.id.item_products }
        repeat(5) { if (item == null) { activity.onBackPressed(); item = waitFor { it.id == R.id.item_products } } }
        item!!.performClick()
        var row: View? = null
        for (i in 0 until 60) {
            row = waitFor { it is TextView && it.text.toString() == product }
            if (row != null) break
            (waitFor { it.id == R.id.products_list } as androidx.recyclerview.widget.RecyclerView).scrollBy(0, 100)
        }
        while (row!!.id != R.id.item_product_linear_layout_container) row = row.parent as View
        row.performClick()
        assertNotNull(waitFor { it.id == R.id.menu_product_details_item_edit })
    }

    /** Opens the description editor from the product's edit menu, which answers once the product's page is up. */
    private fun openEditorFromEditMenu() {
        repeat(10) {
            waitFor { it.id == R.id.menu_product_details_item_edit }?.performClick()
            if (waitFor { it is TextView && it.text.toString() == "Description" } != null) return tap("Description")
        }
        throw AssertionError("the edit menu did not open")
    }

    private lateinit var page: org.robolectric.shadows.ShadowWebView

    /** The editor's page, once it was given [html] to show. */
    private fun editorShows(html: String) {
        page = shadowOf(waitFor { it is WebView } as WebView)
        assertNotNull(orders.waitFor { page.lastEvaluatedJavascript?.takeIf { it == "javascript:pasteHTML('$html')" } })
    }

    private var answered: Any? = null

    /** The page answers the editor's next request for the HTML it holds with [html]. */
    private fun pageHolds(html: String) {
        val bridge = page.getJavascriptInterface("MRichEditor") as DescriptionEditorBridge
        val request = orders.waitFor { bridge.listener?.takeIf { it !== answered } } ?: throw AssertionError("the editor did not ask for its HTML")
        answered = request
        bridge.returnHtml(html)
    }

    private fun serverValue(sku: String, read: (JsonObject) -> String?, expected: String): String? =
        orders.waitFor(100) { read(serverProduct(sku)).takeIf { it == expected } } ?: read(serverProduct(sku))

    @Test
    fun editingTheDescriptionSavesItOnTheServer() {
        openDetails("Blue mug")
        openEditorFromEditMenu()
        editorShows("<div>Old text</div>")
        tap("Save")
        pageHolds("<div>New text</div>")

        assertEquals("<p>New text</p>", serverValue("MUG-1", { it.get("description")?.asString }, "<p>New text</p>"))
        // back from the editor shows the product's details again, not an empty window
        activity.onBackPressed()
        assertNotNull(waitFor { it.id == R.id.menu_product_details_item_edit })
    }

    @Test
    fun anImagePickedInTheEditorLandsInTheUploadStandInAndItsUrlInTheDescription() {
        val uploads = java.nio.file.Files.createTempDirectory("s3").toFile()
        val before = System.getProperty("s3.standin.dir")
        System.setProperty("s3.standin.dir", uploads.path)
        try {
            openDetails("Red cap")
            openEditorFromEditMenu()
            editorShows("<div>A cap</div>")
            waitFor { it.id == R.id.fragment_description_editor_image_view_insert_image }!!.performClick()
            pickImageFromGallery(activity)

            // the picked image is stored as <bucket>/android/<its id>; then the editor asks the page for its
            // HTML, which holds the image inline under that id
            val uploaded = orders.waitFor { uploads.walk().firstOrNull { it.isFile } } ?: throw AssertionError("nothing was uploaded")
            val bucket = RuntimeEnvironment.getApplication().getString(R.string.amazon_bucket_name)
            assertEquals(File(uploads, "$bucket/android/${uploaded.name}"), uploaded)
            assertTrue(uploaded.length() > 0)
            pageHolds("<div>A cap</div><img src=\"data:image/${uploaded.name};base64,iVBORw0KGgo=\">")
            val withUrl = "<div>A cap</div><img src=\"${uploaded.toURI()}\">"
            editorShows(withUrl)
            tap("Save")
            pageHolds(withUrl)

            val saved = "<p>A cap</p><img src=\"${uploaded.toURI()}\">"
            assertEquals(saved, serverValue("CAP-1", { it.get("description")?.asString }, saved))
        } finally {
            if (before == null) System.clearProperty("s3.standin.dir") else System.setProperty("s3.standin.dir", before)
            uploads.deleteRecursively()
        }
    }

    @Test
    fun theLinkAndTableDialogsSendTheirInsertionsToTheEditorPage() {
        openDetails("Green scarf")
        openEditorFromEditMenu()
        editorShows("<div>A scarf</div>")

        // the link dialog opens with the text selected on the page
        waitFor { it.id == R.id.fragment_description_editor_image_view_insert_link }!!.performClick()
        ShadowLooper.idleMainLooper()
        page.lastEvaluatedJavascriptCallback.onReceiveValue("\"scarf\"")
        val url = waitFor { it.id == R.id.fragment_dialog_link_edit_text_widget_url }!!
        (findShown(url) { it is EditText } as EditText).setText("https://example.com/scarf")
        tap("OK")
        ShadowLooper.idleMainLooper()
        assertEquals("javascript:createLink('https://example.com/scarf','scarf')", page.lastEvaluatedJavascript)

        // the table dialog offers 2 rows of 3 columns
        waitFor { it.id == R.id.fragment_description_editor_image_view_insert_table }!!.performClick()
        tap("OK")
        ShadowLooper.idleMainLooper()
        assertEquals("javascript:insertTable('2x3')", page.lastEvaluatedJavascript)

        // a link dialog open when the screen turns is shown again
        waitFor { it.id == R.id.fragment_description_editor_image_view_insert_link }!!.performClick()
        ShadowLooper.idleMainLooper()
        page.lastEvaluatedJavascriptCallback.onReceiveValue("\"scarf\"")
        assertNotNull(waitFor { it.id == R.id.fragment_dialog_link_edit_text_widget_url })
        activity = controller.recreate().get()
        assertNotNull(waitFor { it.id == R.id.fragment_dialog_link_edit_text_widget_url })
    }

    @Test
    fun aFrenchDescriptionAddedInAStoreInTwoLanguagesSavesAsItsTranslation() {
        openDetails("Wool hat")
        tap("Edit description")
        // one row a language, the main one first; French has no text yet
        assertNotNull(waitFor { it is TextView && it.text.toString() == "Main language English" })
        var french = waitFor { it is TextView && it.text.toString() == "French" }!!
        while (french !is com.ecwid.android.general.base.views.SectionWithLinearContentView) french = french.parent as View
        findShown(french) { it is com.ecwid.android.general.base.views.OneLineView }!!.performClick()
        editorShows("")
        tap("Save")
        pageHolds("<div>Bonnet chaud</div>")

        assertEquals("<p>Bonnet chaud</p>", serverValue("HAT-1", { it.getAsJsonObject("descriptionTranslated")?.get("fr")?.asString }, "<p>Bonnet chaud</p>"))
        assertEquals("<p>Warm hat</p>", serverProduct("HAT-1").get("description").asString)
    }
}
