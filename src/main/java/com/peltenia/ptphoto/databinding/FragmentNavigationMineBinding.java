/*
 * Wraps the fragment_navigation_mine layout as a view binding, with a scroll view root and twenty
 * child views held as final fields: icons, row layouts, a divider and text views. inflate creates
 * the view tree and passes it to bind, which looks up each child by id in a fixed order and stops
 * at the first one that is absent. The binding is built only when all twenty are found; otherwise
 * a NullPointerException names the missing resource. The object holds no state beyond these
 * references.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class FragmentNavigationMineBinding implements ViewBinding {
	@NonNull
	private final NestedScrollView rootScrollView;

	@NonNull
	public final ImageView collectBusLineIcon;

	@NonNull
	public final ImageView mineFeedbackIcon;

	@NonNull
	public final ImageView mineMoreIcon;

	@NonNull
	public final ImageView minePrivacyIcon;

	@NonNull
	public final ImageView mineUserIcon;

	@NonNull
	public final ImageView mineVersionIcon;

	@NonNull
	public final ImageView backgroundImage;

	@NonNull
	public final ImageView logoImage;

	@NonNull
	public final ShapeLinearLayout contentLayout;

	@NonNull
	public final RelativeLayout collectBusLineLayout;

	@NonNull
	public final RelativeLayout feedbackLayout;

	@NonNull
	public final RelativeLayout moreLayout;

	/**
	 * Typed as a plain View, so any view class under its id is accepted.
	 */
	@NonNull
	public final View moreLine;

	@NonNull
	public final RelativeLayout privacyLayout;

	@NonNull
	public final RelativeLayout userAgreementLayout;

	@NonNull
	public final RelativeLayout versionLayout;

	@NonNull
	public final TextView appNameText;

	@NonNull
	public final TextView appRecordNumberText;

	@NonNull
	public final TextView uidText;

	@NonNull
	public final TextView versionText;

	/**
	 * Reachable only through bind, which has already checked every argument for null; the
	 * references are stored without further checks.
	 */
	private FragmentNavigationMineBinding(@NonNull NestedScrollView rootView,
			@NonNull ImageView collectBusLineIcon, @NonNull ImageView mineFeedbackIcon,
			@NonNull ImageView mineMoreIcon, @NonNull ImageView minePrivacyIcon,
			@NonNull ImageView mineUserIcon, @NonNull ImageView mineVersionIcon,
			@NonNull ImageView backgroundImage, @NonNull ImageView logoImage,
			@NonNull ShapeLinearLayout contentLayout, @NonNull RelativeLayout collectBusLineLayout,
			@NonNull RelativeLayout feedbackLayout, @NonNull RelativeLayout moreLayout,
			@NonNull View moreLine, @NonNull RelativeLayout privacyLayout,
			@NonNull RelativeLayout userAgreementLayout, @NonNull RelativeLayout versionLayout,
			@NonNull TextView appNameText, @NonNull TextView appRecordNumberText,
			@NonNull TextView uidText, @NonNull TextView versionText) {
		this.rootScrollView = rootView;
		this.collectBusLineIcon = collectBusLineIcon;
		this.mineFeedbackIcon = mineFeedbackIcon;
		this.mineMoreIcon = mineMoreIcon;
		this.minePrivacyIcon = minePrivacyIcon;
		this.mineUserIcon = mineUserIcon;
		this.mineVersionIcon = mineVersionIcon;
		this.backgroundImage = backgroundImage;
		this.logoImage = logoImage;
		this.contentLayout = contentLayout;
		this.collectBusLineLayout = collectBusLineLayout;
		this.feedbackLayout = feedbackLayout;
		this.moreLayout = moreLayout;
		this.moreLine = moreLine;
		this.privacyLayout = privacyLayout;
		this.userAgreementLayout = userAgreementLayout;
		this.versionLayout = versionLayout;
		this.appNameText = appNameText;
		this.appRecordNumberText = appRecordNumberText;
		this.uidText = uidText;
		this.versionText = versionText;
	}

	@Override
	@NonNull
	public NestedScrollView getRoot() {
		return rootScrollView;
	}

	@NonNull
	public static FragmentNavigationMineBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the root has no layout params from a container until it is
		// added to one.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentNavigationMineBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here, so the tree is inflated with the parent's layout
		// params but attached only by the explicit addView below; if attachToParent is true,
		// parent must be non-null or addView throws.
		View root = inflater.inflate(R.layout.fragment_navigation_mine, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentNavigationMineBinding bind(@NonNull View rootView) {
		// id is declared outside the labelled block so that after a break it still holds the id of
		// the lookup that failed.
		int id;
		missingId: {
			// Each lookup assigns id first and then searches the whole subtree of rootView, so
			// this order decides which id is reported when several are absent; for example, if
			// both iv_logo and tv_uid are missing, the break happens at iv_logo and that name is
			// reported.
			id = R.id.ic_gjcx_collect_bus_line;
			ImageView collectBusLineIcon = rootView.findViewById(id);
			if (collectBusLineIcon == null) {
				break missingId;
			}

			id = R.id.ic_gjcx_mine_feedback;
			ImageView mineFeedbackIcon = rootView.findViewById(id);
			if (mineFeedbackIcon == null) {
				break missingId;
			}

			id = R.id.ic_gjcx_mine_more;
			ImageView mineMoreIcon = rootView.findViewById(id);
			if (mineMoreIcon == null) {
				break missingId;
			}

			id = R.id.ic_gjcx_mine_privacy;
			ImageView minePrivacyIcon = rootView.findViewById(id);
			if (minePrivacyIcon == null) {
				break missingId;
			}

			id = R.id.ic_gjcx_mine_user;
			ImageView mineUserIcon = rootView.findViewById(id);
			if (mineUserIcon == null) {
				break missingId;
			}

			id = R.id.ic_gjcx_mine_version;
			ImageView mineVersionIcon = rootView.findViewById(id);
			if (mineVersionIcon == null) {
				break missingId;
			}

			id = R.id.iv_background;
			ImageView backgroundImage = rootView.findViewById(id);
			if (backgroundImage == null) {
				break missingId;
			}

			id = R.id.iv_logo;
			ImageView logoImage = rootView.findViewById(id);
			if (logoImage == null) {
				break missingId;
			}

			id = R.id.ll_content;
			// The lookup's type comes from the declared variable, so if the view under this id is
			// of another class, the implicit cast throws ClassCastException instead of taking the
			// missing-id path.
			ShapeLinearLayout contentLayout = rootView.findViewById(id);
			if (contentLayout == null) {
				break missingId;
			}

			id = R.id.rlt_collect_bus_line;
			RelativeLayout collectBusLineLayout = rootView.findViewById(id);
			if (collectBusLineLayout == null) {
				break missingId;
			}

			id = R.id.rlt_feedback;
			RelativeLayout feedbackLayout = rootView.findViewById(id);
			if (feedbackLayout == null) {
				break missingId;
			}

			id = R.id.rlt_more;
			RelativeLayout moreLayout = rootView.findViewById(id);
			if (moreLayout == null) {
				break missingId;
			}

			id = R.id.rlt_more_line;
			View moreLine = rootView.findViewById(id);
			if (moreLine == null) {
				break missingId;
			}

			id = R.id.rlt_privacy;
			RelativeLayout privacyLayout = rootView.findViewById(id);
			if (privacyLayout == null) {
				break missingId;
			}

			id = R.id.rlt_user_agreement;
			RelativeLayout userAgreementLayout = rootView.findViewById(id);
			if (userAgreementLayout == null) {
				break missingId;
			}

			id = R.id.rlt_version;
			RelativeLayout versionLayout = rootView.findViewById(id);
			if (versionLayout == null) {
				break missingId;
			}

			id = R.id.tv_app_name;
			TextView appNameText = rootView.findViewById(id);
			if (appNameText == null) {
				break missingId;
			}

			id = R.id.tv_app_record_number;
			TextView appRecordNumberText = rootView.findViewById(id);
			if (appRecordNumberText == null) {
				break missingId;
			}

			id = R.id.tv_uid;
			TextView uidText = rootView.findViewById(id);
			if (uidText == null) {
				break missingId;
			}

			id = R.id.tv_version;
			TextView versionText = rootView.findViewById(id);
			if (versionText == null) {
				break missingId;
			}

			// Reached only when all twenty lookups succeed, and the cast requires the root itself
			// to be a NestedScrollView.
			return new FragmentNavigationMineBinding((NestedScrollView) rootView, collectBusLineIcon,
					mineFeedbackIcon, mineMoreIcon, minePrivacyIcon, mineUserIcon, mineVersionIcon,
					backgroundImage, logoImage, contentLayout, collectBusLineLayout, feedbackLayout,
					moreLayout, moreLine, privacyLayout, userAgreementLayout, versionLayout,
					appNameText, appRecordNumberText, uidText, versionText);
		}
		// Runs only after a break: getResourceName turns the failed id into its full resource
		// name, and the thrown message ends with that name, so the failure points to the exact
		// view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
	}
}
