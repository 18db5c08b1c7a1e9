/*
 * Pairs a typed string identifier with a property map, both carrying the same item type parameter.
 */
package elnovia.windowManagement.api

data class DockMenuItem<ItemType> (
    val identifier: Identifier<ItemType>,
    val properties: BoundedOpenPropertyMap<ItemType, Any>
) {
    @JvmInline value class Identifier<ItemType> (val value: String)

    /**
     * Narrows the shared PropertyKey interface to dock menu items.
     */
    @JvmInline value class PropertyKey<ValueType, ItemType> (override val key: String) : elnovia.windowManagement.api.PropertyKey<ValueType, ItemType>

    open class Declaration<ItemType> (val identifier: Identifier<ItemType>)
}
