package com.rendalix.admin.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.rendalix.admin.R;

/**
 * The constructor takes the filters and the listener directly instead of through arguments, so the
 * lint check for a no-argument fragment constructor is turned off. A dialog the system re-creates
 * through the no-argument one gets its filters back from its saved state and reports to its
 * activity.
 */
@SuppressLint("ValidFragment")
public class FilterDialogFragmentUtil extends DialogFragment {
    OnFilterSelectedListener filterListener;
    String[] filterItems;
    /**
     * When OK is pressed, this reports the checked row of the single-choice list. It reports -1
     * when no row is checked.
     */
    DialogInterface.OnClickListener positiveClickListener = (dialog, which) -> {
        AlertDialog alert = (AlertDialog) dialog;
        int selectedPos = alert.getListView().getCheckedItemPosition();
        (filterListener != null ? filterListener : (OnFilterSelectedListener) requireActivity()).onFilterSelected(selectedPos);
    };

    public FilterDialogFragmentUtil() {
    }

    public FilterDialogFragmentUtil(String[] filters, OnFilterSelectedListener filterSelectedListener) {
        filterItems = filters;
        filterListener = filterSelectedListener;
    }

    public interface OnFilterSelectedListener {
        void onFilterSelected(int pos);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The "position" argument picks the preselected row, so callers must set an arguments
        // Bundle before showing the dialog.
        int position = getArguments().getInt("position");
        if (savedInstanceState != null) {
            filterItems = savedInstanceState.getStringArray("filterItems");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.filter_by));
        // The item listener is null, so tapping a row only moves the check mark. The choice is
        // read only when OK is pressed.
        builder.setSingleChoiceItems(filterItems, position, null)
                .setPositiveButton(getString(R.string.ok), positiveClickListener)
                .setNegativeButton(getString(R.string.cancel), null);
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArray("filterItems", filterItems);
    }
}
