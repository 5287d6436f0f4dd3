/*
 * Reports one step's progress to the optional RangeListener and emits a SyncChainState tagged with
 * the step index so a later sync can resume there.
 */
package app.sync4

import pagination.RangeListener

class StepCallback(
	private val listener: RangeListener?,
	private val onChanged: ((SyncChainState) -> Unit)?,
	private val index: Int
): (Int, Int) -> Unit {
	override fun invoke(progress: Int, size: Int) {
		listener?.onRangeChanged(progress, size)
		onChanged?.invoke(SyncChainState(index, progress, size))
	}
}
