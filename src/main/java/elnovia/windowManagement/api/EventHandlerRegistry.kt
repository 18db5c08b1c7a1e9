package elnovia.windowManagement.api

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine-context element holding the event handlers; see [eventHandlerRegistry].
 */
class EventHandlerRegistry : AbstractCoroutineContextElement(EventHandlerRegistry) {
    /**
     * The companion is the context key, so get(EventHandlerRegistry) finds an instance added with
     * withContext.
     */
    companion object : CoroutineContext.Key<EventHandlerRegistry>

    /**
     * A list, not a map, so the registration order is kept and one declaration can have several
     * handlers.
     */
    private val handlers = mutableListOf<Pair<Event.Declaration<*>, (Event<*>) -> EventHandlerResult>>()

    fun <EventType> register(declaration: Event.Declaration<EventType>, handler: (Event<EventType>) -> EventHandlerResult) {
        /**
         * Nothing checks this cast at runtime. handle calls a handler only for events that pass
         * isOfType for its declaration.
         */
        @Suppress("UNCHECKED_CAST")
        handlers += declaration to handler as (Event<*>) -> EventHandlerResult
    }

    /**
     * Hands the event to the handlers of its type, in the order they were registered, until one
     * answers Handled.
     */
    fun handle(event: Event<*>) =
        if (handlers.any { (declaration, handler) -> event.isOfType(declaration) && handler(event) == EventHandlerResult.Handled }) EventHandlerResult.Handled
        else EventHandlerResult.Unhandled
}

/**
 * Throws IllegalArgumentException when the context holds no registry element.
 */
val CoroutineContext.eventHandlerRegistry get() =
    requireNotNull(get(EventHandlerRegistry)) {"No EventHandlerRegistry on CoroutineContext"}
