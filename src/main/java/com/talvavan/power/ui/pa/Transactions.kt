/*
 * Shows the order list: the adapter is bound to the list from TransactionStore, and then a signed
 * request asks the server for orders. The response goes through nested MultiCallback wrappers, and
 * the list is expected to be updated in the shared store. The back and FAQ buttons use numbered
 * TransactionsClickListener objects, and the loading dialog is dismissed on destroy.
 */
package com.talvavan.power.ui.pa

import DrataLix.TransactionsAdapter as TransactionAdapter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.power.R
import com.talvavan.power.data.ddr.UserDataRequest
import com.talvavan.power.data.drd.TransactionsResponse
import com.talvavan.power.ui.pv.TouchDownImageView
import store.TransactionStore as OrderStore
import dialog.FaqDialog as NoticeDialog
import velroren.ApiClient as ApiRequests
import handlers.MultiCallback
import uiactions.TransactionsClickListener
import util.ViewHelper

class Transactions : AppCompatActivity() {

    /**
     * Starts empty and is reassigned in onCreate before the adapter is built, so the adapter
     * receives the store's list, not this initial one.
     */
    @JvmField var transactions: ArrayList<TransactionsResponse> = arrayListOf()
    @JvmField var transactionAdapter: TransactionAdapter? = null

    @JvmField var loadingDialog: NoticeDialog? = null


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transactions)

        // Status bar with black text/icons
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        // Obtain transactions from singleton
        transactions = OrderStore.transactions

        findViewById<TouchDownImageView>(R.id.finish)?.setOnClickListener(TransactionsClickListener(this, 0))
        findViewById<TouchDownImageView>(R.id.faqEntrance)?.setOnClickListener(TransactionsClickListener(this, 1))

        // RecyclerView setup
        val recycler = findViewById<RecyclerView>(R.id.transactionRv)
        recycler?.layoutManager = LinearLayoutManager(this)
        // Must come after the reassignment above; built earlier, it would hold the empty initial
        // list.
        transactionAdapter = TransactionAdapter(transactions)
        recycler?.adapter = transactionAdapter
        
        // Load orders from server
        val callBack = MultiCallback(this, 21)
        // The body is the JSON of a UserDataRequest. The response arrives on a worker thread
        // through MultiCallback codes 21 and 24.
        ApiRequests.httpClient.newCall(
            ApiRequests.buildSignedRequest(
                "https://api.game-server.example/Elimination/Game/V1/Order",
                ViewHelper.toJson(UserDataRequest())
            )
        ).enqueue(MultiCallback(callBack, 24))
    }

    public override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run after the state is saved, so the state-loss dismiss is used. The field
        // is nulled so the dialog is not kept.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    companion object {
        /**
         * 常量定义
         */
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
