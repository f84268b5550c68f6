package app.common;

import app.database.helper.ServiceLocator;

import kotlinx.coroutines.scheduling.i_2;

/**
 * Static holder for a dispatcher; counter and enabled are shared by the whole process.
 */
public abstract class CoroutineHolder {
    public static int counter;
    public static boolean enabled;
    public static final ServiceLocator dispatcher;

    static {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        dispatcher = i_2.h();
    }
}
