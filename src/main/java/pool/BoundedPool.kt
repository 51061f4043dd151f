/*
 * A fixed-capacity, last-in-first-out pool backed by an array. acquire pops the newest item, or
 * returns null when the pool is empty. release pushes an item and returns false when the pool is
 * full. The no-argument constructor sets the capacity to 256.
 */
package pool

class BoundedPool(maxSize: Int) : androidx.core.util.Pools.Pool<Any> {
  init {
    require(maxSize > 0) { "The max pool size must be > 0" }
  }

  private var size = 0
  private val elements = arrayOfNulls<Any>(maxSize)

  override fun acquire(): Any? {
    if (size > 0) {
      size--
      val result = elements[size]
      // Clearing the slot stops the pool from holding a reference to an item it has handed out.
      elements[size] = null
      return result
    }

    return null
  }

  override fun release(instance: Any): Boolean {
    // Compares by identity across all stored slots, so each release costs O(size). A repeated
    // instance throws IllegalStateException.
    check((0 until size).none { elements[it] === instance }) { "Already in the pool!" }
    if (size < elements.size) {
      elements[size] = instance
      size++
      return true
    }

    return false
  }

  // Stores without the duplicate check that release performs.
  fun recycle(instance: Any?) {
    // When the pool is full, the instance is dropped. A stored null would later come back from
    // acquire, the same result as an empty pool.
    if (size < elements.size) {
      elements[size] = instance
      size++
    }
  }

  companion object {
    private const val DEFAULT_MAX_SIZE = 256
  }

  constructor() : this(DEFAULT_MAX_SIZE)
}
