/*
 * Maps kotlinx Main dispatching onto a window manager: each dispatched block goes to its
 * InvokeLater command, and the immediate variant is built on first use.
 */
package elnovia.windowManagement.api

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainCoroutineDispatcher

sealed class UiDispatcherBase(val windowManager: WindowManager) : MainCoroutineDispatcher() {
    private val invokeLaterCommand = WindowManager.Command<() -> Unit, Unit>("InvokeLater")

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        windowManager.execute(invokeLaterCommand, block::run)
    }

    /**
     * Built lazily once per dispatcher and shares the same window manager.
     */
    override val immediate: ImmediateUiDispatcher by lazy { ImmediateUiDispatcher(windowManager) }
}
