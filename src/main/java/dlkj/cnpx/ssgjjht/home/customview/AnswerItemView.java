/*
 * Answer option view that shows an AnswerModule's text and tracks a click on it. updateAnswerView
 * resets the view and module, then sets the background from the submit state. It shows the red-bag
 * badge when the module is unanswered and not wrong, the shared count reaches the interval and an
 * ad is ready. onAnswerClick records the outcome on the module, and the getters read it back.
 * updateRedPack re-checks the badge against the interval held by AdConfigManager. The interval and
 * the counter are static and shared by every instance.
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

import dlkj.cnpx.ssgjjht.data.model.bean.AdConfigBean;
import dlkj.cnpx.ssgjjht.home.play.entity.AnswerModule;
import app.utils.AdConfigManager;
import app.utils.AdLoader;
import app.utils.AppTracker;

public class AnswerItemView extends RelativeLayout {
    /**
     * Overwritten from each bound module in updateAnswerView, so the last binding sets it for all
     * instances.
     */
    public static int answerAdInterval = 5;
    private final Context context;
    private AnswerModule mAnswerModule;
    public RelativeLayout mItemContent;
    public View mItemContentView;
    private TextView mTvRedBag;
    public TextView mTvAnswer;
    /**
     * This shared counter drives the badge threshold. This class only reads it.
     */
    public static int sRightNumber = 0;

    public AnswerItemView(Context context) {
        this(context, null);
    }

    private void initView() {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.answer_item_layout_new, this);
        this.mTvAnswer = (TextView) itemView.findViewById(R.id.tv_answer);
        this.mItemContent = (RelativeLayout) itemView.findViewById(R.id.item_content);
        this.mItemContentView = itemView.findViewById(R.id.item_content_view);
        this.mTvRedBag = (TextView) itemView.findViewById(R.id.tv_red_bag);
    }

    public AnswerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void updateAnswerView(AnswerModule module) {
        YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + module.getAnswer_name());
        this.mAnswerModule = module;
        // Unlike the reset below, the text is set from the module on every bind.
        this.mTvAnswer.setText(module.getAnswer_name());
        this.mItemContentView.setBackgroundResource(R.drawable.answer_btn_nor_bg);
        module.setItem_select(false);
        this.mTvRedBag.setVisibility(View.GONE);
        answerAdInterval = module.getShowRedAdInterval();
        // All the badge conditions sit in one short-circuited test, and no stored preference is
        // checked here. For example, with an interval of 5 and sRightNumber at 4, the test passes
        // because 4 + 1 >= 5.
        if (module.getWrong_status() == 0 && module.getIsSubmit() == 0 && answerAdInterval > 0 && sRightNumber + 1 >= answerAdInterval) {
            // The red bag is shown only when one of the two ad slots has an ad
            AdConfigManager configManager = AdConfigManager.getInstance();
            AdConfigBean itemBean = configManager.findAdConfig(5);
            AdConfigBean itemBean2 = configManager.findAdConfig(47);
            boolean bl2AdId = itemBean2 != null && AdLoader.hasAd(itemBean2.getAdId());
            // Key 47 is checked first. Key 5 is only checked when 47 has no ready ad.
            boolean blAdId = !bl2AdId && itemBean != null && AdLoader.hasAd(itemBean.getAdId());
            if (bl2AdId || blAdId) {
                AppTracker.trackEvent(StringDecoder.decode("", ""));
                this.mTvRedBag.setVisibility(View.VISIBLE);
            }
        }
        // A submit state of 1 gives the right background, and 2 or a wrong_mask of 1 gives the
        // error background. Otherwise the normal background from above stays.
        if (module.getIsSubmit() == 1) {
            this.mItemContentView.setBackgroundResource(R.drawable.answer_right_btn);
        } else if (module.getIsSubmit() == 2 || module.getWrong_mask() == 1) {
            this.mItemContentView.setBackgroundResource(R.drawable.answer_error_btn);
        }
    }

    /**
     * This needs a bound module. Any exception thrown in the block is caught and ignored, so the
     * remaining steps are skipped without notice.
     */
    public void onAnswerClick(boolean isRight) {
        try {
            this.mTvAnswer.setTextColor(this.context.getResources().getColor(com.kwad.sdk.R.color.white));
            // The error branch runs only when wrong_status is 1 and isRight is false. For example,
            // wrong_status 1 with isRight false stores isSubmit 2. Any other wrong_status, or
            // isRight true, stores 1.
            if (this.mAnswerModule.getWrong_status() != 1 || isRight) {
                this.mItemContentView.setBackgroundResource(R.drawable.answer_right_btn);
                this.mAnswerModule.setIsSubmit(1);
            } else {
                this.mItemContentView.setBackgroundResource(R.drawable.answer_error_btn);
                this.mAnswerModule.setIsSubmit(2);
            }
            // The flag is set after the submit state, so isItemSelect returns true from this point
            // on.
            this.mAnswerModule.setItem_select(true);
        } catch (Exception exception) {
        }
    }

    /**
     * This returns an empty string rather than null when no module is bound, so callers can use
     * the result directly.
     */
    public String getItemName() {
        AnswerModule answerModule = this.mAnswerModule;
        return answerModule != null ? answerModule.getAnswer_name() : "";
    }

    public String getVideoId() {
        AnswerModule answerModule = this.mAnswerModule;
        return answerModule != null ? answerModule.getVideoId() : "";
    }

    public boolean isItemSelect() {
        // True when the flag is set or the submit state is non-zero. It is false with no module.
        return this.mAnswerModule != null && (this.mAnswerModule.isItem_select() || this.mAnswerModule.getIsSubmit() != 0);
    }

    public boolean isShowHandGuide() {
        boolean showHandGuide = this.mAnswerModule != null && this.mAnswerModule.getWrong_status() == 0 && this.mAnswerModule.getIsSubmit() == 0;
        YLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + showHandGuide);
        return showHandGuide;
    }

    public AnswerModule getAnswerModule() {
        return this.mAnswerModule;
    }

    /**
     * Reports the visibility left by the last update. It does not re-run the ad checks.
     */
    public boolean isShowRedBag() {
        return this.mTvRedBag != null && this.mTvRedBag.getVisibility() == View.VISIBLE;
    }

    public void updateAnswerView() {
        if (this.mAnswerModule != null) {
            updateAnswerView(this.mAnswerModule);
        }
    }

    /**
     * Call this only after a module is bound, because the module is dereferenced without a null
     * check. The interval comes from AdConfigManager, not the module, and the test has no + 1.
     * With an interval of 5, sRightNumber must reach 5, while updateAnswerView shows the badge at
     * 4. Only key 5 is consulted. This method can make the badge visible but never hides it.
     */
    public void updateRedPack() {
        int interval = AdConfigManager.getInstance().getAnswerAdInterval();
        if (this.mAnswerModule.getWrong_status() == 0 && this.mAnswerModule.getIsSubmit() == 0 && interval > 0) {
            if (sRightNumber >= interval) {
                AdConfigBean itemBean = AdConfigManager.getInstance().findAdConfig(5);
                boolean blAdId = itemBean != null && AdLoader.hasAd(itemBean.getAdId());
                if (blAdId) {
                    this.mTvRedBag.setVisibility(View.VISIBLE);
                }
            }
        }
        if (this.mAnswerModule.getIsSubmit() == 1) {
            this.mItemContentView.setBackgroundResource(R.drawable.answer_right_btn);
        } else if (this.mAnswerModule.getIsSubmit() == 2 || this.mAnswerModule.getWrong_mask() == 1) {
            this.mItemContentView.setBackgroundResource(R.drawable.answer_error_btn);
        }
    }
}
