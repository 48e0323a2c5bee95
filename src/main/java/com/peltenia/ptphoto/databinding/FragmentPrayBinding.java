/*
 * Binds the fragment_pray layout: a NestedScrollView root holding two images, two PAGView
 * animation views and a tip text view. inflate creates the tree, and bind looks up the five
 * children in a fixed order. It builds the binding only when every one is present and otherwise
 * throws a NullPointerException whose message ends with the missing resource name.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

import org.libpag.PAGView;

public final class FragmentPrayBinding implements ViewBinding {
	@NonNull
	private final NestedScrollView rootScrollView;

	@NonNull
	public final ImageView backImage;

	@NonNull
	public final ImageView bottomButtonImage;

	/**
	 * pagView and handPagView share the PAGView type, so only their ids (pag_view and
	 * pag_view_hand) tell them apart; swapping those ids in bind would still compile and would
	 * silently swap the fields.
	 */
	@NonNull
	public final PAGView pagView;

	@NonNull
	public final PAGView handPagView;

	@NonNull
	public final TextView tipText;

	private FragmentPrayBinding(@NonNull NestedScrollView rootView, @NonNull ImageView backImage,
			@NonNull ImageView bottomButtonImage, @NonNull PAGView pagView,
			@NonNull PAGView handPagView, @NonNull TextView tipText) {
		this.rootScrollView = rootView;
		this.backImage = backImage;
		this.bottomButtonImage = bottomButtonImage;
		this.pagView = pagView;
		this.handPagView = handPagView;
		this.tipText = tipText;
	}

	@Override
	@NonNull
	public NestedScrollView getRoot() {
		return rootScrollView;
	}

	@NonNull
	public static FragmentPrayBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPrayBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflation never attaches the tree; addView below does that, so parent must be non-null
		// when attachToParent is true.
		View root = inflater.inflate(R.layout.fragment_pray, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentPrayBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// A missing app_back stops the search at once, so the later ids are never checked and
			// only app_back is reported.
			id = R.id.app_back;
			ImageView backImage = rootView.findViewById(id);
			if (backImage == null) {
				break missingId;
			}

			id = R.id.iv_bottom_button;
			ImageView bottomButtonImage = rootView.findViewById(id);
			if (bottomButtonImage == null) {
				break missingId;
			}

			id = R.id.pag_view;
			PAGView pagView = rootView.findViewById(id);
			if (pagView == null) {
				break missingId;
			}

			id = R.id.pag_view_hand;
			PAGView handPagView = rootView.findViewById(id);
			if (handPagView == null) {
				break missingId;
			}

			id = R.id.tv_tip;
			TextView tipText = rootView.findViewById(id);
			if (tipText == null) {
				break missingId;
			}

			// The cast requires the root view to be a NestedScrollView; a different root class
			// throws ClassCastException rather than the missing-id exception.
			return new FragmentPrayBinding((NestedScrollView) rootView, backImage, bottomButtonImage,
					pagView, handPagView, tipText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
	}
}
