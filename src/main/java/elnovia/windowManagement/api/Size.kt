/*
 * Holds a width and a height as floats; the empty companion gives extension functions a place to
 * attach.
 */
package elnovia.windowManagement.api

data class Size(val width: Float, val height: Float) {
    companion object
}
