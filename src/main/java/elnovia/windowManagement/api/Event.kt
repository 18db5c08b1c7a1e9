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
            Identifier<SubtypeEventType>("$identifier.$value")
    }

    open class Declaration<EventType>(val identifier: Identifier<EventType>)

    /**
     * A plain prefix test, so a declaration matches every identifier that extends its string.
     */
    fun <OtherEventType> isOfType(declaration: Declaration<in OtherEventType>) =
        identifier.value.startsWith(declaration.identifier.value)

    /**
     * The trailing dot requires a separator after the supertype's string form, as
     * subtypeIdentifier builds it.
     */
    fun <OtherEventType> isSubtypeOf(supertype: Supertype<in OtherEventType>) =
        identifier.value.startsWith("${supertype.identifier}.")
}
