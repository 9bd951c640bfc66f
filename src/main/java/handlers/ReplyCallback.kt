package handlers

/**
 * What the quick-reply dialog reports to: [target] is the Feedback screen that opened it.
 */
class ReplyCallback(@JvmField val target: Any?, kind: Int)
