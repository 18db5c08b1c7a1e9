/*
 * Two-valued state of an element: Pressed or Released.
 */
package elnovia.windowManagement.api

enum class ElementState {
    Pressed,
    Released
}
