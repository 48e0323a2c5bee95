/*
 * Binds the dialog_pray_result layout, a FrameLayout root with two icons and six shaped text
 * views, to typed fields. inflate creates the tree and always passes it to bind, and bind can also
 * wrap a root inflated elsewhere. Lookups run in a fixed order. The first missing id stops binding
 * with a NullPointerException naming that resource, so every returned binding has all fields
 * populated.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class DialogPrayResultBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView prayTitleIcon;

    @NonNull
    public final ShapeTextView affairsContentText;

    @NonNull
    public final ShapeTextView affairsTitleText;

    @NonNull
    public final ShapeTextView confirmText;

    @NonNull
    public final ShapeTextView phraseContentText;

    @NonNull
    public final ShapeTextView phraseTitleText;

    @NonNull
    public final ShapeTextView repeatText;

    /**
     * Private, so instances come only from bind, which has already checked each argument against
     * null.
     */
    private DialogPrayResultBinding(@NonNull FrameLayout rootView,
                                    @NonNull ImageView ivClose, @NonNull ImageView ivPrayTitle,
                                    @NonNull ShapeTextView tvAffairsContent, @NonNull ShapeTextView tvAffairsTitle,
                                    @NonNull ShapeTextView tvConfirm, @NonNull ShapeTextView tvPhraseContent,
                                    @NonNull ShapeTextView tvPhraseTitle, @NonNull ShapeTextView tvRepeat) {
        this.rootLayout = rootView;
        this.closeIcon = ivClose;
        this.prayTitleIcon = ivPrayTitle;
        this.affairsContentText = tvAffairsContent;
        this.affairsTitleText = tvAffairsTitle;
        this.confirmText = tvConfirm;
        this.phraseContentText = tvPhraseContent;
        this.phraseTitleText = tvPhraseTitle;
        this.repeatText = tvRepeat;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogPrayResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no parent-generated layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrayResultBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching, so attachment happens at most once, through the addView
        // below. When attachToParent is true, parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_pray_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrayResultBinding bind(@NonNull View rootView) {
        // Each lookup reassigns id before searching, so the message built on failure names the id
        // that was just searched.
        int id = R.id.iv_close;
        ImageView ivClose = rootView.findViewById(id);
        if (ivClose == null) {
            // The message joins a decoded prefix with the full resource name. For example, a
            // layout without iv_close produces a name ending in id/iv_close.
            throw new NullPointerException(
                    StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id))
            );
        }

        id = R.id.iv_pray_title;
        ImageView ivPrayTitle = rootView.findViewById(id);
        if (ivPrayTitle == null) {
            throw new NullPointerException(
                    StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id))
            );
        }

        id = R.id.tv_affairs_content;
        // findViewById is generic, so a view under this id that is not a ShapeTextView throws
        // ClassCastException at this assignment, before the null check.
        ShapeTextView tvAffairsContent = rootView.findViewById(id);
        if (tvAffairsContent == null) {
            throw new NullPointerException(
                    StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id))
            );
        }

        id = R.id.tv_affairs_title;
        ShapeTextView tvAffairsTitle = rootView.findViewById(id);
        if (tvAffairsTitle == null) {
            throw new NullPointerException(
                    StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id))
            );
        }

        id = R.id.tv_confirm;
        ShapeTextView tvConfirm = rootView.findViewById(id);
        if (tvConfirm == null) {
            throw new NullPointerException(
                    StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id))
            );
        }

        id = R.id.tv_phrase_content;
        ShapeTextView tvPhraseContent = rootView.findViewById(id);
        if (tvPhraseContent == null) {
            throw new NullPointerException(
                    StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id))
            );
        }

        id = R.id.tv_phrase_title;
        ShapeTextView tvPhraseTitle = rootView.findViewById(id);
        if (tvPhraseTitle == null) {
            throw new NullPointerException(
                    StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id))
            );
        }

        // This is the last lookup, so reaching the return below means all eight views exist.
        id = R.id.tv_repeat;
        ShapeTextView tvRepeat = rootView.findViewById(id);
        if (tvRepeat == null) {
            throw new NullPointerException(
                    StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id))
            );
        }

        // The FrameLayout cast throws if the root has another type, and only after every child
        // lookup has succeeded.
        return new DialogPrayResultBinding((FrameLayout) rootView, ivClose, ivPrayTitle, tvAffairsContent, tvAffairsTitle, tvConfirm, tvPhraseContent, tvPhraseTitle, tvRepeat);
    }
}
