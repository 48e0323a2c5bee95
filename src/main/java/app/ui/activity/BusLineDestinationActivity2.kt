/*
 * Shows place suggestions for a keyword passed in through the intent, and hands the chosen one
 * back to the caller. On start, initView fills the header from the keyword and type extras, wires
 * the list adapter and buttons, and asks mViewModel for suggestions. The observer set up in
 * createObserver passes each SuggestionResult to onSuggestionResult, which refills the adapter and
 * toggles the empty view. Tapping a row saves it through recordViewModel, packs it as a PoiInfo
 * together with the keyword and type, finishes with RESULT_OK and sends a tracking event. The
 * companion offers a plain start from the application context and a launch through an
 * ActivityResultLauncher for callers that want the result.
 */
package app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.sug.SuggestionResult
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivityBusLineDestinationSelectBinding

import dlkj.cnpx.ssgjjht.app.AppHolder
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.data.model.bean.SearchDestinationCityBean
import dlkj.cnpx.ssgjjht.ui.adapter.BusLineSuggestDestinationSelectAdapter
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchPoiViewModel
import dlkj.cnpx.ssgjjht.viewmodel.state.BusLineSearchRecordViewModel

import app.utils.AppTracker

import com.blankj.utilcode.util.BarUtils

import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class BusLineDestinationActivity2 : BaseActivity1<BusLineSearchPoiViewModel, ActivityBusLineDestinationSelectBinding>() {

    /**
     * 查询记录的viewModel
     */
    private val recordViewModel by viewModels<BusLineSearchRecordViewModel>()

    /**
     * Read lazily because the activity's intent is not yet available while fields are initialised;
     * a missing extra becomes the text "null" through toString rather than a null value.
     */
    private val keywordLazy = lazy {
        intent.getStringExtra(StringDecoder.decode("", "")).toString()
    }

    /**
     * Defaults to 0 when the extra is absent, so a missing type is treated like type 0 everywhere
     * below.
     */
    private val typeLazy = lazy {
        intent.getIntExtra(StringDecoder.decode("", ""), 0)
    }

    /**
     * Created on first use in initView and built with the application context rather than the
     * activity.
     */
    private val suggestListAdapter by lazy { BusLineSuggestDestinationSelectAdapter(applicationContext) }

    val keyword: String
        get() = keywordLazy.value


    /**
     * 查询类型
     */
    val type: Int
        get() = typeLazy.value


    /**
     * Every suggestion result that mViewModel publishes goes to onSuggestionResult, with this
     * activity as the lifecycle owner of the observer.
     */
    override fun createObserver() {
        mViewModel.apply {
            //sug查询的处理
            getSuggestionResult().observe(this@BusLineDestinationActivity2 ) { result ->
                onSuggestionResult(result)
            }
        }
    }

    private fun onSuggestionResult(
        result: SuggestionResult?
    ) {
        // A fresh list is built each time, so a null result or a null suggestion list clears the
        // adapter and ends in the empty view instead of keeping old rows.
        val list = ArrayList<SearchDestinationCityBean>()
        // Suggestions whose city is empty are dropped; for example three suggestions, one with
        // city "", leave two rows, each paired with the current keyword.
        val sugList = result?.allSuggestions?.filter {
            it.city.isNotEmpty()
        }
        sugList?.forEach { bean ->
            list.add(SearchDestinationCityBean(keyword, bean))
        }
        suggestListAdapter.setData(list)

        // Runs after setData so the emptiness check sees the new rows.
        updateResultVisibility(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)
        mViewBind.tvKeyword.setText(keyword)
        // Type 0 and type 1 each get their own label; any other value falls into the last branch.
        mViewBind.tvTypeLabel.setText(
            when (type) {
                0 -> StringDecoder.decode("", "")
                1 -> StringDecoder.decode("", "")
                else -> StringDecoder.decode("", "")
            }
        )
        mViewBind.rvSuggest.apply {
            layoutManager = LinearLayoutManager(this@BusLineDestinationActivity2)
            adapter = suggestListAdapter
        }
        // Registered before the search starts, so rows from the first result are already
        // clickable.
        suggestListAdapter.setOnItemClickListener(object : BusLineSuggestDestinationSelectAdapter.OnItemClickListener {
            override fun onItemClick(
                position: Int,
                info: SuggestionResult.SuggestionInfo?,
                holder: BusLineSuggestDestinationSelectAdapter.MyHolder
            ) {
                val intent = Intent()
                // The record is saved only for a non-null info, but a PoiInfo is still built, with
                // null name and location in that case.
                info?.let { recordViewModel.insertRecord(it) }
                val poiInfo = PoiInfo().apply {
                    name = info?.key
                    location = info?.pt
                }
                intent.putExtra(StringDecoder.decode("", ""), poiInfo)
                intent.putExtra(StringDecoder.decode("", ""), keyword)
                intent.putExtra(StringDecoder.decode("", ""), type)
                // The result is set before finish so the launcher's callback receives it; the
                // tracking call below still runs because finish only schedules the close.
                setResult(RESULT_OK, intent)
                finish()

                //埋点
                AppTracker.trackEventWithParams(
                    StringDecoder.decode("", ""),
                    arrayMapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to if (type == 0) StringDecoder.decode("", "") else StringDecoder.decode("", "")
                    )
                )
            }
        })
        // Started last, once the list, adapter and buttons are ready to receive results.
        initListener()
        searchKeyword(keyword)

        //埋点
        AppTracker.trackEventWithParams(
            StringDecoder.decode("", ""),
            arrayMapOf(
                StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                StringDecoder.decode("", "") to if (type == 0) StringDecoder.decode("", "") else StringDecoder.decode("", "")
            )
        )
    }

    private fun initListener() {
        mViewBind.apply {
            setOnclickNoRepeat(
                ivBack,
                tvCancel
            ) {
                // Matches the clicked view by identity; both buttons close the screen and send an
                // event of the same shape.
                when (it) {
                    ivBack ->  {
                        finish()

                        //埋点
                        AppTracker.trackEventWithParams(
                            StringDecoder.decode("", ""),
                            arrayMapOf(
                                StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") to if (type == 0) StringDecoder.decode("", "") else StringDecoder.decode("", "")
                            )
                        )
                    }
                    tvCancel ->  {
                        finish()

                        //埋点
                        AppTracker.trackEventWithParams(
                            StringDecoder.decode("", ""),
                            arrayMapOf(
                                StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") to if (type == 0) StringDecoder.decode("", "") else StringDecoder.decode("", "")
                            )
                        )
                    }else ->  {
                //nothing to do
                    }
                }
            }
            }
        }


    /**
     * 控制建议列表和空视图的显示
     */
    private fun updateResultVisibility(showResult: Boolean) {
        // With false only the empty layout is hidden and the list keeps whatever visibility it
        // had.
        if (showResult) {
            mViewBind.rvSuggest.visibility = View.VISIBLE
            if (suggestListAdapter.getData().isEmpty()) {
                mViewBind.layoutEmpty.visibility = View.VISIBLE
            } else {
                mViewBind.layoutEmpty.visibility = View.GONE
            }
        } else {
            mViewBind.layoutEmpty.visibility = View.GONE
        }
    }

    /**
     * 搜索数据
     */
    private fun searchKeyword(keyword: String) {
        mViewModel.searchSuggestion(keyword)
    }

    /**
     * The back key is routed through ivBack so its tracking event fires, and the key is then still
     * passed to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mViewBind?.ivBack?.performClick()
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_SEARCH_KEY = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_SEARCH_TYPE = StringDecoder.decode("", "")



        /**
         * 使用Application上下文在新任务中启动当前界面
         */
        fun startActivity(key: String, type: Int) {
            // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, and this route
            // gives no result back to any caller.
            val application = AppHolder.application()
            val intent = Intent(application, BusLineDestinationActivity2::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(StringDecoder.decode("", ""), key)
                putExtra(StringDecoder.decode("", ""), type)
            }
            application.startActivity(intent)
        }

        /**
         * 通过launcher启动当前界面并接收结果
         */
        fun startActivityForResult(
            activity: Activity,
            launcher: ActivityResultLauncher<Intent>,
            key: String,
            type: Int
        ) {
            // The launcher must already be registered by the caller; the RESULT_OK intent with the
            // PoiInfo, keyword and type arrives in its callback.
            launcher.launch(
                Intent(activity, BusLineDestinationActivity2::class.java).apply {
                    putExtra(StringDecoder.decode("", ""), key)
                    putExtra(StringDecoder.decode("", ""), type)
                })
        }
    }

}
