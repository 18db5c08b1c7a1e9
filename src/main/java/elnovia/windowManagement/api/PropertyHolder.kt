package elnovia.windowManagement.api

/**
 * Holds properties and exposes a way to access those properties through the type system.
 */
interface PropertyHolder<HolderType> {
    /**
     * Represents a readonly property on [PropertyHolder].
     */
    interface ReadonlyPropertyKey<ValueType, HolderType> : PropertyKey<ValueType, HolderType>

    /**
     * Represents a writable property on [PropertyHolder].
     */
    interface WritablePropertyKey<ValueType, HolderType> : PropertyKey<ValueType, HolderType>

    /**
     * Interface held by the callers of the [subscribeToProperty] method.
     */
    interface Subscription {
        /**
         * Stops delivery of further updates to the handler passed to subscribeToProperty.
         */
        fun cancel()
    }

    /**
     * Represents an exception coming from referring to an unknown [PropertyKey].
     */
    class UnknownPropertyKeyException(propertyKey: PropertyKey<*, *>) :
        Exception("Unknown PropertyKey: $propertyKey")

    /**
     * Subscribes to updates of a property value.
     * @return null or the current value of the property and a [Subscription] object
     * that allows unsubscribing.
     */
    fun <ValueType> subscribeToProperty(
        propertyKey: PropertyKey<ValueType, in HolderType>,
        handleUpdatedValue: (updatedValue: ValueType) -> Unit
    ): Pair<ValueType, Subscription>?

    /**
     * @return the current value of the property behind [propertyKey] or null.
     */
    fun <ValueType> get(propertyKey: PropertyKey<ValueType, in HolderType>): ValueType?

    /**
     * Sets the value of the property behind [propertyKey].
     * @return the result of the command.
     */
    fun <ValueType : Any> set(propertyKey: WritablePropertyKey<ValueType, in HolderType>, value: ValueType): Result<Unit>

    /** Sets every property of [properties]; each key must be a [WritablePropertyKey]. */
    fun setAll(properties: BoundedOpenPropertyMap<in HolderType, Any>): Map<WritablePropertyKey<Any, HolderType>, Result<Unit>> =
        properties.asMap().mapKeys { (rawPropertyKey, _) -> require(rawPropertyKey is WritablePropertyKey<*, *>); @Suppress("UNCHECKED_CAST") rawPropertyKey as WritablePropertyKey<Any, HolderType> }
            .mapValues { (propertyKey, propertyValue) -> set(propertyKey, propertyValue) }
}
