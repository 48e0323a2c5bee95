/*
 * Builds a welcome-dialog text in which two agreement phrases are tinted with the theme color and
 * made clickable. buildWelcomeText loads three string resources and passes them to buildSpannable.
 * buildSpannable finds each phrase with indexRange and puts a link span and a color span over the
 * same range. A tap on either phrase reaches the inner span class, which uses the kept context to
 * start WebActivity with extras chosen by the link's kind. The context from the constructor serves
 * both resource lookups and activity starts.
 */
package app.utils;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import app.ui.activity.WebActivity;

public class AgreementTextBuilder {

    private Context context;

    public AgreementTextBuilder(Context context) {
        this.context = context;
    }

    /**
     * Returns the start and exclusive end of the first match of target. When target is absent,
     * start is -1 and end is -1 plus the target length, so callers must test start before using
     * the pair. Example: "ab cd" with "cd" gives {3, 5}.
     */
    private int[] indexRange(String source, String target) {
        int start = source.indexOf(target);
        return new int[]{start, start + target.length()};
    }

    private SpannableStringBuilder buildSpannable(String fullText, String linkOne, String linkTwo) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(fullText);
        // Two separate color spans are created because one span object can sit on only one range
        // of a Spannable; reusing it would move it to the second range.
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(context.getResources().getColor(R.color.theme_color));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(context.getResources().getColor(R.color.theme_color));
        int[] range1 = indexRange(fullText, linkOne);
        int[] range2 = indexRange(fullText, linkTwo);
        // Only the first match of each phrase is linked, and a phrase missing from the text is
        // left plain.
        if (range1[0] >= 0) {
            // Kind 0 marks the first phrase; onClick uses it to pick which set of extras to send.
            builder.setSpan(new AgreementLinkSpan(0), range1[0], range1[1], Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(colorSpan1, range1[0], range1[1], Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        if (range2[0] >= 0) {
            builder.setSpan(new AgreementLinkSpan(1), range2[0], range2[1], Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(colorSpan2, range2[0], range2[1], Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return builder;
    }

    public SpannableStringBuilder buildWelcomeText() {
        String userLicenseText = context.getString(R.string.str_dialog_user_license);
        String privacyPolicyText = context.getString(R.string.str_dialog_privacy_policy);
        String infoText = context.getString(R.string.dialog_welcome_info2);
        // The user-license text is passed first and the privacy-policy text second, so kind 0 and
        // kind 1 stand for them in that order.
        return buildSpannable(infoText, userLicenseText, privacyPolicyText);
    }

    /**
     * Handles taps on a linked phrase: type 0 takes the first branch of extras, and any other
     * value takes the second.
     */
    private class AgreementLinkSpan extends ClickableSpan {

        int type;

        AgreementLinkSpan(int kind) {
            type = kind;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(context, WebActivity.class);
            if (type == 0) {
                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                intent.putExtra(StringDecoder.decode("", ""), true);
            } else {
                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                intent.putExtra(StringDecoder.decode("", ""), true);
            }
            // Any exception from starting the activity is swallowed, so a tap does nothing instead
            // of crashing the dialog.
            try {
                context.startActivity(intent);
            } catch (Exception ignored) {}
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Doesn't call super, so the default link paint is skipped; the underline is turned
            // off here, and the tint comes from the separate color span.
            ds.setUnderlineText(false);
        }
    }

}
