package elnovia.windowManagement.api

/**
 * Names a property of type ValueType on a holder of type HolderType; the types exist only at
 * compile time, at runtime a key is just its string.
 */
interface PropertyKey<ValueType, HolderType> {
    /**
     * This is the only member; ValueType and HolderType carry no runtime value.
     */
    val key: String
}
