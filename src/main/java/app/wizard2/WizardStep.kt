/*
 * Serializable pairing of a step's layout resource with its step type.
 */
package app.wizard2

import androidx.annotation.LayoutRes
import java.io.Serializable

data class WizardStep(
  @LayoutRes val layout: Int,
  val state: WizardStepType,
) : Serializable
