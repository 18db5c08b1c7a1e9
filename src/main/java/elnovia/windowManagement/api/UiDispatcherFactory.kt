/*
 * Lets kotlinx.coroutines build Dispatchers.Main from the window manager stored in the companion.
 */
package elnovia.windowManagement.api

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory

internal class UiDispatcherFactory : MainDispatcherFactory {
    /**
     * When several main-dispatcher factories are found, the one with the highest priority is used.
     */
    override val loadPriority: Int get() = 42

    override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
        windowManager.let {
            // If no window manager has been stored yet, creating the dispatcher fails with an
            // Error.
            if (it == null) throw Error("Please run event loop before using Dispatchers.Main")
            UiDispatcher(it)
        }

    companion object {
        /**
         * Volatile so a value stored on one thread is seen by the thread that first resolves
         * Dispatchers.Main.
         */
        @Volatile
        var windowManager: WindowManager? = null
    }
}
