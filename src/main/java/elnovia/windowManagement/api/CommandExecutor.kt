package elnovia.windowManagement.api

/**
 * Runs commands keyed by a string on a host object of type HolderType.
 */
interface CommandExecutor<HolderType> {
    interface Command<ParameterType, ReturnType, HolderType> {
        val key: String
    }

    /**
     * The in-projection lets a command declared for a supertype of HolderType run here.
     */
    fun <ParameterType, ReturnType> execute(
        command: Command<ParameterType, ReturnType, in HolderType>,
        parameter: ParameterType
    ): Result<ReturnType>
}
