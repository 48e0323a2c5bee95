/*
 * Complaint form screen: the user picks tags from a three-column grid, rates the experience from
 * one to five stars, types a description and an optional contact, then submits. Tag clicks and
 * text edits both update selectedTags and description, which updateSubmitButton reads to restyle
 * the button. The submit click checks the inputs again, reading the views directly, before handing
 * a SubmitSuggestionBean to RequestMineViewModel. createObserver watches the submit result and the
 * service config, and the config must arrive before the customer-service dialog is first built.
 */
package dlkj.cnpx.ssgjjht.ui.fragment.me

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.xzy.ssgjjht.R
import com.vallaria.common.utils.YLog
import com.yy.common.safe.InitModeUtil
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.FragmentComplaintBinding
import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.base.BaseFragment1
import dlkj.cnpx.ssgjjht.app.util.TrackUtil
import dlkj.cnpx.ssgjjht.app.weidget.recyclerview.CustomSpaceItemDecoration
import dlkj.cnpx.ssgjjht.data.model.bean.ComplaintTagBean
import dlkj.cnpx.ssgjjht.data.model.bean.ServiceCenterConfigBean
import dlkj.cnpx.ssgjjht.data.model.bean.SubmitSuggestionBean
import dlkj.cnpx.ssgjjht.ui.adapter.ComplaintAdapter
import dlkj.cnpx.ssgjjht.ui.widget.dialog.CustomServiceDialog
import app.utils.AppTracker
import app.utils.HomePress
import app.utils.StringConstants
import dlkj.cnpx.ssgjjht.viewmodel.request.RequestMineViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.ComplaintViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.util.setOnclick
import org.json.JSONObject

class ComplaintFragment :
    BaseFragment1<ComplaintViewModel, FragmentComplaintBinding>(){
    /**
     * Stays null until mViewModel.serviceConfig emits; both the dialog and the suggestionShow
     * binding read it.
     */
    private var serviceCenterConfig: ServiceCenterConfigBean? = null
    private val requestViewModel: RequestMineViewModel by viewModels()

    /**
     * 投诉标签列表
     */
    private val tagList = arrayListOf<ComplaintTagBean>()

    /**
     * 被选中的投诉标签
     */
    private val selectedTags = arrayListOf<ComplaintTagBean>()

    /**
     * 问题描述
     */
    private var description: String = ""

    /**
     * 体验评价
     */
    private var experienceRating: Int = 3

    /**
     * 提交的问题类型
     */
    private var problemType: String = ""

    /**
     * 自定义客服弹窗
     */
    private val customServiceDialog by lazy {
        // The lazy block runs only once, so if the config or the context is null on first access
        // the cached result stays null and every later show call is skipped.
        serviceCenterConfig?.let {
            context?.let { context ->
                CustomServiceDialog(
                    context = context,
                    wxContact = it.wxContact,
                    qqContact = it.qqContact
                )
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Navigates back on every emission, whether or not the value is true; the toast shows only
        // for true.
        requestViewModel.submitResult.observe(this) {
            if (requestViewModel.submitResult.value == true) {
                ToastUtils.showShort(StringDecoder.decode("", ""))
            }
            nav().navigateUp()
        }
        mViewModel.serviceDialogEvent.observe(this) {
            customServiceDialog?.show()
        }

        mViewModel.serviceConfig.observe(this) {
            serviceCenterConfig = it.customerServiceCenterConfig
            mViewBind.suggestionShow = serviceCenterConfig?.suggestionShow
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        InitModeUtil.getInstanceLazy().onActionEvent(1006)
        // Clearing first keeps the tags from doubling when the view is rebuilt while the fragment
        // instance and these fields survive.
        tagList.clear()
        selectedTags.clear()
        tagList.add(ComplaintTagBean(StringDecoder.decode("", ""), false))
        tagList.add(ComplaintTagBean(StringDecoder.decode("", ""), false))
        tagList.add(ComplaintTagBean(StringDecoder.decode("", ""), false))
        tagList.add(ComplaintTagBean(StringDecoder.decode("", ""), false))
        tagList.add(ComplaintTagBean(StringDecoder.decode("", ""), false))
        tagList.add(ComplaintTagBean(StringDecoder.decode("", ""), false))

        mViewBind.setVariable(1, mViewModel)
        // The loaded config comes back through the serviceConfig observer set up in
        // createObserver.
        mViewModel.loadServiceConfig()

        // Three columns, so the six tags fill two rows.
        val layoutManager = GridLayoutManager(context, 3)
        //设置RecyclerView adapter
        mViewBind.rvComplaintTag.layoutManager = layoutManager
        val adapter = ComplaintAdapter(tagList)
        mViewBind.rvComplaintTag.adapter = adapter
        //添加分割线
        val itemDecoration: CustomSpaceItemDecoration = CustomSpaceItemDecoration(2, 2)
        mViewBind.rvComplaintTag.addItemDecoration(itemDecoration)
        //列表项点击事件监听
        adapter.setItemClickListener(object : ComplaintAdapter.ItemClickListener {
            override fun onItemClick(position: Int) {
                // Reads the tag's isChecked flag as it stands when the adapter reports the click:
                // checked adds the tag to selectedTags, unchecked removes it.
                if (tagList[position].isChecked) {
                    selectedTags.add(tagList[position])
                } else {
                    selectedTags.remove(tagList[position])
                }
                updateSubmitButton()
            }
        })

        //五星评分
        mViewBind.ratingBar.setOnStarChangeListener { rating, _ ->
            if (rating == 1f) {
                // Only the exact values 1 to 5 match. Any other value, such as 2.5 or 0, leaves
                // both the text and experienceRating unchanged, so the default of 3 is sent if the
                // bar is never touched.
                mViewBind.tvRatingDesc.text = StringDecoder.decode("", "")
                experienceRating = 1
            } else if (rating == 2f) {
                mViewBind.tvRatingDesc.text = StringDecoder.decode("", "")
                experienceRating = 2
            } else if (rating == 3f) {
                mViewBind.tvRatingDesc.text = StringDecoder.decode("", "")
                experienceRating = 3
            } else if (rating == 4f) {
                mViewBind.tvRatingDesc.text = StringDecoder.decode("", "")
                experienceRating = 4
            } else if (rating == 5f) {
                mViewBind.tvRatingDesc.text = StringDecoder.decode("", "")
                experienceRating = 5
            }
        }

        //监听输入框变化
        mViewBind.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // description only drives the button style; submit reads the EditText itself.
                description = s.toString()
                updateSubmitButton()
            }

        })

        //点击提交
        mViewBind.btnSubmit.setOnClickListener {
            // Checks run in order: at least one tag, then non-empty text, then length. The first
            // failure shows a toast, tracks COMPLAINT_SUBMIT_INVALID and stops.
            if (selectedTags.size == 0) {
                ToastUtils.showShort(StringDecoder.decode("", ""))
                AppTracker.trackEvent(StringConstants.COMPLAINT_SUBMIT_INVALID)
                return@setOnClickListener
            }
            // Joins tag names in selection order with the separator between them, so tags A then B
            // give "A", separator, "B", with nothing at either end.
            val sb = StringBuilder()
            for (item in selectedTags) {
                if (sb.isNotEmpty()) {
                    sb.append(StringDecoder.decode("", ""))
                }
                sb.append(item.name)
            }
            problemType = sb.toString()
            val content = mViewBind.etDescription.text.toString()
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(StringDecoder.decode("", ""))
                AppTracker.trackEvent(StringConstants.COMPLAINT_SUBMIT_INVALID)
                return@setOnClickListener
            }
            // A 160-character description passes and 161 characters is rejected.
            if (content.length > 160) {
                ToastUtils.showShort(StringDecoder.decode("", ""))
                AppTracker.trackEvent(StringConstants.COMPLAINT_SUBMIT_INVALID)
                return@setOnClickListener
            }
            val suggestionBean = SubmitSuggestionBean()
            suggestionBean.experienceEvaluation = experienceRating
            suggestionBean.problemType = problemType
            suggestionBean.problemDescription = content
            // The contact field is not checked and may be sent empty.
            suggestionBean.contact = mViewBind.etContact.text.toString()
            YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + suggestionBean)
            // The outcome returns through submitResult, whose observer navigates up.
            requestViewModel.submitSuggestion(suggestionBean)

            // Fired right after the request is queued, before any result arrives; problemType is
            // one of the properties.
            val properties = JSONObject()
            properties.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            properties.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            properties.put(StringDecoder.decode("", ""), problemType)
            cn.thinkingdata.analytics.i.AnalyticsWrapper.track(StringDecoder.decode("", ""), properties)
        }

        //点击右滑回退
        registerBackCallback()

        // Tracked once each time initView runs.
        val properties = JSONObject()
        properties.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        cn.thinkingdata.analytics.i.AnalyticsWrapper.track(StringDecoder.decode("", ""), properties)
    }

    fun registerBackCallback() {
        // Enabled from the start. Because it is added with this fragment as the lifecycle owner,
        // it stops handling back presses once the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppTracker.trackEvent(StringConstants.COMPLAINT_BACK)
                nav().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Both back paths track COMPLAINT_BACK and navigate up; only the back icon also calls
        // TrackUtil.reportBack.
        setOnclick(mViewBind.ivBack){
            AppTracker.trackEvent(StringConstants.COMPLAINT_BACK)
            TrackUtil.reportBack(4)
            nav().navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, so AppHolder holds the complaint_fragment marker whenever
        // this screen is in front.
        AppHolder.instance().setHomePress(HomePress.complaint_fragment)
    }

    /**
     * 提交按钮状态
     */
    fun updateSubmitButton() {
        // The button turns active only with at least one tag and non-empty text, for example one
        // tag plus "x". It changes only the look, since the click handler validates on its own.
        if (selectedTags.size > 0 && description.isNotEmpty()) {
            mViewBind.btnSubmit.setBackgroundResource(R.drawable.btn_734edc_radius_10_shape)
            mViewBind.btnSubmit.setTextColor(resources.getColor(com.kwad.sdk.R.color.white))
        } else {
            mViewBind.btnSubmit.setBackgroundResource(R.drawable.btn_e9ecf1_radius_10_shape)
            mViewBind.btnSubmit.setTextColor(resources.getColor(R.color.secondColorGrayBD))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



}
