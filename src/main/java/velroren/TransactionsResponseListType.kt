/*
 * Subclassing keeps the List<TransactionsResponse> element type, which a plain class literal
 * loses.
 */
package velroren

import com.talvavan.power.data.drd.TransactionsResponse
import com.google.gson.reflect.TypeToken

class TransactionsResponseListType : TypeToken<List<TransactionsResponse>>() {
}
