/*
 * Shows short phrases fetched in batches of ten through a presenter and lets the user step through
 * them, copy the current one, and tap a finger icon to bump a like count once per phrase. onCreate
 * creates the presenter, then initView picks a category number and colour theme from a type string
 * and asks for the first batch. The presenter answers through getPhrasesSuccess or getPhrasesFail.
 * The next button walks the shared phrases list by phraseIndex and asks for a new batch when that
 * list runs out. The count and star rating are drawn from the system clock, not from phrase data.
 */
package app.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.data.model.bean.PhraseBean;

import app.core.mvp.phrases.contract.PhrasesView;
import app.core.mvp.phrases.contract.PhrasesPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing PhrasesView is what lets the presenter built in onCreate hand results back to
 * getPhrasesSuccess and getPhrasesFail.
 */
public class DailyPhrasesActivity extends AppCompatActivity implements PhrasesView {

    private static final String TAG = DailyPhrasesActivity.class.getSimpleName();

    private FrameLayout titleBackground;
    private ShapeTextView titleText;
    private LinearLayout nextLayout;
    private LinearLayout copyLayout;
    private ConstraintLayout rootLayout;
    private TextView contentText;
    private ImageView fingerImage;
    /**
     * True once the finger has been tapped for the phrase on screen, which blocks further count
     * increments until showNextPhrase clears it.
     */
    private boolean fingerClicked;
    private TextView countText;
    private ImageView star1;
    private ImageView star2;
    private ImageView star3;
    private ImageView star4;
    private ImageView star5;
    private ImageView backImage;
    private PhrasesPresenter presenter;
    /**
     * The current batch from the presenter; it is replaced on each success and emptied when used
     * up or when the activity stops.
     */
    private final List<PhraseBean> phrases = new ArrayList<>();
    /**
     * Index of the next phrase to display, not the one on screen: after the first phrase of a
     * batch is shown it is 1.
     */
    private int phraseIndex = 0;

    /**
     * 复制文本到剪贴板
     * @param text 要复制的文本
     */
    private void copyToClipboard(String text) {
        try {
            ClipboardManager clipboard = getSystemService(ClipboardManager.class);
            ClipData clip = ClipData.newPlainText(StringDecoder.decode("", ""), text);
            clipboard.setPrimaryClip(clip);
            ToastUtils.showShort(StringDecoder.decode("", ""));
        } catch (Exception e) {
            // Any exception from getting the clipboard service or setting the clip ends here, so a
            // failed copy shows a toast instead of crashing.
            ToastUtils.showShort(StringDecoder.decode("", ""));
        }
    }

    /**
     * 显示下一条文案
     * @param phraseType 文案类型
     * @param view 点击的视图
     */
    private void showNextPhrase(String phraseType, View view) {
        // Clearing the flag lets the finger add one to the new count generated just below.
        fingerClicked = false;
        updateCount();
        // This must run before updateGrayStars, which only grays some stars and relies on the rest
        // already being highlighted.
        resetStars();
        updateGrayStars();
        fingerImage.setImageDrawable(getDrawable(R.drawable.ic_toolbox_finger));
        // At most ten phrases are shown per batch even if more arrived; for example, at index 10
        // with 12 items the else branch refetches.
        if (phraseIndex<10&&phraseIndex<phrases.size()){
            contentText.setText(phrases.get(phraseIndex).getText());
            phraseIndex++;
        }else{
            // 列表已用完，按类型重新请求
            phrases.clear();
            // Starting again at 0 makes getPhrasesSuccess display the first item of the batch it
            // receives.
            phraseIndex = 0;
            // These type checks, separate from those in initView, choose the category to refetch;
            // a type that matches none falls back to category 2.
            if (StringDecoder.decode("", "").equals(phraseType)||StringDecoder.decode("", "").equals(phraseType)||StringDecoder.decode("", "").equals(phraseType)){
                presenter.loadPhrases(new int[]{2}, 10);
            }else if (StringDecoder.decode("", "").equals(phraseType)||StringDecoder.decode("", "").equals(phraseType)||StringDecoder.decode("", "").equals(phraseType)||StringDecoder.decode("", "").equals(phraseType)){
                presenter.loadPhrases(new int[]{1}, 10);
            }else if (StringDecoder.decode("", "").equals(phraseType)||StringDecoder.decode("", "").equals(phraseType)||StringDecoder.decode("", "").equals(phraseType)||StringDecoder.decode("", "").equals(phraseType)){
                presenter.loadPhrases(new int[]{3}, 10);
            } else if (StringDecoder.decode("", "").equals(phraseType)||StringDecoder.decode("", "").equals(phraseType)||StringDecoder.decode("", "").equals(phraseType)||StringDecoder.decode("", "").equals(phraseType)){
                presenter.loadPhrases(new int[]{4}, 10);
            } else {
                presenter.loadPhrases(new int[]{2}, 10);
            }
        }
    }

    private void onCopyClick(View view) {
        String text = contentText.getText().toString();
        copyToClipboard(text);
    }

       private void initView() {
        getIntent();
        // This type is captured by the next-button lambda below, so every refetch uses the type
        // fixed here.
        String phraseType = StringDecoder.decode("", "");
        titleBackground = findViewById(R.id.fl_title_bg);
        titleText = findViewById(R.id.tv_mTitle);
        nextLayout = findViewById(R.id.ll_next);
        copyLayout = findViewById(R.id.ll_copy);
        rootLayout = findViewById(R.id.bg_activity);
        fingerImage = findViewById(R.id.iv_finger);
        countText = findViewById(R.id.count);
        star1 = findViewById(R.id.iv_start1);
        star2 = findViewById(R.id.iv_start2);
        star3 = findViewById(R.id.iv_start3);
        star4 = findViewById(R.id.iv_start4);
        star5 = findViewById(R.id.iv_start5);
        backImage=findViewById(R.id.iv_back);
        contentText=findViewById(com.kwad.sdk.R.id.content);

        // 按文案类型选择请求分类和页面配色
        if (phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))) {
            presenter.loadPhrases(new int[]{1}, 10);
            rootLayout.setBackground(getResources().getDrawable(R.drawable.bg_dailyphrases4));
            titleBackground.setBackground(getResources().getDrawable(R.drawable.ic_toolbox_dailyphrasestitle_bg4));
            titleText.setText(phraseType);
            titleText.getShapeDrawableBuilder().setStrokeColor(Color.parseColor(StringDecoder.decode("", ""))).intoBackground();
            nextLayout.setBackground(getResources().getDrawable(R.drawable.bg_dailyphrases_next4));
        } else if (phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))) {
            presenter.loadPhrases(new int[]{2}, 10);
            titleText.setText(phraseType);
        } else if (phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))) {
            presenter.loadPhrases(new int[]{3}, 10);
            rootLayout.setBackground(getResources().getDrawable(R.drawable.bg_dailyphrases3));
            titleBackground.setBackground(getResources().getDrawable(R.drawable.ic_toolbox_dailyphrasestitle_bg3));
            titleText.setText(phraseType);
            titleText.getShapeDrawableBuilder().setStrokeColor(Color.parseColor(StringDecoder.decode("", ""))).intoBackground();
            nextLayout.setBackground(getResources().getDrawable(R.drawable.bg_dailyphrases_next3));
        } else if (phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))
                || phraseType.equals(StringDecoder.decode("", ""))) {
            presenter.loadPhrases(new int[]{4}, 10);
            rootLayout.setBackground(getResources().getDrawable(R.drawable.bg_dailyphrases2));
            titleBackground.setBackground(getResources().getDrawable(R.drawable.ic_toolbox_dailyphrasestitle_bg2));
            titleText.setText(phraseType);
            titleText.getShapeDrawableBuilder().setStrokeColor(Color.parseColor(StringDecoder.decode("", ""))).intoBackground();
            nextLayout.setBackground(getResources().getDrawable(R.drawable.bg_dailyphrases_next2));
        } else {
            presenter.loadPhrases(new int[]{2}, 10);
        }
        fingerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fingerImage.setImageDrawable(getDrawable(R.drawable.ic_toolbox_highfinger));
                // The count is increased only when it shows a number rather than the label
                // updateCount uses for large values, and only on the first tap per phrase; for
                // example, "5000" becomes "5001" and a second tap leaves it.
                if (!StringDecoder.decode("", "").equals(countText.getText().toString())&&!fingerClicked) {
                    int i = Integer.valueOf(countText.getText().toString());
                    int count=i+1;
                    countText.setText(String.valueOf(count));
                }

                // This is set even when the count was not increased, so later taps on this phrase
                // only swap the icon.
                fingerClicked=true;
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        nextLayout.setOnClickListener(view -> showNextPhrase(phraseType, view));

        copyLayout.setOnClickListener(view -> onCopyClick(view));
    }

    private void resetStars() {
        star1.setImageDrawable(getDrawable(R.drawable.ic_toolbox_highstar));
        star2.setImageDrawable(getDrawable(R.drawable.ic_toolbox_highstar));
        star3.setImageDrawable(getDrawable(R.drawable.ic_toolbox_highstar));
        star4.setImageDrawable(getDrawable(R.drawable.ic_toolbox_highstar));
        star5.setImageDrawable(getDrawable(R.drawable.ic_toolbox_highstar));
    }
    
    private void updateCount() {
        // 用时间戳取余生成一个伪随机的计数
        long currentTime = System.currentTimeMillis();
        // The remainder is 0 to 49999, so the result is 100 to 50099; for example, a remainder of
        // 4900 gives 5000.
        int randomNumber = (int) (currentTime % 50000) + 100; // 100-50099的范围
        
        // Results from 10001 to 50099 show a fixed label, so a shown number is always between 100
        // and 10000.
        if (randomNumber > 10000) {
            countText.setText(StringDecoder.decode("", ""));
        } else {
            countText.setText(String.valueOf(randomNumber));
        }
    }
    


    private void updateGrayStars() {
        // 随机从3到5
        int random = (int) (System.currentTimeMillis() % 3) + 3;
        
        if (random == 1) {
            star2.setImageDrawable(getDrawable(R.drawable.ic_toolbox_graystar));
            star3.setImageDrawable(getDrawable(R.drawable.ic_toolbox_graystar));
            star4.setImageDrawable(getDrawable(R.drawable.ic_toolbox_graystar));
            star5.setImageDrawable(getDrawable(R.drawable.ic_toolbox_graystar));
        } else if (random == 2) {
            star3.setImageDrawable(getDrawable(R.drawable.ic_toolbox_graystar));
            star4.setImageDrawable(getDrawable(R.drawable.ic_toolbox_graystar));
            star5.setImageDrawable(getDrawable(R.drawable.ic_toolbox_graystar));
        } else if (random == 3) {
            // 最后两颗星置灰
            star4.setImageDrawable(getDrawable(R.drawable.ic_toolbox_graystar));
            star5.setImageDrawable(getDrawable(R.drawable.ic_toolbox_graystar));
        } else if (random == 4) {
            // 最后一颗星置灰
            star5.setImageDrawable(getDrawable(R.drawable.ic_toolbox_graystar));
        }
    }


    @Override
    public void getPhrasesFail() {
        // Only a toast is shown. If the list was already empty, it stays empty, so the next tap on
        // the next button requests a batch again.
        ToastUtils.showShort(StringDecoder.decode("", ""));
    }

    @Override
    public void getPhrasesSuccess(List<PhraseBean> list) {
        // The old batch is dropped so new items never mix with stale ones.
        if (phrases.size()>0){
            phrases.clear();
        }
        phrases.addAll(list);

        // After a refetch or on the first load the index is 0, so the first item is shown and the
        // index becomes 1. An empty result shows nothing and leaves the old text.
        if (phraseIndex < phrases.size()) {
            contentText.setText(phrases.get(phraseIndex).getText());
            phraseIndex++;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_phrases);
        // The presenter must exist before initView runs, because initView calls loadPhrases right
        // away.
        presenter = new PhrasesPresenter(this);
        initView();
        // initView does not set a count or star rating, so the first phrase gets them here, just
        // as each later phrase gets them in showNextPhrase.
        updateCount();
        updateGrayStars();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清理资源
        titleBackground = null;
        titleText = null;
        nextLayout = null;
        rootLayout = null;
        fingerImage = null;
        countText = null;
        star1 = null;
        star2 = null;
        star3 = null;
        star4 = null;
        star5 = null;
        backImage = null;
        presenter = null;

    }

    @Override
    protected void onStop() {
        // The text on screen stays, but after the activity returns the next tap finds an empty
        // list and requests a fresh batch.
        phrases.clear();
        phraseIndex = 0;
        super.onStop();
    }
}
