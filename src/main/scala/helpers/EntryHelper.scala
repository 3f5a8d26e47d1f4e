package helpers

import java.text.SimpleDateFormat
import play.twirl.api.HtmlFormat
import models.openfire.LogEntry

// Remembers the day and the room of the entry before, to head a page's rows when either changes
class EntryHelper {
  private var day: Any = null
  private var room: Any = null

  def checkDayChange(entry: LogEntry, columns: Int): String = {
    val d = new SimpleDateFormat("dd.MM.yyyy").format(entry.getDate)
    if (d == day) "" else { day = d; row(d, columns) }
  }

  def checkRoomChange(entry: LogEntry, columns: Int): String =
    if (entry.getRoomId == room) "" else { room = entry.getRoomId; row(entry.getRoomName, columns) }

  private def row(text: String, columns: Int) =
    s"""<tr class="info"><th colspan="$columns">${HtmlFormat.escape(text)}</th></tr>"""
}
