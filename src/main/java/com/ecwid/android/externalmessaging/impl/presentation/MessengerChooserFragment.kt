/*
 * A bottom sheet that lists the messengers passed in its arguments. When one is tapped, it sends
 * the stored phone number to that messenger through the injected MessengerLauncher, together with
 * the messaging source. The sheet dismisses itself after any tap, and right away if the messenger
 * list is missing or empty.
 */
package com.ecwid.android.externalmessaging.impl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.ids.LayoutIds
import app.res.ids.ViewIds
import app.messenger.MessengerAdapter
import app.navigation.ScreenType
import com.ecwid.android.ui.common.BottomSheetFragment
import messenger.launch.MessengerLauncher
import org.koin.android.ext.android.inject
import arguments.ArgDelegate as FragmentArgumentDelegate
import arguments.ArgumentPropertyDelegate
import arguments.StringArgumentDelegate
class MessengerChooserFragment : BottomSheetFragment() {
    companion object {
        private const val PHONE_ARG = "phone_arg"
        private const val MESSENGERS_ARG = "messengers_arg"
        private const val MESSAGING_SOURCE_ARG = "messaging_source_arg"
    }

    /**
     * The phone may be null or blank here; it is only checked when a messenger is tapped.
     */
    internal var phoneArg: String? by StringArgumentDelegate(PHONE_ARG)
    internal var messengersArg: List<MessengerItem>? by FragmentArgumentDelegate(MESSENGERS_ARG)
    /**
     * Falls back to UNKNOWN when absent. A stored value must exactly match a ScreenType
     * constant name.
     */
    internal var messagingSourceArg: ScreenType by ArgumentPropertyDelegate(
        key = MESSAGING_SOURCE_ARG,
        initial = ScreenType.UNKNOWN,
        converter = ScreenType::valueOf,
    )
    /**
     * Koin resolves this lazily, so the launcher is first looked up on the first tap.
     */
    private val messagingService: MessengerLauncher by inject()

    /**
     * The lambda destructures the tapped MessengerItem down to its messenger. A null or blank
     * phone skips the send, but the sheet is still dismissed.
     */
    private val adapter: MessengerAdapter =
        MessengerAdapter { (messenger) ->
            phoneArg
                ?.takeIf(String::isNotBlank)
                ?.let { phone ->
                    messagingService.sendToMessenger(messenger, phone, messagingSourceArg)
                }
            dismiss()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater
            .inflate(LayoutIds.fragment_messenger_chooser, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(ViewIds.messages_recycler_view)
        recyclerView.adapter = adapter
        // setData receives the list only when it is non-empty; a null or empty list falls through
        // to dismiss.
        messengersArg
            ?.takeIf(List<*>::isNotEmpty)
            ?.let(adapter::setData) ?: run { dismiss() }
    }
}
