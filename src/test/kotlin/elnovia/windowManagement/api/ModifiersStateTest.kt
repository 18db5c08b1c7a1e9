/*
 * Checks that has reports only keys in the set, and that toString joins names with hyphens in set
 * order, giving an empty string for NONE.
 */
package elnovia.windowManagement.api

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class ModifiersStateTest {
    @Test
    fun hasAndStringForm() {
        val state = ModifiersState(linkedSetOf(ModifierKey("ctrl"), ModifierKey("shift")))
        assertTrue(state.has(ModifierKey("shift")))
        assertFalse(state.has(ModifierKey("alt")))
        assertEquals("ctrl-shift", state.toString())
        assertEquals("", ModifiersState.NONE.toString())
    }
}
