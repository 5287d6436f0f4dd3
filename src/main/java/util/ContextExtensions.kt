package util

import android.content.Context
import device.DeviceUtils

/** True when the layout runs right to left (see [DeviceUtils.isRtl]). */
fun Context?.isRtl(): Boolean = DeviceUtils.isRtl(this)
