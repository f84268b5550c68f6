/*
 * Two Context extensions that forward to SessionUtils: the customer id, "0" when none is stored,
 * and the access token, empty when none is stored.
 */
package app.session

import android.content.Context

/** Session values read from a screen's context, under the names some callers use (see SessionUtils). */
fun Context.getCustomerId(): String = SessionUtils.getCustomerId(this)

fun Context.getAccessToken(): String = SessionUtils.getTokenSession(this)
