/*
 * Binds the fragment_nearby_stations layout, whose ConstraintLayout root holds one RecyclerView
 * found by the id rv. inflate builds the tree and calls bind, which either returns the binding or
 * throws a NullPointerException naming the missing id.
 */
package com.peltenia.ptphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xzy.ssgjjht.R;
import com.peltenia.ptphoto.StringDecoder;

public final class FragmentNearbyStationsBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootLayout;

	@NonNull
	public final RecyclerView stationList;

	private FragmentNearbyStationsBinding(@NonNull ConstraintLayout rootView,
			@NonNull RecyclerView stationList) {
		this.rootLayout = rootView;
		this.stationList = stationList;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static FragmentNearbyStationsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentNearbyStationsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The tree is inflated unattached and added by hand afterwards, so parent must be non-null
		// whenever attachToParent is true.
		View root = inflater.inflate(R.layout.fragment_nearby_stations, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentNearbyStationsBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.rv;
			RecyclerView stationList = rootView.findViewById(id);
			if (stationList == null) {
				break missingId;
			}

			// The cast requires the inflated root to be a ConstraintLayout.
			return new FragmentNearbyStationsBinding((ConstraintLayout) rootView, stationList);
		}
		// Reached only when the RecyclerView lookup fails, and the message ends with the resource
		// name of R.id.rv.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
	}
}
