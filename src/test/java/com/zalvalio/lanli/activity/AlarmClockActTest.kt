/*
 * Checks that tapping the state icon on the first alarm row flips its drawable and inserts a
 * weekly event into the app's calendar. A second tap flips the icon back and deletes an event
 * without inserting another. The content resolver's shadow records each insert and delete, so the
 * test filters them by the events URI. A stubbed cursor on the calendars URI supplies the calendar
 * id that the inserted event must carry.
 */
package com.zalvalio.lanli.activity

import android.provider.CalendarContract
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor

class AlarmClockActTest : AppTest() {

    @Test
    fun togglingARowWritesAndRemovesTheCalendarEvent() {
        val act = start(AlarmClockAct::class.java)
        val list = act.requireViewById<RecyclerView>(R.id.recyclerview)
        // Waits both for five rows and for a view holder at position 4, so every row is bound
        // before the toggle is read.
        waitFor("the rows") { list.adapter?.itemCount == 5 && list.findViewHolderForAdapterPosition(4) != null }
        // Toggle and icon are lambdas, so each call re-reads the current holder and drawable after
        // a click rebinds the row.
        val toggle = { list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<ImageView>(R.id.image_state) }
        val icon = { shadowOf(toggle().drawable).createdFromResId }
        assertEquals(R.drawable.ic_set_no_set, icon())
        val calendar = shadowOf(act.contentResolver)
        // The device already holds the app's calendar, id 7 (Robolectric's resolver keeps no rows).
        calendar.setCursor(CalendarContract.Calendars.CONTENT_URI, object : BaseCursor() {
            // The cursor answers true to moveToFirst and 7 for every getLong column, so whichever
            // column the app reads as its calendar id yields 7. Its close does nothing.
            override fun moveToFirst() = true
            override fun getLong(columnIndex: Int) = 7L
            override fun close() {}
        })
        val events = { calendar.insertStatements.filter { it.uri == CalendarContract.Events.CONTENT_URI } }
        val removals = { calendar.deleteStatements.count { it.uri == CalendarContract.Events.CONTENT_URI } }

        click(toggle())
        assertEquals(R.drawable.ic_set, icon())
        assertEquals(1, events().size)
        val event = events()[0].contentValues
        assertEquals("完成11号小白鼠实验", event.getAsString(CalendarContract.Events.TITLE))
        assertEquals("FREQ=WEEKLY;INTERVAL=1;BYDAY=MO,TU,WE,TH,FR,SA,SU", event.getAsString(CalendarContract.Events.RRULE))
        assertEquals(7L, event.getAsLong(CalendarContract.Events.CALENDAR_ID))
        // Deletes are counted from this baseline, so the second tap must add exactly one delete
        // after this point.
        val removedBefore = removals()

        click(toggle())
        assertEquals(R.drawable.ic_set_no_set, icon())
        // The insert count stays at one: turning the row off removes the event and writes no new
        // one.
        assertEquals(1, events().size)
        assertEquals(removedBefore + 1, removals())
    }
}
