/*
 * Action that, when run, posts a new CategoriesSyncCompleteEvent through CategoryManager and keeps
 * no state of its own.
 */
package app.categories;

import app.sync.CategoriesSyncCompleteEvent;

import io.reactivex.functions.Action;

public final class ClearCacheAction implements Action {
    @Override // io.reactivex.functions.Action
    public final void run() {
        CategoryManager.post(new CategoriesSyncCompleteEvent());
    }
}
