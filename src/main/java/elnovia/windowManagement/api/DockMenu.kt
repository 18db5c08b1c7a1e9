package elnovia.windowManagement.api

/**
 * Each item may carry a different ItemType, hence the star projection.
 */
data class DockMenu (val items: List<DockMenuItem<*>>)
