/*
 * Maps a data-binding layout to its binding class and back. getDataBinder picks a binding class
 * name from the layout id, checks the root view's tag against that id through getLayoutId, and
 * then builds the binding by reflection: it loads PACKAGE plus that name and calls its
 * (DataBindingComponent, View) constructor. The multi-view overload uses only the first root.
 * convertBrIdToString reads BR by position, so an id is the index of its name there.
 */
package androidx.databinding;

import android.view.View;

import com.xzy.ssgjjht.R;

/**
 * The mapper that the data-binding compiler normally generates: DataBindingUtil asks it for the binding
 * of an inflated data-binding layout, whose root carries the tag "layout/&lt;name&gt;_0". The binding
 * classes are found by name, so the mapper builds before all of them do.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indexed by binding-resource id: id 1 gives "model" and id 4 gives "wxValue", and any id
     * outside 0..4 makes convertBrIdToString return null.
     */
    private static final String[] BR = {"_all", "model", "qqValue", "suggestionShow", "wxValue"};
    private static final String PACKAGE = "com.peltenia.ptphoto.databinding.";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // This check runs before the layout id is looked at, so an untagged view throws even for a
        // layout this mapper does not know.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        String binding;
        if (layoutId == R.layout.activity_splash) {
            binding = "ActivitySplashBindingImpl";
        } else if (layoutId == R.layout.dialog_custom_service) {
            binding = "DialogCustomServiceBindingImpl";
        } else if (layoutId == R.layout.fragment_main) {
            binding = "FragmentMainBindingImpl";
        } else if (layoutId == R.layout.fragment_complaint) {
            binding = "FragmentComplaintBinding";
        } else {
            // An unknown layout id gives null, but only after the tag check has passed.
            return null;
        }
        // The tag must name the same layout. A root tagged "layout/fragment_main_0" passed with
        // the splash id maps to fragment_main, which does not match, so the call throws.
        if (getLayoutId(tag.toString()) != layoutId) {
            throw new IllegalArgumentException("The tag for the layout is invalid. Received: " + tag);
        }
        try {
            return (ViewDataBinding) Class.forName(PACKAGE + binding)
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            // Any class-lookup, constructor or instantiation failure is rethrown unchecked, with
            // the binding class name as its message.
            throw new IllegalStateException(binding, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is treated as empty, so it falls to default and returns 0, which no Android
        // resource id equals.
        switch (tag == null ? "" : tag) {
            case "layout/activity_splash_0":
                return R.layout.activity_splash;
            case "layout/dialog_custom_service_0":
                return R.layout.dialog_custom_service;
            case "layout/fragment_main_0":
                return R.layout.fragment_main;
            case "layout/fragment_complaint_0":
                return R.layout.fragment_complaint;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return id >= 0 && id < BR.length ? BR[id] : null;
    }
}
