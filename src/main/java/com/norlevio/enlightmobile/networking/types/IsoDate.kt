/*
 * Gives a Date a fixed text form, yyyy-MM-dd'T'HH:mm:ss.SSS in GMT. Both string methods format
 * with the pattern from getDateFormat, and convertFromString parses with it.
 */
package com.norlevio.enlightmobile.networking.types

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date whose string form is ISO 8601 with milliseconds, always in GMT; the counterpart of
 * IsoDateWithoutMs.
 */
class IsoDate(date: Long) : Date(date) {

    fun convertToString(): String = getDateFormat().format(this)

    override fun toString(): String = getDateFormat().format(this)

    companion object {
        fun convertFromString(dateString: String): IsoDate {
            return try {
                // DateFormat.parse throws rather than returning null, so !! only satisfies the
                // type. Text after the milliseconds is ignored, while text without them fails to
                // parse.
                IsoDate(getDateFormat().parse(dateString)!!.time)
            } catch (e: ParseException) {
                // Unparseable text yields the epoch, time 0.
                IsoDate(0)
            }
        }

        fun getDateFormat(): DateFormat {
            // Builds a new formatter on every call, because SimpleDateFormat keeps mutable state
            // and cannot be shared across threads. The pattern has no zone field, so GMT is set
            // explicitly.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            return dateFormat
        }
    }
}
