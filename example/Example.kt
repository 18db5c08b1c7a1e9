package elnovia.windowManagement.example

import elnovia.windowManagement.api.*
import elnovia.windowManagement.stubs.StandInFileManager
import elnovia.windowManagement.stubs.StandInWindowManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun main() = StandInWindowManager.runEventLoop {
    // runEventLoop runs the loop on the thread that called main, and both Main and Main.immediate
    // resume there, so both names are that thread's.
    println("Main ran on ${withContext(Dispatchers.Main) { Thread.currentThread().name }}, immediate on ${withContext(Dispatchers.Main.immediate) { Thread.currentThread().name }}")
    fontRegistrationLatch.await()
    println("fonts registered")

    val keyboard = Event.Supertype<Any>(Event.Identifier("keyboard"))
    // subtypeIdentifier joins with a dot, giving "keyboard.keyDown".
    val keyDown = Event.Declaration<Any>(keyboard.subtypeIdentifier("keyDown"))
    val keyUp = Event.Declaration<Any>(keyboard.subtypeIdentifier("keyUp"))
    // The registry must be in the context, because the eventHandlerRegistry getter throws
    // IllegalArgumentException when none is present.
    withContext(EventHandlerRegistry()) {
        coroutineContext.eventHandlerRegistry.register(keyDown) { EventHandlerResult.Handled }
        for (declaration in listOf(keyDown, keyUp)) {
            val event = Event<Any>(declaration.identifier, BoundedOpenPropertyMap(emptyMap()))
            // keyDown gives Handled from its handler, and keyUp gives Unhandled because no handler
            // matches it; both are subtypes of keyboard.
            println("${event.identifier.value}: ${coroutineContext.eventHandlerRegistry.handle(event)}, isOfType(keyDown) ${event.isOfType(keyDown)}, isSubtypeOf(keyboard) ${event.isSubtypeOf(keyboard)}")
        }
    }

    val menu = DockMenu(listOf("open", "open.recent", "openAll").map { DockMenuItem<Any>(DockMenuItem.Identifier(it), BoundedOpenPropertyMap(emptyMap())) })
    // letIfIs matches an equal identifier or one extending it after a dot, so this prints [open,
    // open.recent] and skips openAll.
    println("letIfIs open matches ${menu.items.mapNotNull { it.letIfIs(DockMenuItem.Declaration<Any>(DockMenuItem.Identifier("open"))) { item -> item.identifier.value } }}")

    val modifiers = ModifiersState(linkedSetOf(ModifierKey("ctrl"), ModifierKey("shift")))
    println("modifiers $modifiers, has shift ${modifiers.has(ModifierKey("shift"))}")

    val fileManager = StandInFileManager()
    val name = FileManager.WritablePropertyKey<String>("name")
    val size = FileManager.WritablePropertyKey<Int>("size")
    fileManager.setAll(BoundedOpenPropertyMap(mapOf(name to "notes.txt", size to 42)))
    println("file manager: name ${fileManager.get(name)}, size ${fileManager.get(size)}")
    // setAll rejects a readonly key with IllegalArgumentException, which runCatching captures so
    // it can be printed.
    val refused = runCatching { fileManager.setAll(BoundedOpenPropertyMap(mapOf(FileManager.ReadonlyPropertyKey<String>("path") to "/"))) }
    println("setAll with a readonly key: ${refused.exceptionOrNull()}")
}
