/*
 * Saves edited multilingual values and reacts to the outcome. submitLanguageValues builds a
 * LanguageValueSaveLambda with a snapshot of the current state and launches it in the view model's
 * scope through runWithStatus. The lambda sends the values to the data source under
 * viewModel.title. A failure emits reject feedback and effects. A success may record an analytics
 * change, writes the returned values into state, confirms with feedback and can navigate back.
 */
package app.multilingual.editor

import app.analytics4.AnalyticsScreen2 as AnalyticsScreen
import app.category2.MultilingualEntityUpdateResult
import app.dialog2.HapticType
import app.navigation4.NavigationHelper
import kotlinx.coroutines.launch
import com.ecwid.android.multilingual.LanguageValue
import product.wizard.MoneyUtils

/**
 * Saves the given values in the view model's scope, counted as a running task; with [modeChanged]
 * the editor closes once they are saved.
 */
fun MultilingualEditorViewModel.submitLanguageValues(
    primaryValue: LanguageValue?,
    secondaryValues: List<LanguageValue>,
    modeChanged: Boolean,
) {
    // state.value is read here, before the launch, so analytics later compare the values as they
    // stood at submit time.
    val saving = LanguageValueSaveLambda(this, primaryValue, secondaryValues, state.value, modeChanged)
    scope.launch { runWithStatus(saving) }
}

internal class LanguageValueSaveLambda(
    private val viewModel: MultilingualEditorViewModel,
    private val primaryValue: LanguageValue?,
    private val secondaryValues: List<LanguageValue>,
    private val state: MultilingualTextEditorState,
    private val notify: Boolean,
) : suspend () -> Unit {
    /**
     * Saves primary and secondary values under viewModel.title, then emits feedback, state and
     * navigation effects depending on the result.
     */
    override suspend fun invoke() {
        val result: Result<MultilingualEntityUpdateResult> = viewModel.dataSource.updateMultilingualName(
            entityId = viewModel.title,
            primaryValue = primaryValue,
            secondaryValues = secondaryValues,
        )

        // On failure three effects go out in this order: reject haptic, close, then validate.
        if (result.isFailure) {
            viewModel.emitEffect(EditorEffect.PerformFeedbackEffect(HapticType.REJECT))
            viewModel.emitEffect(EditorEffect.CloseEffect)
            viewModel.emitEffect(EditorEffect.ValidateEffect)
        } else {
            // On success getOrNull returns the non-null saved result, so this block runs for every
            // successful save.
            result.getOrNull()?.let { editor ->
                val analyticsScreen: AnalyticsScreen? = when (viewModel.subtitle) {
                    "CATEGORY_CREATION_NAME" -> AnalyticsScreen.CATEGORY_NAME
                    "CATEGORY_NAME" -> AnalyticsScreen.CATEGORY_NAME
                    "PRODUCT_ATTRIBUTE" -> AnalyticsScreen.PRODUCT_ATTRIBUTE
                    "PRODUCT_CREATION_NAME" -> AnalyticsScreen.PRODUCT_NAME
                    "PRODUCT_NAME" -> AnalyticsScreen.PRODUCT_NAME
                    "PRODUCT_RIBBON" -> AnalyticsScreen.PRODUCT_RIBBON
                    "PRODUCT_SUBTITLE" -> AnalyticsScreen.PRODUCT_SUBTITLE
                    "SEO_DESCRIPTION" -> AnalyticsScreen.SEO_DESCRIPTION
                    "SEO_TITLE" -> AnalyticsScreen.SEO_TITLE
                    else -> null
                }
                // Creation and editing subtitles map to the same screen; any other subtitle yields
                // null, and no tracking call is made.
                analyticsScreen?.let { screen: AnalyticsScreen ->
                    MoneyUtils.trackLocalizedNamesChange(
                        screen = screen,
                        currentLocalizedNames = state.initialSecondaryValues,
                        finalLocalizedNames = state.editedSecondaryValues,
                    )
                }
                val primary: LanguageValue = editor.updatedPrimaryLanguageValue
                // Entries that share the primary language code are dropped. For example, primary
                // en with updated secondaries en and de leaves only de.
                val secondary: List<LanguageValue> = editor.updatedSecondaryLanguageValues
                    .filter { it.languageCode != primary.languageCode }
                viewModel.updateState(
                    update = UpdateValuesLambda(
                        primaryValue = primary,
                        secondaryValues = secondary,
                    ),
                )
                viewModel.emitEffect(EditorEffect.PerformFeedbackEffect(HapticType.CONFIRM))
                // notify carries modeChanged from submitLanguageValues; only then does the editor
                // leave the screen after a confirmed save.
                if (notify) {
                    NavigationHelper.instance.navigateBack()
                }
            }
        }
    }
}
