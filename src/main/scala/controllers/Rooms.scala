package controllers

import javax.inject.Inject
import play.api.mvc._

// Pages not in this code: the actions let the links resolve
class Rooms @Inject()(cc: ControllerComponents) extends AbstractController(cc) {
  def index = TODO
  def browse(roomId: Long) = TODO
  def show(roomId: Long, year: Int, month: Int, day: Int) = TODO
}
