/*
 * Picks the first screen after the splash. performInitialTasks returns a lambda; when invoked, it
 * reads all stored logins on BackgroundExecutor and posts openNext to the main thread with them.
 * openNext chooses the login or main screen from those rows and the saved logout flag, starts it
 * and finishes the splash.
 */
package com.norlevio.enlightmobile.preLogin.splashScreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.threading.BackgroundExecutor
import app.threading.MainThreadHandler
import kotlinx.coroutines.scheduling.i_2

/**
 * The splash screen's startup tasks: the saved sign-in is read off the main thread, then
 * MainActivity opens for a user who signed in and did not sign out, LoginActivity for anyone else.
 */
class App private constructor() {

    companion object {
        /**
         * A single eagerly created instance, which getInstance returns typed as Any.
         */
        private val instance = App()

        @JvmStatic
        fun getInstance(): Any = instance
    }

    /** The returned task starts the next screen with the given intent flags and extras. */
    fun performInitialTasks(activity: Activity, flags: Int, extras: Bundle?): () -> Unit = {
        BackgroundExecutor.executor.execute {
            // The database read stays off the main thread. Its result goes back through
            // MainThreadHandler because openNext starts an activity.
            val logins = i_2.i().loginDao().getAllLogins()
            MainThreadHandler.handler.post { openNext(activity, logins, flags, extras) }
        }
    }

    /** Also the UI step of ActionDispatcher kind 9 (DairyActionLambda SPLASH_NEXT). */
    fun openNext(activity: Activity, logins: List<*>, flags: Int, extras: Bundle?) {
        // The query may finish after the splash has closed, so a finishing or destroyed activity
        // starts nothing.
        if (activity.isFinishing || activity.isDestroyed) return
        // Defaults to true, so a device that never saved the flag counts as signed out and goes to
        // login. Example: one login row with false saved opens MainActivity.
        val loggedOut = activity.getSharedPreferences("islogoutCalled", 0).getBoolean("islogoutCalled", true)
        // Named, not referenced: the splash builds and runs apart from the screens it opens.
        val next = if (logins.isEmpty() || loggedOut) "preLogin.loginScreen.LoginActivity" else "postLogin.activity.MainActivity"
        // setClassName with a Context takes the package from that context, and the class name is
        // com.norlevio.enlightmobile followed by the chosen suffix.
        val intent = Intent().setClassName(activity, "com.norlevio.enlightmobile.$next").addFlags(flags)
        if (extras != null) intent.putExtras(extras)
        activity.startActivity(intent)
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return to it.
        activity.finish()
    }
}
