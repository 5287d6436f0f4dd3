package app.descriptioneditor

import androidx.activity.result.i_2
import app.gallery2.PhotoPickerHelper.ImageLoadError
import app.gallery2.toMessageResId
import com.ecwid.android.descriptioneditor.view.DescriptionEditorFragment

//Обработчик ошибок при копании в галерее для вставки фоток в описание
class ActivityResultHandler(fragment: DescriptionEditorFragment) : (ImageLoadError) -> Unit {
    /**
     * Only the error's message resource id is used. The fragment is not stored.
     */
    override fun invoke(error: ImageLoadError) {
        i_2.showMessage(error.toMessageResId()) // находим соответствие кода ошибки надписи
    }

}
