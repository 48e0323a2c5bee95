/*
 * Collects a complaint: the user checks tags in a three-column grid, sets a 1–5 star rating and
 * writes a description, and the commit button changes style as tags and text change. On commit,
 * the input is checked step by step. If it passes, the input is packed into a
 * SubmitSuggestionBean, an analytics event is sent and the bean goes to requestViewModel. The
 * submit result, observed in createObserver, shows a toast and closes the screen. The tag lists,
 * rating level and text are fields shared by the listeners, the commit handler and
 * upDateCommitView.
 */
package app.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.xzy.ssgjjht.R
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentComplaintBinding
import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.app.util.TrackUtil
import dlkj.cnpx.ssgjjht.app.weidget.recyclerview.CustomSpaceItemDecoration
import dlkj.cnpx.ssgjjht.data.model.bean.ComplaintTagBean
import dlkj.cnpx.ssgjjht.data.model.bean.ServiceCenterConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.ServiceConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.SubmitSuggestionBean
import dlkj.cnpx.ssgjjht.ui.adapter.ComplaintAdapter
import dlkj.cnpx.ssgjjht.viewmodel.request.RequestMineViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.ComplaintViewModel
import app.utils.AppTracker
import app.utils.HomePress
import app.utils.StringConstants
import me.hgj.jetpackmvvm.ext.util.setOnclick
import org.json.JSONObject

class ComplaintActivity :
    BaseActivity1<ComplaintViewModel, FragmentComplaintBinding>() {
    /**
     * Kept apart from the base-class mViewModel; submission goes through this model, and
     * createObserver watches its result.
     */
    private val requestViewModel by viewModels<RequestMineViewModel>()
    /**
     * Set only in onServiceConfigLoaded, so it stays null until the config request answers.
     */
    private var serviceCenterConfig: ServiceCenterConfigBean? = null
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.transparentStatusBar(this)
        presetText = intent.getStringExtra(StringDecoder.decode("", ""))
            .toString()
        // The label keeps its layout text unless a non-empty preset arrives with the intent.
        if (presetText != "") {
            mViewBind.tvPresetText.text = presetText
        }
        // Clearing first keeps the grid at six tags and drops stale selections if initView runs
        // again on this instance.
        tagList.clear()
        selectedTags.clear()
        tagList.add(ComplaintTagBean(StringDecoder.decode("", ""), false))
        tagList.add(ComplaintTagBean(StringDecoder.decode("", ""), false))
        tagList.add(ComplaintTagBean(StringDecoder.decode("", ""), false))
        tagList.add(ComplaintTagBean(StringDecoder.decode("", ""), false))
        tagList.add(ComplaintTagBean(StringDecoder.decode("", ""), false))
        tagList.add(ComplaintTagBean(StringDecoder.decode("", ""), false))

        // The answer comes back through getServiceConfig, which createObserver routes to
        // onServiceConfigLoaded.
        mViewModel.loadServiceConfig()
        // With three columns, the six tags form two rows.
        val layoutManager = GridLayoutManager(this, 3)
        mViewBind.rvTags.layoutManager = layoutManager
        val adapter = ComplaintAdapter(tagList)
        mViewBind.rvTags.adapter = adapter
        mViewBind.rvTags.addItemDecoration(CustomSpaceItemDecoration(2, 2))
        adapter.setOnItemClickListener(object : ComplaintAdapter.ItemClickListener {
            override fun onItemClick(position: Int) {
                // The handler reads isChecked after the click to choose between add and remove, so
                // it follows whatever flag the adapter left on that item.
                if (tagList[position].isChecked) selectedTags.add(tagList[position]) else selectedTags.remove(
                    tagList[position]
                )
                // Only a check updates this; an uncheck keeps the last checked name, which is the
                // value the analytics event sends.
                if (tagList[position].isChecked) selectedTagName = tagList[position].name
                upDateCommitView()
            }
        })

        // Only whole ratings from 1 to 5 change the label and level; an untouched bar leaves the
        // level at its starting value of 3.
        mViewBind.starBar.setOnStarChangeListener { rating, position ->
            if (rating == 1f) {
                mViewBind.tvRating.text = StringDecoder.decode("", "")
                experience_level = 1
            } else if (rating == 2f) {
                mViewBind.tvRating.text = StringDecoder.decode("", "")
                experience_level = 2
            } else if (rating == 3f) {
                mViewBind.tvRating.text = StringDecoder.decode("", "")
                experience_level = 3
            } else if (rating == 4f) {
                mViewBind.tvRating.text = StringDecoder.decode("", "")
                experience_level = 4
            } else if (rating == 5f) {
                mViewBind.tvRating.text = StringDecoder.decode("", "")
                experience_level = 5
            }
        }

        mViewBind.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // inputText only drives the button style; the commit handler reads the EditText
                // directly.
                inputText = s.toString()
                upDateCommitView()
            }
        })
        mViewBind.btnCommit.setOnClickListener {
            // The checks run in order: tags, empty description, length, contact. Each failure
            // shows a toast, tracks F6 and returns without submitting.
            if (selectedTags.isEmpty()) {
                // 添加Toast提示
                ToastUtils.showShort(StringDecoder.decode("", ""))
                AppTracker.trackEvent(StringConstants.F6)
                return@setOnClickListener
            }
            // The separator goes only between names, so tags A and B give A, separator, B, with
            // none at either end.
            val sb = StringBuilder()
            for (tag in selectedTags) {
                if (sb.isNotEmpty()) {
                    sb.append(StringDecoder.decode("", ""))
                }
                sb.append(tag.name)
            }
            problem_type = sb.toString()
            val desc: String = mViewBind.etDescription.text.toString()
            if (TextUtils.isEmpty(desc)) {
                // 添加Toast提示
                ToastUtils.showShort(StringDecoder.decode("", ""))
                AppTracker.trackEvent(StringConstants.F6)
                return@setOnClickListener
            }
            // Length counts String.length chars, so 160 passes and 161 is rejected.
            if (desc.length > 160) {
                // 添加Toast提示
                ToastUtils.showShort(StringDecoder.decode("", ""))
                AppTracker.trackEvent(StringConstants.F6)
                return@setOnClickListener
            }
            val data = SubmitSuggestionBean()
            data.experienceEvaluation = experience_level
            data.problemType = problem_type
            data.problemDescription = desc

            val mobileNumber = mViewBind.etContact.text.toString()
            // A request is sent only with a valid contact; an empty or invalid number falls
            // through to the toast below and nothing is submitted.
            if (mobileNumber.isNotEmpty() && isValidPhoneNumber(mobileNumber)) {
                data.contact = mViewBind.etContact.text.toString()
                val properties = JSONObject()
                properties.put(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                properties.put(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                properties.put(
                    StringDecoder.decode("", ""),
                    selectedTagName
                )
                cn.thinkingdata.analytics.i.AnalyticsWrapper.track(StringDecoder.decode("", ""), properties)
                LogUtils.iTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + data.toString())
                requestViewModel.submitSuggestion(data)
                return@setOnClickListener
            }
            ToastUtils.showShort(StringDecoder.decode("", ""))
        }
        // The system back action and the on-screen back button both track E6 and finish; only the
        // button also calls TrackUtil.track(4).
        addBackPressedListener()
        setOnclick(mViewBind.btnBack) {
            AppTracker.trackEvent(StringConstants.E6)
            TrackUtil.track(4)
            finish()
        }
        // This view event is sent once for each initView call.
        val properties: JSONObject = JSONObject()
        properties.put(StringDecoder.decode("", ""),
            StringDecoder.decode("", ""))
        cn.thinkingdata.analytics.i.AnalyticsWrapper.track(StringDecoder.decode("", ""), properties)
        // Pan mode shifts the window to keep the focused field visible instead of resizing the
        // layout.
        this@ComplaintActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
    private val customServiceDialog by lazy {
    }

    fun addBackPressedListener() {
        // Passing true enables the callback at once, so every back press goes through it instead
        // of the default handling.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppTracker.trackEvent(StringConstants.E6)
                finish()
            }
        }
        // 添加回调，Activity 被销毁时会自动移除
        onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun createObserver() {
        super.createObserver()
        // All three observers are tied to this activity's lifecycle.
        requestViewModel.getSubmitResult().observe(this, { data -> onSubmitSuccess(data) })
        mViewModel.getUiEvent().observe(this, { data -> onEmptyEvent(data) })
        mViewModel.getServiceConfig().observe(this, { data -> onServiceConfigLoaded(data) })
    }

    private fun onServiceConfigLoaded(data: ServiceConfigBean) {
        serviceCenterConfig = data.customerServiceCenterConfig
        // suggestionShow is handed to the binding as is, null included, and the layout decides
        // what it affects.
        mViewBind.setSuggestionShow(serviceCenterConfig?.suggestionShow)
    }

    private fun onEmptyEvent(obj: Any?) {
    }

    /**
     * The value is ignored: any emission, false or null included, shows the toast and closes the
     * screen.
     */
    private fun onSubmitSuccess(obj: Boolean?) {
        ToastUtils.showShort(StringDecoder.decode("", ""))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Setting this on every resume restores the marker whenever the user comes back to this
        // screen.
        AppHolder.getInstance().homePress = HomePress.complaint_fragment
    }

    private val tagList = ArrayList<ComplaintTagBean>()
    private val selectedTags = ArrayList<ComplaintTagBean>()
    private var inputText: String = ""
    private var experience_level = 3
    private var problem_type = ""
    private var presetText = ""
    private var selectedTagName = ""
    fun upDateCommitView() {
        // The button looks active only with at least one tag and non-empty text. This changes
        // appearance only, and clicks still go through the full checks.
        if (selectedTags.size > 0 && inputText.isNotEmpty()) {
            mViewBind.btnCommit.setBackgroundResource(R.drawable.btn_734edc_radius_10_shape)
            mViewBind.btnCommit.setTextColor(resources.getColor(com.kwad.sdk.R.color.white))
        } else {
            mViewBind.btnCommit.setBackgroundResource(R.drawable.btn_e9ecf1_radius_10_shape)
            mViewBind.btnCommit.setTextColor(resources.getColor(R.color.secondColorGrayBD))
        }
    }

    /**
     * 验证固定电话号码
     */
    fun isValidLandlineNumber(phoneNumber: String): Boolean {
        val regex = Regex(StringDecoder.decode("", ""))
        // Regex.matches needs the whole string to match, not just a part of it.
        return regex.matches(phoneNumber)
    }

    /**
     * 更详细的手机号码验证
     */
    fun isValidMobileNumberDetailed(phoneNumber: String): Boolean {
        val regex = Regex(StringDecoder.decode("", ""))
        return regex.matches(phoneNumber)
    }

    /**
     * 验证手机号码和固定电话号码
     */
    fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // The mobile pattern is tried first, and the landline pattern only if it fails; a match on
        // either is accepted.
        return isValidMobileNumberDetailed(phoneNumber) || isValidLandlineNumber(phoneNumber)
    }
}
