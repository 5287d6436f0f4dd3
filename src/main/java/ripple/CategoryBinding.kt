package ripple

import app.ui.click.Session

/**
 * Holds the add-menu sheet while it is started; the sheet sets [ref] in onStart and clears it in
 * onStop, and its clicks go through [ref]. [kind] tags the call site only.
 */
class CategoryBinding(val kind: Int) {
    var ref: Session? = null
}
