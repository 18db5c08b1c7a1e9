/*
 * The plain Main dispatcher, which keeps the default rule that every block is dispatched.
 */
package elnovia.windowManagement.api

class UiDispatcher(windowManager: WindowManager) : UiDispatcherBase(windowManager) {
    override fun toString() = "Dispatchers.Main[${windowManager::class.java.simpleName}]"
}
