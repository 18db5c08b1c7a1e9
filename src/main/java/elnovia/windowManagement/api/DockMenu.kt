package elnovia.windowManagement.api

/**
 * Each item may carry a different ItemType, hence the star projection.
 */
data class DockMenu (val items: List<DockMenuItem<*>>)

// Matches items whose identifier equals the declaration's or extends it after a dot.
fun <ItemType, ReturnType> DockMenuItem<*>.letIfIs (declaration: DockMenuItem.Declaration<in ItemType>, continuation: (item: DockMenuItem<ItemType>) -> ReturnType): ReturnType? {
    if (this.identifier.value != declaration.identifier.value) {
        if (!this.identifier.value.startsWith("${declaration.identifier.value}.")) return null
    }

    // Unchecked: only the identifier match vouches for ItemType.
    @Suppress("UNCHECKED_CAST")
    return continuation(this as DockMenuItem<ItemType>)
}
