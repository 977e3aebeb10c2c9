/*
 * Parses and formats dates with java.text format objects created on each call, so no format
 * instance is shared between threads.
 */
package com.tortevo.mobile.core.util

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateTimeUseCase : IDateTimeUseCase {

    enum class FormattingType {
        /** The locale's medium date, e.g. "Jan 12, 2024". */
        DATE_MEDIUM
    }

    override fun parseDate(value: String, pattern: String, timeZone: TimeZone, locale: Locale): Date? {
        val format = SimpleDateFormat(pattern, locale)
        format.timeZone = timeZone
        // Strict parsing: with pattern yyyy-MM-dd, "2024-02-30" gives null instead of rolling over
        // to March 1.
        format.isLenient = false
        return try {
            format.parse(value)
        } catch (e: ParseException) {
            null
        }
    }

    override fun formatDate(date: Date, timeZone: TimeZone, type: FormattingType): String {
        val format = when (type) {
            // The default locale is read on each call.
            FormattingType.DATE_MEDIUM -> DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
        }
        format.timeZone = timeZone
        return format.format(date)
    }
}
