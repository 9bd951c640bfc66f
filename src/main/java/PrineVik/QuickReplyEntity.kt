package PrineVik

/**
 * One entry of the quick-reply dialog: [text] is the message sent, [displayText] the answer shown
 * for it in the local mode, [content] the label of its row. The customer-service entry opens the
 * typed input instead.
 */
class QuickReplyEntity(
    @JvmField var text: String,
    @JvmField val displayText: String,
    @JvmField val customerService: Boolean
) {
    @JvmField
    val content: String = text
}
