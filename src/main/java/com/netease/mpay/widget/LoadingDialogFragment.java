/*
 * newInstance stores the layout, text-view id and text in fields, and onCreateDialog inflates them
 * when the fragment manager asks for the dialog. showAllowStateLoss and dismissAllowingStateLoss
 * add and remove the fragment with commitAllowingStateLoss, so neither throws once the activity
 * has saved its state.
 */
package com.netease.mpay.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

/**
 * A progress dialog: the given layout with the given text in its text view.
 */
public class LoadingDialogFragment extends DialogFragment {
    private int layoutId;
    private int textId;
    private String text;

    /** hint is not shown by this dialog. */
    public static LoadingDialogFragment newInstance(int layoutId, int textId, String text, String hint, boolean cancelable) {
        LoadingDialogFragment dialog = new LoadingDialogFragment();
        dialog.layoutId = layoutId;
        dialog.textId = textId;
        dialog.text = text;
        dialog.setCancelable(cancelable);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // Inflated with a null parent, so the root's layout params are dropped; textId must name a
        // TextView inside this layout or the cast below fails.
        View content = getActivity().getLayoutInflater().inflate(layoutId, null);
        ((TextView) content.findViewById(textId)).setText(text);
        dialog.setContentView(content);
        return dialog;
    }

    public void showAllowStateLoss(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    public void dismissAllowingStateLoss() {
        // getFragmentManager is null while the fragment is not attached, as before it is shown, so
        // dismissing then does nothing.
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
