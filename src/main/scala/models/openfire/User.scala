/*
 * Looks up an Openfire user by exact username, giving None when no row matches.
 */
package models.openfire

import java.sql.Connection
import scala.beans.BeanProperty

// A row of Openfire's ofUser table
case class User(@BeanProperty username: String)

object User {
  def find(c: Connection, username: String): Option[User] = {
    val s = c.prepareStatement("SELECT username FROM ofUser WHERE username = ?")
    s.setString(1, username)
    val rs = s.executeQuery()
    // Only the first matching row is read.
    if (rs.next()) Some(User(rs.getString(1))) else None
  }
}
