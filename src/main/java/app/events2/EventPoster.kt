package app.events2

import org.greenrobot.eventbus.EventBus
import files2.FileDownloader
import files2.FileRepositories
import files2.FileShareHelper

object EventPoster {

    @JvmStatic
    fun post(value: Any?) {
        EventBus.getDefault().post(value)
    }

    @JvmField
    val fileShareHelper = FileShareHelper()
    @JvmField
    val fileDownloader = FileDownloader()
    @JvmField
    val fileRepositories = FileRepositories()

}
