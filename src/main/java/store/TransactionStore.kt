package store

import com.talvavan.power.data.drd.TransactionsResponse

/**
 * The withdraw records last fetched from V1/Order (also imported as core.OrderStore), kept for the
 * app's lifetime so Transactions can show them at once when it opens again.
 */
object TransactionStore {
    @JvmField
    val transactions = ArrayList<TransactionsResponse>()

    /** The same list, under the name Transactions reads. */
    val orders: ArrayList<TransactionsResponse>
        get() = transactions
}
