package elnovia.windowManagement.api

import elnovia.windowManagement.stubs.StandInWindowManager
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class UiDispatcherTest {
    @Test
    fun mainRunsOnTheLoopThread() {
        // runEventLoop runs the loop on its calling thread, so this thread is the loop thread.
        val loopThread = Thread.currentThread()
        // Hopping to Default first forces Main to post the block back through the loop's queue.
        val ranOn = StandInWindowManager.runEventLoop { withContext(Dispatchers.Default) { withContext(Dispatchers.Main) { Thread.currentThread() } } }
        assertEquals(loopThread, ranOn)
        assertEquals("Dispatchers.Main[StandInWindowManager]", Dispatchers.Main.toString())
    }

    @Test
    fun immediateDispatchesOnlyOffTheLoopThread() = StandInWindowManager.runEventLoop {
        // Already on the loop thread, so immediate may run in place.
        assertFalse(Dispatchers.Main.immediate.isDispatchNeeded(coroutineContext))
        assertTrue(withContext(Dispatchers.Default) { Dispatchers.Main.immediate.isDispatchNeeded(coroutineContext) })
        val failing = object : WindowManager {
            override fun <ParameterType, ReturnType> execute(command: CommandExecutor.Command<ParameterType, ReturnType, in WindowManager>, parameter: ParameterType) =
                Result.failure<ReturnType>(IllegalStateException())
        }
        // When the IsDispatchThread query fails, the immediate dispatcher treats the caller as off
        // the loop thread and dispatches.
        assertTrue(ImmediateUiDispatcher(failing).isDispatchNeeded(EmptyCoroutineContext))
    }

    @Test
    fun noWindowManagerIsAnError() {
        // windowManager is shared global state set by onEventLoopStarted, so it is restored in
        // finally for the other tests.
        val saved = UiDispatcherFactory.windowManager
        UiDispatcherFactory.windowManager = null
        try {
            val error = assertFailsWith<Error> { UiDispatcherFactory().createDispatcher(emptyList()) }
            assertEquals("Please run event loop before using Dispatchers.Main", error.message)
        } finally {
            UiDispatcherFactory.windowManager = saved
        }
    }

    @Test
    fun fontRegistrationCompletesWhenTheLoopRuns() = StandInWindowManager.runEventLoop {
        // The timeout turns a latch that never completes into a failure instead of a hang.
        withTimeout(5000) { fontRegistrationLatch.await() }
    }
}
