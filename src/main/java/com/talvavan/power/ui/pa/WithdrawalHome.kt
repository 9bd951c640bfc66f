/*
 * An activity for the withdrawal home screen. onCreate binds the views and builds a three-column
 * grid whose adapter wraps the shared rewardTiers list. It then fills that list from HomeCache,
 * starts the user-data request and the home-data request, and lets their numbered callbacks drive
 * later updates on the main thread. updateProgress reads AppStore.userData() on each call to draw
 * the progress bar and the coloured result text, and it records requiredCount and pendingMessage
 * for the rest of the class. onStop dismisses the dialogs, and onDestroy hands pendingGameCode
 * work to the game thread.
 */
package com.talvavan.power.ui.pa

import CynoTix.WithdrawHomeCache as HomeCache
import CynoTix.MainHandlerHolder
import CynoTix.MmkvStore as MmkvHolder
import common.SpacingDecoration
import DrataLix.ExchangeAdapter
import dialog.FaqDialog
import dialog.HomeCallback
import PrineVik.RatingDialog as StarDialog
import PrineVik.WithdrawDialogFragment as WithdrawDialog
import util.Joiner
import android.animation.AnimatorSet
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import store.AppStore
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cocos.lib.CocosHelper
import com.talvavan.power.R
import com.talvavan.power.data.ddr.DailyBonusRequest
import com.talvavan.power.data.drd.WithdrawHomeResponse2
import com.talvavan.power.ui.pv.StrokeTextView
import com.talvavan.power.ui.pv.TouchDownImageView
import com.talvavan.power.ui.pv.TouchDownTextView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import zalviNex.ReviewInfoListener
import util.ViewHelper
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt
import syteRio.DescriptorAction
import zalviNex.ColorData as ColoredText
import zalviNex.DailyBonusUpdater as DailyBonusCallback
import zalviNex.WithdrawalHomeClickListener as HomeClickListener
import zalviNex.HomeUpdateRunnable as HomeRunnable
import zalviNex.WithdrawalLimitUpdater
import velroren.ApiClient as ApiRequests
import handlers.MultiCallback

/**
 * Every view field is nullable and is looked up in onCreate. Each later use goes through a safe
 * call, so an id missing from the layout leaves that feature doing nothing rather than crashing.
 */
class WithdrawalHome : AppCompatActivity(), HomeCallback {

    // 进度相关
    var progressBg: ConstraintLayout? = null
    var progressTop: AppCompatImageView? = null
    var progressNumText: AppCompatTextView? = null
    var resultTitleText: AppCompatTextView? = null

    var currentRateText: AppCompatTextView? = null
    var currentTimeText: AppCompatTextView? = null
    var coinNumText: AppCompatTextView? = null
    var myNumText: StrokeTextView? = null
    var coinImage: AppCompatImageView? = null
    var minLimitView: AppCompatTextView? = null
    var bottomTipText: AppCompatTextView? = null
    var withdrawButton: TouchDownTextView? = null
    var feedbackButton: TouchDownImageView? = null
    var feedbackDot: AppCompatImageView? = null
    var exchangeRecycler: RecyclerView? = null
    var exchangeAdapter: ExchangeAdapter? = null
    /**
     * The adapter is built on this exact list instance in onCreate. loadHomeResponse therefore
     * clears and refills it in place, and the list must never be reassigned.
     */
    val rewardTiers = ArrayList<WithdrawHomeResponse2>()

    var channelLayout1: FrameLayout? = null
    var channelImage1: AppCompatImageView? = null
    var channelCheck1: AppCompatImageView? = null
    var channelLayout2: FrameLayout? = null
    var channelImage2: AppCompatImageView? = null
    var channelCheck2: AppCompatImageView? = null
    var channelLayout3: FrameLayout? = null
    var channelImage3: AppCompatImageView? = null
    var channelCheck3: AppCompatImageView? = null
    var channelLayout4: FrameLayout? = null
    var channelImage4: AppCompatImageView? = null
    var channelCheck4: AppCompatImageView? = null
    var balance: Double? = 0.0

    // 列表相关
    val bonusItems = ArrayList<Any>()

    // 提现相关
    var pendingMessage = ""
    var rateText = ""
    var amountText = ""
    /**
     * Set by updateProgress to one less than the tier's sdegBen. A value of 1 or less hides the
     * progress bar.
     */
    var requiredCount = 1
    var animImage: AppCompatImageView? = null
    var hasLoaded = false
    var animatorSet: AnimatorSet? = null

    // 评分
    var dialog: FaqDialog? = null
    var reviewInfo: ReviewInfo? = null
    @JvmField
    var reviewManager: ReviewManager? = null
    var withdrawDialog: WithdrawDialog? = null

    // The channel title and the channel the tiles have selected, with its minimum (sdegMlt).
    var channelTitle: AppCompatTextView? = null
    var selectedChannel: String? = null
    var selectedMultiplier: Double? = null

    /**
     * The order of steps matters here: views and the adapter come first, then the click listeners,
     * then the cached data, and the network requests last, so cached tiers can show before any
     * response arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_home)
        // Light status-bar appearance makes the system icons dark, to suit a light background.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        progressBg = findViewById(R.id.progressBg)
        progressTop = findViewById(R.id.progressTop)
        progressNumText = findViewById(R.id.progressNum)
        resultTitleText = findViewById(R.id.resultTitle)
        currentRateText = findViewById(R.id.currentRate)
        currentTimeText = findViewById(R.id.currentT)
        coinNumText = findViewById(R.id.coinNum)
        myNumText = findViewById(R.id.myNum)
        coinImage = findViewById(R.id.coinImage)
        minLimitView = findViewById(R.id.minimum)
        withdrawButton = findViewById(R.id.withdrawal)
        exchangeRecycler = findViewById(R.id.exchangeRV)
        feedbackButton = findViewById(R.id.feedback)
        feedbackDot = findViewById(R.id.feedbackDot)

        channelLayout1 = findViewById(R.id.withdraw1)
        channelImage1 = findViewById(R.id.withdrawChannel1)
        channelCheck1 = findViewById(R.id.withdrawChannel11)
        channelLayout2 = findViewById(R.id.withdraw2)
        channelImage2 = findViewById(R.id.withdrawChannel2)
        channelCheck2 = findViewById(R.id.withdrawChannel22)
        channelLayout3 = findViewById(R.id.withdraw3)
        channelImage3 = findViewById(R.id.withdrawChannel3)
        channelCheck3 = findViewById(R.id.withdrawChannel33)
        channelLayout4 = findViewById(R.id.withdraw4)
        channelImage4 = findViewById(R.id.withdrawChannel4)
        channelCheck4 = findViewById(R.id.withdrawChannel44)

        bottomTipText = findViewById(R.id.bottomTip1)
        channelTitle = findViewById(R.id.channelTitle)

        coinImage?.setImageResource(ViewHelper.coinIconRes())
        animImage = findViewById(R.id.transactionsHand)
        exchangeRecycler?.layoutManager = GridLayoutManager(this, 3)
        exchangeRecycler?.addItemDecoration(SpacingDecoration(ViewHelper.dp( 6)))
        exchangeAdapter = ExchangeAdapter(rewardTiers, DescriptorAction(this, 4))
        (exchangeRecycler?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        exchangeRecycler?.itemAnimator?.changeDuration = 0
        exchangeRecycler?.adapter = exchangeAdapter

        // One listener class serves all five buttons, told apart by the index 0 to 4.
        findViewById<TouchDownImageView>(R.id.finish)?.setOnClickListener(HomeClickListener(this, 0))
        findViewById<TouchDownImageView>(R.id.faqEntrance)?.setOnClickListener(HomeClickListener(this, 1))
        findViewById<TouchDownImageView>(R.id.transactionsEntrance)?.setOnClickListener(HomeClickListener(this, 2))
        feedbackButton?.setOnClickListener(HomeClickListener(this, 3))
        withdrawButton?.setOnClickListener(HomeClickListener(this, 4))

        loadHomeResponse()
        // If reading the cache throws, the error is only logged. Because the bottom tip is set
        // inside the same try, it can stay empty in that case.
        try {
            val cachedItems = HomeCache.cachedItems
            bottomTipText?.text = resources.getString(R.string.daily_bonus_tip1) + " " + ViewHelper.unitText()
            bonusItems.clear()
            bonusItems.addAll(cachedItems)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Tag 22 routes the user-data response through MultiCallback, while fetchHomeData uses tag
        // 23.
        ApiRequests.fetchUserData(MultiCallback(this, 22))

        fetchHomeData()
    }
    override fun onDestroy() {
        super.onDestroy()
        // pendingGameCode lives in the companion object, so it outlives this instance. Only a
        // non-blank code posts runnable 3 to the Cocos game thread.
        if (pendingGameCode.isNotBlank()) {
            CocosHelper.runOnGameThread(HomeRunnable(this, 3))
        }
        animatorSet?.cancel()
        animatorSet = null
    }

    /**
     * dismissAllowingStateLoss is used because onStop can run after the state is saved, when a
     * normal dismiss throws IllegalStateException. Both references are cleared so a stale dialog
     * is not dismissed twice.
     */
    override fun onStop() {
        super.onStop()
        try {
            dialog?.dismissAllowingStateLoss()
            dialog = null
            withdrawDialog?.dismissAllowingStateLoss()
            withdrawDialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Does nothing when HomeCache holds no response. Otherwise it stores the user data, replaces
     * the tiers (a null sdegWr gives an empty grid), and posts runnable 0 to the main handler.
     */
    fun loadHomeResponse() {
        try {
            val withdrawHomeResponse = HomeCache.withdrawHomeResponse
            withdrawHomeResponse?.let {
                // Writes the response's user data to AppStore as JSON under this key before the UI
                // update is posted.
                AppStore.putString("colorppop_SP_USERADATA", it.sdegUso?.let { userData -> ViewHelper.toJson(userData) })
                rewardTiers.clear()
                rewardTiers.addAll(it.sdegWr ?: emptyList())
                if (rewardTiers.isNotEmpty()) {
                    for (i in rewardTiers) {
                        if ((AppStore.userData()?.sdegRts ?: 0) >= (i.sdegBen
                                ?: 1) && (AppStore.userData()?.sdegRts
                                ?: 0) <= (i.sdegEnd ?: 0)
                        ) {
                            ViewHelper.formatAmount(
                                BigDecimal((i.sdegWro ?: 0.0).toString())
                                    .multiply(BigDecimal("100")).toDouble()
                            ) + "%"
                        }
                    }
                }
                // The safe call means nothing is posted when there is no main handler, unlike
                // updateAfterWithdraw, which calls it directly.
                MainHandlerHolder.getMainHandler()?.post(HomeRunnable(this,0))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends a default DailyBonusRequest as JSON through a signed request. The call is queued
     * asynchronously, so its result reaches DailyBonusCallback later through MultiCallback tag 23,
     * off the calling thread.
     */
    fun fetchHomeData() {
        val callback = DailyBonusCallback(this)
        ApiRequests.httpClient.newCall(
            ApiRequests.buildSignedRequest(
                "https://api.bonus-server.example/Elimination/Game/V1/AppBase",
                ViewHelper.toJson(DailyBonusRequest())
            )
        ).enqueue(MultiCallback(callback, 23))
    }

    /**
     * Posts to the main handler, so network callbacks on background threads can call this to
     * change views.
     */
    fun postReward(reward: Double, unitText: String) {
        MainHandlerHolder.getMainHandler()?.post(WithdrawalLimitUpdater(unitText,reward,this))
    }

    /**
     * The Play review flow is requested asynchronously, and its result goes to ReviewInfoListener
     * tag 18. The star dialog is shown straight away, without waiting for that result, and a true
     * flag is stored under the evaluate key.
     */
    fun showRatingPrompt() {
        reviewManager = ReviewManagerFactory.create(this)
        reviewManager?.requestReviewFlow()?.let { request ->
            request.addOnCompleteListener(ReviewInfoListener(this, 18))
        }
        StarDialog().apply {
            owner = DailyBonusCallback(this@WithdrawalHome)
        }.show(supportFragmentManager,"StarDialog")
        MmkvHolder.put(true, "colorppop_SP_APP_EVALUATE")
    }

    /** After a withdraw: the screen shows the stored user again. */
    fun updateAfterWithdraw() {
        MainHandlerHolder.getMainHandler().post(HomeRunnable(this, 0))
    }

    /**
     * A process-wide value shared by every instance of this screen and checked in onDestroy.
     */
    companion object{
        var pendingGameCode = ""
    }

    /**
     * For example, sdegRts 6 and sdegBen 11 give c = 5 and requiredCount = 10, so the bar is half
     * full, the label reads "5/10", and 5 remain. A missing sdegRts makes c equal to -1.
     */
    fun updateProgress(rewardPopupResponse: WithdrawHomeResponse2?) {
        // 实现更新进度条和结果文本的逻辑
        val c = (AppStore.userData()?.sdegRts ?: 0)-1
        // US users use the balance from sdegBaci, and all other countries use sdegBac. A missing
        // value counts as 0.
        val balance: Double = if (AppStore.userData()?.sdegCty?.equals("US", true) == true){
            AppStore.userData()?.sdegBaci ?: 0.0
        }else{
            AppStore.userData()?.sdegBac ?: 0.0
        }

        requiredCount = (rewardPopupResponse?.sdegBen ?: 1) -1
        if (requiredCount <= 1){
            progressBg?.let {
                ViewHelper.hide(it)
            }
        }else{
            progressBg?.let {
                ViewHelper.show(it)
            }
            progressTop?.let { targetView ->
                val params = targetView.layoutParams as? ConstraintLayout.LayoutParams
                params?.let { it ->
                    var progress = 0f
                    // requiredCount is above 1 in this branch, so the division cannot be by zero.
                    // The quotient keeps four decimals with HALF_DOWN rounding, so 1/3 gives
                    // 0.3333. A finished count is capped at 0.9999f so the bar stays just short of
                    // full width.
                    try {
                        progress = if (c >= requiredCount) {
                            0.9999f
                        } else {
                            BigDecimal(c).divide(
                                BigDecimal(requiredCount),
                                4,
                                RoundingMode.HALF_DOWN
                            ).toFloat()
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                    it.matchConstraintPercentWidth = progress
                }
                // Assigning the params back is what makes the view lay out again with the new
                // percent width.
                targetView.layoutParams = params
            }
            progressNumText?.text = "$c/$requiredCount"
        }

        // Finished case: the text shows the balance times sdegWro, with 0.025 when the rate is
        // missing. For example, a balance of 200 gives 5.00. ID rounds to a whole number, so 12345
        // × 0.025 = 308.625 shows as 309.
        if (c >= requiredCount) {
            val s1 = if (AppStore.userData()?.sdegCty?.equals("ID", true) == true){
                Joiner.concat(AppStore.userData()?.sdegCrcs ?: "", ViewHelper.formatWholeAmount((balance*(rewardPopupResponse?.sdegWro ?: 0.025)).roundToInt()))
            }else{
                Joiner.concat(AppStore.userData()?.sdegCrcs ?: "", ViewHelper.formatAmount(balance*(rewardPopupResponse?.sdegWro ?: 0.025)))
            }
            val text = getString(R.string.pass_level11).replace("AAA",s1)

            val spannableString = SpannableStringBuilder(text)
            // Only the first occurrence of the amount in the template text is coloured green.
            val startIndex1 = text.indexOf(s1, 0)
            val color1 = Color.parseColor("#367500")
            val foregroundSpan1 = ForegroundColorSpan(color1)
            spannableString.setSpan(foregroundSpan1, startIndex1, startIndex1 + s1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            resultTitleText?.text = spannableString
            pendingMessage = ""
        } else {
            val coinT = AppStore.userData()?.sdegCrcs ?: ""
            val s1 = Joiner.concat(coinT, if (AppStore.userData()?.sdegCty?.equals("ID", true) == true){
                ViewHelper.formatWholeAmount((balance*(rewardPopupResponse?.sdegWro ?: 0.00025)).roundToInt())
            }else{
                ViewHelper.formatAmount(balance*(rewardPopupResponse?.sdegWro ?: 0.00025))
            })
            // Sets the reference quantity for the rate text: 100 for BR, 1000 for ID and 10000
            // otherwise. For example, an ID user with sdegWro 0.5 gets "1000≈" followed by
            // sdegCrcs and then 500, truncated to an integer.
            val maxAp = when {
                AppStore.userData()?.sdegCty?.equals("BR", true) == true -> 100
                AppStore.userData()?.sdegCty?.equals("ID", true) == true -> 1000
                else -> 10000
            }
            val rate = if (AppStore.userData()?.sdegCty?.equals("ID", true) == true){
                "$maxAp≈"+AppStore.userData()?.sdegCrcs+(maxAp*(rewardPopupResponse?.sdegWro ?: 0.0)).toInt()
            }else{
                "$maxAp≈"+AppStore.userData()?.sdegCrcs+ViewHelper.formatAmount(maxAp*(rewardPopupResponse?.sdegWro ?: 0.0))
            }
            val s11 = requiredCount.toString()
            // The leading "@" is a placeholder that the coin ImageSpan covers further down.
            val s2 = Joiner.concat("@", rate)
            val s3 = (requiredCount-c).toString()
            val text = getString(R.string.pass_level22).replace("AAA", s11).replace("BBB", s1).replace("CCC", s2).replace("DDD", s3)
            val spannableString = SpannableStringBuilder(text)
            val list = arrayListOf<ColoredText>()
            list.add(ColoredText(s11, "#367500"))
            list.add(ColoredText(s1, "#F93B2E"))
            list.add(ColoredText(s2, "#F46700"))
            list.add(ColoredText(s3, "#367500"))
            // Each search starts after the previous match, so equal strings such as s11 and s3
            // colour separate occurrences. The template must contain the four values in this
            // order; otherwise indexOf returns -1 and setSpan throws.
            var startIndex = 0
            for ((part, colorHex) in list) {
                startIndex = text.indexOf(part, startIndex)
                val color = Color.parseColor(colorHex)
                val foregroundSpan = ForegroundColorSpan(color)
                spannableString.setSpan(foregroundSpan, startIndex, startIndex + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                startIndex += part.length
            }

            // Takes the first "@" in the whole text, so the template must have no "@" before the
            // rate.
            val position = text.indexOf("@", 0)

            val drawable = ContextCompat.getDrawable(this, ViewHelper.coinIconRes())
            // ImageSpan draws using the drawable's bounds, which are set just below to a 16dp
            // square. The span only covers the "@" and does not change the text.
            val imageSpan = ImageSpan(drawable!!, DynamicDrawableSpan.ALIGN_CENTER)
            drawable.setBounds(0, 0, ViewHelper.dp( 16), ViewHelper.dp( 16))
            spannableString.setSpan(imageSpan, position, position + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            resultTitleText?.text = spannableString
            // Because the span leaves the characters unchanged, this plain string still contains
            // the "@" where the icon is drawn.
            pendingMessage = spannableString.toString()
        }
    }

}
