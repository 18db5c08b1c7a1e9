package elnovia.windowManagement.api

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine-context element holding the event handlers; see [eventHandlerRegistry].
 */
class EventHandlerRegistry : AbstractCoroutineContextElement(EventHandlerRegistry) {
    companion object : CoroutineContext.Key<EventHandlerRegistry>
}
