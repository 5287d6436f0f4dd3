/*
 * On a dialog button click, reads the row and column counts from the table-size dialog and passes
 * them to its size-confirmed callback, filling in defaults for empty inputs.
 */
package app.descriptioneditor;

import android.content.DialogInterface;

import com.ecwid.android.descriptioneditor.view.TableSizeDialogFragment;
import com.ecwid.android.uikit.widgets.editwidgets.NumberEditTextWidget;

import kotlin.jvm.functions.Function2;

public final class TableSizeClickListener implements DialogInterface.OnClickListener {

    public final TableSizeDialogFragment dialog;

    public TableSizeClickListener(TableSizeDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        TableSizeDialogFragment dialog = this.dialog;
        NumberEditTextWidget rowsInput = dialog.rowsWidget;
        Long rows = (Long) rowsInput.getValue();
        // An empty rows input falls back to 2 and an empty columns input to 3, so two blank fields
        // give a 2 by 3 table; any non-null value, zero or negative included, is passed on without
        // a check.
        long rowCount = rows != null ? rows.longValue() : 2L;
        NumberEditTextWidget columnsInput = dialog.columnsWidget;
        Long columns = (Long) columnsInput.getValue();
        long columnCount = columns != null ? columns.longValue() : 3L;
        Function2 onConfirm = dialog.getOnSizeConfirmed();
        if (onConfirm != null) {
            // The two longs are boxed to Long when they are handed to the untyped Function2, rows
            // first.
            onConfirm.invoke(rowCount, columnCount);
        }
    }

}
