/*
 * Scans camera frames for barcodes and hands one confirmed code to a listener. The analyzer is
 * built from the "format" argument, narrowing detection to that format when one was given. Each
 * frame's barcodes reach FrameAnalyzer.onSuccess, which counts sightings of each display value and
 * keeps only barcodes seen at least three times. The first kept barcode becomes a DetectionResult,
 * with its box made relative using the overlay's image params, and goes to resultListener.
 */
package com.ecwid.android.features.computervision.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import arguments.ArgDelegate
import com.ecwid.android.features.computervision.core.view.GraphicOverlay
import com.google.mlkit.vision.barcode.common.Barcode
import databinding.ScannerBinding
import app.scan.result.BarcodeFormatMap
import app.scan.result.DetectionResult
import app.scan.result.RelativeBoxTransformer
import app.report.ResultListener as DetectionListener
import app.report.BarcodeAnalyzer
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import app.barcode.Barcode as Code

class ScannerFragment : BaseComputerVisionFragment<List<Barcode>>() {

    companion object {
        /**
         * The format is stored by its formatName, the form the "format" argument is read back in;
         * a null format scans for every format.
         */
        fun newInstance(format: Code.BarcodeFormat?, permissionTextRes: Int) = ScannerFragment().apply {
            arguments = Bundle().apply {
                putString("format", format?.formatName)
                putInt("permission_text_res", permissionTextRes)
            }
        }
    }

    private val argFormat by ArgDelegate("format", Code.BarcodeFormat.Companion::fromFormatName)

    override val analyzer = FrameAnalyzer()

    override val surfaceView get() = binding.surfaceView

    inner class FrameAnalyzer : DetectionListener<Any> {
        /**
         * Keyed by display value; counts only grow for the analyzer's lifetime and are never
         * reset.
         */
        private val formatCounts = LinkedHashMap<String?, Int>()

        override fun onSuccess(
            result: Any,
            graphicOverlay: GraphicOverlay
        ) {
            val results = result as List<Barcode>
            // Only values that have been seen in at least three frames are reported.
            val matchingGroup = results.mapNotNull {
                it.displayValue
            }.forEach {
                // Every occurrence counts, so the same value twice in one frame adds 2.
                formatCounts[it] = formatCounts[it]?.plus(1) ?: 1
            }.let {
                results.filter {
                    // The elvis binds before the comparison, so a value never counted compares as
                    // 0. Example: a value seen in frames 1, 2 and 3 reaches 3 and is first
                    // reported in frame 3, then in every later frame that has it.
                    formatCounts[it.displayValue] ?: 0 >= 3
                }
            }

            matchingGroup
                .map { barcode ->
                    DetectionResult<Code>(
                        relativeResultBox = rectTransformer.transform(barcode, graphicOverlay.getImageParams()),
                        result = Code(
                            value = barcode.rawValue ?: "",
                            format = BarcodeFormatMap.formatsByCode[barcode.format] ?: Code.BarcodeFormat.UNKNOWN
                        )
                    )
                }
                .firstOrNull()?.also {
                    // With no listener set, the result is dropped.
                    resultListener?.onResult(it)
                }
        }

        /**
         * Failed frames leave the counts untouched.
         */
        override fun onFailure() {
        }
    }

    override val barcodeOptions: BarcodeAnalyzer
        get() {
            // Finds the code mapped to the requested format, falling back to 0 if none matches;
            // with no format the config stays null.
            val config = argFormat?.let { format ->
                val key = BarcodeFormatMap.formatsByCode.entries.firstOrNull {
                    it.value == format
                }?.key ?: 0
                BarcodeScannerOptions.Builder().setBarcodeFormats(key).build()
            }
            return BarcodeAnalyzer(config)
        }

    interface ResultListener {
        fun onResult(result: DetectionResult<Code>)
    }

    var resultListener: ResultListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Set in onCreateView, so surfaceView must not be read before the view exists.
     */
    private lateinit var binding: ScannerBinding
    private val rectTransformer = RelativeBoxTransformer()
}
