/*
 * Fills notification RemoteViews from notification beans, then completes them asynchronously by
 * loading remote images one at a time. The build methods set texts, visibilities and click
 * PendingIntents synchronously and collect ImageSlot entries. They pass these slots to
 * loadImagesInOrder, which posts each load to the main thread, writes the bitmap or a fallback
 * into the same RemoteViews, and calls ViewsCallback after the last slot. The returned RemoteViews
 * can be used at once, but it has no remote images until the callback fires. The retry counter and
 * the custom-background result are static state shared by all calls.
 */
package app.commonfunction.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.elvetor.yyplat.util.YyNetUtils;
import com.xzy.ssgjjht.R;
import com.vallaria.common.utils.YLog;
import com.peltenia.ptphoto.StringDecoder;

import dlkj.cnpx.ssgjjht.app.AppHolder;
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.NoticeConfigBean;
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.NotificationBean;
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.OngoingNotificationBean;
import dlkj.cnpx.ssgjjht.commonfunction.notification.bean.StepOngoingNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知 RemoteViews 构建器
 * 填充通知数据，并依次异步加载远程图片，全部完成后回调。
 */
public class NotificationViews {

    private static final String TAG = "";

    // 加载图片失败重试次数
    private static int retryCount = 3;


    // 定制背景判定结果，只判定一次
    private static Boolean customBgSupported = null;

    public static RemoteViews buildViews(NotificationBean bean, ViewsCallback callback) {

        return buildNormalViews(null, callback);
    }

    /**
     * 提现类型通知
     */
    public static RemoteViews buildNormalViews(NoticeConfigBean.OrdinaryNoticeConfigVOBean ordinaryNoticeConfigVO, ViewsCallback callback) {
        RemoteViews contentView = new RemoteViews(AppHolder.instance.getApplicationContext().getPackageName(), R.layout.custom_normal_notification_layout_type_withdrawl);
        Intent intent1 = NotificationClickActivity.getIntent(AppHolder.instance.getApplicationContext(), 1, 2, 0, 1000);
        // The request code is Math.round(100f) + 10010 = 10110. Because it is constant, every call
        // updates the same PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with those
        // of intent1.
        contentView.setOnClickPendingIntent(
                R.id.notification_layout,
                PendingIntent.getActivity(AppHolder.instance.getApplicationContext(),
                        Math.round(100f) + 10010,
                        intent1,
                        PendingIntent.FLAG_UPDATE_CURRENT));

        // With an empty slot list the chain ends at once: the callback runs synchronously, before
        // this method returns its views.
        loadImagesInOrder(0, contentView, new ArrayList<ImageSlot>(), callback);

        return contentView;
    }

    /**
     * 持续通知（前台服务）：创建/更新 RemoteViews
     *
     */
    public static RemoteViews buildOngoingViews(OngoingNotificationBean bean, StepOngoingNotification ongoingNotification, ViewsCallback callback) {

        RemoteViews contentView = new RemoteViews(AppHolder.instance.getApplicationContext().getPackageName(), R.layout.custom_ongoing_notification_layout);

        // 支持定制背景的系统上设置背景
        if (isCustomBgSupported()) {
            // RemoteViews.setInt calls a setter by name on the root layout. Here it applies the
            // drawable background, and only where isCustomBgSupported allows it.
            contentView.setInt(R.id.notification_layout, StringDecoder.decode("", ""), R.drawable.custom_notification_bg);
        }

        // When the click URL is empty, no click PendingIntent is attached to the whole layout.
        String url = ongoingNotification.getClickUrl();
        if (!TextUtils.isEmpty(url)) {
            Intent intent = NotificationClickActivity.getIntent(bean, url, 0, 0, true, ongoingNotification.getPrivateUserPath(), ongoingNotification.getPrivateUserPathDelayTime());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            intent.putExtra(StringDecoder.decode("", ""), true);
            // Request codes are notificationId * 1000 plus a fixed offset per target: 141 for the
            // body, 124 for the single button, 121 and 122 for the entries, and 123 for close. For
            // example, id 7 gives 7141, 7124, 7121, 7122 and 7123. Each target of one notification
            // therefore keeps its own PendingIntent instead of having another target's extras
            // overwrite it through FLAG_UPDATE_CURRENT.
            contentView.setOnClickPendingIntent(
                    R.id.notification_layout,
                    PendingIntent.getActivity(AppHolder.instance.getApplicationContext(),
                            bean.getNotificationId() * 1000 + 141,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT)
            );
        }


        String title = ongoingNotification.getTitle();
        if (!TextUtils.isEmpty(title)) {
            // Title and subtitle are hidden when their text is empty, so the layout closes up
            // around them.
            contentView.setViewVisibility(com.kwad.sdk.R.id.title, View.VISIBLE);
            setKeywordText(title, ongoingNotification.getTitleKeyword(), ongoingNotification.getTitleKeyWorldColor(), contentView, com.kwad.sdk.R.id.title);
        } else {
            contentView.setViewVisibility(com.kwad.sdk.R.id.title, View.GONE);
        }

        String text = ongoingNotification.getSubtitle();
        if (!TextUtils.isEmpty(text)) {
            contentView.setViewVisibility(com.kwad.sdk.R.id.text, View.VISIBLE);
            setKeywordText(text, ongoingNotification.getSubtitleKeyword(), ongoingNotification.getSubtitleKeywordColor(), contentView, com.kwad.sdk.R.id.text);
        } else {
            contentView.setViewVisibility(com.kwad.sdk.R.id.text, View.GONE);
        }

        // 收集所有需要加载的远程图片槽位
        List<ImageSlot> pendingImages = new ArrayList<>();
        String iconUrl = ongoingNotification.getIcon();
        // The icon slot is always queued, even when its URL is empty. In that case
        // loadImagesInOrder sets the blue default icon in its place.
        pendingImages.add(new ImageSlot(iconUrl, R.id.iv_icon, R.mipmap.custom_ongoing_notification_blue));

        String singleText = bean.getSingleButtonText();
        if (!TextUtils.isEmpty(singleText)) {
            // The button label is set before the view is made visible; the button gets its own
            // click intent, which is separate from the body click.
            contentView.setTextViewText(R.id.tv_single, singleText);
            contentView.setViewVisibility(R.id.tv_single, View.VISIBLE);

            String clickUrl = bean.getClickUrl();
            int requestCode = bean.getNotificationId() * 1000 + 124;
            Intent intent = NotificationClickActivity.getIntent(bean, clickUrl, 0, 0, false, bean.getEntry1PrivateUserPath(), bean.getEntry1PrivateUserPathDelayTime());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode("", ""), true);
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            contentView.setOnClickPendingIntent(
                    R.id.tv_single,
                    PendingIntent.getActivity(AppHolder.instance.getApplicationContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            );
        } else {
            contentView.setViewVisibility(R.id.tv_single, View.GONE);
        }


        if (!TextUtils.isEmpty(bean.getEntry1PicInfo())) {
            // Entry slots use fallback 0: if the URL is empty or every retry fails, the image the
            // layout already defines stays in place.
            pendingImages.add(new ImageSlot(bean.getEntry1PicInfo(), R.id.iv_click_btn1, 0));
            String picName = bean.getEntry1PicName();
            if (!TextUtils.isEmpty(picName)) {
                contentView.setTextViewText(R.id.tv_btn1, picName);
            }
            String url1 = bean.getEntry1LandingUrl();
            // When tips are off, both counts drop to 0. The same values go to the tips check and
            // to the click intent, and the tips key is built from the notification id and the
            // landing URL.
            int displayTimes1 = bean.isEntry1ShowTips() ? bean.getEntry1DisplayTimes() : 0;
            int interval1 = bean.isEntry1ShowTips() ? bean.getEntry1CircleTimeInterval() : 0;
            int requestCode1 = bean.getNotificationId() * 1000 + 121;
            String tipsKey1 = TipsManager.buildKey(String.valueOf(bean.getNotificationId()), url1, null);
            // The flag image is queued only when it will be shown, so a hidden flag never starts a
            // network load.
            if (!TextUtils.isEmpty(bean.getEntry1IconInfo()) && TipsManager.shouldShow(displayTimes1, interval1, tipsKey1, 0)) {
                pendingImages.add(new ImageSlot(bean.getEntry1IconInfo(), R.id.iv_btn1_flag, 0));
                contentView.setViewVisibility(R.id.iv_btn1_flag, View.VISIBLE);
            } else {
                contentView.setViewVisibility(R.id.iv_btn1_flag, View.GONE);
            }

            Intent intent1 = NotificationClickActivity.getIntent(bean, url1, displayTimes1, interval1, false, bean.getEntry1PrivateUserPath(), bean.getEntry1PrivateUserPathDelayTime());
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.putExtra(StringDecoder.decode("", ""), true);
            intent1.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            contentView.setOnClickPendingIntent(
                    R.id.click_layout_1,
                    PendingIntent.getActivity(AppHolder.instance.getApplicationContext(), requestCode1, intent1, PendingIntent.FLAG_UPDATE_CURRENT)
            );
        } else {
            // Without an entry image the whole click area is hidden, and no click intent is
            // attached to it.
            contentView.setViewVisibility(R.id.click_layout_1, View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getEntry2PicInfo())) {
            // Entry 2 follows the same steps as entry 1, with its own fields, views and request
            // offset 122.
            pendingImages.add(new ImageSlot(bean.getEntry2PicInfo(), R.id.iv_click_btn2, 0));
            String picName = bean.getEntry2PicName();
            if (!TextUtils.isEmpty(picName)) {
                contentView.setTextViewText(R.id.tv_btn2, picName);
            }
            String url1 = bean.getEntry2LandingUrl();
            int displayTimes1 = bean.isEntry2ShowTips() ? bean.getEntry2DisplayTimes() : 0;
            int interval1 = bean.isEntry2ShowTips() ? bean.getEntry2CircleTimeInterval() : 0;
            int requestCode1 = bean.getNotificationId() * 1000 + 122;
            String tipsKey1 = TipsManager.buildKey(String.valueOf(bean.getNotificationId()), url1, null);
            if (!TextUtils.isEmpty(bean.getEntry2IconInfo()) && TipsManager.shouldShow(displayTimes1, interval1, tipsKey1, 0)) {
                contentView.setViewVisibility(R.id.iv_btn2_flag, View.VISIBLE);
                pendingImages.add(new ImageSlot(bean.getEntry2IconInfo(), R.id.iv_btn2_flag, 0));
            } else {
                contentView.setViewVisibility(R.id.iv_btn2_flag, View.GONE);
            }


            Intent intent1 = NotificationClickActivity.getIntent(bean, url1, displayTimes1, interval1, false, bean.getEntry2PrivateUserPath(), bean.getEntry2PrivateUserPathDelayTime());
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.putExtra(StringDecoder.decode("", ""), true);
            intent1.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            contentView.setOnClickPendingIntent(
                    R.id.click_layout_2,
                    PendingIntent.getActivity(AppHolder.instance.getApplicationContext(), requestCode1, intent1, PendingIntent.FLAG_UPDATE_CURRENT)
            );
        } else {
            contentView.setViewVisibility(R.id.click_layout_2, View.GONE);
        }

        // isCloseEntry only controls visibility; the close broadcast below is attached either way.
        contentView.setViewVisibility(R.id.iv_delete, bean.isCloseEntry() ? View.VISIBLE : View.GONE);
        // 关闭按钮：广播通知 id 与来源
        Intent intent = new Intent(AppHolder.instance.getApplicationContext(), NotificationActionReceiver.class);
        intent.setAction(StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), bean.getNotificationId());
        intent.putExtra(StringDecoder.decode("", ""), bean.getFrom());

        // FLAG_ONE_SHOT lets the close PendingIntent fire only once; the receiver gets the
        // notification id and source as extras.
        contentView.setOnClickPendingIntent(
                R.id.iv_delete,
                PendingIntent.getBroadcast(AppHolder.instance.getApplicationContext(),
                        bean.getNotificationId() * 1000 + 123,
                        intent,
                        PendingIntent.FLAG_ONE_SHOT)
        );

        // 同步阶段结束，启动异步链式加载所有远程图片
        loadImagesInOrder(0, contentView, pendingImages, callback);
        // Returned before any image has loaded; the finished views arrive through the callback.
        return contentView;
    }

    /**
     * 远程图片槽位（url + viewId + fallback）
     */
    public static class ImageSlot {
        /**
         * An empty url makes the loader skip straight to the fallback.
         */
        public String url;
        public int viewId;
        /**
         * A value of 0 means no fallback, so the layout's own image is kept.
         */
        public int fallbackResId;
        public ImageSlot(String url, int viewId, int fallbackResId) {
            this.url = url;
            this.viewId = viewId;
            this.fallbackResId = fallbackResId;
        }
    }

    /**
     * 定制背景判定，结果缓存后不再重复判定。
     */
    public static boolean isCustomBgSupported() {

        // The result is cached in a static Boolean; null means it has not been computed yet.
        if (customBgSupported != null) {
            return customBgSupported;
        }

        // Only API level 24 is checked. On every other level the cached result is false.
        if (Build.VERSION.SDK_INT ==  Build.VERSION_CODES.N) {
            // Support needs a non-null property whose value starts with the expected prefix; a
            // null property counts as unsupported.
            String property = YyNetUtils.getValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (property != null && property.startsWith(StringDecoder.decode("", ""))) {
                customBgSupported = true;
                return true;
            }
        }
        customBgSupported = false;
        return false;
    }

    /**
     * 异步加载图片回调
     */
    public interface ImageLoadCallback {
        void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition);
        void onLoadFailed(@Nullable Drawable errorDrawable);
    }

    /**
     * Both Glide failures and exceptions thrown while starting the request arrive as onLoadFailed,
     * the latter with a null drawable, so callers handle a single failure path.
     */
    public static void loadImage(Context context, String url,ImageLoadCallback callback){

        try {
            // Glide requests tied to the given context; a SimpleTarget with no size set loads the
            // bitmap at its original size.
            Glide.with(context).asBitmap().load(url).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>(){
                @Override
                public void onLoadFailed(@Nullable Drawable drawable) {
                    super.onLoadFailed(drawable);
                    if (callback != null) {
                        callback.onLoadFailed(drawable);
                    }
                }

                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    if (callback != null) {
                        callback.onResourceReady(bitmap, transition);
                    }
                }
            });
        }catch (Exception e) {
            // 加载异常按失败处理
            if(callback != null){
                callback.onLoadFailed(null);
            }
        }

    }

    /**
     * 链式加载多张图片：依次加载，全部完成后统一回调。
     */
    public static void loadImagesInOrder(
            int index,
            RemoteViews views,
            List<ImageSlot> slots,
            ViewsCallback callback
    ) {
        // The chain ends when index reaches the list size. This is the only place the callback is
        // called, and it runs on whichever thread reached this step.
        if (index == slots.size()) {
            callback.onViewsReady(views);
            return;
        }
        // 在主线程执行
        new Handler(Looper.getMainLooper()).post(() -> {
            // Each step is posted to the main looper because Glide requires into() on the main
            // thread. Posting also lets each recursive step start from a fresh stack.
            String url = slots.get(index).url;
            int viewId = slots.get(index).viewId;
            int fallbackResId = slots.get(index).fallbackResId;
            // url 为空则使用默认图并跳过
            if (TextUtils.isEmpty(url)) {
                YLog.e(TAG, StringDecoder.decode("", ""));
                // An empty URL uses the fallback, if any, and moves on without a network request.
                if (fallbackResId != 0) {
                    views.setImageViewResource(viewId, fallbackResId);
                }
                loadImagesInOrder(index + 1, views, slots, callback);
                return;
            }
            loadImage(AppHolder.instance.getApplicationContext(),
                    url,
                    new ImageLoadCallback() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // A success resets the shared counter, so the next slot starts with
                            // the full retry budget.
                            retryCount = 3;
                            views.setImageViewBitmap(viewId, bitmap);
                            loadImagesInOrder(index + 1, views, slots, callback);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            YLog.e(TAG, StringDecoder.decode("", "") + url);
                            // 失败重试，最多3次
                            if (retryCount != 0) {
                                // Trace starting from 3: failures take the counter to 2, 1 and 0,
                                // and each time the same index is loaded again. The fourth failure
                                // finds 0, resets the counter to 3 and moves on. A slot therefore
                                // gets at most four attempts.
                                retryCount--;
                                loadImagesInOrder(index, views, slots, callback);
                            } else {
                                retryCount = 3;
                                if (fallbackResId != 0) {
                                    // After the retries run out, the fallback is used if one is
                                    // set, and the chain continues so later slots still load.
                                    views.setImageViewResource(viewId, fallbackResId);
                                }
                                loadImagesInOrder(index + 1, views, slots, callback);
                            }
                        }
                    });
        });

    }

    /**
     * 设置文本，如果有匹配词则高亮
     */
    private static void setKeywordText(CharSequence text, String keyword, String color, RemoteViews contentView, int id) {
        // With no keyword the text is set as is and color is ignored.
        if (!TextUtils.isEmpty(keyword)) {
            // Fallback ARGB highlight color, used when color is null or cannot be parsed by
            // Color.parseColor.
            int finalColor = 0xfff04a34;
            try {
                finalColor = Color.parseColor(color);
            } catch (Exception e) {
                YLog.e(TAG, StringDecoder.decode("", "") + e);
            }
            // The highlighted CharSequence keeps its spans when passed to setTextViewText.
            CharSequence keywordSpan = NotificationUtils.getInstance().highlightKeyword(text, keyword, finalColor);
            contentView.setTextViewText(id, keywordSpan);
        } else {
            contentView.setTextViewText(id, text);
        }
    }

    /**
     * RemoteViews 构建完成回调
     */
    public interface ViewsCallback {
        /**
         * Called once per chain, after every slot has loaded, used its fallback or run out of
         * retries; contentView is the same instance the build method returned.
         */
        void onViewsReady(RemoteViews contentView);
    }

}
