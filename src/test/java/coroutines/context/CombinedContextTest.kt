/*
 * Tests a CombinedContext that stores coroutine context elements as a chain, whose second
 * constructor argument is the older left part and whose first is the newest element. Lookup,
 * removal by key, order-free equality, replacement through plus, and oldest-first fold and
 * toString are each checked against one three-element context.
 */
package coroutines.context

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CombinedContextTest {
    private val name = CoroutineName("n")
    private val job = Job()
    private val dispatcher = Dispatchers.Unconfined
    /**
     * Built newest-first: name is the oldest element, then job, then dispatcher, which the fold
     * check relies on.
     */
    private val context = CombinedContext(dispatcher, CombinedContext(job, name))

    @Test
    fun getFindsEachElementByKey() {
        assertSame(name, context[CoroutineName])
        assertSame(job, context[Job])
        assertNull(context[CoroutineExceptionHandler])
    }

    @Test
    fun minusKeyDropsOnlyThatElement() {
        // Removing an absent key hands back the same instance.
        assertSame(context, context.minusKey(CoroutineExceptionHandler))
        // Dropping the newest element leaves exactly the left chain.
        assertSame(context.left, context.minusKey(dispatcher.key))
        assertEquals(CombinedContext(dispatcher, name), context.minusKey(Job))
        assertEquals(CombinedContext(dispatcher, job), context.minusKey(CoroutineName))
    }

    @Test
    fun equalityIgnoresOrderButNotSizeOrElements() {
        // Same three elements nested differently; equality and hashCode must not depend on
        // nesting.
        val reordered = CombinedContext(name, CombinedContext(dispatcher, job))
        assertEquals(reordered, context)
        assertEquals(reordered.hashCode(), context.hashCode())
        // Fewer elements, or the same keys with another name value, are unequal.
        assertNotEquals(CombinedContext(dispatcher, job), context)
        assertNotEquals(CombinedContext(dispatcher, CombinedContext(job, CoroutineName("m"))), context)
        assertNotEquals(context, name)
    }

    @Test
    fun plusReplacesByKeyAndFoldVisitsTheOldestFirst() {
        assertEquals("x", (context + CoroutineName("x"))[CoroutineName]?.name)
        // Adding an empty context returns the receiver itself.
        assertSame(context, context + EmptyCoroutineContext)
        // fold starts from the innermost left part, so the oldest element comes first.
        assertEquals(listOf<Any>(name, job, dispatcher), context.fold(listOf<Any>()) { list, element -> list + element })
        // toString brackets the elements in fold order, joined by comma and space.
        assertEquals("[CoroutineName(n), Dispatchers.Unconfined]", CombinedContext(dispatcher, name).toString())
    }
}
