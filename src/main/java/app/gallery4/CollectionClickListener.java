package app.gallery4;

import android.view.View;

/**
 * Shared click listener whose classId selects how target and item are cast. Id 0 expects a
 * GalleryAdapter. (Any other id was a library's click the shrinker merged in:
 * MergedLibraryCode.java.)
 */
public final class CollectionClickListener implements View.OnClickListener {
    public final int classId;
    public final Object target;
    public final Object item;

    public CollectionClickListener(int classId, Object target, Object item) {
        this.classId = classId;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.classId;
        Object target = this.target;
        switch (classId) {
            case 0:
                ((GalleryAdapter) target).getClass();
                break;
        }
    }
}
