/*
 * Runs coroutine code in place when the window manager reports the current thread as its dispatch
 * thread, and otherwise queues it like the plain UI dispatcher.
 */
package elnovia.windowManagement.api

import kotlin.coroutines.CoroutineContext

class ImmediateUiDispatcher(windowManager: WindowManager) : UiDispatcherBase(windowManager) {
    @Suppress("SpellCheckingInspection")
    private val isDispatchThreadCommand = WindowManager.Command<Unit, Boolean>("IsDispatchThread")

    /**
     * A failed IsDispatchThread command falls back to false, so any failure means the block is
     * dispatched.
     */
    override fun isDispatchNeeded(context: CoroutineContext) = !windowManager.execute(isDispatchThreadCommand, Unit).getOrDefault(false)

    override fun toString() = "Dispatchers.Main[${windowManager::class.java.simpleName}].immediate"
}
