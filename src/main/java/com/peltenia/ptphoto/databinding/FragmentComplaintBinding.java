/*
 * Data binding class for the feedback form layout. It stores eight views under final fields, and
 * several views appear under two field names. inflate and bind delegate to DataBindingUtil and
 * cast its result. The public constructor gathers the views with mapBindings and hands the array
 * to the private constructor, which assigns the fields and tags the root. Two variables, model and
 * suggestionShow, can be set directly or through setVariable by numeric id. Each setter stores the
 * value and notifies observers of its property id.
 */
package com.peltenia.ptphoto.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xzy.ssgjjht.R;

import dlkj.cnpx.ssgjjht.ui.widget.StarBar;

/**
 * Data binding of the feedback form (fragment_complaint), variables model (BR 1) and suggestionShow
 * (BR 3). ComplaintActivity and ComplaintFragment name the same views differently, so both names are
 * kept: ivBack/btnBack, rvTags/rvComplaintTag, starBar/ratingBar, tvRating/tvRatingDesc, btnCommit/btnSubmit.
 */
public class FragmentComplaintBinding extends ViewDataBinding {
    /**
     * Maps each child id to a slot in the array that mapBindings fills, and the constructor reads
     * those same slot numbers. Adding a view means extending this map, the slot count passed to
     * mapBindings, and the casts together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_preset_text, 2);
        sViewsWithIds.put(R.id.rv_tags, 3);
        sViewsWithIds.put(R.id.rating_bar, 4);
        sViewsWithIds.put(R.id.tv_rating, 5);
        sViewsWithIds.put(R.id.et_description, 6);
        sViewsWithIds.put(R.id.et_contact, 7);
        sViewsWithIds.put(R.id.btn_commit, 8);
    }

    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView btnBack;
    @NonNull public final TextView tvPresetText;
    @NonNull public final RecyclerView rvTags;
    @NonNull public final RecyclerView rvComplaintTag;
    @NonNull public final StarBar starBar;
    @NonNull public final StarBar ratingBar;
    @NonNull public final TextView tvRating;
    @NonNull public final TextView tvRatingDesc;
    @NonNull public final EditText etDescription;
    @NonNull public final EditText etContact;
    @NonNull public final TextView btnCommit;
    @NonNull public final TextView btnSubmit;

    @Nullable protected Object model;
    @Nullable protected Integer suggestionShow;

    public FragmentComplaintBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the view tree into an array of 9 slots; slots 1 to 8 receive the views
        // whose ids are mapped above, and slot 0 is not in the map and is read separately below.
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private FragmentComplaintBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The final argument of 0 tells the base class that no observable fields are tracked,
        // which matches onFieldChange always returning false.
        super(component, root, 0);
        // The chained assignment makes both names in each pair refer to the same view object, so a
        // change made through ivBack is also seen through btnBack.
        ivBack = btnBack = (ImageView) bindings[1];
        tvPresetText = (TextView) bindings[2];
        rvTags = rvComplaintTag = (RecyclerView) bindings[3];
        starBar = ratingBar = (StarBar) bindings[4];
        tvRating = tvRatingDesc = (TextView) bindings[5];
        etDescription = (EditText) bindings[6];
        etContact = (EditText) bindings[7];
        btnCommit = btnSubmit = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests an initial rebind through the same path that any later call to invalidateAll
        // takes.
        invalidateAll();
    }

    @Nullable
    public Object getModel() {
        return model;
    }

    public void setModel(@Nullable Object model) {
        this.model = model;
        // Property id 1 is the id that setVariable routes to setModel, so observers of that id
        // learn that the model changed.
        notifyPropertyChanged(1);
    }

    @Nullable
    public Integer getSuggestionShow() {
        return suggestionShow;
    }

    public void setSuggestionShow(@Nullable Integer suggestionShow) {
        this.suggestionShow = suggestionShow;
        // Notifies observers under property id 3, the same id that setVariable accepts for this
        // variable.
        notifyPropertyChanged(3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 1) {
            setModel(variable);
        } else if (variableId == 3) {
            // The cast throws a ClassCastException for a value that is not an Integer; null passes
            // through and clears suggestionShow.
            setSuggestionShow((Integer) variable);
        } else {
            // Any other id leaves both variables unchanged and returns false, so the caller can
            // tell that the variable was not taken.
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @NonNull
    public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflation and optional attachment are both done by DataBindingUtil, which returns the
        // binding it creates for fragment_complaint; the generic return type casts that result to
        // this class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_complaint, root, attachToRoot);
    }

    @NonNull
    public static FragmentComplaintBinding bind(@NonNull View view) {
        // If view already carries a binding, DataBindingUtil returns that existing one instead of
        // creating another.
        return (FragmentComplaintBinding) DataBindingUtil.bind(view);
    }
}
