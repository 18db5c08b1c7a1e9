/*
 * A single shared one-shot signal: awaiting it suspends until something completes it.
 */
package elnovia.windowManagement.api

import kotlinx.coroutines.CompletableDeferred

val fontRegistrationLatch = CompletableDeferred<Unit>()
