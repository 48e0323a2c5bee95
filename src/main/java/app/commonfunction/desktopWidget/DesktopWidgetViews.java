/*
 * Builds the RemoteViews for desktop-widget notifications from a server config bean, picking one
 * of six layouts by the bean's notification bar style. Each builder fills text views (optional
 * colour, marker substitution, keyword highlight through setKeywordText) and attaches a click
 * PendingIntent that opens NotificationClickActivity. Each builder also queues background image
 * URLs as ImageSlot entries. loadImagesInOrder then fetches those images one at a time with Glide
 * on the main looper, retrying failures, and calls ViewsCallback.onViewsReady only after the last
 * slot is handled. The RemoteViews returned by a create call may still be changed by image loads,
 * so callers should use the callback's views. The static notifyId and retryCount are shared by
 * every call.
 */
package app.commonfunction.desktopWidget;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.xzy.ssgjjht.R;
import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.AppHolder;
import dlkj.cnpx.ssgjjht.commonfunction.desktopWidget.bean.DeskWidgetConfigBean;
import app.commonfunction.notification.NotificationClickActivity;
import app.commonfunction.notification.NotificationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members and static state, so builds running at the same time share notifyId
 * and retryCount.
 */
public class DesktopWidgetViews {

    /**
     * Tag passed to every YLog call in this class.
     */
    private static final String TAG = "";

    /**
     * Read at build time and copied into every click intent, so it must hold the intended
     * notification id before a create call; later changes do not reach intents already built.
     */
    public static int notifyId;
    /**
     * 创建通知可用布局
     */
    public static RemoteViews createViews(DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean bean, ViewsCallback callback) {
        // Styles 1 to 6 map to their builders; any other value, including 0 or a negative, falls
        // back to the type-two layout. With no images to load, the callback fires before this
        // method returns.
        switch (bean.getNotificationBarStyle()) {
            case 1:
                return createTypeOne( bean, callback);
            case 2:
                return createTypeTwo( bean, callback);
            case 3:
                return createTypeThree( bean, callback);
            case 4:
                return createTypeFour( bean, callback);
            case 5:
                return createTypeFive( bean, callback);
            case 6:
                return createTypeSix( bean, callback);
            default:
                return createTypeTwo( bean, callback);
        }
    }

    /**
     * Two-line layout driven only by the first relation entry; the click target is attached only
     * when the first line has text.
     */
    public static RemoteViews createTypeFive(DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean bean, ViewsCallback callback) {
        RemoteViews rv = new RemoteViews(AppHolder.instance.getApplicationContext().getPackageName(), R.layout.custom_desk_widget_layout_type_five);
        // Every single-entry builder reads list.get(0), so the list must hold at least one entry
        // or the call throws.
        List<DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean> list = bean.getDesktopPendantConfigRelationVOList();
        String text1 = list.get(0).getTextContent1();
        if (!TextUtils.isEmpty(text1)) {
            rv.setViewVisibility(R.id.title_one, View.VISIBLE);
            if (!TextUtils.isEmpty(list.get(0).getTextColor1())) {
                // Color.parseColor throws for a string it cannot parse, and this call sits outside
                // the try block that guards colours in setKeywordText.
                rv.setTextColor(R.id.title_one, Color.parseColor(list.get(0).getTextColor1()));
            }
            // getKeyWord1 must be non-null here, because contains is called on it without the
            // emptiness check that setContentOne applies.
            String keyWord = list.get(0).getKeyWord1();
            // When the keyword carries the marker, the same value replaces the marker in both
            // keyword and text so the highlight still finds a match; for example, with value 5
            // both strings get 5 in its place. If only the text carries the marker, the text is
            // left unchanged.
            if(keyWord.contains(StringDecoder.decode("", ""))){
                keyWord = keyWord.replace(StringDecoder.decode("", ""), list.get(0).getxDefinitionNumBer1());
                text1 = text1.replace(StringDecoder.decode("", ""), list.get(0).getxDefinitionNumBer1());
            }
            setKeywordText( text1, keyWord, list.get(0).getKeyWordColor1(), rv, R.id.title_one);

            // The 5 passed here tells the click activity which layout style produced the tap.
            Intent intent = NotificationClickActivity.getIntent(AppHolder.instance.getApplicationContext(), list.get(0).getJumpScene(), 5, notifyId,
                    list.get(0).getId());
            // Request code is 100 + 10010 + style, so style 5 gives 10115. FLAG_UPDATE_CURRENT
            // makes a later build with the same code replace this intent's extras instead of
            // creating a new PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(AppHolder.instance.getApplicationContext(), Math.round(100) + 10010 + bean.getNotificationBarStyle(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            rv.setOnClickPendingIntent(R.id.notification_layout, pendingIntent);
        } else {
            rv.setViewVisibility(R.id.title_one, View.GONE);
        }

        // Second line repeats the first-line steps with the *2 fields and the title_two view, but
        // attaches no extra click target.
        String text2 = list.get(0).getTextContent2();
        if (!TextUtils.isEmpty(text2)) {
            rv.setViewVisibility(com.kwad.sdk.R.id.text, View.VISIBLE);
            if (!TextUtils.isEmpty(list.get(0).getTextColor2())) {
                rv.setTextColor(R.id.title_two, Color.parseColor(list.get(0).getTextColor2()));
            }
            String keyWord2 = list.get(0).getKeyWord2();
            if(keyWord2.contains(StringDecoder.decode("", ""))){
                keyWord2 = keyWord2.replace(StringDecoder.decode("", ""), list.get(0).getxDefinitionNumBer2());
                text2 = text2.replace(StringDecoder.decode("", ""), list.get(0).getxDefinitionNumBer2());
            }
            setKeywordText( text2, keyWord2, list.get(0).getKeyWordColor2(), rv, R.id.title_two);
        } else {
            rv.setViewVisibility(R.id.title_two, View.GONE);
        }

        // Only the bean's outer background is queued; an empty URL adds no slot, so bg_img keeps
        // what the layout defines.
        List<ImageSlot> imageSlots = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getOuterBackgroundImage())) {
            imageSlots.add(new ImageSlot(bean.getOuterBackgroundImage(), R.id.bg_img, R.mipmap.ic_launcher));
        }

        // Loading starts at slot 0 and changes rv in place as each image arrives.
        loadImagesInOrder( 0, rv, imageSlots, callback);

        return rv;
    }


    /**
     * Single-line version of the type-five flow, with style code 4 sent to the click activity.
     */
    public static RemoteViews createTypeFour(DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean bean, ViewsCallback callback) {
        RemoteViews rv = new RemoteViews(AppHolder.instance.getApplicationContext().getPackageName(), R.layout.custom_desk_widget_layout_type_four);
        List<DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean> list = bean.getDesktopPendantConfigRelationVOList();

        String text1 = list.get(0).getTextContent1();
        if (!TextUtils.isEmpty(text1)) {
            rv.setViewVisibility(R.id.title_one, View.VISIBLE);
            if (!TextUtils.isEmpty(list.get(0).getTextColor1())) {
                rv.setTextColor(R.id.title_one, Color.parseColor(list.get(0).getTextColor1()));
            }
            String keyWord = list.get(0).getKeyWord1();
            if(keyWord.contains(StringDecoder.decode("", ""))){
                keyWord = keyWord.replace(StringDecoder.decode("", ""), list.get(0).getxDefinitionNumBer1());
                text1 = text1.replace(StringDecoder.decode("", ""), list.get(0).getxDefinitionNumBer1());
            }
            setKeywordText( text1, keyWord, list.get(0).getKeyWordColor1(), rv, R.id.title_one);

            Intent intent = NotificationClickActivity.getIntent(AppHolder.instance.getApplicationContext(), list.get(0).getJumpScene(), 4, notifyId,
                    list.get(0).getId());
            PendingIntent pendingIntent = PendingIntent.getActivity(AppHolder.instance.getApplicationContext(), Math.round(100) + 10010 + bean.getNotificationBarStyle(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            rv.setOnClickPendingIntent(R.id.notification_layout, pendingIntent);
        } else {
            rv.setViewVisibility(R.id.title_one, View.GONE);
        }

        List<ImageSlot> imageSlots = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getOuterBackgroundImage())) {
            imageSlots.add(new ImageSlot(bean.getOuterBackgroundImage(), R.id.bg_img, R.mipmap.ic_launcher));
        }

        loadImagesInOrder(0, rv, imageSlots, callback);

        return rv;
    }

    /**
     * Single-line layout whose text goes into text_content; the background comes from the first
     * entry's entrance image into image_bg, not from the bean's outer background.
     */
    public static RemoteViews createTypeSix(DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean bean, ViewsCallback callback) {
        RemoteViews rv = new RemoteViews(AppHolder.instance.getApplicationContext().getPackageName(), R.layout.custom_desk_widget_layout_type_six);
        List<DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean> list = bean.getDesktopPendantConfigRelationVOList();

        String str = list.get(0).getTextContent1();
        if (!TextUtils.isEmpty(str)) {
            rv.setViewVisibility(R.id.text_content, View.VISIBLE);
            if (!TextUtils.isEmpty(list.get(0).getTextColor1())) {
                rv.setTextColor(R.id.text_content, Color.parseColor(list.get(0).getTextColor1()));
            }
            String keyWord = list.get(0).getKeyWord1();
            if(keyWord.contains(StringDecoder.decode("", ""))){
                keyWord = keyWord.replace(StringDecoder.decode("", ""), list.get(0).getxDefinitionNumBer1());
                str = str.replace(StringDecoder.decode("", ""), list.get(0).getxDefinitionNumBer1());
            }
            setKeywordText( str, keyWord, list.get(0).getKeyWordColor1(), rv, R.id.text_content);

            // Style code 3 is passed to the click activity.
            Intent intent = NotificationClickActivity.getIntent(AppHolder.instance.getApplicationContext(), list.get(0).getJumpScene(), 3, notifyId,
                    list.get(0).getId());
            PendingIntent pendingIntent = PendingIntent.getActivity(AppHolder.instance.getApplicationContext(), Math.round(100) + 10010 + bean.getNotificationBarStyle(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            rv.setOnClickPendingIntent(R.id.notification_layout, pendingIntent);
        } else {
            rv.setViewVisibility(R.id.text_content, View.GONE);
        }
        List<ImageSlot> imageSlots = new ArrayList<>();
        // With no entrance image the slot list stays empty and the callback fires right away.
        if (!TextUtils.isEmpty(list.get(0).getEntranceBackgroundImage())) {
            imageSlots.add(new ImageSlot(list.get(0).getEntranceBackgroundImage(), R.id.image_bg, R.mipmap.ic_launcher));
        }

        loadImagesInOrder(0, rv, imageSlots, callback);

        return rv;
    }

    /**
     * Single-line layout like type four, sending style code 3 to the click activity.
     */
    public static RemoteViews createTypeThree(DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean bean, ViewsCallback callback) {
        RemoteViews rv = new RemoteViews(AppHolder.instance.getApplicationContext().getPackageName(), R.layout.custom_desk_widget_layout_type_three);
        List<DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean> list = bean.getDesktopPendantConfigRelationVOList();

        String str = list.get(0).getTextContent1();
        if (!TextUtils.isEmpty(str)) {
            rv.setViewVisibility(R.id.title_one, View.VISIBLE);
            if (!TextUtils.isEmpty(list.get(0).getTextColor1())) {
                rv.setTextColor(R.id.title_one, Color.parseColor(list.get(0).getTextColor1()));
            }
            String keyWord = list.get(0).getKeyWord1();
            if(keyWord.contains(StringDecoder.decode("", ""))){
                keyWord = keyWord.replace(StringDecoder.decode("", ""), list.get(0).getxDefinitionNumBer1());
                str = str.replace(StringDecoder.decode("", ""), list.get(0).getxDefinitionNumBer1());
            }
            setKeywordText( str, keyWord, list.get(0).getKeyWordColor1(), rv, R.id.title_one);

            Intent intent = NotificationClickActivity.getIntent(AppHolder.instance.getApplicationContext(), list.get(0).getJumpScene(), 3, notifyId,
                    list.get(0).getId());
            PendingIntent pendingIntent = PendingIntent.getActivity(AppHolder.instance.getApplicationContext(), Math.round(100) + 10010 + bean.getNotificationBarStyle(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            rv.setOnClickPendingIntent(R.id.notification_layout, pendingIntent);
        } else {
            rv.setViewVisibility(R.id.title_one, View.GONE);
        }

        List<ImageSlot> imageSlots = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getOuterBackgroundImage())) {
            imageSlots.add(new ImageSlot(bean.getOuterBackgroundImage(), R.id.bg_img, R.mipmap.ic_launcher));
        }

        loadImagesInOrder(0, rv, imageSlots, callback);

        return rv;
    }

    /**
     * Two-line layout like type five, sending style code 2 to the click activity.
     */
    public static RemoteViews createTypeTwo(DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean bean, ViewsCallback callback) {
        RemoteViews rv = new RemoteViews(AppHolder.instance.getApplicationContext().getPackageName(), R.layout.custom_desk_widget_layout_type_two);
        List<DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean> list = bean.getDesktopPendantConfigRelationVOList();
        String text1 = list.get(0).getTextContent1();
        if (!TextUtils.isEmpty(text1)) {
            rv.setViewVisibility(R.id.title_one, View.VISIBLE);
            if (!TextUtils.isEmpty(list.get(0).getTextColor1())) {
                rv.setTextColor(R.id.title_one, Color.parseColor(list.get(0).getTextColor1()));
            }
            String keyWord = list.get(0).getKeyWord1();
            if(keyWord.contains(StringDecoder.decode("", ""))){
                keyWord = keyWord.replace(StringDecoder.decode("", ""), list.get(0).getxDefinitionNumBer1());
                text1 = text1.replace(StringDecoder.decode("", ""), list.get(0).getxDefinitionNumBer1());
            }
            setKeywordText( text1, keyWord, list.get(0).getKeyWordColor1(), rv, R.id.title_one);

            Intent intent = NotificationClickActivity.getIntent(AppHolder.instance.getApplicationContext(), list.get(0).getJumpScene(), 2, notifyId,
                    list.get(0).getId());
            PendingIntent pendingIntent = PendingIntent.getActivity(AppHolder.instance.getApplicationContext(), Math.round(100) + 10010 + bean.getNotificationBarStyle(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            rv.setOnClickPendingIntent(R.id.notification_layout, pendingIntent);
        } else {
            rv.setViewVisibility(R.id.title_one, View.GONE);
        }

        String text2 = list.get(0).getTextContent2();
        if (!TextUtils.isEmpty(text2)) {
            rv.setViewVisibility(com.kwad.sdk.R.id.text, View.VISIBLE);
            if (!TextUtils.isEmpty(list.get(0).getTextColor2())) {
                rv.setTextColor(R.id.title_two, Color.parseColor(list.get(0).getTextColor2()));
            }
            String keyWord2 = list.get(0).getKeyWord2();
            if(keyWord2.contains(StringDecoder.decode("", ""))){
                keyWord2 = keyWord2.replace(StringDecoder.decode("", ""), list.get(0).getxDefinitionNumBer2());
                text2 = text2.replace(StringDecoder.decode("", ""), list.get(0).getxDefinitionNumBer2());
            }
            // Marker substitution and highlight use the *2 text and keyword on the title_two view.
            setKeywordText( text2, keyWord2, list.get(0).getKeyWordColor1(), rv, R.id.title_two);
        } else {
            rv.setViewVisibility(R.id.title_two, View.GONE);
        }

        List<ImageSlot> imageSlots = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getOuterBackgroundImage())) {
            imageSlots.add(new ImageSlot(bean.getOuterBackgroundImage(), R.id.bg_img, R.mipmap.ic_launcher));
        }

        loadImagesInOrder(0, rv, imageSlots, callback);

        return rv;
    }

    /**
     * Unlike the other builders, this one walks every relation entry. Entries with entrance style
     * 2 fill a numbered set of views found by resource name, and entries with style 3 fill the
     * fixed notice_item4 block. Entries with any other style are skipped.
     */
    public static RemoteViews createTypeOne(DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean bean, ViewsCallback callback) {
        RemoteViews rv = new RemoteViews(AppHolder.instance.getApplicationContext().getPackageName(), R.layout.custom_desk_widget_layout_type_one);

        List<DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean> list = bean.getDesktopPendantConfigRelationVOList();

        // The outer background is queued first, so it loads before any entry background.
        List<ImageSlot> imageSlots = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getOuterBackgroundImage())) {
            imageSlots.add(new ImageSlot(bean.getOuterBackgroundImage(), R.id.bg_img, R.mipmap.ic_launcher));
        }

        // An empty list leaves only the outer background slot, or none at all.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getEntranceStyle() == 2) {
                // The view id is looked up by a name plus the 1-based position, so entry 0 uses
                // suffix 1 and entry 2 uses suffix 3. getIdentifier returns 0 when no resource of
                // that name exists.
                @SuppressLint("DiscouragedApi") int notice = AppHolder.instance.getApplicationContext().getResources()
                        .getIdentifier(StringDecoder.decode("", "") + (i + 1), StringDecoder.decode("", ""), AppHolder.instance.getApplicationContext().getPackageName());
                @SuppressLint("DiscouragedApi") int imageRes = AppHolder.instance.getApplicationContext().getResources()
                        .getIdentifier(StringDecoder.decode("", "") + (i + 1), StringDecoder.decode("", ""), AppHolder.instance.getApplicationContext().getPackageName());
                @SuppressLint("DiscouragedApi") int bgRes = AppHolder.instance.getApplicationContext().getResources()
                        .getIdentifier(StringDecoder.decode("", "") + (i + 1), StringDecoder.decode("", ""), AppHolder.instance.getApplicationContext().getPackageName());
                rv.setViewVisibility(notice, View.VISIBLE);
                Intent intent = NotificationClickActivity.getIntent(AppHolder.instance.getApplicationContext(), list.get(i).getJumpScene(), 1, notifyId,
                        list.get(i).getId());
                // Request code is i + 10010, so entries 0 and 1 get 10010 and 10011 and each keeps
                // its own click intent under FLAG_UPDATE_CURRENT.
                PendingIntent pendingIntent =
                        PendingIntent.getActivity(AppHolder.instance.getApplicationContext(), i + 10010, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                rv.setOnClickPendingIntent(notice, pendingIntent);
                // setContentOne hides this text view when the entry's first text is empty.
                setContentOne(imageRes, rv, list.get(i));

                if (!TextUtils.isEmpty(list.get(i).getEntranceBackgroundImage())) {
                    imageSlots.add(new ImageSlot(list.get(i).getEntranceBackgroundImage(), bgRes, R.mipmap.ic_launcher));
                }
            } else if (list.get(i).getEntranceStyle() == 3) {
                // Every style-3 entry writes to the same notice_item4 views and click target, so
                // when several appear the last one in the list is what shows.
                rv.setViewVisibility(R.id.notice_item4, View.VISIBLE);

                // These fields are read with a direct isEmpty, so they must be non-null; an empty
                // field skips its view and leaves it as the layout defines.
                if (!list.get(i).getTextContent1().isEmpty()) {
                    setContentOne(R.id.notice_item4_content1, rv, list.get(i));
                }
                if (!list.get(i).getTextContent2().isEmpty()) {
                    setContentTwo(R.id.notice_item4_content2, rv, list.get(i));
                }
                if (!list.get(i).getTextContent3().isEmpty()) {
                    setContentThree(R.id.notice_item4_content3, rv, list.get(i));
                }
                if (!TextUtils.isEmpty(list.get(i).getEntranceBackgroundImage())) {
                    imageSlots.add(new ImageSlot(list.get(i).getEntranceBackgroundImage(), R.id.notice_item4_bg4, R.mipmap.ic_launcher));
                }
                Intent intent =
                        NotificationClickActivity.getIntent(AppHolder.instance.getApplicationContext(), list.get(i).getJumpScene(), 1, notifyId,
                                list.get(i).getId());
                PendingIntent pendingIntent =
                        PendingIntent.getActivity(AppHolder.instance.getApplicationContext(), i + 10010, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                rv.setOnClickPendingIntent(R.id.notice_item4, pendingIntent);
            }
        }

        loadImagesInOrder(0, rv, imageSlots, callback);

        return rv;
    }


    /**
     * Retries left for the image being loaded. Failures count it down and it resets to 3 after a
     * success or a final failure, so each image gets at most 4 attempts: the first try plus 3
     * retries.
     */
    private static int retryCount = 3;
    /**
     * Handles one slot per step and moves to index + 1 only from the load result, so images load
     * strictly one after another and the callback runs once the chain passes the end of the list.
     */
    public static void loadImagesInOrder( int index, RemoteViews rv,
                                         List<ImageSlot> imageSlots, ViewsCallback callback) {
        // Also covers an empty slot list: the callback then runs right away on the caller's
        // thread, not on a posted message.
        if (index == imageSlots.size()) {
            // 所有图片加载完成，回调结果
            callback.onViewsReady(rv);
            return;
        }
        // Each step is posted to the main looper because Glide's into(Target) must be called on
        // the main thread; this also lets the chain start from a background thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            String url = imageSlots.get(index).url;
            int viewId = imageSlots.get(index).viewId;
            int resId = imageSlots.get(index).placeholderRes;
            // Builders in this class never queue an empty URL, but a slot given one gets its
            // placeholder at once and the chain moves on without a network call.
            if (TextUtils.isEmpty(url)) {
                YLog.e(TAG, StringDecoder.decode("", ""));
                if (resId != 0) {
                    rv.setImageViewResource(viewId, resId);
                }

                // 继续加载下一张图片
                loadImagesInOrder( index + 1, rv, imageSlots, callback);
                return;
            }

            // Loads with the application context so the request is not tied to an activity's
            // lifecycle.
            loadBitmap(AppHolder.instance.getApplicationContext(), url, new ImageLoadCallback() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    retryCount = 3;
                    // 加载成功
                    rv.setImageViewBitmap(viewId, bitmap);
                    // 继续加载下一张图片
                    loadImagesInOrder( index + 1, rv, imageSlots, callback);
                }

                @Override
                public void onFailure(@Nullable Drawable errorDrawable) {
                    YLog.e(TAG, StringDecoder.decode("", "") + url);
                    // Trace with retryCount 3: failures bring it to 2, 1, then 0, each time
                    // reloading the same index; the fourth failure finds 0, resets the counter and
                    // falls through to the placeholder.
                    if(retryCount !=0) {
                        retryCount--;
                        loadImagesInOrder( index, rv, imageSlots, callback);
                        return;
                    }
                    // The reset comes before moving on, so the next image starts with a full set
                    // of retries.
                    retryCount = 3;
                    // 加载失败，使用默认图
                    if (resId != 0) {
                        rv.setImageViewResource(viewId, resId);
                    }
                    // 继续加载下一张图片
                    loadImagesInOrder( index + 1, rv, imageSlots, callback);
                }
            });
        });
    }

    /**
     * Fills one text view from the entry's first text fields and hides the view when that text is
     * empty. With a keyword, the marker is substituted in both strings before highlighting;
     * without one, the marker is still replaced in the text, which is then set plain with no
     * highlight.
     */
    public static void setContentOne(int id, RemoteViews rv, DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean bean) {
        String str = bean.getTextContent1();
        if (!TextUtils.isEmpty(str)) {
            if (!TextUtils.isEmpty(bean.getTextColor1())) {
                rv.setTextColor(id, Color.parseColor(bean.getTextColor1()));
            }
            String keyWord = bean.getKeyWord1();
            // This emptiness check makes a null keyword safe here, unlike in the layout builders.
            if (!TextUtils.isEmpty(keyWord)) {
                if(keyWord.contains(StringDecoder.decode("", ""))){
                    keyWord = keyWord.replace(StringDecoder.decode("", ""), bean.getxDefinitionNumBer1());
                    str = str.replace(StringDecoder.decode("", ""), bean.getxDefinitionNumBer1());
                }
                setKeywordText( str, keyWord, bean.getKeyWordColor1(), rv, id);
            } else {
                if (str.contains(StringDecoder.decode("", ""))) {
                    str = str.replace(StringDecoder.decode("", ""), bean.getxDefinitionNumBer1());
                }
                rv.setTextViewText(id, str);
            }
        } else {
            rv.setViewVisibility(id, View.GONE);
        }
    }

    /**
     * Same steps as setContentOne, using the entry's *2 text, colour, keyword and number fields.
     */
    public static void setContentTwo(int id, RemoteViews rv, DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean bean) {
        String str = bean.getTextContent2();
        if (!TextUtils.isEmpty(str)) {
            if (!TextUtils.isEmpty(bean.getTextColor2())) {
                rv.setTextColor(id, Color.parseColor(bean.getTextColor2()));
            }
            String keyWord = bean.getKeyWord2();
            if (!TextUtils.isEmpty(keyWord)) {
                if(keyWord.contains(StringDecoder.decode("", ""))){
                    keyWord = keyWord.replace(StringDecoder.decode("", ""), bean.getxDefinitionNumBer2());
                    str = str.replace(StringDecoder.decode("", ""), bean.getxDefinitionNumBer2());
                }
                setKeywordText( str, keyWord, bean.getKeyWordColor2(), rv, id);
            } else {
                if (str.contains(StringDecoder.decode("", ""))) {
                    str = str.replace(StringDecoder.decode("", ""), bean.getxDefinitionNumBer2());
                }
                rv.setTextViewText(id, str);
            }
        } else {
            rv.setViewVisibility(id, View.GONE);
        }
    }

    /**
     * Same steps as setContentOne, using the entry's *3 text, colour, keyword and number fields.
     */
    public static void setContentThree(int id, RemoteViews rv, DeskWidgetConfigBean.OrdinaryNoticeConfigVOBean.OrdinaryNoticeConfigRelationVOListBean bean) {
        String str = bean.getTextContent3();
        if (!TextUtils.isEmpty(str)) {
            if (!TextUtils.isEmpty(bean.getTextColor3())) {
                rv.setTextColor(id, Color.parseColor(bean.getTextColor3()));
            }
            String keyWord = bean.getKeyWord3();
            if (!TextUtils.isEmpty(keyWord)) {
                if(keyWord.contains(StringDecoder.decode("", ""))){
                    keyWord = keyWord.replace(StringDecoder.decode("", ""), bean.getxDefinitionNumBer3());
                    str = str.replace(StringDecoder.decode("", ""), bean.getxDefinitionNumBer3());
                }
                setKeywordText( str, keyWord, bean.getKeyWordColor3(), rv, id);
            } else {
                if (str.contains(StringDecoder.decode("", ""))) {
                    str = str.replace(StringDecoder.decode("", ""), bean.getxDefinitionNumBer3());
                }
                rv.setTextViewText(id, str);
            }
        } else {
            rv.setViewVisibility(id, View.GONE);
        }
    }


    /**
     * Wraps a Glide bitmap request and reports its outcome through the given callback; a null
     * callback is allowed and simply drops the result.
     */
    public static void loadBitmap(Context context, String url, ImageLoadCallback callback) {
        try {
            com.bumptech.glide.Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable placeholder) {
                            // Calls the parent first so the target's default failure handling
                            // still runs before the callback.
                            super.onLoadFailed(placeholder);
                            if (callback != null) callback.onFailure(placeholder);
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                      @Nullable Transition<? super Bitmap> transition) {
                            if (callback != null)
                                callback.onResourceReady(resource, transition);
                        }
                    });
        } catch (Exception e) {
            // Covers exceptions thrown while setting up the request, reported the same way as a
            // failed load but with a null drawable.
            if (callback != null) callback.onFailure(null);
        }
    }

    /**
     * Lets loadBitmap hand results back to loadImagesInOrder without exposing the Glide target; on
     * any path exactly one of the two methods is invoked per load.
     */
    public interface ImageLoadCallback {
        void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition);

        void onFailure(@Nullable Drawable placeholder);
    }

    /**
     * Receives the finished RemoteViews after the last image slot of a create call has been
     * handled.
     */
    public interface ViewsCallback {
        void onViewsReady(RemoteViews views);
    }

    /**
     * One image to load: the URL, the RemoteViews view it goes into, and a fallback resource used
     * for an empty URL or after the last retry; 0 means no fallback.
     */
    public static class ImageSlot {
        public String url;
        public int viewId;
        public int placeholderRes;

        public ImageSlot(String url, int viewId, int placeholderRes) {
            this.url = url;
            this.viewId = viewId;
            this.placeholderRes = placeholderRes;
        }
    }

    /**
     * Sets the view text, highlighting the keyword when one is given. colorStr picks the highlight
     * colour; for example, "#00FF00" gives green, while an unparseable or null string is caught
     * and the default is kept. The span work is done by NotificationUtils.highlightKeyword.
     */
    private static void setKeywordText(CharSequence text, String keyword, String colorStr, RemoteViews remoteViews, int id) {
        if (!TextUtils.isEmpty(keyword)) {
            // Opaque orange-red, used whenever colorStr cannot be parsed.
            int highlightColor = 0xFFF04A34; // 默认高亮色
            try{
                highlightColor = Color.parseColor(colorStr);
            }catch (Exception e){
                YLog.e(TAG, StringDecoder.decode("", "") + e);
            }
            CharSequence highlightedText = NotificationUtils.getInstance().highlightKeyword(text, keyword, highlightColor);
            remoteViews.setTextViewText(id, highlightedText);
        } else {
            // With no keyword the text is set unchanged, with no highlight and no marker
            // substitution.
            remoteViews.setTextViewText(id, text);
        }
    }
}
