/*
 * Answer option view built from answer_item_layout_new. updateAnswerView binds an AnswerModule,
 * resets the module's selection, chooses a background from the submit state and decides whether to
 * show the red-bag badge. The badge needs four things: an unanswered, not-wrong module; a running
 * count near the interval; no stored preference flag; and a ready ad. The interval and the running
 * count are static, so every instance of this class shares them. The query methods read the bound
 * module or the badge's current visibility.
 */
package dlkj.cnpx.ssgjjht.home.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xzy.ssgjjht.R;
import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.util.SpHelper;
import dlkj.cnpx.ssgjjht.data.model.bean.AdConfigBean;
import dlkj.cnpx.ssgjjht.home.play.entity.AnswerModule;
import app.utils.AdConfigManager;
import app.utils.AdLoader;
import app.utils.AppTracker;

public class AnswerItemTwoView extends RelativeLayout {
    private final Context context;
    public TextView mTvAnswer;
    public RelativeLayout mItemContent;
    public View mItemContentView;
    private TextView mTvRedBag;
    /**
     * This is static and overwritten from each bound module, so the value from the last module
     * bound applies to every instance.
     */
    public static int answerAdInterval = 5;
    /**
     * Static and shared by all instances of this class. It is separate from the counter of the
     * same name in AnswerItemView. Nothing in this class changes it.
     */
    public static int sRightNumber = 0;
    private AnswerModule mAnswerModule;

    public AnswerItemTwoView(Context context) {
        this(context, null);
    }

    private void initView() {
        // Passing this as the root attaches the inflated layout to this view. The lookups below
        // then search the attached hierarchy.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.answer_item_layout_new, this);
        mTvAnswer = (TextView) itemView.findViewById(R.id.tv_answer);
        mItemContent = (RelativeLayout) itemView.findViewById(R.id.item_content);
        mItemContentView = itemView.findViewById(R.id.item_content_view);
        mTvRedBag = (TextView) itemView.findViewById(R.id.tv_red_bag);
    }


    public AnswerModule getAnswerModule() {
        return mAnswerModule;
    }

    public AnswerItemTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    public void updateAnswerView(AnswerModule module) {
        YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + module.getAnswer_name());
        mAnswerModule = module;
        // The background and badge are reset first, so a recycled view never keeps the state of a
        // previous module. The background stays normal unless the submit check below replaces it.
        mItemContentView.setBackgroundResource(R.drawable.answer_btn_nor_bg);
        // This clears the module's own selection flag each time it is bound. isItemSelect then
        // depends on isSubmit until a click sets the flag again.
        module.setItem_select(false);
        mTvRedBag.setVisibility(View.GONE);
        answerAdInterval = module.getShowRedAdInterval();
        if (module.getIsSubmit() == 0 && module.getWrong_status() == 0) {
            if (module.getIsSubmit() == 0) {
                if (answerAdInterval > 0) {
                    // For example, with an interval of 5 the badge becomes eligible once
                    // sRightNumber reaches 4, because 4 + 1 >= 5.
                    if ((sRightNumber + 1) >= answerAdInterval) {
                        // The badge is suppressed once this stored boolean is true. The default of
                        // false lets it show when the key has never been written.
                        boolean clickRedBag = SpHelper.instance.getBoolean(StringDecoder.decode("", ""), false);
                        if (!clickRedBag) {
                            // The red bag is shown only when one of the two ad slots has an ad
                            AdConfigBean itemBean = AdConfigManager.getInstance().findAdConfig(5);
                            AdConfigBean itemBean2 = AdConfigManager.getInstance().findAdConfig(47);
                            boolean bl2AdId = itemBean2 != null && AdLoader.hasAd(itemBean2.getAdId());
                            // The config found under key 47 takes priority. When it has an ad, the
                            // short-circuit skips the hasAd check for key 5.
                            boolean blAdId = !bl2AdId && itemBean != null && AdLoader.hasAd(itemBean.getAdId());
                            if (bl2AdId || blAdId) {
                                AppTracker.trackEvent(StringDecoder.decode("", ""));
                                mTvRedBag.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }

        // The submit state picks the background: 1 gives the right background. Either 2 or a
        // wrong_mask of 1 gives the error background. Any other combination keeps the normal
        // background set above.
        if (module.getIsSubmit() == 1) {
            mItemContentView.setBackgroundResource(R.drawable.answer_right_btn);
        } else if (module.getIsSubmit() == 2 || module.getWrong_mask() == 1) {
            mItemContentView.setBackgroundResource(R.drawable.answer_error_btn);
        }
    }

    public boolean isItemSelect() {
        // An item counts as selected if its flag is set or it has any non-zero submit state. With
        // no module bound, it is false.
        return mAnswerModule != null && (mAnswerModule.isItem_select() || mAnswerModule.getIsSubmit() != 0);
    }

    public boolean isShowHandGuide() {
        boolean showHandGuide = mAnswerModule != null && mAnswerModule.getWrong_status() == 0 && mAnswerModule.getIsSubmit() == 0;
        YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + showHandGuide);
        return showHandGuide;
    }

    public boolean isShowRedBag() {
        // This reflects the visibility left by the last updateAnswerView call. It does not
        // re-evaluate the ad conditions.
        return mTvRedBag != null && mTvRedBag.getVisibility() == View.VISIBLE;
    }

    /**
     * Re-applies the bound module, for example after the shared counter or ad availability has
     * changed. It does nothing if no module has been bound yet.
     */
    public void updateAnswerView() {
        if (mAnswerModule != null) {
            updateAnswerView(mAnswerModule);
        }
    }
}
