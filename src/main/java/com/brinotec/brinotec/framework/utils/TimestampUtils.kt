package com.brinotec.brinotec.framework.utils

import java.time.Clock
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Helpers to create, parse and extract timestamps. All timestamps are in UTC.
 */
object TimestampUtils {
    // Timestamp in the 'yyyyMMddHHmmss' format
    private val TIMESTAMP_FORMATTER =
        DateTimeFormatter.ofPattern("yyyyMMddHHmmss", Locale.ROOT)

    // Timestamp with milliseconds
    private val ISO_8601_TIMESTAMP_FORMATTER =
        DateTimeFormatter.ofPattern("yyyyMMdd_HHmmssSSS", Locale.ROOT)

    // Timestamp used for photos, with seconds resolution
    private val PHOTO_TIMESTAMP_FORMATTER =
        DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss", Locale.ROOT)

    private val API_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @JvmStatic
    fun getTimestamp(instant: Instant): String =
        TIMESTAMP_FORMATTER.format(LocalDateTime.ofInstant(instant, ZoneOffset.UTC))

    @JvmStatic
    fun getCurrentTimestamp(): String {
        val instant = Instant.now()
        return getTimestamp(instant)
    }

    /**
     * Throws DateTimeParseException if the text does not match 'yyyyMMddHHmmss'.
     */
    @JvmStatic
    fun parseTimestamp(timestampString: String): Instant =
        LocalDateTime.parse(timestampString, TIMESTAMP_FORMATTER).toInstant(ZoneOffset.UTC)

    /**
     * Current time as a 'yyyyMMdd_HHmmssSSS' timestamp string (containing ms)
     */
    @JvmStatic
    val iso8601TimestampMs: String
        get() = ISO_8601_TIMESTAMP_FORMATTER.format(LocalDateTime.now(Clock.systemUTC()))

    @JvmStatic
    val photoTimestamp: String
        get() = PHOTO_TIMESTAMP_FORMATTER.format(LocalDateTime.now(Clock.systemUTC()))

    //
    // Extension funcs
    //

    // Char searching
    /** Returns the first index from [startIndex] on whose char matches [predicate], or -1 */
    private inline fun CharSequence.indexOfFirst(startIndex: Int, predicate: (Char) -> Boolean): Int {
        // Like CharSequence.indexOfFirst() in stdlib, but starting at startIndex
        for (index in startIndex..lastIndex)
            // An empty range, when startIndex is past lastIndex, falls through to -1.
            if (predicate(get(index))) return index
        return -1
    }

    // Sequence generator
    /** Find sequences of digits in [this] string with a min and max length
     * @param minLength min number of digits the sequence must contain
     * @param maxLength max number of digits the sequence can contain
     * @return String sequences
     */
    private fun String.findDigitSequences(minLength: Int = 1, maxLength: Int = Int.MAX_VALUE): Sequence<String> {
        require(minLength > 0) {"minLength must be > 0"}
        require(maxLength >= minLength) {"maxLength must be >= minLength"}
        return sequence {
            var index = 0
            while (true) {
                index = indexOfFirst(startIndex = index, Character::isDigit)
                if (index == -1) break
                val sequenceStart = index
                // The pre-increment skips the digit already found at sequenceStart.
                index = indexOfFirst(startIndex = ++index) { !it.isDigit()}
                // A digit run that reaches the end of the string ends at length; the following
                // index++ then makes the next search return -1.
                if (index == -1) index = length
                val sequenceLen = index - sequenceStart
                if (sequenceLen in minLength..maxLength)
                    yield(substring(sequenceStart, index))
                index++ // Continue searching after non-digit
            }
        }
    }

    /**
     * Reads title with timestamp and returns timestamp as 'yyyyMMddHHmmss'
     *
     * Titles may contain timestamps, for example 'XYZ-20110811040637'.
     * A 14 digit timestamp starting with '20' is preferred, otherwise an epoch seconds timestamp
     * of at least 10 digits is converted.
     *
     * If no timestamp is found, the current timestamp is returned.
     */
    @JvmStatic
    fun extractTimestampFromTitleOrCurrent(titleContainingTimestamp: String): String {
        // Only check after '-' + '_'.
        val titlePart = titleContainingTimestamp.substringAfterLast('-').substringAfterLast('_')
        // Search for Android timestamp format '^20\\d{12}$'
        titlePart.findDigitSequences(14, 14)
            .find { it.startsWith("20") }
            ?.also { return it }
        // Search for EPOC seconds timestamp
        titlePart.findDigitSequences(10)
            .firstNotNullOfOrNull {
                try {
                    // toLong throws for runs of more than 19 digits, and ofEpochSecond throws
                    // beyond the Instant range; both are caught and the run is skipped.
                    val instant = Instant.ofEpochSecond(it.toLong())
                    // Rejects instants outside the years 2000–2099, so the search moves on to the
                    // next digit run.
                    getTimestamp(instant).takeIf { tstmp ->
                        tstmp.startsWith("20")
                    }
                } catch (_: Exception) {
                    null
                }
            }?.also{ return it}

        return getCurrentTimestamp()
    }

    /**
     * The title part is cut at the last '-' and '_' the same way as in
     * extractTimestampFromTitleOrCurrent.
     */
    @JvmStatic
    fun titleContainsAndroidTimestamp(titleContainingTimestamp: String): Boolean {
        // Only check after '-' + '_'.
        val titlePart = titleContainingTimestamp.substringAfterLast('-').substringAfterLast('_')
        // Search for Android timestamp format '^20\\d{12}$'
        return titlePart
            .findDigitSequences(14, 14)
            .map { it.startsWith("20") }
            .any {it}
    }

    /** Reads the last part of an AWS resource URL and extracts a timestamp
     *
     * A URL can contain an Android timestamp, or alternatively an EPOC sec timestamp.
     * Both will be returned as Android timestamp.
     *
     * @param awsUrl the AWS resource URL
     * @return the timestamp in 'yyyyMMddHHmmss' format, or null if extraction did not work out.
     */
    @JvmStatic
    fun extractTimestampFromAwsUrl(awsUrl: String?): String? {
        if (awsUrl == null) return null
        // A URL with no '/' or ending in '/' yields null, not the current time.
        val titlePart = awsUrl.substringAfterLast('/', "").takeIf {it.isNotEmpty()} ?: return null
        // Search for Android timestamp format '^20\\d{12}$'
        titlePart.findDigitSequences(14, 14)
            .find { it.startsWith("20") }
            ?.also { return it }
        // Search for EPOC seconds timestamp, the latest one wins
        titlePart.findDigitSequences(10)
            .mapNotNull{
                try {
                    Instant.ofEpochSecond(it.toLong())
                } catch (_: Exception) {
                    null
                }
            }
            .maxOrNull()
            ?.also {
                // Only the latest epoch instant is checked, so if it does not fall in a 20xx year
                // the result is null, even when an earlier sequence would match.
                return getTimestamp(it).takeIf { tstmp -> tstmp.startsWith("20")}
            }
        return null
    }

    /**
     * Checks only the shape; the '20' prefix and calendar validity are not checked.
     */
    @JvmStatic
    fun isAndroidTimestampFormat(timestamp: String): Boolean =
        timestamp.length == 14 && timestamp.all { it.isDigit() }

    /** Formats a duration given in seconds as e.g. '1h 2min 3s', leaving out zero parts.
     *  The units 'h', 'min' and 's' are not localized.
     */
    @JvmStatic
    fun formatDurationToText(timeInSeconds: Int): String {
        val duration = timeInSeconds.toDuration(DurationUnit.SECONDS)
        // Whole hours rather than the hours component, so days fold into hours: 90061 s gives "25h
        // 1min 1s".
        val hours = duration.inWholeHours
        val minutes = duration.toComponents { _, m, _, _ -> m }
        val seconds = duration.toComponents { _, _, s, _ -> s }
        @Suppress("UNUSED_VARIABLE") val ms = duration.toComponents { _, _, _, ns -> ns }

        // Zero or negative input leaves every part at or below zero and yields an empty string.
        return buildString(13) {
            if (hours > 0) append(hours).append('h')
            if (minutes > 0) {
                if (isNotEmpty()) append(' ')
                append(minutes).append("min")
            }
            if (seconds > 0) {
                if (isNotEmpty()) append(' ')
                append(seconds).append('s')
            }
        }
    }

    @JvmStatic
    fun toApiFormat(instant: Instant): String = API_FORMATTER.format(
        // Seconds resolution
        OffsetDateTime.ofInstant(instant, ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS)
    )

    /**
     * Any offset is accepted and converted, and fractional seconds are kept in the Instant.
     */
    @JvmStatic
    fun fromApiFormat(apiTimestamp: String): Instant =
        OffsetDateTime.parse(apiTimestamp, API_FORMATTER).toInstant()
}
