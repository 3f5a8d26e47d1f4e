/*
 * Builds the HTML page listing one user's logged chat messages from a template object whose apply
 * takes the user, one page of log entries, a helper, paging numbers and a sort order. apply passes
 * a title and three markup blocks to main: navigation items, a breadcrumb and the message body.
 * render and f only forward to apply. The body repeats the same pager above and below the table,
 * both built from prev, next, page and order. It walks entries in list order, letting the helper
 * add markup before each row. The object holds no state of its own, so the output depends only on
 * the arguments and on what the helper and ContentHelper return.
 */
package views.html.Users

import play.twirl.api._
import TemplateMagic._
import _root_.helpers._
import scala.collection.JavaConversions._
import controllers.routes
import views.html.main

/**
 * Extends the HTML-format base template and the seven-argument template type, so apply, render and
 * f all take the same arguments in the same order: user, entries, helper, prev, next, page, order.
 */
object browse extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template7[models.openfire.User,java.util.List[models.openfire.LogEntry],helpers.EntryHelper,java.lang.Integer,java.lang.Integer,java.lang.Integer,String,play.twirl.api.HtmlFormat.Appendable] {

  // Renders a user's messages as a table, with pager links above and below it
  def apply(user:models.openfire.User, 
           entries:java.util.List[models.openfire.LogEntry], 
           entryHelper:EntryHelper, 
           prev:java.lang.Integer, 
           next:java.lang.Integer,
           page:java.lang.Integer,
           order:String):play.twirl.api.HtmlFormat.Appendable = {
      // The outer sequence joins every fragment into one appendable. main gets a title made of the
      // username plus "'s messages", then three curried blocks: top navigation with Users marked
      // active, a breadcrumb of home icon and username, and the page body. The for over entries
      // iterates the Java list through the JavaConversions import, so an empty list leaves an
      // empty table between the two pagers. The subject test relies on the template's
      // string-to-boolean conversion: a null or empty subject shows the prepared body, and any
      // other subject shows the topic change. Both helper calls get 4, and their output lands
      // before the row.
      _display_ {
      
// A null prev or next leaves its list item empty, with no link. The middle link only ever emits
// order=asc or order=desc, with any other value becoming desc, though the icon class uses order as
// passed. The prev and next links keep the shown order. Usernames and subjects go through
// _display_ and are HTML-escaped, while the helper output and ContentHelper.prepare(body) are
// wrapped in Html and inserted unescaped. Each row's entry id serves as both id and name, so the
// row can be reached by fragment.
Seq(format.raw("""

"""),_display_(main(user.getUsername() + "'s messages") {_display_(Seq[Any](format.raw("""
  """),format.raw("""<li><a href=""""),_display_(routes.Rooms.index),format.raw("""">Chatlogs</a></li>
  <li class="active"><a href=""""),_display_(routes.Users.index),format.raw("""">Users</a></li>
""")))} {_display_(Seq[Any](format.raw(""" 
    """),format.raw("""<li><a href=""""),_display_(routes.Users.index),format.raw(""""><i class="fa fa-home"></i></a></li>
    <li class="active">"""),_display_(user.getUsername),format.raw("""</li>
""")))} {_display_(Seq[Any](format.raw("""

"""),format.raw("""<h2><small>Messages from User</small> """),_display_(user.getUsername),format.raw("""</h2>
<ul class="pager">
    <li class="previous">
        """),_display_(if(prev == null) {} else {_display_(Seq[Any](format.raw("""
        """),format.raw("""<a href=""""),_display_(routes.Users.browse(user.getUsername())),format.raw("""?page="""),_display_(prev),format.raw("""&order="""),_display_(if(order=="asc") "desc" else "asc"),format.raw("""">&larr; prev</a>
        """)))}),format.raw("""
    """),format.raw("""</li>
    <li class="middle">
		<a href=""""),_display_(routes.Users.browse(user.getUsername())),format.raw("""?page="""),_display_(page),format.raw("""&order="""),_display_(if(order=="asc") {_display_(Seq[Any](format.raw("""asc""")))} else {_display_(Seq[Any](format.raw("""desc""")))}),format.raw("""">
		<i class="fa fa-sort-amount-"""),_display_(order),format.raw(""""></i>
		</a>
    </li>
    <li class="next">
        """),_display_(if(next == null) {} else {_display_(Seq[Any](format.raw("""
        """),format.raw("""<a href=""""),_display_(routes.Users.browse(user.getUsername())),format.raw("""?page="""),_display_(next),format.raw("""&order="""),_display_(if(order=="asc") "desc" else "asc"),format.raw("""">next &rarr;</a>
        """)))}),format.raw("""
    """),format.raw("""</li>
</ul>
<table class="table table-striped">
    """),_display_(for(entry <- entries) yield {_display_(Seq[Any](format.raw("""
    """),_display_(Html(entryHelper.checkDayChange(entry, 4))),format.raw("""
    """),_display_(Html(entryHelper.checkRoomChange(entry, 4))),format.raw("""
    """),format.raw("""<tr class="entry" id=""""),_display_(entry.getEntryId),format.raw("""" name=""""),_display_(entry.getEntryId),format.raw("""">
		<td><i class="fa fa-comments"></i></td>
		<td><a href=""""),_display_(routes.Rooms.browse(entry.getRoomId)),format.raw("""">"""),_display_(entry.getRoomName),format.raw("""</a></td>
		<td><div class="content">"""),_display_(if(entry.getSubject) {_display_(Seq[Any](format.raw(""" """),format.raw("""changed topic to <b>"""),_display_(entry.getSubject),format.raw("""</b> """)))} else {_display_(Seq[Any](format.raw(""" """),_display_(Html(ContentHelper.prepare(entry.getBody))),format.raw(""" """)))}),format.raw(""" """),format.raw("""</div></td>
        <td class="narrow"><a href=""""),_display_(routes.Rooms.show(entry.getRoomId, entry.getYear, entry.getMonth, entry.getDay)),format.raw("""">"""),_display_(entry.getDate.format("dd.MM.yyyy HH:mm:ss")),format.raw("""</a></td>
	</tr>
    """)))}),format.raw("""
"""),format.raw("""</table>
<ul class="pager">
    <li class="previous">
        """),_display_(if(prev == null) {} else {_display_(Seq[Any](format.raw("""
        """),format.raw("""<a href=""""),_display_(routes.Users.browse(user.getUsername())),format.raw("""?page="""),_display_(prev),format.raw("""&order="""),_display_(if(order=="asc") "desc" else "asc"),format.raw("""">&larr; prev</a>
        """)))}),format.raw("""
    """),format.raw("""</li>
    <li class="middle">
		<a href=""""),_display_(routes.Users.browse(user.getUsername())),format.raw("""?page="""),_display_(page),format.raw("""&order="""),_display_(if(order=="asc") {_display_(Seq[Any](format.raw("""asc""")))} else {_display_(Seq[Any](format.raw("""desc""")))}),format.raw("""">
		<i class="fa fa-sort-amount-"""),_display_(order),format.raw(""""></i>
		</a>
    </li>
    <li class="next">
        """),_display_(if(next == null) {} else {_display_(Seq[Any](format.raw("""
        """),format.raw("""<a href=""""),_display_(routes.Users.browse(user.getUsername())),format.raw("""?page="""),_display_(next),format.raw("""&order="""),_display_(if(order=="asc") "desc" else "asc"),format.raw("""">next &rarr;</a>
        """)))}),format.raw("""
    """),format.raw("""</li>
</ul>
""")))}))}
  }

  // Forwards its arguments unchanged to apply to satisfy the template's render signature. It adds
  // no logic of its own, so any change to the page belongs in apply.
  def render(user:models.openfire.User,entries:java.util.List[models.openfire.LogEntry],entryHelper:EntryHelper,prev:java.lang.Integer,next:java.lang.Integer,page:java.lang.Integer,order:String): play.twirl.api.HtmlFormat.Appendable = apply(user,entries,entryHelper,prev,next,page,order)

  // Exposes the template as a seven-argument function value. Each call forwards straight to apply,
  // so code that only accepts a function can still render the page.
  def f:((models.openfire.User,java.util.List[models.openfire.LogEntry],EntryHelper,java.lang.Integer,java.lang.Integer,java.lang.Integer,String) => play.twirl.api.HtmlFormat.Appendable) = (user,entries,entryHelper,prev,next,page,order) => apply(user,entries,entryHelper,prev,next,page,order)

  // Returns this object typed as its own singleton, so callers holding the reference keep direct
  // access to apply, render and f.
  def ref: this.type = this

}
