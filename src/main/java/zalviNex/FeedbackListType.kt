/*
 * Captures List<FeedbackListResponse1> as a runtime type for Gson deserialization.
 */
package zalviNex

import com.talvavan.power.data.drd.FeedbackListResponse1
import com.google.gson.reflect.TypeToken

class FeedbackListType : TypeToken<List<FeedbackListResponse1>>()
