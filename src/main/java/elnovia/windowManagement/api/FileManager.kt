/*
 * A file manager both holds typed properties and runs typed commands, and its three key classes
 * pin each key to FileManager.
 */
package elnovia.windowManagement.api

interface FileManager :
    PropertyHolder<FileManager>,
    CommandExecutor<FileManager> {

    @JvmInline value class ReadonlyPropertyKey<ValueType> (override val key: String): PropertyHolder.ReadonlyPropertyKey<ValueType, FileManager>
    @JvmInline value class WritablePropertyKey<ValueType> (override val key: String): PropertyHolder.WritablePropertyKey<ValueType, FileManager>
    /**
     * Command keys also fix the parameter and return types.
     */
    @JvmInline value class Command<ParameterType, ReturnType> (override val key: String): CommandExecutor.Command<ParameterType, ReturnType, FileManager>
}
