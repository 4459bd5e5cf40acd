/*
 * Tests Forest.plant planting trees into the forest, and its refusal of a null or of itself, which must
 * leave the forest untouched. The forest is global, so checks are relative to its size before.
 */
package i7

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ForestTest {
    @Test
    fun plantsTrees() {
        val before = Forest.b.toList()
        val trees = listOf(a_2(), a_2())
        Forest.plant(*trees.toTypedArray())
        assertEquals(before + trees, Forest.b)
        assertEquals(Forest.b, Forest.c.toList())
    }

    @Test
    fun refusesNullAndItselfPlantingNothing() {
        for (bad in listOf(null, Forest.a)) {
            val before = Forest.b.toList()
            val snapshot = Forest.c
            assertThrows(IllegalArgumentException::class.java) { Forest.plant(a_2(), bad, a_2()) }
            assertEquals("$bad", before, Forest.b)
            assertEquals("$bad", snapshot, Forest.c)
        }
    }
}
