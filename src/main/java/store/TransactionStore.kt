package store

import com.talvavan.power.data.drd.TransactionsResponse

/**
 * The withdraw records last fetched from V1/Order, kept for the
 * app's lifetime so Transactions can show them at once when it opens again.
 */
object TransactionStore {
    @JvmField
    val transactions = ArrayList<TransactionsResponse>()
}
