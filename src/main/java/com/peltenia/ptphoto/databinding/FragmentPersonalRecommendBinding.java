/*
 * Binds the fragment_personal_recommend layout: a NestedScrollView root with a check box, a back
 * image, a ShapeLinearLayout and a text view. inflate produces the view tree, and bind resolves
 * the four children by id in order. It returns the binding when all four exist and otherwise
 * throws a NullPointerException naming the first id it could not find.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class FragmentPersonalRecommendBinding implements ViewBinding {
	@NonNull
	private final NestedScrollView rootScrollView;

	@NonNull
	public final CheckBox checkBox;

	@NonNull
	public final ImageView backImage;

	@NonNull
	public final ShapeLinearLayout centerLayout;

	@NonNull
	public final TextView headBgText;

	/**
	 * Called only from bind, after each view has been checked for null.
	 */
	private FragmentPersonalRecommendBinding(@NonNull NestedScrollView rootView,
			@NonNull CheckBox checkBox, @NonNull ImageView backImage,
			@NonNull ShapeLinearLayout centerLayout, @NonNull TextView headBgText) {
		this.rootScrollView = rootView;
		this.checkBox = checkBox;
		this.backImage = backImage;
		this.centerLayout = centerLayout;
		this.headBgText = headBgText;
	}

	@Override
	@NonNull
	public NestedScrollView getRoot() {
		return rootScrollView;
	}

	@NonNull
	public static FragmentPersonalRecommendBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPersonalRecommendBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is left to the addView call below, so a true attachToParent with a null parent
		// fails there.
		View root = inflater.inflate(R.layout.fragment_personal_recommend, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentPersonalRecommendBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// Lookups run in the order checkbox_btn, img_back, sllt_center_layout, tv_head_bg; if
			// img_back and tv_head_bg are both absent, id still holds img_back at the break and
			// that is the name reported.
			id = R.id.checkbox_btn;
			CheckBox checkBox = rootView.findViewById(id);
			if (checkBox == null) {
				break missingId;
			}

			id = R.id.img_back;
			ImageView backImage = rootView.findViewById(id);
			if (backImage == null) {
				break missingId;
			}

			id = R.id.sllt_center_layout;
			ShapeLinearLayout centerLayout = rootView.findViewById(id);
			if (centerLayout == null) {
				break missingId;
			}

			id = R.id.tv_head_bg;
			TextView headBgText = rootView.findViewById(id);
			if (headBgText == null) {
				break missingId;
			}

			return new FragmentPersonalRecommendBinding((NestedScrollView) rootView, checkBox,
					backImage, centerLayout, headBgText);
		}
		// id holds the failed lookup here, and getResourceName expands it to the full resource
		// name that is appended to the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
	}
}
