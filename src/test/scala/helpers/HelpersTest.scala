/*
 * Unit tests for EntryHelper's heading rows and for ContentHelper.prepare.
 */
package helpers

import java.util.Date
import org.junit.Assert._
import org.junit.Test
import models.openfire.LogEntry

class HelpersTest {
  @Test def entryHelperAddsARowOnlyWhenTheDayOrRoomChanges(): Unit = {
    def entry(room: Long, time: Long) = LogEntry(1, room, s"<r$room>", null, "", new Date(time))
    val h = new EntryHelper
    assertTrue(h.checkDayChange(entry(1, 0), 4).contains("colspan=\"4\""))
    assertTrue(h.checkRoomChange(entry(1, 0), 4).contains("&lt;r1&gt;"))
    // A new room does not trigger a day row, and a new day does not trigger a room row, because
    // each check compares only its own remembered value.
    assertEquals("", h.checkDayChange(entry(2, 60000), 4) + h.checkRoomChange(entry(1, 60000), 4))
    // 172800000 ms is two days later, so a day row; room 2 differs from the remembered room 1.
    assertTrue(h.checkDayChange(entry(1, 172800000), 4).nonEmpty && h.checkRoomChange(entry(2, 0), 4).nonEmpty)
  }

  @Test def prepareEscapesMarkupAndMakesLinks(): Unit = {
    // The & is escaped before URL matching, so the link keeps &amp;.
    assertEquals("&lt;i&gt;<br><a href=\"http://a.org/?x&amp;y\">http://a.org/?x&amp;y</a> &quot;",
      ContentHelper.prepare("<i>\nhttp://a.org/?x&y \""))
    assertEquals("", ContentHelper.prepare(null))
  }
}
