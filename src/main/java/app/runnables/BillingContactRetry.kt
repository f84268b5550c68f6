/*
 * Runnable that replays setBillingContact with the stored values. It passes contactId first,
 * although the constructor takes id first.
 */
package app.runnables

import app.dairy.callbacks.OrderFragment

/**
 * Sets the billing contact on the order screen again, posted after a failed attempt.
 */
class BillingContactRetry(
    private val fragment: OrderFragment,
    private val id: String,
    private val contactName: String,
    private val contactId: Int,
    private val kind: Int
) : Runnable {
    override fun run() {
        fragment.setBillingContact(contactId, id, contactName)
    }
}
