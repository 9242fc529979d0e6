/*
 * Hosts one frame whose content is swapped between a machine list, one machine's documents and an
 * "other documents" list. On creation it sets up the toolbar and asks the presenter for the
 * employee's machines; the presenter's result arrives in showMachines, which shows the list
 * fragment. Choosing a machine or the other-documents row opens the next fragment. Each of these
 * swaps goes through replaceFragment and lands on the back stack, and back navigation pops entries
 * until one is left. One lazily built loading dialog is shared by showLoading and hideLoading, and
 * the network is checked before each load or navigation.
 */
package com.rendalix.admin.ui.machine_documents;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.data.remote.model.WeMedia;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.machine_documents.adapter.MachineDocumentsAdapter;
import com.rendalix.admin.ui.machine_documents.machines_documents_fragment.MachineDocumentsFragment;
import com.rendalix.admin.ui.machine_documents.machines_documents_fragment.MachineListFragment;
import com.rendalix.admin.ui.machine_documents.machines_documents_fragment.OtherMachineDocumentsFragment;
import com.rendalix.admin.utils.AppLogger;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MachinesDocumentsActivity extends BaseActivity<MachinesDocumentsPresenter>
        implements MachinesDocumentsView, MachineListFragment.MachineSelectionListener, MachineDocumentsAdapter.ShowOtherDocumentsListener {
    /**
     * Log tag used when a fragment transaction throws.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Replaced by reference with the list the presenter delivers; it is not copied.
     */
    private List<WeMachine> machines = new ArrayList<>();
    private MachineListFragment machineListFragment;
    /**
     * Non-null only between showLoading and hideLoading, so the field doubles as the "dialog is
     * up" flag.
     */
    private Dialog loadingDialog;

    public static Intent createIntent(Context context) {
        return new Intent(context, MachinesDocumentsActivity.class);
    }

    private void onNavigationIconClicked(View view) {
        onBackPressed();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Clearing the field lets the next showLoading build a fresh dialog.
        loadingDialog = null;
    }

    @Override
    public void showLoading() {
        // A second call while a dialog exists does nothing, so overlapping loads share one dialog.
        if (this.loadingDialog == null) {
            this.loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
            this.loadingDialog.setContentView(R.layout.progressbar);
            ImageView ivLoadingImage =
                    loadingDialog.findViewById(R.id.iv_loading_gif);
            Glide.with(this).load(R.drawable.upl_logo).into(ivLoadingImage);
            TextView tvMessage = loadingDialog.findViewById(R.id.tv_message);
            tvMessage.setText(R.string.please_wait);
            // Not cancelable, so only hideLoading can remove it.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @Override
    public void showMachines(List<WeMachine> machineList) {
        machines = machineList;
        Bundle bundle = new Bundle();
        // The raw cast requires the incoming list to be an ArrayList at runtime; any other List
        // type throws ClassCastException here.
        bundle.putParcelableArrayList("GET_MACHINE_LIST_BY_EMPLOYEES", (ArrayList) machines);
        // Reuses the single list fragment instance built in init rather than creating a new one.
        machineListFragment.setArguments(bundle);
        replaceFragment(machineListFragment);
    }

    @Override
    public void onEmptyResult() throws IllegalArgumentException {

    }

    @NonNull
    @Override
    public MachinesDocumentsPresenter createPresenter(@Nullable Intent intent) {
        return new MachinesDocumentsPresenter();
    }

    @Override
    public void onMachineSelected(Long machineServerId) {
        // Without a connection the list stays on screen and only the message is shown.
        if (!hasNetworkConnection()) {
            showErrorMessageRes(R.string.no_internet_connection);
            return;
        }

        MachineDocumentsFragment fragment = new MachineDocumentsFragment();
        fragment.setMachineServerId(machineServerId);
        replaceFragment(fragment);
    }

    /**
     * Commits the fragment, tagged with its simple class name, and adds it to the back stack. This
     * includes the first machine list, which is why onBackPressed finishes at one entry rather
     * than zero. Nothing is committed while the activity is finishing, and any exception is logged
     * and swallowed.
     */
    public void replaceFragment(Fragment fragment) {
        try {
            if (!isFinishing()) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frame_layout, fragment, fragment.getClass().getSimpleName())
                        .addToBackStack(null)
                        .commit();
            }
        } catch (Exception e) {
            AppLogger.logErrorWithThrowable(tag, "replaceFragment", e);
        }
    }

    @Override
    public void init() {
        // Runs from onCreate after setContentView, so the toolbar and frame views already exist.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.machines_documents);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(this::onNavigationIconClicked);
        // Created before loadMachines so that showMachines never finds this field null.
        machineListFragment = new MachineListFragment();
        if (hasNetworkConnection()) {
            getPresenter().loadMachines();
        } else {
            showErrorMessageRes(R.string.no_internet_connection);
        }
    }


    @Override
    public void onBackPressed() {
        // Above one, the title is reset to the machines-documents title before popBackStack()
        // runs, undoing the title set in showOtherDocuments(); otherwise the activity finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportActionBar().setTitle(R.string.machines_documents);
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_documents);
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search menu is inflated only while the machine list fragment is on screen; returning
        // false shows no menu.
        if (machineListFragment != null && machineListFragment.isVisible()) {
            getMenuInflater().inflate(R.menu.search_menu, menu);
            machineListFragment.setupSearchMenu(menu);
            return true;
        }
        return false;
    }

    @Override
    public void showOtherDocuments(List<WeMedia> otherDocumentsMediaList) {
        if (!hasNetworkConnection()) {
            showErrorMessageRes(R.string.no_internet_connection);
            return;
        }
        OtherMachineDocumentsFragment fragment = OtherMachineDocumentsFragment.newInstance(otherDocumentsMediaList);
        // The title is changed before the swap; onBackPressed puts the machines-documents title
        // back.
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(R.string.other_documents);
        replaceFragment(fragment);
    }
}
