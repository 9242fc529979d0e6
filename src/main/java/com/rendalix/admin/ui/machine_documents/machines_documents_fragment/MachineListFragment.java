/*
 * Lists the machines passed in through the fragment arguments, or shows a no-machine message when
 * that list is missing or empty. A search view in the action bar feeds typed text to the adapter's
 * filter. A tapped machine's server id goes to the host activity through MachineSelectionListener,
 * but only while the fragment is started.
 */
package com.rendalix.admin.ui.machine_documents.machines_documents_fragment;

import android.app.SearchManager;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeMachine;
import com.rendalix.admin.data.repositories.EventLoggingRepository;
import com.rendalix.admin.ui.base.BaseFragment;
import com.rendalix.admin.ui.machine_documents.adapter.MachineListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MachineListFragment extends BaseFragment implements MachineListAdapter.OnMachineSelectedListener,
        androidx.appcompat.widget.SearchView.OnQueryTextListener {

    private final String logTag = getClass().getSimpleName();
    private RecyclerView recyclerView;
    private TextView noMachineText;
    private MachineListAdapter adapter;
    private WeMachine selectedMachine;
    private MachineSelectionListener machineSelectionListener;
    private Filter searchFilter;
    private List<WeMachine> machines = new ArrayList<>();


    @Override
    public void initViews(View root) {
        // Turns on options menu handling; the search view itself is wired only when
        // setupSearchMenu is called with a menu holding action_search.
        setHasOptionsMenu(true);

        recyclerView = root.findViewById(R.id.rv_machine);
        noMachineText = root.findViewById(R.id.tv_no_machine_assigned);
        // Without arguments nothing is bound and searchFilter stays null, so typed search text is
        // ignored.
        if (getArguments() != null) {
            // The key may be absent, which leaves machines null; the next check treats that the
            // same as an empty list.
            machines = getArguments().getParcelableArrayList("GET_MACHINE_LIST_BY_EMPLOYEES");

            if (machines == null || machines.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                noMachineText.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                noMachineText.setVisibility(View.GONE);

                adapter = new MachineListAdapter(machines, getContext(), this);
                recyclerView.setAdapter(adapter);
                // The filter comes from the same adapter the list is bound to, so each search runs
                // through that adapter.
                searchFilter = adapter.getFilter();
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            }
        }
    }

    @Override
    public void init() {
    }

    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_machine_list;
    }

    @Override
    public void onMachineItemSelected(WeMachine machine) {
        selectedMachine = machine;
        // The click event is logged even when no listener is attached or the machine is null.
        EventLoggingRepository.getInstance().logMachineListItemClickEvent();
        // The listener is set only between onStart and onStop, so taps outside that span are
        // logged but not forwarded.
        if (machineSelectionListener != null && selectedMachine != null) {
            machineSelectionListener.onMachineSelected(selectedMachine.getServerId());
        }
    }

    //Listening for Text Search
    @Override
    public boolean onQueryTextChange(String searchText) {
        if (searchFilter != null) {
            // Each text change starts a new filtering pass with the full current query; Filter
            // does the work off the main thread and publishes the results afterwards.
            searchFilter.filter(searchText);
        }
        // Returning false leaves the SearchView's own handling of the change in place.
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The host activity must implement MachineSelectionListener, otherwise this cast throws
        // ClassCastException.
        machineSelectionListener = (MachineSelectionListener) getActivity();
    }

    @Override
    public void onStop() {
        super.onStop();
        machineSelectionListener = null;
    }

    // Configuring Search Menu in Action bar
    public void setupSearchMenu(Menu menu) {
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        // Needs an attached activity, since both the search service and the component name are
        // taken from it.
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setQueryHint(getString(R.string.search));
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Implemented by the host activity to receive the server id of the machine the user tapped.
     */
    public interface MachineSelectionListener {
        void onMachineSelected(Long machineId);
    }
}
