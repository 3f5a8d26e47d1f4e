/*
 * End-to-end test of the user log page. It seeds one user, one room and 101 messages whose logTime
 * equals their number. It then checks which messages, topic lines, escaping and paging links each
 * request shows.
 */
package controllers

import org.junit.Assert._
import org.junit.Test
import play.api.db.Database
import play.api.inject.guice.GuiceApplicationBuilder
import play.api.test.FakeRequest
import play.api.test.Helpers._

class UsersTest {
  @Test def browseShowsOnePageOfAUsersMessages(): Unit = {
    val app = new GuiceApplicationBuilder().build()
    running(app) {
      app.injector.instanceOf[Database].withConnection { c =>
        def insert(sql: String, values: Any*) = {
          val s = c.prepareStatement(sql)
          for ((v, i) <- values.zipWithIndex) s.setObject(i + 1, v)
          s.executeUpdate()
        }
        insert("INSERT INTO ofUser VALUES (?)", "alice")
        insert("INSERT INTO ofMucRoom VALUES (?, ?)", 1, "lobby")
        // Messages 1 to 100 belong to alice; 101 is from alice2@x and must not match. Only message
        // 100 has a subject, and every body holds raw markup.
        for (i <- 1 to 101) insert("INSERT INTO ofMucConversationLog VALUES (?, ?, ?, ?, ?, ?)", 1, i,
          if (i < 101) "alice@x" else "alice2@x", f"$i%015d", if (i == 100) "Topic" else null, f"<b>m$i%03d")
      }
      def get(url: String) = contentAsString(route(app, FakeRequest(GET, url)).get)

      val first = get("/users/alice")
      // The subject appears as a topic change, while body markup comes out escaped.
      assertTrue(first.contains("changed topic to <b>Topic</b>") && first.contains("&lt;b&gt;m099"))
      // Newest first, page 1 holds m100 down to m051.
      assertTrue(first.contains("m051") && !first.contains("m050") && !first.contains("m101"))
      // Page 1 has no previous link, and its sort link offers ascending order.
      assertTrue(first.contains("2&order=desc\">next") && first.contains("?page=1&order=asc") && !first.contains("prev<"))
      val second = get("/users/alice?page=2")
      // Page 2 ends at m001, so it has no next link.
      assertTrue(second.contains("m001") && second.contains("1&order=desc\">&larr;") && !second.contains("next &"))
      val asc = get("/users/alice?order=asc")
      assertTrue(asc.indexOf("m001") < asc.indexOf("m002") && asc.contains("2&order=asc\">next"))
      // An unknown user gives 404.
      assertEquals(NOT_FOUND, status(route(app, FakeRequest(GET, "/users/nobody")).get))
    }
  }
}
