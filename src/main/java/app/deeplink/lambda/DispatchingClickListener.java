/*
 * Two dialog click handlers share one OnClickListener class, and $id picks how the captured f$0 is
 * read. Neither handler uses the dialog or the clicked button. Id 0 restarts the app through a
 * splash launcher using the DeepLinkHandlingActivity's application. Any other id saves and resets
 * the edits held in a MultilingualTextEditorFragment's view model.
 */
package app.deeplink.lambda;

import android.content.DialogInterface;

import app.multilingual.editor.EditorEffect;
import app.multilingual.editor.MultilingualEditorViewModel;
import app.multilingual.editor.ResetEditedValuesLambda;
import app.util2.SplashIntentLauncher;

import com.ecwid.android.EcwidApplication;
import com.ecwid.android.deeplinks.activities.DeepLinkHandlingActivity;
import com.ecwid.android.features.multilingual.text.view.MultilingualTextEditorFragment;

public final class DispatchingClickListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ int $id;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ DispatchingClickListener(Object obj, int i) {
        this.$id = i;
        this.f$0 = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object obj = this.f$0;
        switch (this.$id) {
            case 0:
                EcwidApplication ecwidApplication = ((DeepLinkHandlingActivity)obj).getApp();
                ecwidApplication.getClass();
                // A new launcher is created on each click and started with the application object
                // rather than the activity.
                new SplashIntentLauncher().start(ecwidApplication);
                return;
            default:
                MultilingualTextEditorFragment this$0 = (MultilingualTextEditorFragment)obj;
                MultilingualEditorViewModel viewModel = this$0.getViewModel();
                // The save effect is emitted before updateState applies the reset lambda. Swapping
                // the two calls changes which state is current when the effect goes out.
                viewModel.emitEffect(EditorEffect.SaveEffect.INSTANCE);
                viewModel.updateState(ResetEditedValuesLambda.INSTANCE);
                return;
        }
    }
}
