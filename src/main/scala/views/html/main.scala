/*
 * Twirl template object whose apply builds one HTML document by joining fixed markup with its four
 * arguments, which callers pass as separate argument lists.
 */
package views.html

import play.twirl.api._
import controllers.routes

/** The layout: page title, nav items, breadcrumb and content. */
object main extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) {

  /**
   * title is a String, so _display_ escapes it; nav, breadcrumb and content are Html and go in
   * unescaped. nav sits inside a ul and breadcrumb inside an ol, so callers pass list items.
   */
  def apply(title:String)(nav:Html)(breadcrumb:Html)(content:Html):play.twirl.api.HtmlFormat.Appendable = {
      _display_ {
// Stylesheet URLs come from reverse routes to the Assets controller.
Seq(format.raw("""<!DOCTYPE html>
<html>
<head>
<title>"""),_display_(title),format.raw("""</title>
<link rel="stylesheet" href=""""),_display_(routes.Assets.at("bootstrap/3.4.1/css/bootstrap.min.css")),format.raw("""">
<link rel="stylesheet" href=""""),_display_(routes.Assets.at("font-awesome/4.7.0/css/font-awesome.min.css")),format.raw("""">
</head>
<body>
<nav class="navbar navbar-default"><div class="container"><ul class="nav navbar-nav">"""),_display_(nav),format.raw("""</ul></div></nav>
<div class="container">
<ol class="breadcrumb">"""),_display_(breadcrumb),format.raw("""</ol>
"""),_display_(content),format.raw("""
</div>
</body>
</html>
"""))}
  }

}
