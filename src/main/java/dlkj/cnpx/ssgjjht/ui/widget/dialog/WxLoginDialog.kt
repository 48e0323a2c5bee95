/*
 * Shows a full-screen, non-cancelable login dialog that offers WeChat and Alipay login behind an
 * agreement checkbox. onCreate sets up the window, then initView wires the views and click
 * handlers. After that it either plays a one-shot PAG amount animation (rtaType 1 or 2, only when
 * AppInfoUtil.canWithdrawInChecking() is true) or fills and starts a scrolling barrage, built in
 * initBarrageView and drawn by getBarrageItem. A login tap goes straight to LoginCallback if
 * hasChecked is set; otherwise a LoginPermissionDialog opens with a listener that calls
 * changeCheck and then the same callback. show and dismiss record the dialog's presence in
 * AppHolder's home-press value.
 */
package dlkj.cnpx.ssgjjht.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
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
import app.utils.RxTimers
import app.utils.StringConstants
import app.utils.trackEvent

import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

import net.lucode.hackware.magicindicator.buildins.UIUtil

import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * The context must be an Activity because of the cast in init. mCallBack is public so the
 * permission listeners can call it after the user consents.
 */
class WxLoginDialog(context: Context, val mCallBack: LoginCallback) : BaseDialog(context,R.style.BaseDialog) {


    /**
     * Same object as the constructor context. It owns the permission dialogs and starts
     * WebActivity from the agreement links.
     */
    private val mActivity: Activity

    private val reports: MutableMap<String, String> = HashMap()

    //标识是否点击了同意
    private var hasChecked: Boolean = false

    /**
     * These view references stay null until initView runs inside onCreate, and the PAG and barrage
     * code in onCreate depends on that order.
     */
    private var mBarrageView: BarrageView? = null
    private var mFlAlipayLoginBtn: FrameLayout? = null
    private var mBulletScreenLayout: View? = null
    private var mPagView: PAGView? = null
    private var mIvAmount: ImageView? = null


    init {
        // Throws ClassCastException if the dialog is built from a non-Activity context such as the
        // application context.
        mActivity = context as Activity
    }

    /**
     * Implemented by the caller to perform the actual login; the dialog only decides when to call
     * it.
     */
    interface LoginCallback {
        fun onWechatLogin()
        fun onAlipayLogin()
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        // Non-null here because initAttr runs from onCreate, after setContentView has attached the
        // content.
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Back presses and outside taps do not close the dialog; only the close icon or the caller
        // dismisses it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.setAttributes(params)
        // On API levels above 21, lets the window extend under the status and navigation bars.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    private fun initView() {
        val wx_login_btn = findViewById<ShapeRelativeLayout>(R.id.rl_wx_login_btn)
        mIvAmount= findViewById<ImageView>(R.id.iv_amount)
        // Logs the close click, raises ad alarm 4 and dismisses, and dismiss() also resets the
        // home-press state.
        setOnclickNoRepeat(findViewById<ImageView>(R.id.iv_close)) {
            StringConstants.LOGIN_CLOSE_CLICK.trackEvent()
            TrackUtil.setAdAlarm(4)
            dismiss()
        }
        mFlAlipayLoginBtn = findViewById<FrameLayout>(R.id.fl_alipay_login_btn)
        val canWithdrawInChecking =
            AppInfoUtil.canWithdrawInChecking()
        // The WeChat button appears only when a positive delay in seconds is stored and
        // withdrawal-in-checking is allowed. For example, a stored 3 reveals it after 3000 ms with
        // a pop-in, while 0 or a disallowed state hides it.
        if (SpHelper.getInt(StringDecoder.decode("", "")) > 0 && canWithdrawInChecking) {
            RxTimers.delay(SpHelper.getInt(StringDecoder.decode("", "")) * 1000L).subscribe {
                wx_login_btn.visibility = View.VISIBLE
                // Scales from 0 to full size about the button's centre, using the width and height
                // read when the timer fires.
                val anim: ScaleAnimation = ScaleAnimation(
                    0f,
                    1f,
                    0f,
                    1f,
                    (wx_login_btn.width / 2).toFloat(),
                    (wx_login_btn.height / 2).toFloat()
                )
                anim.setDuration(500)
                wx_login_btn.startAnimation(anim)
            }
        } else {
            wx_login_btn.visibility = View.GONE
        }

        //显示支付宝入口，设置延时显示
        if (canWithdrawInChecking) {
            // Shows the Alipay entry at once if no positive delay is stored or the check fails.
            // Otherwise it is revealed after the stored delay with the same 500 ms pop-in.
            if (SpHelper.getInt(StringDecoder.decode("", "")) <= 0) {
                mFlAlipayLoginBtn?.visibility = View.VISIBLE
            } else {
                RxTimers.delay(SpHelper.getInt(StringDecoder.decode("", "")) * 1000L).subscribe {
                    // Reads the field again when the delayed callback fires, so it re-checks for
                    // null first.
                    if (mFlAlipayLoginBtn != null) {
                        mFlAlipayLoginBtn?.visibility = View.VISIBLE
                        val anim: ScaleAnimation = ScaleAnimation(
                            0f,
                            1f,
                            0f,
                            1f,
                            (mFlAlipayLoginBtn!!.width / 2).toFloat(),
                            (mFlAlipayLoginBtn!!.height / 2).toFloat()
                        )
                        anim.setDuration(500)
                        mFlAlipayLoginBtn!!.startAnimation(anim)
                    }
                }
            }
        } else {
            mFlAlipayLoginBtn?.visibility = View.VISIBLE
        }


        val img_login = findViewById<ImageView>(R.id.img_login)

        // Both login buttons follow the same steps: drop repeat taps within 500 ms, log the click,
        // stop with a toast if the target app is missing, then log in directly if the box is
        // ticked or ask for consent first. The ad alarm is raised in both of the last two cases,
        // but not when the app is missing.
        setOnclickNoRepeat(wx_login_btn) {
            if (ClickThrottle.isFastDoubleClick(500L)) {
                return@setOnclickNoRepeat
            }
            StringConstants.LOGIN_WECHAT_CLICK.trackEvent()
            // 检查微信是否安装 (使用 d_2 工具类)
            if (!AppUtils.isAppInstalled(StringDecoder.decode("", ""))) {
                ToastUtils.showShort(R.string.not_install_wechat_tips)
                return@setOnclickNoRepeat
            }
            if (hasChecked) {
                //同意
                mCallBack.onWechatLogin()
            } else {
                // The listener ticks the box and logs in only when the user agrees, so later taps
                // skip this dialog.
                val dialog = LoginPermissionDialog(
                    mActivity,
                    WxLoginWechatPermissionListener(this,img_login)
                )
                dialog.show()
            }
            TrackUtil.setAdAlarm(4)
        }

        setOnclickNoRepeat(mFlAlipayLoginBtn) {
            if (ClickThrottle.isFastDoubleClick(500L)) {
                return@setOnclickNoRepeat
            }
            StringConstants.LOGIN_ALIPAY_CLICK.trackEvent()
            // 检查支付宝是否安装
            if (!AppUtils.isAppInstalled(StringDecoder.decode("", ""))) {
                ToastUtils.showShort(R.string.not_install_alipay_tips)
                return@setOnclickNoRepeat
            }
            if (hasChecked) {
                //同意
                mCallBack.onAlipayLogin()
            } else {
                val dialog = LoginPermissionDialog(
                    mActivity,
                    WxLoginAlipayPermissionListener(this,img_login)
                )
                dialog.show()
            }
            TrackUtil.setAdAlarm(4)
        }

        // Tapping the checkbox image toggles consent without starting any login.
        setOnclickNoRepeat(img_login) {
            changeCheck(img_login)
            TrackUtil.setAdAlarm(4)
        }
        //点击文字协议
        val tv_check_agree_copy = findViewById<TextView>(R.id.tv_check_agree_copy)
        // LinkMovementMethod is required for the ClickableSpans below to receive taps; a highlight
        // color of 0 removes the tap highlight.
        tv_check_agree_copy.movementMethod = LinkMovementMethod.getInstance()
        tv_check_agree_copy.highlightColor = 0
        // Builds the agreement sentence from plain text and two clickable spans, each of which
        // opens WebActivity with two extras.
        tv_check_agree_copy.text = SpanUtils().append(StringDecoder.decode("", "")).append(StringDecoder.decode("", "")).setClickSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    YLog.d(
                        StringDecoder.decode(
                            "",
                            ""
                        ), StringDecoder.decode("", "")
                    )
                    TrackUtil.setAdAlarm(4)
                    val intent: Intent = Intent(mActivity, WebActivity::class.java)
                    intent.putExtra(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    intent.putExtra(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    mActivity.startActivity(intent)
                }

                // Overrides without calling super, so the link gets the channel colour and no
                // default underline: orange for flags M, P, C0 or M0, amber for Q0, and blue
                // otherwise.
                override fun updateDrawState(ds: TextPaint) {
                    if (ChannelFlags.isFlagM() || ChannelFlags.isFlagP() || ChannelFlags.isFlagC0()|| ChannelFlags.isFlagM0()) {
                        ds.color = context.resources.getColor(R.color.color_F94600)
                    } else if (ChannelFlags.isFlagQ0()) {
                        ds.color = context.resources.getColor(R.color.color_FFAD0D)
                    } else {
                        ds.color = context.resources.getColor(R.color.color_2972fe)
                    }
                }
            }
        ).append(StringDecoder.decode("", ""))
            .append(StringDecoder.decode("", "")).setClickSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        YLog.d(
                            StringDecoder.decode(
                                "",
                                ""
                            ), StringDecoder.decode("", "")
                        )
                        TrackUtil.setAdAlarm(4)
                        val intent: Intent = Intent(mActivity, WebActivity::class.java)
                        intent.putExtra(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                        intent.putExtra(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                        mActivity.startActivity(intent)
                    }

                    // Uses the same channel colouring as the first link.
                    override fun updateDrawState(ds: TextPaint) {
                        if (ChannelFlags.isFlagM() || ChannelFlags.isFlagP() || ChannelFlags.isFlagC0()|| ChannelFlags.isFlagM0()) {
                            ds.color = context.resources.getColor(R.color.color_F94600)
                        } else if (ChannelFlags.isFlagQ0()) {
                            ds.color = context.resources.getColor(R.color.color_FFAD0D)
                        } else {
                            ds.color = context.resources.getColor(R.color.color_2972fe)
                        }
                    }
                }
            ).create()
        //barrageView
        mBarrageView = findViewById<BarrageView>(R.id.view_barrage)
        mBulletScreenLayout = findViewById<View>(R.id.bullet_screen_layout)
        mPagView = findViewById<PAGView>(R.id.pag_amount)

    }

    /**
     * 变更选中状态
     */
    public fun changeCheck(img_login: ImageView) {
        // Sets the image for the state being entered, then flips the flag. So a call while
        // hasChecked is false shows the checked image and leaves the flag true.
        if (hasChecked) {
            img_login.setImageResource(R.drawable.wx_login_full_unchecked)
        } else {
            img_login.setImageResource(R.drawable.wx_login_checked)
        }
        hasChecked = !hasChecked
    }

    /**
     * requestWindowFeature must come before setContentView. initView must run before the block
     * below because it assigns mPagView, mIvAmount, mBulletScreenLayout and mBarrageView.
     */
    override fun onCreate(savedInstanceStateeState: Bundle?) {
        super.onCreate(savedInstanceStateeState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_wx_login)
        initAttr()
        initView()
        YLog.d(
            TAG,
            StringDecoder.decode("", "") + AppHolder.getInstance().mRtaType
        )
        if (AppInfoUtil.canWithdrawInChecking()) {
            // Tapping the amount animation acts as a tap on the Alipay button by invoking that
            // button's click listener.
            mPagView?.setOnClickListener(View.OnClickListener {
                mFlAlipayLoginBtn?.callOnClick()
            })
            val rtaType = AppHolder.getInstance().rtaType
            // rtaType 1 and 2 each load their own PAG asset and play it once; any other value
            // shows the barrage instead.
            if (rtaType == 1 || rtaType == 2) {
                mPagView?.visibility = View.VISIBLE
                mPagView?.setComposition(
                    PAGFile.Load(
                        AppHolder.getInstance().assets,
                        if (rtaType == 1) StringDecoder.decode("", "") else StringDecoder.decode("", "")
                    )
                )
                //设置播放次数
                mPagView?.setRepeatCount(1)
                mPagView?.play()
            } else {
                mBulletScreenLayout?.visibility = View.VISIBLE
                initBarrageView()
            }
            // Only onAnimationEnd acts: it hides the animation and shows a static amount tag that
            // matches rtaType 1 or 2, and other values leave the image unchanged.
            mPagView?.addListener(object : PAGView.PAGViewListener {
                override fun onAnimationStart(pagView: PAGView) {

                }

                override fun onAnimationEnd(pagView: PAGView) {
                    mPagView?.visibility = View.GONE
                    mIvAmount?.visibility = View.VISIBLE
                    val rtaType = AppHolder.getInstance().rtaType
                    if (rtaType == 1) {
                        mIvAmount?.setImageResource(R.drawable.pag_amount_tag01)
                    } else if (rtaType == 2) {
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
            mBulletScreenLayout?.visibility = View.VISIBLE
            initBarrageView()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Both paths defer to Dialog, and because initAttr made the dialog non-cancelable, the
        // back key does not close it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0){
            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun show() {
        // super.show() can throw, for example when the owning Activity is finishing. In that case
        // the exception is logged and the tracking and home-press update are skipped.
        try {
            super.show()
            StringConstants.LOGIN_DIALOG_SHOW.trackEvent()
            AppHolder.getInstance().setHomePress(HomePress.login_dialog)
        } catch (e: Exception) {
            YLog.d(TAG, StringDecoder.decode("", "") + e)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Returns the home-press state to splash; show() had set it to login_dialog.
        AppHolder.getInstance().setHomePress(HomePress.splash)
    }
    /**
     * Builds 50 barrage items from a shuffled name array, 100 generated head strings and 100
     * random amounts, then configures and starts the BarrageView.
     */
    private fun initBarrageView() {
        val barrageSet = mutableListOf<BarrageViewBean>()
        barrageSet.clear()

        //拼接用户名字
        val stringArray =
            context.resources.getStringArray(R.array.user_name_withdraw_barrage)
        val headList = mutableListOf<String>()
        // Shuffles the resource array in place, so names come in a new random order on each call.
        stringArray.shuffle()
        // headList index i holds the string built from the number i+1.
        for (index in 1..100) {
            headList.add(StringDecoder.decode("", "") + index + StringDecoder.decode("", ""))
        }

        //根据当前时间的毫秒数%2==0,选出前50个用户，否则选出后50个用户
        val timeMillis = System.currentTimeMillis()
        // Selects either the first 50 or the last 50 of the 100 names and heads. The name array
        // needs at least 100 entries, or index 99 throws.
        val isEven = timeMillis % 2 == 0L

        //拼接提现金额
        //9种值随机
        val randomArray =
            listOf(
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            )
        val amountList = mutableListOf<String>()
        for (index in 1..100) {
            // Each of the 100 slots takes one of the nine values at random, so repeated amounts
            // are expected.
            val randomStr = randomArray.random()//随机取值
            amountList.add(randomStr + "")
        }
        amountList.shuffle()

        for (index in 1..50) {
            // Example: with an odd millisecond, index 1 uses stringArray[50] and headList[50]
            // (built from 51). Amounts always come from the first 50 entries of the shuffled list.
            val userName = if (isEven) stringArray[index - 1] else stringArray[index + 50 - 1]
            val headPicture = if (isEven) headList[index - 1] else headList[index + 50 - 1]
            val amount = amountList[index - 1]
            barrageSet.add(
                BarrageViewBean(
                    userName,
                    amount,
                    headPicture
                )
            )

        }

        // The factory renders each item through getBarrageItem. The cast holds because every entry
        // in barrageSet is a BarrageViewBean.
        mBarrageView?.setData(
            barrageSet,
            object :
                BarrageView.BarrageItemFactory {

                //重新弹幕样式
                override fun createItemView(context: Context?, item: Any?, position: Int): ConstraintLayout =
                    getBarrageItem(context!!, item as BarrageViewBean, position)
            }
        )

        //设置弹幕view可见区域显示的行数
        mBarrageView?.setDisplayLines(3)

        //设置弹幕进场的动画时间间隔
        mBarrageView?.setMinIntervalTime(2000L)
        // Equal minimum and maximum intervals give a fixed 2 s gap between entries, and each item
        // takes 6 s to cross.
        mBarrageView?.setMaxIntervalTime(2000L)
        mBarrageView?.setAnimationTime(1000L * 6)
        mBarrageView?.start()
    }

    /**
     * Inflates the layout for the user's own entry or for others, fixes the height at 36 dp,
     * builds the message text and loads a round avatar.
     */
    private fun getBarrageItem(context: Context, item: BarrageViewBean, position: Int): ConstraintLayout {
        val layout = if (item.isMine) {
            //自己的
            LayoutInflater.from(context).inflate(R.layout.item_mine_barrageview, null) as ConstraintLayout
        } else {
            LayoutInflater.from(context).inflate(R.layout.item_barrageview, null) as ConstraintLayout
        }
        layout.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            UIUtil.dip2px(context, 36.0)
        )
        //弹幕内容
        val contentView = layout.findViewById<TextView>(R.id.tv_barrage_content)
        val userName = item.userName
        val amount = item.amount
        // Text order depends on whether the amount contains a marker string: with the marker, the
        // name comes first; without it, a prefix comes before the name.
        val original = if (amount.contains(StringDecoder.decode("", ""))) {
            "$userName${StringDecoder.decode("", "")}$amount"
        } else {
            "${StringDecoder.decode("", "")}$userName${StringDecoder.decode("", "")}$amount"
        }
        if (item.isMine) {
            contentView.text = DecimalUtils.highlightText(original, StringDecoder.decode("", ""), userName, amount)
        } else {
            contentView.text = DecimalUtils.highlightText(original, StringDecoder.decode("", ""), userName, amount)
        }
        //头像
        val headView = layout.findViewById<ShapeImageView>(R.id.img_barrage_head)
        // RESOURCE caches the transformed, circle-cropped result. dontAnimate removes the fade,
        // and the default head image shows while loading or on failure.
        Glide.with(context)
            .load(item.headPictureId)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .dontAnimate()
            .placeholder(R.drawable.wx_default_head_view)
            .error(R.drawable.wx_default_head_view)
            .transform(CircleCropTransform())
            .into(headView)
        return layout
    }


}
