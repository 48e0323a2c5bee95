package com.quaralix.sdk.core.view;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

// 显示一段说明文字（隐私、权限、功能介绍）的对话框
public class YoTextDialog extends DialogFragment {

    public static void showDialog(FragmentManager fm, boolean isFullScreen, String text, String title) {
        YoTextDialog dialog = new YoTextDialog();
        Bundle args = new Bundle();
        args.putBoolean("fullScreen", isFullScreen);
        args.putString("text", text);
        args.putString("title", title);
        dialog.setArguments(args);
        dialog.show(fm, "YoTextDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("text"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
