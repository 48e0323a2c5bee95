/*
 * Shows a full-screen login dialog with two third-party login buttons, a close icon and an
 * agreement check icon, and reports the user's choice through LoginCallback. onCreate sets the
 * layout, then initAttr configures the window, initView wires views, clicks and delayed button
 * reveals, and smoothScreen widens the layout. AppInfoUtil.isRtaEnabled and AppHolder's rtaType
 * decide what plays: either a one-shot PAG animation that ends by showing an amount image, or a
 * BarrageView fed by initBarrageView through getBarrageItem. Both login buttons read hasChecked,
 * and if it is false a LoginPermissionDialog runs first. show and dismiss update AppHolder's
 * home-press state.
 */
package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeImageView
import com.xzy.ssgjjht.R
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder

import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.util.AppInfoUtil
import dlkj.cnpx.ssgjjht.app.util.ClickThrottle
import dlkj.cnpx.ssgjjht.app.util.DecimalUtils
import dlkj.cnpx.ssgjjht.app.util.SpHelper
import dlkj.cnpx.ssgjjht.app.util.TrackUtil
import dlkj.cnpx.ssgjjht.data.model.bean.BarrageViewBean
import app.ui.activity.WebActivity
import dlkj.cnpx.ssgjjht.ui.widget.BarrageView
import dlkj.cnpx.ssgjjht.ui.widget.CircleCropTransform
import app.utils.ChannelFlags
import app.utils.HomePress
import app.utils.StringConstants
import app.utils.AppTracker
import app.utils.RxTimers

import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.util.setOnclickNoTwoRepeat

import net.lucode.hackware.magicindicator.buildins.UIUtil

import org.json.JSONObject
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * The context must be an Activity, because it is cast at construction. mCallBack receives
 * onWxLogin, onAlipayLogin and onClose from the matching controls.
 */
class WxLoginFullScreenDialog(context: Context, private val mCallBack: LoginCallback) : BaseDialog(context, R.style.BaseDialog) {
    /**
     * A non-Activity context throws ClassCastException here. mActivity later hosts
     * LoginPermissionDialog and starts WebActivity.
     */
    private val mActivity: Activity = context as Activity
    /**
     * Mirrors the check icon's image. It starts false and only changeCheck flips it.
     */
    private var hasChecked = false
    private var mIvAmount: ImageView? = null
    private var mPagView: PAGView? = null
    private var mFlAlipayLoginBtn: FrameLayout? = null
    private val reports: MutableMap<String, String> = HashMap()
    private var mBarrageView: BarrageView? = null
    private var mBulletScreenLayout: View? = null


    /**
     * The image is chosen from the state before the flip, so image and flag stay paired. From
     * false the icon becomes checked and hasChecked becomes true.
     */
    private fun changeCheck(checkView: ImageView) {
        if (hasChecked) {
            checkView.setImageResource(R.drawable.wx_login_full_unchecked)
        } else {
            checkView.setImageResource(R.drawable.wx_login_checked)
        }
        hasChecked = !hasChecked
    }

    /**
     * Returns false for null and for a finishing Activity, and true for any other context. This
     * keeps Glide from starting a load into an Activity that is finishing.
     */
    private fun checkContext(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        return if (context is Activity) {
            !context.isFinishing
        } else {
            true
        }
    }

    /**
     * Builds one barrage row. The layout depends on isMine, and the text joins userName and amount
     * in one of two formats chosen by whether amount contains a decoded marker.
     */
    private fun getBarrageItem(context: Context, barrageViewBean: BarrageViewBean, position: Int): ConstraintLayout {
        var constraintLayout: ConstraintLayout? = null
        constraintLayout = if (barrageViewBean.isMine) {
            LayoutInflater.from(context).inflate(R.layout.item_mine_barrageview, null) as ConstraintLayout
        } else {
            LayoutInflater.from(context).inflate(R.layout.item_barrageview, null) as ConstraintLayout
        }
        // The row is inflated with no parent, so the root's XML layout params are not applied. It
        // is sized here instead: wrap-content wide and 36dp high, converted to pixels by dip2px.
        constraintLayout.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UIUtil.dip2px(context, 36.0))
        val tvBarrageContent = constraintLayout.findViewById<TextView>(R.id.tv_barrage_content)
        val userName = barrageViewBean.userName
        val amount = barrageViewBean.amount
        var content: String
        content = if (amount.contains(StringDecoder.decode("", ""))) {
            userName + StringDecoder.decode("", "") + amount
        } else {
            StringDecoder.decode("", "") + userName + StringDecoder.decode("", "") + amount
        }
        if (barrageViewBean.isMine) {
            // highlightKeywords receives the full text plus the name and amount to mark inside it.
            tvBarrageContent.text = DecimalUtils.highlightKeywords(content, StringDecoder.decode("", ""), userName, amount)
        } else {
            tvBarrageContent.text = DecimalUtils.highlightKeywords(content, StringDecoder.decode("", ""), userName, amount)
        }
        val headPictureView = constraintLayout.findViewById<ShapeImageView>(R.id.img_barrage_head)
        // The placeholder and error image are both the default head, so a failed or empty
        // headPictureId still shows an avatar. The RESOURCE strategy caches the circle-cropped
        // result.
        if (checkContext(context)) {
            Glide.with(context)
                .load(barrageViewBean.headPictureId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .placeholder(R.drawable.wx_default_head_view)
                .error(R.drawable.wx_default_head_view)
                .transform(CircleCropTransform())
                .into(headPictureView)
        }
        return constraintLayout
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // Back and outside taps cannot cancel the dialog. The back key still reaches onKeyDown,
        // but it is only tracked there.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val window = window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Below KitKat the window goes full screen. From KitKat on, the status and navigation bars
        // turn translucent so the layout draws behind them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
        }
        // On Android P and later, SHORT_EDGES lets content extend into the display cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window!!.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }

    /**
     * Builds 50 barrage entries locally and starts the BarrageView; it must run after initView has
     * assigned mBarrageView. The name array is shuffled on every call and must hold at least 100
     * names, otherwise indexing throws.
     */
    private fun initBarrageView() {
        val userName = context.resources.getStringArray(R.array.user_name_withdraw_barrage)
        val list = ArrayList<String>()
        userName.shuffle()
        // Makes 100 labels, each wrapping its 1-based index between two decoded pieces.
        for (index in 1..100) {
            list.add(StringDecoder.decode("", "") + index + StringDecoder.decode("", ""))
        }
        // Nine decoded amounts. Each of the 100 slots below draws one at random with replacement,
        // then the list is shuffled.
        val amountList = mutableListOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        val amountRandomList = ArrayList<String>()
        // The parity of the current millisecond chooses which half of the names and labels is
        // used.
        val isFirst = System.currentTimeMillis() % 2 == 0L
        for (index in 1..100) {
            val s = amountList.random() + ""
            amountRandomList.add(s)
        }
        amountRandomList.shuffle()
        val barrageData = ArrayList<BarrageViewBean>()
        barrageData.clear()
        // For an even time, entries 0..49 take name, amount and label from the same index.
        if (isFirst){
            for (index in 1..50) {
                barrageData.add(BarrageViewBean(userName[index -1], amountRandomList[index -1], list[index -1]))
            }
        }else{
            // For an odd time, names and labels come from 50..99 while amounts restart at 0. For
            // example, index 51 uses userName[50], amountRandomList[0] and list[50].
            var n = 0
            for (index in 51..100) {
                barrageData.add(BarrageViewBean(userName[index -1], amountRandomList[n], list[index -1]))
                n ++
            }
        }
        // BarrageView hands each data item back through this factory. The cast assumes every item
        // is a BarrageViewBean, and the context must be non-null.
        mBarrageView?.setData(barrageData, object : BarrageView.BarrageItemFactory {
            override fun createItemView(context: Context?, data: Any?, position: Int): ConstraintLayout {
                return getBarrageItem(context!!, data as BarrageViewBean, position)
            }
        })
        // Three lanes with a fixed 2000 ms gap, since min equals max. Each item takes 6000 ms to
        // animate.
        mBarrageView?.setDisplayLines(3)
        mBarrageView?.setMinIntervalTime(2000)
        mBarrageView?.setMaxIntervalTime(2000)
        mBarrageView?.setAnimationTime(6000)
        mBarrageView?.start()
    }

    private fun initView() {
        val wxLoginBtn = findViewById<ShapeRelativeLayout>(R.id.rl_wx_login_btn)
        mIvAmount = findViewById<ImageView>(R.id.iv_amount)
        mFlAlipayLoginBtn = findViewById(R.id.fl_alipay_login_btn)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val isRta = AppInfoUtil.isRtaEnabled()
        val spHelper = SpHelper
        // With RTA on and a stored delay above zero, the first login button appears after delay ×
        // 1000 ms, so a stored 3 means 3000 ms. It then scales up over 500 ms. Otherwise it shows
        // at once.
        if (spHelper.getInt(StringDecoder.decode("", "")) > 0 && isRta) {
            RxTimers.delay((spHelper.getInt(StringDecoder.decode("", "")).toLong()) * 1000)
                .subscribe {
                    wxLoginBtn.setVisibility(View.VISIBLE)
                    // The pivot is read when the timer fires, after layout, so the width and
                    // height are measured and the scale grows from the button's center.
                    val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f, (wxLoginBtn.width / 2).toFloat(), (wxLoginBtn.height / 2).toFloat())
                    scaleAnimation.duration = 500
                    wxLoginBtn.startAnimation(scaleAnimation)

                    AppTracker.trackEvent(StringDecoder.decode("", ""))
                }
        } else {
            wxLoginBtn.setVisibility(View.VISIBLE)

            AppTracker.trackEvent(StringDecoder.decode("", ""))
        }
        // The second login button exists only with RTA. A delay of zero or less shows it at once;
        // a positive delay uses the same delayed scale-in. Without RTA it is INVISIBLE, which
        // keeps its layout space.
        if (isRta) {
            if (spHelper.getInt(StringDecoder.decode("", "")) <= 0) {
                if (mFlAlipayLoginBtn != null)
                    mFlAlipayLoginBtn!!.setVisibility(View.VISIBLE)
                AppTracker.trackEvent(StringDecoder.decode("", ""))
            } else {
                RxTimers.delay((spHelper.getInt(StringDecoder.decode("", "")).toLong()) * 1000)
                    .subscribe {
                        if (mFlAlipayLoginBtn != null) {
                            mFlAlipayLoginBtn!!.setVisibility(View.VISIBLE)
                            val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f, (mFlAlipayLoginBtn!!.width / 2).toFloat(), (mFlAlipayLoginBtn!!.height / 2).toFloat())
                            scaleAnimation.duration = 500
                            mFlAlipayLoginBtn!!.startAnimation(scaleAnimation)

                            AppTracker.trackEvent(StringDecoder.decode("", ""))
                        }
                    }
            }
        } else {
            mFlAlipayLoginBtn?.setVisibility(View.INVISIBLE)
        }
        // The mode defaults to 1 when the key is absent. A 1 shows the close icon; any other value
        // removes it with GONE.
        val closeMode = spHelper.getIntWithDefault(StringDecoder.decode("", ""), 1)
        if (closeMode == 1) {
            ivClose.setVisibility(View.VISIBLE)
        } else {
            ivClose.setVisibility(View.GONE)
        }
        val checkIcon = findViewById<ImageView>(R.id.img_login)

        // Two guards run here: setOnclickNoRepeat and a 500 ms ClickThrottle check. If the
        // required app is missing, a toast shows and the handler returns before reportAction.
        // Otherwise analytics are sent, then it calls onWxLogin directly when checked. When
        // unchecked, it opens LoginPermissionDialog, whose grant ticks the icon and then calls
        // onWxLogin.
        setOnclickNoRepeat(wxLoginBtn) {
            if (ClickThrottle.isFastClick(500L)) return@setOnclickNoRepeat
            AppTracker.trackEvent(StringDecoder.decode("", ""))
            if (!AppUtils.isAppInstalled(StringDecoder.decode("", ""))) {
                ToastUtils.showShort(R.string.not_install_wechat_tips)
                return@setOnclickNoRepeat
            }
            val jsonObject = JSONObject()
            jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            cn.thinkingdata.analytics.i.AnalyticsWrapper.track(StringDecoder.decode("", ""), jsonObject)


            if (hasChecked) {
                mCallBack.onWxLogin()
            } else {
                LoginPermissionDialog(mActivity, object : LoginPermissionDialog.LoginPermissionListener {
                    override fun onPermissionGranted() {
                        changeCheck(checkIcon)
                        mCallBack.onWxLogin()
                    }
                }).show()
            }
            // Runs even when only the permission dialog was opened and no callback fired yet.
            TrackUtil.reportAction(4)
        }
        // Mirrors the first button's flow but checks a different app and ends in onAlipayLogin.
        // The PAG view also reaches this handler through callOnClick.
        setOnclickNoRepeat(mFlAlipayLoginBtn) {
            //防止快速点击
            if (ClickThrottle.isFastClick(500L)) return@setOnclickNoRepeat
            AppTracker.trackEvent(StringDecoder.decode("", ""))
            if (!AppUtils.isAppInstalled(StringDecoder.decode("", ""))) {
                ToastUtils.showShort(R.string.not_install_alipay_tips)
                return@setOnclickNoRepeat
            }
            val jsonObject = JSONObject()
            jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            cn.thinkingdata.analytics.i.AnalyticsWrapper.track(StringDecoder.decode("", ""), jsonObject)
            if (hasChecked) {
                mCallBack.onAlipayLogin()
            } else {
                LoginPermissionDialog(mActivity, object : LoginPermissionDialog.LoginPermissionListener {
                    override fun onPermissionGranted() {
                        changeCheck(checkIcon)
                        mCallBack.onAlipayLogin()
                    }
                }).show()
            }
            TrackUtil.reportAction(4)
        }

        // onClose is notified before dismiss, so the callback runs while the dialog is still
        // showing. dismiss then resets the home-press state.
        setOnclickNoTwoRepeat(ivClose) {
            AppTracker.trackEvent(StringConstants.EVENT_LOGIN_CLOSE)
            val jsonObject = JSONObject()
            jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            cn.thinkingdata.analytics.i.AnalyticsWrapper.track(StringDecoder.decode("", ""), jsonObject)
            mCallBack.onClose()

            TrackUtil.reportAction(4)
            dismiss()
        }

        // A manual tap toggles the agreement, so tapping again unchecks it and the next login tap
        // shows the permission dialog.
        setOnclickNoRepeat(checkIcon) {
            AppTracker.trackEvent(StringDecoder.decode("", ""))
            changeCheck(checkIcon)
            TrackUtil.reportAction(4)
        }
        val tvCheck = findViewById<TextView>(R.id.tv_check_agree_copy)
        // LinkMovementMethod is required for the ClickableSpans to receive taps. The transparent
        // highlight hides the tap background.
        tvCheck.setMovementMethod(LinkMovementMethod.getInstance())
        tvCheck.setHighlightColor(Color.TRANSPARENT)
        val checkBuilder = SpanUtils()
            .append(StringDecoder.decode("", ""))
            .append(StringDecoder.decode("", ""))
            .setClickSpan(object : ClickableSpan() {
                // Opens WebActivity with two decoded extras. The second span below does the same
                // with its own extras.
                override fun onClick(widget: View) {
                    YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    TrackUtil.reportAction(4)
                    val intent = Intent(mActivity, WebActivity::class.java)
                    intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    mActivity.startActivity(intent)
                }

                // super is not called, so the default link color and underline are not applied.
                // The channel flags alone pick the span color.
                override fun updateDrawState(ds: TextPaint) {
                    if (ChannelFlags.isFlagM() || ChannelFlags.isFlagP() || ChannelFlags.isFlagC0() || ChannelFlags.isFlagM0()) {
                        ds.color = context.resources.getColor(R.color.color_F94600)
                    } else if (ChannelFlags.isFlagQ0()) {
                        ds.color = context.resources.getColor(R.color.color_FFAD0D)
                    } else {
                        ds.color = context.resources.getColor(R.color.color_2972fe)
                    }
                }
            })
            .append(StringDecoder.decode("", ""))
            .append(StringDecoder.decode("", ""))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    TrackUtil.reportAction(4)
                    val intent = Intent(mActivity, WebActivity::class.java)
                    intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    mActivity.startActivity(intent)

                }

                override fun updateDrawState(ds: TextPaint) {
                    if (ChannelFlags.isFlagM() || ChannelFlags.isFlagP() || ChannelFlags.isFlagC0() || ChannelFlags.isFlagM0()) {
                        ds.color = context.resources.getColor(R.color.color_F94600)
                    } else if (ChannelFlags.isFlagQ0()) {
                        ds.color = context.resources.getColor(R.color.color_FFAD0D)
                    } else {
                        ds.color = context.resources.getColor(R.color.color_2972fe)
                    }
                }
            })
            .create()
        tvCheck.text = checkBuilder
        // These views are looked up at the end of initView, so onCreate must call initView before
        // it touches mPagView, mBulletScreenLayout or initBarrageView.
        mBarrageView = findViewById<BarrageView>(R.id.view_barrage)
        mBulletScreenLayout = findViewById(R.id.bullet_screen_layout)
        mPagView = findViewById(R.id.pag_amount)
        SpHelper.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))

        // show calls super.show first, which runs onCreate and sets home_click here. show then
        // overwrites it with login_dialog or TTSS_CLICK_HOME.
        AppHolder.getInstance().setHomePress(HomePress.home_click)
    }

    /**
     * Applies only on API 22 and above, where the two flags let the window lay out over the full
     * screen without decor limits.
     */
    private fun smoothScreen() {
        if (Build.VERSION.SDK_INT > 21) {
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    /**
     * Restores the splash home-press state after closing, whether triggered by the close icon or
     * by the caller.
     */
    override fun dismiss() {
        super.dismiss()
        AppHolder.getInstance().setHomePress(HomePress.splash)
    }



    interface LoginCallback {


        fun onWxLogin()

        fun onAlipayLogin()

        fun onClose()
    }

    /**
     * setContentView must come before initAttr and initView, because both depend on the window and
     * its views. With RTA, rtaType 1 or 2 plays its own PAG asset once and any other value falls
     * back to the barrage. Without RTA, only the barrage runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_wx_full_screen_login)
        initAttr()
        initView()
        smoothScreen()
        YLog.d(TAG, StringDecoder.decode("", "") + AppHolder.getInstance().mRtaType)
        if (AppInfoUtil.isRtaEnabled()) {
            // A tap on the animation reuses the second button's listener, including its throttle
            // and permission flow.
            mPagView?.setOnClickListener {
                mFlAlipayLoginBtn?.callOnClick()
            }
            if (AppHolder.getInstance().rtaType == 1) {
                mPagView?.setVisibility(View.VISIBLE)
                mPagView?.setComposition(PAGFile.Load(AppHolder.getInstance().assets, StringDecoder.decode("", "")))
                // One repeat means a single pass, after which onAnimationEnd fires.
                mPagView?.setRepeatCount(1)
                mPagView?.play()
            } else if(AppHolder.getInstance().rtaType == 2){
                mPagView?.setVisibility(View.VISIBLE)
                mPagView?.setComposition(PAGFile.Load(AppHolder.getInstance().assets, StringDecoder.decode("", "")))
                mPagView?.setRepeatCount(1)
                mPagView?.play()
            }else{
                mBulletScreenLayout?.setVisibility(View.VISIBLE)
                initBarrageView()
            }
            mPagView?.addListener(object : PAGView.PAGViewListener {
                override fun onAnimationStart(pagView: PAGView) {
                }

                // Replaces the finished animation with a static image chosen by the same rtaType.
                override fun onAnimationEnd(pagView: PAGView) {
                    mPagView?.setVisibility(View.GONE)
                    mIvAmount?.setVisibility(View.VISIBLE)
                    if (AppHolder.getInstance().rtaType == 1) {
                        mIvAmount?.setImageResource(R.drawable.pag_amount_tag01)
                    } else if(AppHolder.getInstance().rtaType == 2){
                        mIvAmount?.setImageResource(R.drawable.pag_amount_tag02)
                    }
                }

                override fun onAnimationCancel(pagView: PAGView) {

                }

                override fun onAnimationRepeat(pagView: PAGView) {

                }

                override fun onAnimationUpdate(pagView: PAGView) {

                }
            })
        } else {
            mBulletScreenLayout?.setVisibility(View.VISIBLE)
            initBarrageView()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first press of back, with repeat count 0, is tracked. Both paths defer to
        // super, and because the dialog is not cancelable, back does not close it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            AppTracker.trackEvent(StringDecoder.decode("", ""))
            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun show() {
        // Showing can throw, for instance when the host window is gone. The exception is caught
        // and logged, and tracking and the home-press update are then skipped.
        try {
            super.show()
            AppTracker.trackEvent(StringDecoder.decode("", ""))
            if (ChannelFlags.isTtssChannel()) {
                AppHolder.getInstance().setHomePress(HomePress.TTSS_CLICK_HOME)
            } else {
                AppHolder.getInstance().setHomePress(HomePress.login_dialog)
            }
        } catch (e: Exception) {
            YLog.d(TAG, StringDecoder.decode("", "") + e)
        }
    }

}
