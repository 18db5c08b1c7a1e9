/*
 * Wraps a modifier's name; equality follows that string.
 */
package elnovia.windowManagement.api

@JvmInline
value class ModifierKey(val modifierName: String)
