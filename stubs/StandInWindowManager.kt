// Stand-in for the platform window manager, which can't be had here: a plain event loop on the
// thread that starts it, answering the InvokeLater and IsDispatchThread commands.
package elnovia.windowManagement.stubs

import elnovia.windowManagement.api.CommandExecutor
import elnovia.windowManagement.api.WindowManager
import elnovia.windowManagement.api.fontRegistrationLatch
import elnovia.windowManagement.api.onEventLoopStarted
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

object StandInWindowManager : WindowManager {
    private val queue = LinkedBlockingQueue<() -> Unit>()
    @Volatile private var loopThread: Thread? = null

    /** Runs the event loop on this thread until [work], started on Dispatchers.Main, has finished. */
    fun <T> runEventLoop(work: suspend CoroutineScope.() -> T): T {
        loopThread = Thread.currentThread()
        onEventLoopStarted(this)
        fontRegistrationLatch.complete(Unit)
        var outcome: Result<T>? = null
        CoroutineScope(Dispatchers.Main).launch { outcome = runCatching { coroutineScope(work) } }
        while (outcome == null) queue.take()()
        loopThread = null
        return outcome!!.getOrThrow()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <ParameterType, ReturnType> execute(
        command: CommandExecutor.Command<ParameterType, ReturnType, in WindowManager>,
        parameter: ParameterType
    ): Result<ReturnType> = when (command.key) {
        "InvokeLater" -> Result.success(queue.put(parameter as () -> Unit) as ReturnType)
        "IsDispatchThread" -> Result.success((Thread.currentThread() == loopThread) as ReturnType)
        else -> Result.failure(UnsupportedOperationException("Unknown command: ${command.key}"))
    }
}
