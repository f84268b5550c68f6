/*
 * Converts between timestamps and strings using a date pattern read from app resources, always in
 * GMT with the US locale. Parsing and printing both get their formatter from getDateFormat, so
 * they use the same pattern and zone.
 */
package com.norlevio.enlightmobile.networking.types

import com.norlevio.enlightmobile.R
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.scheduling.AppContainerProvider

class IsoDateWithoutMs(date: Long) : Date(date) {

    fun convertToString(): String {
        val dateFormat = getDateFormat()
        return dateFormat.format(this)
    }

    override fun toString(): String {
        val dateFormat = getDateFormat()
        return dateFormat.format(this)
    }

    companion object {
        fun convertFromString(dateString: String): IsoDateWithoutMs {
            val date: Date
            try {
                val dateFormat = getDateFormat()
                date = dateFormat.parse(dateString)

            } catch (e: ParseException) {
                // Text that does not parse yields the epoch (time 0) instead of throwing.
                return IsoDateWithoutMs(0)
            }

            return IsoDateWithoutMs(date.time)
        }

        fun getDateFormat(): DateFormat {
            // A new formatter is built on each call, since SimpleDateFormat instances are not
            // thread-safe to share.
            val dateFormat = SimpleDateFormat(AppContainerProvider.getContext().getString(R.string.default_date_format), Locale.US)
            // GMT keeps the text independent of the device's time zone.
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")

            return dateFormat
        }
    }
}
