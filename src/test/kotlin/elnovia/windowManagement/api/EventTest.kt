/*
 * Checks how event identifiers define types and subtypes, that the handler registry is found only
 * through the coroutine context, and the order in which handle calls handlers.
 */
package elnovia.windowManagement.api

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertSame
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class EventTest {
    private val keyboard = Event.Supertype<Any>(Event.Identifier("keyboard"))
    private fun event(identifier: String) = Event<Any>(Event.Identifier(identifier), BoundedOpenPropertyMap(emptyMap()))
    private fun declaration(identifier: String) = Event.Declaration<Any>(Event.Identifier(identifier))

    @Test
    fun identifiersAndTypes() {
        assertEquals("keyboard.keyDown", keyboard.subtypeIdentifier<Any>("keyDown").value)
        assertTrue(event("keyboard.keyDown").isSubtypeOf(keyboard))
        // "keyboardX" begins with "keyboard" but has no dot after it, so it is not a subtype.
        assertFalse(event("keyboardX.a").isSubtypeOf(keyboard))
        assertTrue(event("keyboard").isOfType(declaration("keyboard")))
        // An event is of a declaration's type when its identifier equals the declaration's or
        // extends it after a dot.
        assertTrue(event("keyboard.keyDown").isOfType(declaration("keyboard")))
        // A plain string prefix without the dot boundary does not count.
        assertFalse(event("keyboard").isOfType(declaration("key")))
    }

    @Test
    fun registryComesFromTheContext() = runBlocking {
        val registry = EventHandlerRegistry()
        assertSame(registry, withContext(registry) { coroutineContext.eventHandlerRegistry })
        // Outside withContext the runBlocking context has no registry, so the getter's
        // requireNotNull throws.
        assertFailsWith<IllegalArgumentException> { coroutineContext.eventHandlerRegistry }
        // Without this, the block's value is the caught exception, and the test function would not
        // return Unit.
        Unit
    }

    @Test
    fun handleStopsAtTheFirstHandlerThatHandles() {
        val registry = EventHandlerRegistry()
        val called = mutableListOf<String>()
        registry.register(declaration("mouse")) { called += "mouse"; EventHandlerResult.Handled }
        registry.register(declaration("keyboard")) { called += "first"; EventHandlerResult.Unhandled }
        registry.register(declaration("keyboard")) { called += "second"; EventHandlerResult.Handled }
        registry.register(declaration("keyboard")) { called += "third"; EventHandlerResult.Handled }
        assertEquals(EventHandlerResult.Handled, registry.handle(event("keyboard.keyDown")))
        // The mouse handler is skipped as the wrong type; first answers Unhandled, so handling
        // goes on; second answers Handled and stops it, so third never runs.
        assertEquals(listOf("first", "second"), called)
        // No declaration matches "window", so no handler runs and the result is Unhandled.
        assertEquals(EventHandlerResult.Unhandled, registry.handle(event("window")))
    }
}
