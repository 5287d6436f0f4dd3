package dialogs

import android.content.Context
import android.content.DialogInterface
import app.resources.StringIds
import app.resources2.Style
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The app's alert dialogs: Material builders in the app's dialog style, and the stock OK and
 * Cancel buttons. Written from the callers' static and extension calls.
 */
object DialogUtils {

    /** A builder in the app's Material alert dialog style. */
    @JvmStatic
    fun createMaterialAlertDialogBuilder(context: Context): MaterialAlertDialogBuilder =
        MaterialAlertDialogBuilder(context, Style.MaterialAlertDialog)

    @JvmStatic
    fun createDialogBuilder(context: Context): MaterialAlertDialogBuilder = createMaterialAlertDialogBuilder(context)

    @JvmStatic
    fun createBuilder(context: Context): MaterialAlertDialogBuilder = createMaterialAlertDialogBuilder(context)

    @JvmStatic
    fun create(context: Context): MaterialAlertDialogBuilder = createMaterialAlertDialogBuilder(context)

    /** An OK button that only closes the dialog. */
    @JvmStatic
    fun addDefaultOkButton(builder: MaterialAlertDialogBuilder): MaterialAlertDialogBuilder =
        builder.setPositiveButton(StringIds.common_labels_ok_button, null)

    @JvmStatic
    fun addOkButton(builder: MaterialAlertDialogBuilder, listener: DialogInterface.OnClickListener?): MaterialAlertDialogBuilder =
        builder.setPositiveButton(StringIds.common_labels_ok_button, listener)

    /** A Cancel button that only closes the dialog. */
    @JvmStatic
    fun addCancelButton(builder: MaterialAlertDialogBuilder): MaterialAlertDialogBuilder =
        builder.setNegativeButton(StringIds.common_labels_cancel_button, null)

    /** The stock buttons a dialog with its own action keeps: a Cancel button next to it. */
    @JvmStatic
    fun applyDialogDefaults(builder: MaterialAlertDialogBuilder): MaterialAlertDialogBuilder = addCancelButton(builder)
}

/** Extension and top-level forms of [DialogUtils] for callers that import `dialogs.addOkButton` and the like. */
fun createMaterialAlertDialogBuilder(context: Context): MaterialAlertDialogBuilder = DialogUtils.createMaterialAlertDialogBuilder(context)

fun createDialogBuilder(context: Context): MaterialAlertDialogBuilder = DialogUtils.createDialogBuilder(context)

fun applyDialogDefaults(builder: MaterialAlertDialogBuilder): MaterialAlertDialogBuilder = DialogUtils.applyDialogDefaults(builder)

fun MaterialAlertDialogBuilder.addDefaultOkButton(): MaterialAlertDialogBuilder = DialogUtils.addDefaultOkButton(this)

fun MaterialAlertDialogBuilder.addOkButton(listener: DialogInterface.OnClickListener?): MaterialAlertDialogBuilder = DialogUtils.addOkButton(this, listener)

fun MaterialAlertDialogBuilder.addCancelButton(): MaterialAlertDialogBuilder = DialogUtils.addCancelButton(this)
