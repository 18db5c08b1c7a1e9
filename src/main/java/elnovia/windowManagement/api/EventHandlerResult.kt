/*
 * Two-valued outcome an event handler returns: Handled or Unhandled.
 */
package elnovia.windowManagement.api

enum class EventHandlerResult {
    Handled,
    Unhandled
}
