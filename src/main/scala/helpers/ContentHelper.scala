package helpers

import scala.util.matching.Regex
import play.twirl.api.HtmlFormat

object ContentHelper {
  // A URL in escaped text, where & stands as &amp;
  private val Url = """https?://(?:[^\s&]|&amp;)+""".r

  // A message body as HTML: escaped, with its line breaks and links
  def prepare(body: String): String =
    if (body == null) ""
    else Url.replaceAllIn(HtmlFormat.escape(body).body,
      m => Regex.quoteReplacement(s"""<a href="${m.matched}">${m.matched}</a>""")).replaceAll("\r?\n", "<br>")
}
