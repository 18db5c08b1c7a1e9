package elnovia.windowManagement.api

/** Immutable value that represents the set of modifier keys pressed by the user. */
data class ModifiersState(val modifierKeys: Set<ModifierKey>) {
    fun has(m: ModifierKey) = m in modifierKeys

    override fun toString(): String {
        val builder = StringBuilder()
        // Keys are joined with "-" in the set's iteration order, so two keys print like "a-b"; an
        // empty set prints an empty string.
        modifierKeys.forEach { modifierKey ->
            if (builder.isNotEmpty()) builder.append("-")
            builder.append(modifierKey.modifierName)
        }
        return builder.toString()
    }

    companion object {
        /** A value representing no modifier keys being pressed. */
        val NONE = ModifiersState(setOf())
    }
}
