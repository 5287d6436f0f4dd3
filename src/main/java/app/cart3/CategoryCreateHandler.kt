/*
 * Sends one category creation request through the view model's repository and turns the outcome
 * into UI effects. On success it emits a confirm haptic and then navigates to the details screen
 * of the returned category. On failure it emits a reject haptic, then dismisses when the plan
 * limit was hit and resets otherwise.
 */
package app.cart3

import app.category.events.CategoryCreateError
import app.dialog2.HapticType
import app.navigation2.CategoryDetailsScreen
import app.navigation4.NavigationHelper
import category.CategoryCreationData
import com.ecwid.android.retrofit.RetrofitError
import java.net.HttpURLConnection

class CategoryCreateHandler(
    private val presenter: CategoryCreationViewModel,
    private val request: CategoryCreationData,
) {

    suspend fun handle() {

        // The first lambda gets the created category and the second gets the error.
        presenter.repository.fetchCategory(request).fold(
            { category ->
                presenter.emitEffect(
                    effect = CategoryEffect.PerformHapticFeedback(
                        feedbackType = HapticType.CONFIRM,
                    ),
                )

                NavigationHelper.navigate(
                    destination = CategoryDetailsScreen(
                        categoryId = category.categoryId,
                    ),
                )
            },
            { error ->

                val failReason = error
                    ?.let { CategoryCreateError(error, request) }
                    ?.let { it.error.cause as? RetrofitError }
                    ?.let { it.statusCode }
                    ?.let {
                        // HTTP 402 maps to the plan limit and any other status maps to UNDEFINED.
                        // A null error, a cause that is not a RetrofitError or a null status
                        // leaves failReason null.
                        if (it == HttpURLConnection.HTTP_PAYMENT_REQUIRED) {
                            CategoryCreateError.CategoryCreateErrorReason.CATEGORIES_PLAN_LIMIT
                        } else {
                            CategoryCreateError.CategoryCreateErrorReason.UNDEFINED
                        }
                    }

                val planLimitReached = failReason == CategoryCreateError.CategoryCreateErrorReason.CATEGORIES_PLAN_LIMIT

                presenter.emitEffect(
                    effect = CategoryEffect.PerformHapticFeedback(
                        feedbackType = HapticType.REJECT,
                    ),
                )

                // Only the plan-limit case dismisses, while UNDEFINED and null reasons both reset.
                if (planLimitReached) {
                    presenter.emitEffect(
                        effect = CategoryEffect.DismissEffect,
                    )
                } else {
                    presenter.emitEffect(
                        effect = CategoryEffect.ResetEffect,
                    )
                }
            },
        )
    }
}
