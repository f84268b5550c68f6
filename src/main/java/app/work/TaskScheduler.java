/*
 * Stores only the kind passed at construction and has no behaviour.
 */
package app.work;

/**
 * Built by the locator with a kind (taskRunner 2, jobScheduler 3); no caller reads it.
 */
public final class TaskScheduler {

    public final int kind;

    public TaskScheduler(int kind) {
        this.kind = kind;
    }
}
