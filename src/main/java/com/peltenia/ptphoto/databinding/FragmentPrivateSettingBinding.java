/*
 * Binds the fragment_private_setting layout: a NestedScrollView root with a ConstraintLayout bar,
 * a back image, a ShapeLinearLayout, two RelativeLayout rows and an AppCompatTextView title.
 * inflate builds the tree and hands it to bind, which resolves the six children by id one after
 * another. All six must be present for the binding to be returned. The first absent one ends the
 * search, and its resource name goes into the thrown NullPointerException's message.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class FragmentPrivateSettingBinding implements ViewBinding {
	@NonNull
	private final NestedScrollView rootScrollView;

	@NonNull
	public final ConstraintLayout barLayout;

	@NonNull
	public final ImageView backImage;

	@NonNull
	public final ShapeLinearLayout contentLayout;

	@NonNull
	public final RelativeLayout privacyLayout;

	@NonNull
	public final RelativeLayout sdkManifestLayout;

	/**
	 * Typed as AppCompatTextView, so the view under tv_title must be that class or a subclass, or
	 * the assignment in bind throws ClassCastException.
	 */
	@NonNull
	public final AppCompatTextView titleText;

	private FragmentPrivateSettingBinding(@NonNull NestedScrollView rootView,
			@NonNull ConstraintLayout barLayout, @NonNull ImageView backImage,
			@NonNull ShapeLinearLayout contentLayout, @NonNull RelativeLayout privacyLayout,
			@NonNull RelativeLayout sdkManifestLayout, @NonNull AppCompatTextView titleText) {
		this.rootScrollView = rootView;
		this.barLayout = barLayout;
		this.backImage = backImage;
		this.contentLayout = contentLayout;
		this.privacyLayout = privacyLayout;
		this.sdkManifestLayout = sdkManifestLayout;
		this.titleText = titleText;
	}

	@Override
	@NonNull
	public NestedScrollView getRoot() {
		return rootScrollView;
	}

	@NonNull
	public static FragmentPrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The tree is inflated detached and then added explicitly, so parent must be non-null when
		// attachToParent is true; with a null parent the root gets no container layout params.
		View root = inflater.inflate(R.layout.fragment_private_setting, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentPrivateSettingBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.cl_bar;
			ConstraintLayout barLayout = rootView.findViewById(id);
			if (barLayout == null) {
				break missingId;
			}

			id = R.id.iv_back;
			ImageView backImage = rootView.findViewById(id);
			if (backImage == null) {
				break missingId;
			}

			// ll_content is also looked up by the navigation mine binding, but each binding
			// searches only its own rootView, so the shared id does not clash.
			id = R.id.ll_content;
			ShapeLinearLayout contentLayout = rootView.findViewById(id);
			if (contentLayout == null) {
				break missingId;
			}

			id = R.id.rlt_privacy;
			RelativeLayout privacyLayout = rootView.findViewById(id);
			if (privacyLayout == null) {
				break missingId;
			}

			id = R.id.rlt_sdk_manifest;
			RelativeLayout sdkManifestLayout = rootView.findViewById(id);
			if (sdkManifestLayout == null) {
				break missingId;
			}

			id = R.id.tv_title;
			AppCompatTextView titleText = rootView.findViewById(id);
			if (titleText == null) {
				break missingId;
			}

			return new FragmentPrivateSettingBinding((NestedScrollView) rootView, barLayout,
					backImage, contentLayout, privacyLayout, sdkManifestLayout, titleText);
		}
		// Reached only via break, with id still holding the first absent id among cl_bar, iv_back,
		// ll_content, rlt_privacy, rlt_sdk_manifest and tv_title, checked in that order.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
	}
}
