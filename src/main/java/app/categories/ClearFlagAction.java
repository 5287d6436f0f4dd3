/*
 * Action that, when run, sets CategoryManager's shared initialized flag to false.
 */
package app.categories;

import io.reactivex.functions.Action;

public final class ClearFlagAction implements Action {
    @Override // io.reactivex.functions.Action
    public final void run() {
        CategoryManager.initialized.set(false);
    }
}
