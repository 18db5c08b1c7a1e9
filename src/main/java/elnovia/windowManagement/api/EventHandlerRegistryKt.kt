@file:JvmName("EventHandlerRegistryKt")

package elnovia.windowManagement.api

import kotlin.coroutines.CoroutineContext

/**
 * Throws IllegalArgumentException when the context holds no registry element.
 */
val CoroutineContext.eventHandlerRegistry get() =
    requireNotNull(get(EventHandlerRegistry)) {"No EventHandlerRegistry on CoroutineContext"}
