package app.dialogs.click

import android.content.DialogInterface

/**
 * A dialog button listener that runs [action] when its button is tapped. The account-creation
 * screens give it their sign-in action for the "account already exists" dialog; [kind] is the
 * variant they pass (0).
 */
class DialogClickListener(private val kind: Int, private val action: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        action()
    }
}
