/*
 * Tests b_2.a planting trees into the forest, and its refusal of a null or of itself, which must
 * leave the forest untouched. The forest is global, so checks are relative to its size before.
 */
package i7

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ForestTest {
    @Test
    fun plantsTrees() {
        val before = b_2.b.toList()
        val trees = listOf(a_2(), a_2())
        b_2.a(*trees.toTypedArray())
        assertEquals(before + trees, b_2.b)
        assertEquals(b_2.b, b_2.c.toList())
    }

    @Test
    fun refusesNullAndItselfPlantingNothing() {
        for (bad in listOf(null, b_2.a)) {
            val before = b_2.b.toList()
            val snapshot = b_2.c
            assertThrows(IllegalArgumentException::class.java) { b_2.a(a_2(), bad, a_2()) }
            assertEquals("$bad", before, b_2.b)
            assertEquals("$bad", snapshot, b_2.c)
        }
    }
}
