/*
 * Checks that letIfIs runs its block and returns the result when the item's identifier equals the
 * declaration's or extends it after a dot, and otherwise returns null.
 */
package elnovia.windowManagement.api

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull

class DockMenuTest {
    private fun item(identifier: String) = DockMenuItem<Any>(DockMenuItem.Identifier(identifier), BoundedOpenPropertyMap(emptyMap()))

    @Test
    fun letIfIsMatchesEqualAndDottedIdentifiers() {
        val declaration = DockMenuItem.Declaration<Any>(DockMenuItem.Identifier("a"))
        assertEquals("a", item("a").letIfIs(declaration) { it.identifier.value })
        assertEquals("a.b", item("a.b").letIfIs(declaration) { it.identifier.value })
        var ran = false
        // "ab" starts with "a" but has no dot after it, so the block must not run.
        assertNull(item("ab").letIfIs(declaration) { ran = true })
        assertFalse(ran)
    }
}
