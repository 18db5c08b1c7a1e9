package elnovia.windowManagement.api

data class Event<EventType>(
    val identifier: Identifier<EventType>,
    val properties: BoundedOpenPropertyMap<EventType, Any>
) {
    @JvmInline
    value class Identifier<EventType>(val value: String)

    @JvmInline
    value class PropertyKey<ValueType, EventType>(override val key: String) :
        elnovia.windowManagement.api.PropertyKey<ValueType, EventType>

    open class Supertype<EventType>(val identifier: Identifier<EventType>) {
        fun <SubtypeEventType> subtypeIdentifier(value: String) =
            Identifier<SubtypeEventType>("${identifier.value}.$value")
    }

    open class Declaration<EventType>(val identifier: Identifier<EventType>)

    /**
     * Holds when the identifier equals the declaration's or extends it after a dot.
     */
    fun <OtherEventType> isOfType(declaration: Declaration<in OtherEventType>) =
        identifier.value == declaration.identifier.value || identifier.value.startsWith("${declaration.identifier.value}.")

    /**
     * The trailing dot requires a separator after the supertype's identifier value, as
     * subtypeIdentifier builds it.
     */
    fun <OtherEventType> isSubtypeOf(supertype: Supertype<in OtherEventType>) =
        identifier.value.startsWith("${supertype.identifier.value}.")
}
