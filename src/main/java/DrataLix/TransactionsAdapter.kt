/*
 * Binds transaction history records into rows. Each row shows the date, an optional recipient
 * name, an account line, an optional CPF, a channel icon, the amount with its currency prefix and
 * a status. The payment channel string sdegPym, compared through ViewHelper.matches, picks the
 * account label, the account field and the icon. Binding a row whose status is neither 1 nor 3
 * also clears the matching cached withdrawal request and stored string in AppStore. That side
 * effect repeats each time such a row is bound, for example while scrolling.
 */
package DrataLix

import android.graphics.Color
import store.AppStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.power.R
import com.talvavan.power.data.drd.TransactionsResponse
import util.ViewHelper
import util.showText

class TransactionsAdapter(listData: List<TransactionsResponse>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = listData

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TransactionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_transactions, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TransactionViewHolder
        val data = items[position]
        val statusText = holder.statusText
        val OtherInfoText = holder.allStatusText
        val sdegPymple = data.sdegPym ?: ""
        //时间
        showText(holder.dateText, data.sdegDat ?: "")
        //银行名称
        val bn = holder.nameText
        // Both branches set the view, so a recycled holder never keeps the previous row's name;
        // the CPF block below follows the same pattern.
        if (!data.sdegRn.isNullOrBlank()) {
            showText(bn, "${bn.resources?.getString(R.string.transactions_name)}: ${data.sdegRn}")
        } else {
            ViewHelper.hideFrame(bn)
        }

        // The checks run in order. Pix picks a label by sdegPb (e, c, p or b, else empty), and
        // pagbank uses the email label. Any channel other than ovo, dana, Shopeepay and gopay uses
        // email_address, and those four use the phone label; e.g. gopay gives
        // account_number_phone.
        val realAccount = if (ViewHelper.matches("pix", sdegPymple)) {
            when {
                ViewHelper.matches("e", data.sdegPb) ->
                    "${holder.accountNumberText.resources?.getString(R.string.pix_type_email_title) ?: ""}"
                ViewHelper.matches("c", data.sdegPb) ->
                    "${holder.accountNumberText.resources?.getString(R.string.pix_type_cpf_title) ?: ""}"
                ViewHelper.matches("p", data.sdegPb) ->
                    "${holder.accountNumberText.resources?.getString(R.string.pix_type_phone_title) ?: ""}"
                ViewHelper.matches("b", data.sdegPb) ->
                    "${holder.accountNumberText.resources?.getString(R.string.pix_type_evb_title) ?: ""}"
                else -> {
                    ""
                }
            }
        } else if (ViewHelper.matches("pagbank", sdegPymple)) {
            "${holder.accountNumberText.resources?.getString(R.string.account_number_email) ?: ""}"
        } else if (!ViewHelper.matches("ovo", sdegPymple) && !ViewHelper.matches("dana", sdegPymple)
            && !ViewHelper.matches("Shopeepay", sdegPymple) && !ViewHelper.matches("gopay", sdegPymple)
        ) {
            "${holder.accountNumberText.resources?.getString(R.string.email_address) ?: ""}"
        } else {
            "${holder.accountNumberText.resources?.getString(R.string.account_number_phone) ?: ""}"
        }
        // Pix and pagbank show sdegRe, and every other channel shows sdegRa; a null value here is
        // rendered by the string template as the text null.
        val realAccountSub =  if (ViewHelper.matches("pix", sdegPymple) || ViewHelper.matches("pagbank", sdegPymple))
            (data.sdegRe) else
            (data.sdegRa)

        //银行帐号

        showText(
            holder.accountNumberText,
            "$realAccount: $realAccountSub"
        )
        //CPF
        val cp = holder.cpfText
        if (!data.sdegCp.isNullOrBlank()) {
            showText(cp, "${cp.resources?.getString(R.string.pix_type_cpf_title)}: ${data.sdegCp}")
        }else{
            ViewHelper.hideFrame(cp)
        }


        //渠道
        holder.channelImage.setImageResource(ViewHelper.iconResFor(sdegPymple))
        //金额
        holder.numText.text =
            "${data.sdegCrcs}${data.sdegPrc?.let { ViewHelper.formatAmount(it) }}"

        // Only 1 and 3 have their own styles; any other code, including null, is treated as failed
        // and shows the reason from sdegRrm.
        when (data.sdegSts) {
            //processing
            1 -> {
                statusText.text = statusText.resources?.getString(R.string.transactions_in_review) ?: ""
                statusText.setTextColor(Color.parseColor("#E47200"))
                // Hidden so that a holder recycled from a failed row does not keep its reason
                // text.
                ViewHelper.hideFrame(OtherInfoText)
            }
            //success
            3 -> {
                statusText.text = statusText.resources?.getString(R.string.transactions_successful) ?: ""
                statusText.setTextColor(Color.parseColor("#01C217"))
                ViewHelper.hideFrame(OtherInfoText)
            }
            else -> {
                statusText.text = statusText.resources?.getString(R.string.transactions_failed) ?: ""
                statusText.setTextColor(Color.parseColor("#E85654"))
                showText(OtherInfoText, data.sdegRrm ?: "")

                // The last branch catches every channel not listed, so a failed row of any other
                // channel clears the pag bank cache. For example, a failed ovo row nulls
                // lastOvoRequest and empties its key.
                when {
                    ViewHelper.matches("pix", sdegPymple) -> {
                        AppStore.lastPixRequest = null
                        AppStore.putString("colorppop_SP_WITHDRAW_CACHE_PIX", "")
                    }
                    ViewHelper.matches("paypal", sdegPymple) -> {
                        AppStore.lastPaypalRequest = null
                        AppStore.putString("colorppop_SP_WITHDRAW_CACHE_PAYPAL", "")
                    }
                    ViewHelper.matches("ovo", sdegPymple) -> {
                        AppStore.lastOvoRequest = null
                        AppStore.putString("colorppop_SP_WITHDRAW_CACHE_OVO", "")
                    }
                    ViewHelper.matches("dana", sdegPymple) -> {
                        AppStore.lastDanaRequest = null
                        AppStore.putString("colorppop_SP_WITHDRAW_CACHE_DANA", "")
                    }
                    ViewHelper.matches("gopay", sdegPymple) -> {
                        AppStore.lastGopayRequest = null
                        AppStore.putString("colorppop_SP_WITHDRAW_CACHE_GOPAY", "")

                    }
                    ViewHelper.matches("Shopeepay", sdegPymple) -> {
                        AppStore.lastShopeepayRequest = null
                        AppStore.putString("colorppop_SP_WITHDRAW_CACHE_SHOPEE", "")
                    }
                    else -> {
                        AppStore.lastPagBankRequest = null
                        AppStore.putString("colorppop_SP_WITHDRAW_CACHE_PAG_BANK", "")
                    }
                }
            }
        }
    }

}
