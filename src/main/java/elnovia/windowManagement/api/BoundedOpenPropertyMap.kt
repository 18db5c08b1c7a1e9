package elnovia.windowManagement.api

/**
 * Property values keyed by any PropertyKey whose holder accepts Bound.
 */
data class BoundedOpenPropertyMap<Bound, ValueBound> (private val map: Map<PropertyKey<*, in Bound>, ValueBound>) {
    /**
     * Returns the constructor's map itself; data-class equality compares only this map.
     */
    fun asMap() = map
}
