/*
 * run passes the whole contact list in one call to saveContacts on the repository's database
 * field, on whichever thread runs it; the constructor only stores both values.
 */
package tasks;

import java.util.ArrayList;

import app.rooms.billing.BillingContactRepository;

/**
 * Saves billing contacts on the database executor through the repository's billing DAO.
 */
public final class EditorActionListener implements Runnable {
    public final BillingContactRepository repository;
    public final ArrayList contacts;

    public EditorActionListener(BillingContactRepository repository, ArrayList contacts) {
        this.repository = repository;
        this.contacts = contacts;
    }

    @Override
    public final void run() {
        ((BillingContactRepository) repository.database).saveContacts(contacts);
    }
}
