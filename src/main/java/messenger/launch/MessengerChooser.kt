/*
 * Checks which messenger apps on the device can handle each Messenger's intent, then acts on the
 * matches when a screen change arrives. One match is opened directly through MessengerLauncher,
 * and two or more are offered in a chooser dialog. The launcher's Context supplies the
 * PackageManager used both to resolve intents and to read app labels.
 */
package messenger.launch

import app.messenger.MessengerFragmentFactory
import app.navigation.ScreenChangeListener
import app.navigation.ScreenType
import app.navigation4.NavigationHelper
import com.ecwid.android.externalmessaging.impl.Messenger
import com.ecwid.android.externalmessaging.impl.presentation.MessengerItem

class MessengerChooser(
    private val launcher: MessengerLauncher,
    private val chooser: NavigationHelper
) : ScreenChangeListener {

    override fun onScreenChanged(customerAddress: String, screenType: ScreenType) {
        // Keep only the messengers that have an app able to handle their intent
        val messengers =
            Messenger.values().mapNotNull { item ->
                val messengerIntent = MessengerLauncher.buildIntent(item, "")
                // resolveActivity returns null when no installed app can handle the intent, and
                // mapNotNull then drops that messenger from the list.
                messengerIntent.resolveActivity(launcher.context.packageManager)?.let { componentName ->
                    val info =
                        launcher.context.packageManager.getApplicationInfo(componentName.packageName, 0)
                    // The label shown in the dialog is the handling app's own name, not a fixed
                    // name for the messenger.
                    val label = launcher.context.packageManager.getApplicationLabel(info)
                    MessengerItem(item, label.toString())
                }
            }

        // With exactly one match the dialog is skipped, and with no matches nothing happens at
        // all.
        if (messengers.size == 1) {
            launcher.sendToMessenger(messengers[0].messenger, customerAddress, screenType)
        } else if (messengers.isNotEmpty()) {
            chooser.showDialog(
                MessengerFragmentFactory(
                    items = ArrayList(messengers),
                    title = customerAddress,
                    callback = screenType
                )
            )
        }
    }
}
