/*
 * Shows a user's message log one page at a time. It first checks that the user exists, then asks
 * LogEntry.byUser for one row more than a page holds. That extra row only decides whether a next
 * page exists.
 */
package controllers

import javax.inject.Inject
import scala.collection.JavaConverters._
import play.api.db.Database
import play.api.mvc._
import helpers.EntryHelper
import models.openfire.{LogEntry, User}

class Users @Inject()(db: Database, cc: ControllerComponents) extends AbstractController(cc) {
  val PageSize = 50

  def index = TODO

  // The page gets the order that its sort link switches to
  def browse(username: String, page: Int, order: String) = Action {
    db.withConnection { c =>
      User.find(c, username).fold(NotFound: Result) { user =>
        // A page of 0 or below is treated as page 1.
        val p = page max 1
        // Any order other than "asc" sorts newest first.
        val asc = order == "asc"
        // For page 3 the offset is 100 and the limit 51; a 51st row means page 4 exists.
        val entries = LogEntry.byUser(c, username, asc, (p - 1) * PageSize, PageSize + 1)
        // Boxed Integer so a missing prev or next page can be passed as null.
        val prev: Integer = if (p > 1) p - 1 else null
        val next: Integer = if (entries.size > PageSize) p + 1 else null
        Ok(views.html.Users.browse(user, entries.take(PageSize).asJava, new EntryHelper, prev, next, p,
          if (asc) "desc" else "asc"))
      }
    }
  }
}
