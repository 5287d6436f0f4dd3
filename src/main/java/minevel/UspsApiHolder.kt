package minevel

import device.DeviceUtils

class UspsApiHolder {
    /**
     * Each holder builds its own DeviceUtils; the repository keeps one holder.
     */
    val api: DeviceUtils = DeviceUtils()
}
