/*
 * A single flag, false until set; @JvmField exposes it as a plain Java field.
 */
package app.cache

/**
 * A disk cache's journal state; ActionDispatcher's fallback kind marks the journal as having
 * errors.
 */
class DiskCache {
    @JvmField
    var hasJournalErrors = false
}
