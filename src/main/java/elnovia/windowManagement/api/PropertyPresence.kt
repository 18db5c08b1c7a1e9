package elnovia.windowManagement.api

/** Explicitly represents that some window property' value may be [Present] or [Absent]. */
sealed class PropertyPresence<out T> {
    /** Tells that the property has a [value]. */
    data class Present<out T>(val value: T) : PropertyPresence<T>()

    /** Tells that the property hasn't any value. */
    data object Absent : PropertyPresence<Nothing>()

    /**
     * Left empty so extension functions can be declared on PropertyPresence.Companion.
     */
    companion object
}
