/*
 * A Handler.Callback that keeps only the repository it was built for and answers every message
 * with false, which by Handler's dispatch rules passes the message on.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;

import app.db.herd.AnimalRepository;

/**
 * The main-thread handler callback of an AnimalRepository that is not backed by the database.
 * Nothing posts messages to that handler, so each message is left to the handler itself.
 */
public final class ConfirmNegativeListener implements Handler.Callback {
    public final AnimalRepository owner;

    public ConfirmNegativeListener(AnimalRepository owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
