package elnovia.windowManagement.api

/**
 * Called by a window manager's event loop with itself, before Dispatchers.Main is first touched.
 */
fun onEventLoopStarted(windowManager: WindowManager) {
    // Set this first: UiDispatcherFactory throws an Error while the manager is null.
    UiDispatcherFactory.windowManager = windowManager
}
