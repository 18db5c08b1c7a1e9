package elnovia.windowManagement.api

/**
 * The platform window manager; its event loop runs the blocks posted by Dispatchers.Main.
 */
interface WindowManager : CommandExecutor<WindowManager> {
    /**
     * Wraps only the key string, so commands with equal keys are equal whatever their type
     * arguments.
     */
    @JvmInline value class Command<ParameterType, ReturnType> (override val key: String): CommandExecutor.Command<ParameterType, ReturnType, WindowManager>
}
