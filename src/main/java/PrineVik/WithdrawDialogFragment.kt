package PrineVik

import android.app.DialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.talvavan.power.R
import com.talvavan.power.data.drd.WithdrawHomeResponse1
import com.talvavan.power.ui.pa.WithdrawalHome
import com.talvavan.power.ui.pv.TouchDownImageView
import com.talvavan.power.ui.pv.TouchDownTextView

import java.util.ArrayList

import CynoTix.WithdrawHomeCache
import CynoTix.MainHandlerHolder

import torsaRex.ContainerLayout
import withdraw.PayPalAccountView
import withdraw.PixKeyView
import torsaRex.ShopeepayWithdrawView
import torsaRex.GopayWithdrawView
import torsaRex.OvoRequestView
import torsaRex.PagBankRequestView
import torsaRex.DanaWithdrawFormView

import util.ViewHelper

import velroren.ApiClient as ApiRequests

import TallaNor.DispatchRunnable

import handlers.MultiCallback as ResultCallback

import callbacks.TaskRunnable as HomeChannelTask
import zalviNex.HomeUpdateRunnable as HomeRefreshTask

import withdraw.WithdrawClickListener
import withdraw.DispatchTask as ChannelSelectTask

import store.AppStore

/**
 * Withdrawal dialog shown on top of the current screen, with the withdrawal
 * channels and the withdraw button.
 */

class WithdrawDialogFragment() : DialogFragment()
{
    
    // Data shared between the dialog and the screen that opens it
    companion object {
        /**
         * Companion fields are shared by every instance and outlive the dialog, so this keeps its
         * listener reachable after dismissal.
         */
        var homeInstance: WithdrawalHome? = null  // Notified when the dialog is dismissed
        var withdrawCount = 0
        var balanceAmount = 0.0  // Amount shown as the withdrawal amount
        
        // Withdrawal records taken from the withdraw home response
        val withdrawRecords = ArrayList<WithdrawHomeResponse1>()
        
        var hasShown = false
        
        var selectedChannelId = ""
        var selectedChannel = ""
        var pendingChannel = ""

        // Set by the factories in CynoTix.AdFlow: the home's button passes mustPass = true, the game
        // passes false. pendingTaskCount holds the game's task id (-1 = none); zoneCode is sent as
        // SdegTra with the request.
        var mustPass = false
        var pendingTaskCount = -1
        var zoneCode = ""
        // When set, the two-channel layout keeps its "pix" entry (TallaNor.DispatchRunnable 6).
        var skipPixFilter = false

        /**
         * showMessage - Posts the channel task (the named channel's form) for the given dialog on the handler, if there is one.
         */
        fun showMessage(fragment: WithdrawDialogFragment, channel: String)
        {
            // When getMainHandler returns null, nothing is posted and the channel task is dropped.
            MainHandlerHolder.getMainHandler()?.post(ChannelSelectTask(fragment, false, channel, 0))
        }

        /**
         * loadWithdrawRecords - Refills withdrawRecords from the stored withdraw home response
         */
        fun loadWithdrawRecords()
        {
            // Clear old data
            withdrawRecords.clear()
            
            // If the response or its list is null, withdrawRecords stays empty after the clear.
            val response = WithdrawHomeCache.withdrawHomeResponse
            if (response != null) {
                val historyList = response.sdegWwf
                if (historyList != null) {
                    for (record in historyList) {
                        withdrawRecords.add(record)
                    }
                }
            }
        }
    }
    
    // Views
    var scrollView: ScrollView? = null
    var withdrawAmountText: AppCompatTextView? = null
    var paymentMethod: PixKeyView? = null
    var successView: ContainerLayout? = null
    
    var dialogState: OvoRequestView? = null
    var keypad: PayPalAccountView? = null
    var gopayView: GopayWithdrawView? = null

    var pickChannelText: AppCompatTextView? = null
    var withdraw4Frame: FrameLayout? = null
    var withdraw1Frame: FrameLayout? = null
    
    // Channel views
    var withdraw2Frame: FrameLayout? = null
    var withdraw3Frame: FrameLayout? = null
    var channel1Icon: AppCompatImageView? = null
    var channel11Icon: AppCompatImageView? = null
    var channel22Icon: AppCompatImageView? = null
    var channel2Icon: AppCompatImageView? = null
    var channel3Icon: AppCompatImageView? = null
    var channel21Icon: AppCompatImageView? = null
    var channel4Icon: AppCompatImageView? = null
    var dialogFrame: FrameLayout? = null

    var channel12Icon: AppCompatImageView? = null
    
    var channelResponse: DanaWithdrawFormView? = null
    var homeCallback: PagBankRequestView? = null
    var channelSelector: ShopeepayWithdrawView? = null
    var withdrawSucceeded = false  // Passed to the home screen when the dialog is dismissed
    @JvmField
    var withdrawButton: TouchDownTextView? = null  // Withdraw button
    var touchText: TouchDownTextView? = null  // Sign Up button

    // The argument is not used.
    constructor(i: Int) : this()

    /**
     * onCreate - Called when dialog fragment is created
     * 
     * Sets up the dialog style and theme.
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        try {
            // setStyle takes effect only before the dialog is created, which is why it sits in
            // onCreate. A failure is only printed.
            setStyle(STYLE_NO_FRAME, R.style.DialogTheme)
        } catch (e: Exception) {
            // Errors here are only printed and the dialog keeps its default style.
            e.printStackTrace()
        }
    }
    
    /**
     * onCreateView - Called when the dialog view is created
     * 
     * Inflates the layout and binds all views.
     * 
     * @param container The parent view for the fragment
     * @return The inflated view, or the default view if setting up fails
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return try {
            // A1) Dialog without a title, centered
            dialog?.apply {
                // Title features must be requested before content is added, so this runs before
                // the layout is inflated.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.requestFeature(Window.FEATURE_NO_TITLE)
                window?.attributes?.apply {
                    gravity = Gravity.CENTER
                }
            }
            
            // A2) Inflate layout
            val view = inflater.inflate(R.layout.dialog_withdrawal, container)
            
            // A3) Bind all views
            bindViews(view)
            
            view
        } catch (e: Exception) {
            // Any failure while inflating or binding falls back to the superclass view, which a
            // Fragment leaves null by default.
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }
    
    /**
     * onDismiss - Called when the dialog is dismissed
     * 
     * Passes the selected channel and the withdrawal result to the home screen.
     */
    override fun onDismiss(dialog: DialogInterface)
    {
        super.onDismiss(dialog)
        // Nothing is reported when no listener is registered.
        homeInstance?.let { listener ->
            val channelName = selectedChannel
            val succeeded = withdrawSucceeded
            // The cast is outside the try, so a listener of another type throws out of onDismiss.
            val home = listener as WithdrawalHome
            try {
                // Set before the tasks are posted, so they read the current result.
                home.hasLoaded = succeeded
                MainHandlerHolder.getMainHandler()?.post(HomeChannelTask(0, home, channelName))
                if (succeeded) {
                    // If posting refresh task 2 throws, task 1 is tried. If that also throws, only
                    // the status icon is made visible.
                    try {
                        MainHandlerHolder.getMainHandler()?.post(HomeRefreshTask(home, 2))
                    } catch (e: Exception) {
                        try {
                            MainHandlerHolder.getMainHandler()?.post(HomeRefreshTask(home, 1))
                        } catch (e1: Exception) {
                            home.animImage?.let { ViewHelper.show(it) }
                        }
                    }
                    // User data is fetched again and the home screen updated only after a
                    // successful withdrawal.
                    ApiRequests.fetchUserData(ResultCallback(home, 22))
                    home.updateAfterWithdraw()
                    // The rating prompt appears only when this flag check returns false.
                    if (!AppStore.getBoolean("colorppop_SP_APP_EVALUATE")) {
                        home.showRatingPrompt()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    
    /**
     * onStart - Called when fragment becomes visible
     * 
     * Sets the dialog window to fill the screen.
     */
    override fun onStart()
    {
        super.onStart()
        
        try {
            // Safety check - make sure the activity is still usable
            if (activity != null && activity?.isFinishing != true && activity?.isDestroyed != true) {
                // Set dialog size
                val dialogWindow = dialog?.window
                // -1 is MATCH_PARENT, so the window fills the screen in both width and height.
                dialogWindow?.setLayout(-1, -1)
            } else {
                // Activity is gone or finishing, dismiss dialog
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    
    /**
     * bindViews - Connects all UI elements to Kotlin variables
     * 
     * Finds all views in the layout by their IDs and stores references.
     * Also sets up click listeners for the buttons.
     * 
     * @param view The root view of the dialog layout
     */
    fun bindViews(view: View?)
    {
        // B1) Bind basic views
        withdrawAmountText = view?.findViewById(R.id.withdrawAmount)  // Text showing withdrawal amount
        scrollView = view?.findViewById(R.id.scrollView)  // Scrollable container
        withdraw1Frame = view?.findViewById(R.id.withdraw1)
        channel1Icon = view?.findViewById(R.id.withdrawChannel1)
        channel11Icon = view?.findViewById(R.id.withdrawChannel11)
        withdraw2Frame = view?.findViewById(R.id.withdraw2)
        channel2Icon = view?.findViewById(R.id.withdrawChannel2)
        channel22Icon = view?.findViewById(R.id.withdrawChannel22)
        withdraw3Frame = view?.findViewById(R.id.withdraw3)
        channel3Icon = view?.findViewById(R.id.withdrawChannel3)
        channel21Icon = view?.findViewById(R.id.withdrawChannel33)
        withdraw4Frame = view?.findViewById(R.id.withdraw4)
        channel4Icon = view?.findViewById(R.id.withdrawChannel4)
        channel12Icon = view?.findViewById(R.id.withdrawChannel44)
        pickChannelText = view?.findViewById(R.id.pickWithdrawChannel)
        dialogFrame = view?.findViewById(R.id.dialogFrame)  // Main dialog frame
        
        // B2) Setup click listeners
        view?.findViewById<TouchDownImageView>(R.id.dialogClose)?.setOnClickListener(WithdrawClickListener(this, 0))  // Close button
        withdrawButton = view?.findViewById(R.id.withdrawBtn)
        touchText = view?.findViewById(R.id.signUpBtn)
        // Close uses listener index 0 and withdraw uses 7. The sign-up button gets no listener
        // here.
        withdrawButton?.setOnClickListener(WithdrawClickListener(this, 7))
        
        // B3) Populate views with current data
        
        // Set withdrawal amount with currency
        withdrawAmountText?.text = "${AppStore.userData()?.sdegCrcs ?: ""}${ViewHelper.formatAmount(balanceAmount)}"

        // B4) Use the stored withdraw home data, or request it when there is none
        val history = WithdrawHomeCache.withdrawHomeResponse?.sdegWwf
        // Stored, non-empty records are loaded and the channel task is posted for the current
        // channel name. Otherwise user data is requested and the callback with index 3 handles the
        // result.
        if (!history.isNullOrEmpty()) {
            loadWithdrawRecords()
            MainHandlerHolder.getMainHandler()?.post(DispatchRunnable(6, this, selectedChannel))
        } else {
            ApiRequests.fetchUserData(ResultCallback(this, 3))
        }
    }
    
    /**
     * validate - Checks the user's balance against a channel's minimum withdrawal
     * 
     * Shows an error message when the balance is below the minimum.
     * 
     * @param minWithdrawal Minimum withdrawal amount
     * @param channelName Channel name to include in error message
     * @return true if the balance is below the minimum, false otherwise
     */
    fun validate(minWithdrawal: Double, channelName: String): Boolean
    {
        // User's balance from the user data
        val balance = AppStore.userData()?.sdegEwl ?: 0.0
        
        // A balance equal to the minimum passes. A missing balance counts as 0.0, so any positive
        // minimum fails. Example: minimum 50.0 and balance 20.0 fill QQQ with 50.0 and BBB with
        // the formatted 30.0.
        if (balance < minWithdrawal) {
            // Get error message template from resources
            val template = resources.getString(R.string.withdraw_min_limit2)
            
            // Replace placeholders with channel, minimum and missing amount
            val finalMessage = template.replace("ZZZ", channelName.uppercase()).replace("QQQ", minWithdrawal.toString()).replace("BBB",

                    ViewHelper.formatAmount(minWithdrawal - (AppStore.userData()?.sdegEwl ?: 0.0)))

            ViewHelper.showMessage(finalMessage, activity, 4)

            
            return true  // Balance too low
        } else {
            return false  // Balance is enough
        }
    }
}
