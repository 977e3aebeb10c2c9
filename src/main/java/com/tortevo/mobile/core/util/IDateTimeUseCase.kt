package com.tortevo.mobile.core.util

import java.util.Date
import java.util.Locale
import java.util.TimeZone

interface IDateTimeUseCase {

    /** Parses [value] with [pattern] in [timeZone]; null when it does not match the pattern. */
    fun parseDate(value: String, pattern: String, timeZone: TimeZone, locale: Locale): Date?

    /** Formats [date] for display in the default locale, in [timeZone]. */
    fun formatDate(date: Date, timeZone: TimeZone, type: DateTimeUseCase.FormattingType): String
}
