/*
 * Stores a coroutine context as a left-leaning chain in which each node pairs one element with the
 * context to its left, and the innermost left is a single element. get, minusKey, equals and fold
 * all walk this chain. get searches from the outermost element inward, while fold visits the
 * innermost element first, so toString lists that one first.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
   val element: Element,
   val left: CoroutineContext
) : CoroutineContext, Serializable {
   /**
    * Removing key B from (C,(B,A)) gives (C,A), and removing A from (B,A) leaves just B; when the
    * key is absent, this same node is returned.
    */
   override fun minusKey(key: Key<*>): CoroutineContext {
      var result: CoroutineContext = this.element
      val found = result[key]
      if (found != null) {
         return this.left
      } else {
         val newLeft = this.left.minusKey(key)
         if (newLeft === this.left) {
            result = this
         } else if (newLeft === EmptyCoroutineContext) {
            result = this.element
         } else {
            result = CombinedContext(this.element, newLeft)
         }

         return result
      }
   }

   override fun equals(other: Any?): Boolean {
      if (this !== other) {
         if (other is CombinedContext) {
            // Both chains must hold the same number of elements
            var otherSize = 2
            var otherCursor: CombinedContext = other
            while (true) {
               otherCursor = otherCursor.left as? CombinedContext ?: break
               otherSize++
            }

            var thisSize = 2
            var thisCursor: CombinedContext = this
            while (true) {
               thisCursor = thisCursor.left as? CombinedContext ?: break
               thisSize++
            }

            if (otherSize != thisSize) {
               return false
            }

            // Every element of this chain must also be found in the other one
            var current: CombinedContext = this
            while (true) {
               val currentElement = current.element
               // Lookup is by key, so with equal counts, chains holding the same elements in a
               // different order compare equal.
               if (other[currentElement.key] != currentElement) {
                  return false
               }

               val rest = current.left
               if (rest !is CombinedContext) {
                  val last = rest as Element
                  return other[last.key] == last
               }

               current = rest
            }
         } else {
            return false
         }
      } else {
         return true
      }
   }

   public override operator fun <E : Element> get(key: Key<E>): E? {
      var current: CombinedContext = this

      while (true) {
         val found = current.element[key]
         if (found != null) {
            return found
         }

         val next = current.left
         if (next !is CombinedContext) {
            return next[key]
         }

         current = next
      }
   }

   override fun hashCode(): Int {
      // Summing the hashes of the parts makes the result independent of element order, in line
      // with equals.
      return this.left.hashCode() + this.element.hashCode()
   }

   public override operator fun plus(context: CoroutineContext): CoroutineContext {
      return super.plus(context)
   }

   public override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
      // Folds the left part first, then applies operation to this node's element.
      return operation.invoke(this.left.fold(initial, operation), this.element)
   }

   public override fun toString(): String {
      // For the chain (C,(B,A)) this yields "[A, B, C]".
      return "[" + fold("") { acc, element ->
         if (acc.isEmpty()) element.toString() else "$acc, $element"
      } + "]"
   }
}
