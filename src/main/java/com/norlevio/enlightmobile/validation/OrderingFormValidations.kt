/*
 * Checks, reformats and increments the entries of an ordering form: dates written with slashes,
 * and barcodes. Each date method reads the int "time_format" from the SharedPreferences file of
 * the same name on every call, so a changed setting applies at the next call. Format 1 is
 * day-first and format 2, the default, is month-first. getUsFormatDate and displayDate convert
 * between the user's order and MM/dd/yyyy, which validateWithMaxDate requires. One shared object
 * is created on first access of instance.
 */
package com.norlevio.enlightmobile.validation

import android.content.Context
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import kotlinx.coroutines.scheduling.i_2
import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

// Stored "time_format" preference: 1 = dd/MM/yyyy, 2 = MM/dd/yyyy (default).
class OrderingFormValidations {

    /**
     * Set once in the constructor. Every preference read uses this application context.
     */
    private val mContext: Context

    constructor() {
        val roomSingleton = ApplicationClass.roomSingleton
        mContext = i_2.d().applicationContext
    }

    /**
     * For format 1 the first two fields are swapped, so "03/15/2024" becomes "15/03/2024". With
     * fewer than three slash-separated parts, format 1 throws IndexOutOfBoundsException, and an
     * unknown format returns "".
     */
    fun displayDate(date: String): String {
        val dateSeparate = date.split("/")
        var displayDate = ""
        val sharedPreferences = mContext.getSharedPreferences("time_format", Context.MODE_PRIVATE)
        val timeFormat = sharedPreferences.getInt("time_format", 2)
        displayDate = when(timeFormat) {
            1 -> dateSeparate[1] + "/" + dateSeparate[0] + "/" + dateSeparate[2]
            2 -> date
            else -> ""
        }
        return displayDate
    }

    /**
     * A worked case: with format 2, "02/29/2023" passes the regex and splits into day 29, month
     * 02, year 2023. 2023 % 4 is 3, so notLeapYearFebruary("29") returns false. The regex also
     * accepts two-digit years such as "02/29/24", and any unknown format throws
     * NullPointerException.
     */
    fun validateDate(date: String): Boolean {
        var isValid = false
        val ddMMyyPattern = "^([0-2][0-9]|3[0-1])/(0[0-9]|1[0-2])/([0-9][0-9])?[0-9][0-9]\$"
        val mmddYyPattern = "^(0[0-9]|1[0-2])/([0-2][0-9]|3[0-1])/([0-9][0-9])?[0-9][0-9]\$"
        var matcher: Matcher? = null
        val sharedPreferences = mContext.getSharedPreferences("time_format", Context.MODE_PRIVATE)
        val timeFormat = sharedPreferences.getInt("time_format", 2)
        when (timeFormat) {
            1 -> {
                val pattern = Pattern.compile(ddMMyyPattern)
                matcher = pattern.matcher(date)
            }
            2 -> {
                val pattern = Pattern.compile(mmddYyPattern)
                matcher = pattern.matcher(date)
            }
            else -> throw NullPointerException()
        }
        // matches() consumes the matcher, so reset() is needed before find(). find() then succeeds
        // for every date the regex accepted.
        if (matcher.matches()) {
            matcher.reset()
            if (matcher.find()) {
                val dateSeparate = date.split("/")
                val sharedPreferences = mContext.getSharedPreferences("time_format", Context.MODE_PRIVATE)
                val timeFormat = sharedPreferences.getInt("time_format", 2)
                val (day, month, year) = when(timeFormat) {
                    1 -> Triple(
                        dateSeparate[0], dateSeparate[1], dateSeparate[2])
                    2 -> Triple(
                        dateSeparate[1], dateSeparate[0], dateSeparate[2])
                    else -> Triple("", "", "")
                }
                // Day or month "00" and year "0000" are rejected here. A two-digit year "00" is
                // not caught and counts as leap, because 0 % 4 == 0.
                val leapYear = "00"
                isValid = if (!day.equals(leapYear) && !month.equals(leapYear) && !year.equals("0000")) {
                    // A true result means day 31 in a 30-day month, so the result is negated: "31"
                    // with "04" gives false.
                    if (!validateMonthWithMaxDate(day, month)) {
                        if (isFebruaryMonth(month)) {
                            if (isLeapYear(year)) {
                                leapYearWith29Date(day)
                            } else {
                                notLeapYearFebruary(day)
                            }
                        } else
                            true
                    } else
                        false
                } else
                    false
            }
        }
        return isValid
    }

    private fun isFebruaryMonth(month: String): Boolean {
        return month.equals("2") || month.equals("02")
    }

    private fun isLeapYear(year: String): Boolean {
        // Only divisibility by 4 is tested, so 1900 counts as a leap year.
        return year.toInt() % 4 == 0
    }

    private fun leapYearWith29Date(day: String): Boolean {
        return !(day.equals("30") || day.equals("31"))
    }

    private fun notLeapYearFebruary(day: String): Boolean {
        return !(day.equals("29") || day.equals("30") || day.equals("31"))
    }

    private fun validateMonthWithMaxDate(day: String, month: String): Boolean {
        return day.equals("31") &&
                (month.equals("4") || month.equals("6") || month.equals("9") || month.equals("11")
                        || month.equals("04") || month.equals("06") || month.equals("09"))
    }

    /**
     * An all-digit barcode is incremented as a whole number, losing leading zeros: "0099" becomes
     * "100". Otherwise the final run of digits is incremented in place: "AB099" becomes "AB100"
     * and "A9" becomes "A10". Empty input, or input ending in a non-digit such as "12A", returns
     * "".
     */
    fun getIncrementedBarcode(barcode: String): String { // To handle both numeric and alphanumeric barcode
        var incrementedBarcode = ""
        if (barcode.matches("^\\d+\$".toRegex())) { // for normal integers
            try {
                val bigInteger = BigInteger(barcode)
                incrementedBarcode = bigInteger.add(BigInteger.valueOf(1L)).toString()
            } catch (e: NumberFormatException) {
            }
        } else if(barcode.isNotEmpty() && barcode.last().isDigit()) {// ending with numeric, we can find next valid barcode
            "(\\d+)".toRegex().findAll(barcode).toList().lastOrNull()?.let { match ->
                try {
                    val bigInteger = BigInteger(match.value)
                    val number = bigInteger.add(BigInteger.valueOf(1L))
                    incrementedBarcode = barcode.substring(0, match.range.first) + number.toString() + barcode.substring(match.range.last + 1)
                } catch (e: NumberFormatException) {
                }
            }
        }
        return incrementedBarcode
    }

    /**
     * This reverses displayDate for format 1: "15/03/2024" becomes "03/15/2024". Format 2 returns
     * the input as it is, and an unknown format returns "".
     */
    fun getUsFormatDate(date:String):String{
        val separatedDate = date.split("/")
        var Date = ""
        val sharedPreferences = mContext.getSharedPreferences("time_format", Context.MODE_PRIVATE)
        val timeFormat = sharedPreferences.getInt("time_format", 2)
        when(timeFormat){
            2 ->{
                Date = date
            }
            1 ->{
                Date = separatedDate[1]+ "/"+separatedDate[0]+"/"+separatedDate[2]
            }

        }
        return Date
    }

    fun validateWithMaxDate(date: String): Boolean {
        val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        // Formatting today and parsing it back drops the time of day, so the comparison below is
        // by calendar day. The result is true for today or any earlier date.
        val currentVal: Date? = sdf.parse(sdf.format(Calendar.getInstance().time))//pares current date
        // The input must already be MM/dd/yyyy. Text that cannot be parsed throws ParseException.
        val dateObj: Date = sdf.parse(date)!!
        return dateObj.before(currentVal) || dateObj == currentVal

    }

    companion object {
        val numericRegex = "\\d+?".toRegex()
        private var INSTANCE: OrderingFormValidations? = null
        /**
         * The first get creates the object and later gets return that same object.
         */
        val instance: OrderingFormValidations
            get() {
                if(INSTANCE == null){
                    INSTANCE = OrderingFormValidations()
                }
                return INSTANCE as OrderingFormValidations
            }
    }
}
