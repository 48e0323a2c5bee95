/*
 * Lets the user search for a city and pick one. Every edit to the search box is trimmed and passed
 * to SelectCityHelper.searchCity, and the matches, or an empty list, go to SearchCityAdapter.
 * Tapping a result hides the keyboard and calls selectCity with that city name. Once selectCity
 * calls back, the screen sets the app's city-selected and city-changed events and finishes.
 * Touching the layout or the list, or a fling that keeps scrolling, hides the soft keyboard; the
 * touch handlers always return false so scrolling and item clicks still work.
 */
package app.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.vallaria.common.utils.YLog
import com.peltenia.ptphoto.StringDecoder
import com.peltenia.ptphoto.databinding.ActivitySearchCityBinding
import dlkj.cnpx.ssgjjht.app.getAppViewModel
import dlkj.cnpx.ssgjjht.app.base.BaseActivity1
import dlkj.cnpx.ssgjjht.data.model.bean.LocalCityBean
import dlkj.cnpx.ssgjjht.helper.SelectCityHelper
import dlkj.cnpx.ssgjjht.ui.adapter.SearchCityAdapter
import dlkj.cnpx.ssgjjht.ui.holder.SelectCityHolder
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class SearchCityActivity : BaseActivity1<BaseViewModel, ActivitySearchCityBinding>() {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode("", "")

        /**
         * No FLAG_ACTIVITY_NEW_TASK is added here, so mContext should be an Activity; Android
         * refuses this start from a non-Activity context on most versions.
         */
        fun start(mContext: Context) {
            val starter = Intent(mContext, SearchCityActivity::class.java)
            mContext.startActivity(starter)
        }
    }

    /**
     * Created in initSearch; the text watcher reaches it through ?. so a null adapter just skips
     * the update.
     */
    private var searchAdapter: SearchCityAdapter? = null

    /**
     * 隐藏软键盘
     */
    private fun hideKeyboard() {
        // A missing InputMethodManager is turned into an exception that the catch below swallows,
        // so hiding the keyboard never throws to callers.
        try {
            val imm =
                getSystemService(InputMethodManager::class.java)
                    ?: throw NullPointerException(
                        StringDecoder.decode("", "")
                    )

            // Uses the search box's window token with no flags, which hides the keyboard whichever
            // view has focus in that window.
            imm.hideSoftInputFromWindow(mViewBind.searchInput.windowToken, 0)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun initBackClick() {
        setOnclickNoRepeat(mViewBind.imgBack) {
            when (it) {
                mViewBind.imgBack -> {
                    finish()
                }
            }
        }
    }

    /**
     * 搜索框所在布局被触摸时触发
     */
    private fun onSearchBarTouch(v: View, event: MotionEvent): Boolean {
        // Acts only on ACTION_DOWN while the box has focus, so each gesture clears focus at most
        // once and later move events do nothing.
        if (event.action == MotionEvent.ACTION_DOWN
            && mViewBind.searchInput.isFocused
        ) {
            // 清除搜索框焦点并隐藏软键盘
            mViewBind.searchInput.clearFocus()
            hideKeyboard()
        }
        return false // 继续传递
    }

    /**
     * 列表被触摸时触发
     */
    private fun onListTouch(v: View, event: MotionEvent): Boolean {
        // Same rule as onSearchBarTouch, for touches that land on the result list.
        if (event.action == MotionEvent.ACTION_DOWN
            && mViewBind.searchInput.isFocused
        ) {
            mViewBind.searchInput.clearFocus()
            hideKeyboard()
        }
        return false // 不消费事件，继续传递
    }

    /**
     * Sets up the adapter, the item click and the text watcher inside one try, so a failure while
     * building them is only printed and the screen stays open.
     */
    fun initSearch() {
        try {
            searchAdapter = SearchCityAdapter(this)
            searchAdapter!!.setOnItemClickListener(object :
                SearchCityAdapter.OnItemClickListener {
                override fun onItemClick(
                    position: Int,
                    stationBean: LocalCityBean,
                    holder: SelectCityHolder
                ) {
                        hideKeyboard()
                        // selectCity gets the tapped city's name; the events and finish run only
                        // inside its callback, after the selection is handled.
                        SelectCityHelper.getInstance()
                            .selectCity(2,
                                stationBean.cityName
                            ) {
                                // Both events are set to true before finish, so observers on other
                                // screens get them even though this Activity is closing.
                                val value = getAppViewModel().citySelectedEvent()
                                value.value = true
                                getAppViewModel().cityChangedEvent().value = true
                                finish()
                            }
                }
            })
            // The adapter is attached before the watcher is added, so the first text change
            // already has somewhere to put its results.
            mViewBind.rvSearchCity.setAdapter(searchAdapter)
            mViewBind.searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val currentText = s.toString().trim()
                }

                // Runs a fresh search on every edit. Example: typing " Be " trims to "Be", length
                // 2, so it searches; "   " trims to length 0 and clears the list.
                override fun afterTextChanged(s: Editable?) {
                    try {
                        val currentText = s.toString().trim()
                        val length = currentText.length
                        if (length > 0) {
                            // 有输入内容，搜索城市
                            val searchResults = SelectCityHelper.getInstance()
                                .searchCity(
                                    this@SearchCityActivity,
                                    currentText)
                            // A null or empty result both clear the list, so old matches never
                            // stay on screen.
                            if (searchResults != null && searchResults.size > 0) {
                                searchAdapter?.setData(searchResults)
                            } else {
                                YLog.i(
                                    TAG, StringDecoder.decode("", "")
                                )
                                searchAdapter?.setData(ArrayList())
                            }
                        } else {
                            // 输入内容为空，清空列表
                            searchAdapter?.setData(ArrayList())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The lint rule is suppressed because the touch listeners below handle events without calling
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.transparentStatusBar(this)

        initBackClick()

        // initSearch runs before the box takes focus, so the watcher and adapter exist before the
        // first keystroke.
        initSearch()

        // 默认聚焦搜索框
        mViewBind.searchInput.requestFocus()

        try {
            // Touches on the container and on the list go to separate handlers; both return false,
            // so the views still get the events.
            mViewBind.containerLayout.setOnTouchListener { v: View, event: MotionEvent ->
                this.onSearchBarTouch(
                    v,
                    event
                )
            }
            mViewBind.rvSearchCity.setOnTouchListener { v: View, event: MotionEvent ->
                this.onListTouch(v, event)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            // Every scroll state and direction is logged; only SCROLL_STATE_SETTLING also hides
            // the keyboard.
            mViewBind.rvSearchCity.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // 滚动停止
                            YLog.i(
                                TAG,
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")
                            )
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // 开始拖拽滚动
                            YLog.i(
                                TAG,
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")
                            )
                        }

                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            // 开始惯性滚动
                            YLog.i(
                                TAG,
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")
                            )
                            // Hides the keyboard when a fling keeps moving the list; unlike the
                            // touch handlers, it leaves focus on the search box.
                            hideKeyboard()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A positive dy means the content moved toward later items and a negative dy
                    // toward earlier ones; dy of 0 logs nothing.
                    if (dy > 0) {
                        YLog.i(
                            TAG,
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    } else if (dy < 0) {
                        YLog.i(
                            TAG,
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
