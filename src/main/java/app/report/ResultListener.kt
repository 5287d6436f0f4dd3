package app.report

import com.ecwid.android.features.computervision.core.view.GraphicOverlay

/**
 * Callback notified with the results for the current frame, or when no result could be obtained.
 */
interface ResultListener<in Result> {

  fun onSuccess(result: Result, graphicOverlay: GraphicOverlay)

  /**
   * This takes no cause, so the listener cannot tell why the frame failed.
   */
  fun onFailure()
}
