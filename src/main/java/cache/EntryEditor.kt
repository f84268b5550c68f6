/*
 * detached is set once and never cleared; read it under the same lock to see the write.
 */
package cache

/**
 * An open edit of a cache entry. detach() keeps it from completing (when its entry went away while
 * it was open); it is called under lock, the lock of the cache it edits.
 */
class EntryEditor(@JvmField val lock: Any) {
    @JvmField
    var detached = false

    fun detach() {
        detached = true
    }
}
