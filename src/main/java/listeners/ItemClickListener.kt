package listeners

import android.content.DialogInterface
import com.ecwid.android.ui.components.dialogs.ListDialogFragment

/** Passes the position tapped in a list dialog to the fragment's onItemSelectedListener. */
class ItemClickListener(private val fragment: ListDialogFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.onItemSelectedListener?.invoke(which)
    }
}
