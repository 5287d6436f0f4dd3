/*
 * Keeps a stack of screens and writes its top entry to a LastScreenStore after each push, and also
 * whenever the event flow emits NoOpEventHandler, which first empties the stack so that null is
 * stored. Pop only removes the top entry without saving, so callers must call saveLastScreen for
 * the store to follow a pop.
 */
package screen

import app.events.EventFlowHolder
import app.events.EventHandler
import app.quanedex.LastScreenStore
import logging.Logger2
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScreenLaunchWatcher public constructor(private val tracker: EventFlowHolder, private val logger: Logger2, private val scope: CoroutineScope) {
    private val screenStack = Stack<Screen>()
    val store: LastScreenStore by lazy { LastScreenStore() }

    init {
        scope.launch {
            tracker.events.collect {
                if (it == EventHandler.NoOpEventHandler) {
                    screenStack.clear()
                    saveLastScreen()
                }
            }
        }

    }

    fun pop() {
        if (!screenStack.empty()) screenStack.pop()
    }

    fun push(name: Screen.ScreenName, vararg args: Any) {
        val argsList = ArrayList<String>()
        // Each argument is kept as its toString() text, so 42 and "42" give equal screens.
        for (arg in args) {
            argsList.add(arg.toString())
        }
        val screen = Screen(name, argsList)
        screenStack.push(screen)
        saveLastScreen()
    }

    /**
     * Stores the screen on top of the stack (or null) as the last screen.
     */
    fun saveLastScreen() {
        val topScreen = if (!screenStack.empty()) screenStack.peek() else null
        store.lastScreen = topScreen
        logger.info("saveLastScreen $topScreen")
    }
}
