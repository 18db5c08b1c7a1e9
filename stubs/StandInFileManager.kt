// Stand-in for the platform's file manager, which can't be had here: property values kept in
// memory; it knows no commands.
package elnovia.windowManagement.stubs

import elnovia.windowManagement.api.CommandExecutor
import elnovia.windowManagement.api.FileManager
import elnovia.windowManagement.api.PropertyHolder
import elnovia.windowManagement.api.PropertyKey

class StandInFileManager : FileManager {
    private val values = mutableMapOf<String, Any>()
    private val subscribers = mutableMapOf<String, MutableList<(Any) -> Unit>>()

    @Suppress("UNCHECKED_CAST")
    override fun <ValueType> get(propertyKey: PropertyKey<ValueType, in FileManager>) = values[propertyKey.key] as ValueType?

    override fun <ValueType : Any> set(propertyKey: PropertyHolder.WritablePropertyKey<ValueType, in FileManager>, value: ValueType): Result<Unit> {
        values[propertyKey.key] = value
        subscribers[propertyKey.key]?.toList()?.forEach { it(value) }
        return Result.success(Unit)
    }

    override fun <ValueType> subscribeToProperty(
        propertyKey: PropertyKey<ValueType, in FileManager>,
        handleUpdatedValue: (updatedValue: ValueType) -> Unit
    ): Pair<ValueType, PropertyHolder.Subscription>? {
        val value = get(propertyKey) ?: return null
        @Suppress("UNCHECKED_CAST") val handler = handleUpdatedValue as (Any) -> Unit
        val handlers = subscribers.getOrPut(propertyKey.key) { mutableListOf() }.apply { add(handler) }
        return value to object : PropertyHolder.Subscription {
            override fun cancel() { handlers.remove(handler) }
        }
    }

    override fun <ParameterType, ReturnType> execute(
        command: CommandExecutor.Command<ParameterType, ReturnType, in FileManager>,
        parameter: ParameterType
    ): Result<ReturnType> = Result.failure(UnsupportedOperationException("Unknown command: ${command.key}"))
}
