package app.report

import m50.b0_2

interface FrameAnalyzer<Result> {

  /**
   * Returns a pending result for the frame, and stop releases the analyzer.
   */
  fun analyze(image: k90.a_2): b0_2<Result>

  fun stop()
}
