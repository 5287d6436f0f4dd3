package scanning

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Starts a scan screen for a result and reads the code it hands back. The screen is started with
 * the extras set here; its result comes back under [REQUEST_CODE] unless another code is given.
 */
class ScanIntentBuilder(private val activity: Activity) {
    private var fragment: Fragment? = null
    private var captureActivity: Class<*>? = null
    private val extras = HashMap<String, Any>()

    fun setOrientationLocked(locked: Boolean): ScanIntentBuilder = addExtra(EXTRA_ORIENTATION_LOCKED, locked)

    fun setBeepEnabled(enabled: Boolean): ScanIntentBuilder = addExtra(EXTRA_BEEP_ENABLED, enabled)

    fun setCaptureActivity(captureActivity: Class<*>): ScanIntentBuilder {
        this.captureActivity = captureActivity
        return this
    }

    fun addExtra(key: String, value: Any): ScanIntentBuilder {
        extras[key] = value
        return this
    }

    /** The intent that opens the scan screen, with every extra added so far. */
    fun createScanIntent(): Intent {
        val intent = Intent(activity, captureActivity ?: error("No capture activity set"))
        intent.action = ACTION_SCAN
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
        for ((key, value) in extras) {
            when (value) {
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is IntArray -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value.toString())
            }
        }
        return intent
    }

    fun start() = startForResult(REQUEST_CODE)

    fun startForResult(requestCode: Int) {
        val intent = createScanIntent()
        val fragment = fragment
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            activity.startActivityForResult(intent, requestCode)
        }
    }

    companion object {
        /** The request code the scan screen answers under. */
        const val REQUEST_CODE = 115

        const val ACTION_SCAN = "com.google.zxing.client.android.SCAN"
        const val EXTRA_ORIENTATION_LOCKED = "SCAN_ORIENTATION_LOCKED"
        const val EXTRA_BEEP_ENABLED = "BEEP_ENABLED"
        const val EXTRA_RESULT = "SCAN_RESULT"
        const val EXTRA_RESULT_FORMAT = "SCAN_RESULT_FORMAT"

        /** A builder whose scan result goes back to [fragment]. */
        @JvmStatic
        fun forFragment(fragment: Fragment): ScanIntentBuilder =
            ScanIntentBuilder(fragment.requireActivity()).also { it.fragment = fragment }

        /**
         * The scan result carried by [intent], or null when [requestCode] is not the scan's. A
         * screen closed without a code gives a result with no contents.
         */
        @JvmStatic
        fun parseResult(requestCode: Int, resultCode: Int, intent: Intent?): ScanResult? {
            if (requestCode != REQUEST_CODE) return null
            if (resultCode == Activity.RESULT_OK && intent != null) {
                return ScanResult(intent.getStringExtra(EXTRA_RESULT), intent.getStringExtra(EXTRA_RESULT_FORMAT))
            }
            return ScanResult(null, null)
        }
    }
}
