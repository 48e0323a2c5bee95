package androidx.databinding;

import android.view.View;

import com.peltenia.ptphoto.databinding.ActivitySplashBindingImpl;
import com.peltenia.ptphoto.databinding.DialogCustomServiceBindingImpl;
import com.peltenia.ptphoto.databinding.FragmentComplaintBinding;
import com.peltenia.ptphoto.databinding.FragmentMainBindingImpl;
import com.xzy.ssgjjht.R;

/**
 * The mapper that the data-binding compiler normally generates: DataBindingUtil asks it for the binding
 * of an inflated data-binding layout, which carries the tag "layout/&lt;name&gt;_0" on its root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[] BR = {"_all", "model", "qqValue", "suggestionShow", "wxValue"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.activity_splash && "layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_custom_service && "layout/dialog_custom_service_0".equals(tag)) {
            return new DialogCustomServiceBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_main && "layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_complaint && "layout/fragment_complaint_0".equals(tag)) {
            return new FragmentComplaintBinding(component, view);
        }
        if (getLayoutId(tag.toString()) != 0) {
            throw new IllegalArgumentException("The tag for the layout is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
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
