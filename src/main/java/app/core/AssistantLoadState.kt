package app.core

/** The assistant is working on a question. */
object BriefAnswer : BaseRepository()

/** The assistant's last answer is in the chat. */
data class ReplyReady(val text: String) : BaseRepository()
