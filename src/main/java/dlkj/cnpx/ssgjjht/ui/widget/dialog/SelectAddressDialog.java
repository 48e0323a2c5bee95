package dlkj.cnpx.ssgjjht.ui.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltenia.ptphoto.databinding.DialogSelectAddressBinding;

import java.util.List;

import dlkj.cnpx.ssgjjht.data.model.AddressBean;

/**
 * The address dialog: the region picker (AddressSelectView). A finished choice goes to the address callback
 * (the chosen items, the most precise first) and to the select listener, and closes the dialog.
 * Java, so that its callback's list parameter is a platform type that each implementer declares as it likes.
 */
public class SelectAddressDialog extends BaseDFragment {

    public interface OnSelectListener {
        void onSelected();
    }

    public interface AddressSelectCallback {
        void onAddressSelected(List<AddressBean.AddressItemBean> list);
    }

    private OnSelectListener listener;
    private AddressSelectCallback addressSelectCallback;

    public SelectAddressDialog setListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public SelectAddressDialog setOnAddressSelectCallback(AddressSelectCallback callback) {
        this.addressSelectCallback = callback;
        return this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DialogSelectAddressBinding binding = DialogSelectAddressBinding.inflate(inflater, container, false);
        binding.addressSelectView.setOnAddressSelectCallback(list -> {
            if (addressSelectCallback != null) addressSelectCallback.onAddressSelected(list);
            if (listener != null) listener.onSelected();
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }
}
