/*
 * Lists the media records given as a machine's other documents, which newInstance packs into the
 * fragment arguments. When that list is missing or empty, it shows a no-record message instead of
 * binding an adapter.
 */
package com.rendalix.admin.ui.machine_documents.machines_documents_fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeMedia;
import com.rendalix.admin.ui.base.BaseFragment;
import com.rendalix.admin.ui.machine_documents.adapter.OtherDocumentsAdapter;

import java.util.ArrayList;
import java.util.List;

public class OtherMachineDocumentsFragment extends BaseFragment {

    private final String logTag = getClass().getSimpleName();
    private RecyclerView recyclerView;
    private TextView noRecordText;
    private OtherDocumentsAdapter adapter;
    private List<WeMedia> otherDocuments = new ArrayList<>();

    public static OtherMachineDocumentsFragment newInstance(List<WeMedia> otherDocumentsMediaList) {
        Bundle arguments = new Bundle();
        // The cast needs the caller's list to be an ArrayList at runtime; any other List
        // implementation makes it throw ClassCastException.
        arguments.putParcelableArrayList("MACHINE_DOCUMENTS",
                (ArrayList<? extends Parcelable>) otherDocumentsMediaList);
        OtherMachineDocumentsFragment fragment = new OtherMachineDocumentsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void initViews(View root) {
        if (getArguments() != null) {
            // The key may be missing from the arguments, so the null check below also covers a
            // null result here.
            otherDocuments = getArguments().getParcelableArrayList("MACHINE_DOCUMENTS");
        } else {
            otherDocuments = new ArrayList<>();
        }
        if (otherDocuments == null) {
            otherDocuments = new ArrayList<>();
        }

        recyclerView = root.findViewById(R.id.rv_machine_other_document);
        noRecordText = root.findViewById(R.id.tv_no_record);

        // An empty list leaves the adapter unset and shows only the no-record text.
        if (otherDocuments.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            noRecordText.setVisibility(View.VISIBLE);
        } else {
            // Only a non-empty list reaches the adapter, with a vertical divider drawn between its
            // rows.
            adapter = new OtherDocumentsAdapter(getContext(), otherDocuments);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                    DividerItemDecoration.VERTICAL));
        }
    }

    @Override
    public void init() {
    }

    @Override
    public void setPresenter(Object presenter) {}

    @Override
    public int getLayoutId() {
        return R.layout.fragment_other_machine_documents;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
