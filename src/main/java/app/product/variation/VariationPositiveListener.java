/*
 * Dialog button handler for the variation details screen. It launches a coroutine in the
 * fragment's view model scope, and that coroutine runs the view model's product collection through
 * runWithProgress. The dialog and the button index are ignored, and onClick returns as soon as the
 * coroutine has been launched.
 */
package app.product.variation;

import android.content.DialogInterface;

import app.variations.edit.CollectSuspendLambdaKt;
import app.variations.edit.ProgressScopeKt;
import app.variations.edit.VariationEditViewModel;

import com.ecwid.android.features.products.variations.details.view.ProductVariationDetailsFragment;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

public final class VariationPositiveListener implements DialogInterface.OnClickListener {
  public final ProductVariationDetailsFragment fragment;

  public VariationPositiveListener(final ProductVariationDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    VariationEditViewModel viewModel = fragment.getViewModel();
    // Using the view model scope ties the launched work to the view model's lifetime, so the work
    // is cancelled when the view model is cleared rather than when the dialog closes.
    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
    // Wraps collectProduct as a suspend lambda. It is not called here; it is only passed on to
    // runWithProgress inside the launched coroutine.
    kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> action = continuation -> CollectSuspendLambdaKt.collectProduct(viewModel, continuation);
    // Launches the action in the view model's scope with the default context and start mode.
    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (launched, continuation) -> ProgressScopeKt.runWithProgress(viewModel, action, continuation));
  }
}
