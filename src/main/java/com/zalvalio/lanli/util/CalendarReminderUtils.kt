/*
 * Both public calls first resolve the app's calendar through calendarId. It looks the calendar up
 * by account name and local type and inserts it when the query finds none, so the calendar exists
 * after the first call even if that call only deletes. When the id is -1, either call returns
 * without writing. addCalendarEvent then inserts the event and, when asked, a reminder tied to the
 * id the provider returns.
 */
package com.zalvalio.lanli.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import java.util.TimeZone

/**
 * Writes reminders into the system calendar, in a local calendar account of this app (created on
 * first use). Needs READ_CALENDAR and WRITE_CALENDAR.
 */
object CalendarReminderUtils {
    private const val ACCOUNT_NAME = "lanli"
    private const val CALENDAR_NAME = "lanli_reminder"

    /** The app's calendar id, creating the local calendar when missing; -1 if the provider refuses. */
    private fun calendarId(context: Context): Long {
        // The first matching row is taken, and the return inside use leaves calendarId with the
        // cursor closed.
        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.ACCOUNT_NAME} = ? AND ${CalendarContract.Calendars.ACCOUNT_TYPE} = ?",
            arrayOf(ACCOUNT_NAME, CalendarContract.ACCOUNT_TYPE_LOCAL), null
        )?.use { if (it.moveToFirst()) return it.getLong(0) }
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, CALENDAR_NAME)
            put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME)
        }
        // The calendar provider only lets a sync adapter insert calendars, and that requires the
        // account name and type to be repeated as query parameters.
        val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        val created: Uri? = context.contentResolver.insert(uri, values)
        // The provider returns the new row's URI, whose last segment is the calendar id.
        return if (created == null) -1 else created.lastPathSegment!!.toLong()
    }

    /**
     * Adds event [eventId] from [start] to [end] (ms), repeating by [rrule] when it is not empty. With
     * [remindIndependent] an alert fires [remindBeforeTime] minutes before the start.
     */
    fun addCalendarEvent(
        context: Context, eventId: Long, title: String, desc: String, start: Long, end: Long,
        remindBeforeTime: Int, remindIndependent: Boolean, rrule: String
    ) {
        val calId = calendarId(context)
        if (calId < 0) return
        val event = ContentValues().apply {
            put(CalendarContract.Events._ID, eventId)
            put(CalendarContract.Events.CALENDAR_ID, calId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, desc)
            put(CalendarContract.Events.DTSTART, start)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            // HAS_ALARM follows remindIndependent, matching whether a reminder row is added below.
            put(CalendarContract.Events.HAS_ALARM, if (remindIndependent) 1 else 0)
            // A repeating event is described by a duration instead of an end time.
            if (rrule.isEmpty()) {
                put(CalendarContract.Events.DTEND, end)
            } else {
                put(CalendarContract.Events.RRULE, rrule)
                // The span is truncated to whole seconds: start 0 and end 5,400,500 ms give
                // P5400S.
                put(CalendarContract.Events.DURATION, "P${(end - start) / 1000}S")
            }
        }
        // If the insert is refused, the call ends without writing a reminder.
        val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return
        if (remindIndependent) {
            val reminder = ContentValues().apply {
                // The reminder points at the id in the returned URI, which is the row the provider
                // actually stored.
                put(CalendarContract.Reminders.EVENT_ID, uri.lastPathSegment!!.toLong())
                // A value of 15, for example, fires the alert 15 minutes before DTSTART.
                put(CalendarContract.Reminders.MINUTES, remindBeforeTime)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
        }
    }

    /** Deletes every event of the app's calendar. */
    fun deleteAllCalendarEventIds(context: Context) {
        val calId = calendarId(context)
        if (calId < 0) return
        // Only rows of this calendar are matched, whatever eventId they were given.
        context.contentResolver.delete(
            CalendarContract.Events.CONTENT_URI, "${CalendarContract.Events.CALENDAR_ID} = ?", arrayOf(calId.toString())
        )
    }
}
