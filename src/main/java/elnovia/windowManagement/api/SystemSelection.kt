/*
 * A command executor for the system selection, with its own string-keyed command type.
 */
package elnovia.windowManagement.api

interface SystemSelection : CommandExecutor<SystemSelection> {
    @JvmInline
    value class Command<ParameterType, ReturnType>(override val key: String) :
        CommandExecutor.Command<ParameterType, ReturnType, SystemSelection>
}
