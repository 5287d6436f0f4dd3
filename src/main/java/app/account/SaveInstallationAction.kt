/*
 * Fills the current push installation with the given user, the store id text, push channels,
 * device model and OS level, a root check result and storage sizes, then saves it in one call.
 * Nothing is written when there is no current installation. Existing channels are kept when they
 * agree with the store; otherwise each PushManager channel prefix gets the store id text appended.
 */
package app.account

import android.os.Build
import android.os.Environment
import com.parse.ParseInstallation
import com.parse.ParseUser
import app.store4.StoreSession
import app.device.DeviceUtils
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

class SaveInstallationAction(private val manager: PushManager, private val user: ParseUser) : () -> Unit {

    override fun invoke() {
        val installation = ParseInstallation.getCurrentInstallation()
        if (installation != null) {
            // Set app User and Store
            val storeName = StoreSession.storeIdHolder.getStoreIdText()
            installation.put("user", user)
            installation.put("username", storeName)

            // Set channels
            val existedChannels = PushManager.getChannels(installation)
            val appChannels = manager.channels
            // Existing channels are reused only if every one starting with an app channel also
            // ends with the store name. Other channels always pass.
            val useExistedChannels = if (existedChannels.isEmpty()) false else
                existedChannels.map {
                    val hasChannel = appChannels.map { channel -> it.startsWith(channel) }.reduce { acc, b -> acc || b }
                    if (hasChannel) return@map it.endsWith(storeName)
                    return@map true
                }.reduce { acc, b -> acc && b }
            // Reused channels are deduplicated; new ones become storeabc and NewOrderabc for store
            // id abc.
            val useChannels = if (useExistedChannels) existedChannels.distinct() else appChannels.map { it + storeName }
            installation.put("channels", useChannels)

            // Set device information
            installation.put("deviceModel", "${Build.MANUFACTURER} ${Build.MODEL}")
            installation.put("osVersion", "${Build.VERSION.SDK_INT}")

            // Check jailbreak
            var isJailbreak = false
            // Three checks run in turn, each only if the earlier ones found nothing: a test-keys
            // build tag, known su file paths, then which su.
            if (Build.TAGS != null) {
                isJailbreak = Build.TAGS.contains("test-keys")
            }
            if (!isJailbreak) {
                val checkFiles = arrayOf(
                        "/system/app/Superuser.apk",
                        "/sbin/su",
                        "/system/bin/su",
                        "/system/xbin/su",
                        "/data/local/xbin/su",
                        "/data/local/bin/su",
                        "/system/sd/xbin/su",
                        "/system/bin/failsafe/su",
                        "/data/local/su",
                        "/su/bin/su")
                isJailbreak = checkFiles.any { File(it).exists() }
            }
            if (!isJailbreak) {
                var process: Process? = null
                isJailbreak = try {
                    process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
                    val inReader = BufferedReader(InputStreamReader(process.inputStream))
                    // Any output line means which found an su binary; failure to run it counts as
                    // not found, and the started process is destroyed in finally.
                    inReader.readLine() != null
                } catch (throwable: Throwable) {
                    false
                } finally {
                    process?.destroy()
                }
            }
            installation.put("jailbreak", isJailbreak)

            // Set memories information
            var memCap = ""
            // External storage is measured when mounted, otherwise the data directory; the same
            // choice repeats for free space.
            val rootStorage = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                Environment.getExternalStorageDirectory()
            } else {
                Environment.getDataDirectory()
            }

            DeviceUtils.getStatFs(rootStorage)?.let {
                val blocks = it.blockCount
                val size = it.blockSize
                // blockSize is widened to Long before multiplying so large block counts cannot
                // overflow Int; 1,000,000 blocks of 4096 bytes give 4,096,000,000 / 1,048,576 =
                // 3906 MiB after integer division.
                memCap = (blocks * size.toLong() / (1024L * 1024L)).toString()
            }
            // Stays an empty string when getStatFs yields null.
            installation.put("memoryCapacity", memCap)

            var memFree = ""
            val freeStorage = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                Environment.getExternalStorageDirectory()
            } else {
                Environment.getDataDirectory()
            }
            DeviceUtils.getStatFs(freeStorage)?.let {
                val blocks = it.availableBlocks
                val size = it.blockSize
                memFree = (blocks * size.toLong() / (1024L * 1024L)).toString()
            }
            installation.put("memoryFree", memFree)

            // Set other information
            installation.put("androidPushVersion", 3)
            installation.put("appVersionName", "7.1")

            // The single save here writes all fields set above.
            installation.save()
        }
    }

}
