/*
 * Binds tap behaviour to text in two independent ways: bindClickView attaches either a link
 * listener or a dialog listener to a child view found by id, and buildClickableText returns a
 * coloured SpannableString whose span shows a text dialog or opens a deep link. bindClickView
 * prefers the link over the content, while buildClickableText prefers the title over the url.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quaralix.sdk.core.view.YoTextDialog;

/**
 * 点击辅助工具，封装「链接 / 弹窗」两种点击行为
 */
public final class ClickLinkHelper {

    /**
     * 给 targetView 中 id 为 textId 的控件绑定点击：
     * - 若 linkUrl 不为空：使用 UrlClickListener
     * - 否则若 content 不为空：使用 DialogClickListener
     */
    public static void bindClickView(final View targetView, int textId,
                                     final String linkUrl,
                                     final FragmentManager fragmentManager,
                                     final String title,
                                     final String content,
                                     final boolean isFullScreen) {
        // With no root view there is nothing to search, so no listener is bound.
        if (targetView == null) {
            return;
        }
        // The link takes priority: when linkUrl is non-empty the content is ignored even if
        // present, and the dialog branch runs only for an empty or null link.
        if (!TextUtils.isEmpty(linkUrl)) {
            // 有链接时，在对应 id 的控件上绑定链接点击
            if (!TextUtils.isEmpty(linkUrl)) {
                // If no child has textId, nothing happens and the view hierarchy is left
                // untouched.
                View clickView = targetView.findViewById(textId);
                if (clickView != null) {
                    // The view is made visible only when a listener is attached, so with both link
                    // and content empty it keeps the visibility the layout gave it.
                    clickView.setVisibility(View.VISIBLE);
                    clickView.setOnClickListener(new UrlClickListener(targetView, linkUrl));
                }
            }
        } else {
            // 无链接时，在对应 id 的控件上绑定弹窗点击
            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(content)) {
                final View clickView = targetView.findViewById(textId);
                if (clickView != null) {
                    clickView.setVisibility(View.VISIBLE);
                    // title, content and isFullScreen go to DialogClickListener unchanged, along
                    // with the fragment manager that will host the dialog.
                    clickView.setOnClickListener(new DialogClickListener(fragmentManager, isFullScreen, title, content));
                }
            }
        }
    }

    /**
     * 为可点击文本构建 SpannableString，点击时弹出文本对话框或打开链接
     */
    public static SpannableString buildClickableText(final Context hostContext,
                                                     final String title,
                                                     final String url,
                                                     final String text,
                                                     int color,final boolean isFullScreen) {
        // At least one of title or url is required; with both empty, or with empty text, the
        // caller gets null rather than an unstyled string and must handle that.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(url)) {
            return null;
        }

        if (TextUtils.isEmpty(text)) {
            return null;
        }

        int textLength = text.length();
        SpannableString spannableString = new SpannableString(text);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Title wins over url: text and title are passed to YoTextDialog.showDialog. If
                // hostContext is not a FragmentActivity, a tap does nothing even when a url is
                // also set.
                if (!TextUtils.isEmpty(title)) {
                    if (hostContext instanceof FragmentActivity) {
                        FragmentManager fm = ((FragmentActivity) hostContext).getSupportFragmentManager();
                        if (fm != null) {
                            YoTextDialog.showDialog(fm,isFullScreen, text, title);
                        }
                    }
                } else if (!TextUtils.isEmpty(url)) {
                    DeepLinkOpener.open(hostContext, url);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // With no underline and transparent link and background colours, the
                // ForegroundColorSpan colour is the only visible styling.
                ds.setUnderlineText(false);
                ds.bgColor = Color.TRANSPARENT;
                ds.linkColor = Color.TRANSPARENT;
            }
        };

        // 可点击区域
        spannableString.setSpan(clickableSpan, 0, textLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 文字颜色
        spannableString.setSpan(new ForegroundColorSpan(color), 0, textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Both spans cover [0, textLength), so for "Terms" they run from 0 to 5; the clickable
        // span reacts to taps only if the TextView uses a movement method such as
        // LinkMovementMethod.
        return spannableString;

    }

}
