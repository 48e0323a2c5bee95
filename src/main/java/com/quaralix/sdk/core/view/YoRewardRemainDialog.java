package com.quaralix.sdk.core.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.quaralix.sdk.ActionCallback2;
import com.quaralix.sdk.RewardDialogClickListener;
import com.quaralix.sdk.multi.pack.R;

/**
 * Asked when the user closes a reward ad before the reward is earned: keep watching (confirm) or
 * leave (cancel).
 */
public class YoRewardRemainDialog extends DialogFragment {

    public ActionCallback2 callback;
    public String text;

    public static YoRewardRemainDialog showDialog(FragmentManager fm, String text, ActionCallback2 callback) {
        YoRewardRemainDialog dialog = new YoRewardRemainDialog();
        dialog.text = text;
        dialog.callback = callback;
        dialog.show(fm, "YoRewardRemainDialog");
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.yo_dialog_reward_remain, null);
        TextView content = view.findViewById(R.id.yo_dialog_content);
        if (content != null && text != null) {
            content.setText(text);
        }
        RewardDialogClickListener listener = new RewardDialogClickListener(this);
        View submit = view.findViewById(R.id.yo_dialog_submit);
        if (submit != null) {
            submit.setOnClickListener(listener);
        }
        View cancel = view.findViewById(R.id.yo_dialog_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(listener);
        }
        setCancelable(false);
        return new AlertDialog.Builder(requireContext()).setView(view).create();
    }
}
