package handlers

import com.talvavan.power.data.drd.FeedbackListResponse1

/**
 * The app's comparator for the Feedback list (kind 5 after V1/MsgList, 4 when it failed): the
 * messages oldest first by their time, sdegCte.
 */
class MessageTimeComparator(@JvmField val kind: Int) : Comparator<FeedbackListResponse1> {
    override fun compare(a: FeedbackListResponse1, b: FeedbackListResponse1): Int =
        compareValues(a.sdegCte, b.sdegCte)
}
