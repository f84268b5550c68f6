/*
 * Kotlin extensions on Context that pass the context itself to SessionUtils; the site id comes
 * from getCustomerId and the role from getUserType.
 */
package session

import android.content.Context
import app.session.SessionUtils

/** Session values read from a screen's context, under the names some callers use (see SessionUtils). */
fun Context.getCurrentSiteId(): String = SessionUtils.getCustomerId(this)

fun Context.getUserId(): String = SessionUtils.getUserId(this)

fun Context.getUserRole(): String = SessionUtils.getUserType(this)
