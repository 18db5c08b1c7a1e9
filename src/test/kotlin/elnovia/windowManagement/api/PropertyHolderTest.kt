package elnovia.windowManagement.api

import elnovia.windowManagement.stubs.StandInFileManager
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class PropertyHolderTest {
    @Test
    fun setAllSetsEveryWritableKeyAndRefusesReadonly() {
        val fileManager = StandInFileManager()
        val name = FileManager.WritablePropertyKey<String>("name")
        val size = FileManager.WritablePropertyKey<Int>("size")
        fileManager.set(name, "old")
        val seen = mutableListOf<String>()
        fileManager.subscribeToProperty(name) { seen += it }
        fileManager.setAll(BoundedOpenPropertyMap(mapOf(name to "new", size to 3)))
        assertEquals("new", fileManager.get(name))
        assertEquals(3, fileManager.get(size))
        // The handler sees only values set after subscribing, so "old" is not recorded.
        assertEquals(listOf("new"), seen)
        assertFailsWith<IllegalArgumentException> {
            fileManager.setAll(BoundedOpenPropertyMap(mapOf(FileManager.ReadonlyPropertyKey<String>("path") to "/")))
        }
    }
}
