/*
 * Holds one chat message joined with its room's name, and loads a user's messages page by page.
 * byUser sorts by logTime and pages with LIMIT and OFFSET. The getters read the Date in the
 * server's default time zone.
 */
package models.openfire

import java.sql.Connection
import java.time.ZoneId
import java.util.Date
import scala.beans.BeanProperty

// A message from Openfire's ofMucConversationLog, with the name of its room
case class LogEntry(@BeanProperty entryId: Long, @BeanProperty roomId: Long, @BeanProperty roomName: String,
                    @BeanProperty subject: String, @BeanProperty body: String, @BeanProperty date: Date) {
  /**
   * The same message can fall on different days in different server time zones.
   */
  private def local = date.toInstant.atZone(ZoneId.systemDefault)
  def getYear = local.getYear
  def getMonth = local.getMonthValue
  def getDay = local.getDayOfMonth
}

object LogEntry {
  // A user's messages sorted by logTime, which holds epoch milliseconds
  def byUser(c: Connection, username: String, asc: Boolean, offset: Int, limit: Int): List[LogEntry] = {
    val s = c.prepareStatement("SELECT l.messageID, l.roomID, r.name, l.subject, l.body, l.logTime " +
      "FROM ofMucConversationLog l JOIN ofMucRoom r ON r.roomID = l.roomID WHERE l.sender LIKE ? " +
      s"ORDER BY l.logTime ${if (asc) "ASC" else "DESC"} LIMIT ? OFFSET ?")
    // "alice" becomes the pattern "alice@%", which leaves out senders such as "alice2@x".
    s.setString(1, username + "@%")
    s.setInt(2, limit)
    s.setInt(3, offset)
    val rs = s.executeQuery()
    // logTime is read as text, trimmed and parsed; a non-numeric value throws
    // NumberFormatException.
    Iterator.continually(rs).takeWhile(_.next()).map(r => LogEntry(r.getLong(1), r.getLong(2), r.getString(3),
      r.getString(4), r.getString(5), new Date(r.getString(6).trim.toLong))).toList
  }
}
