/*
 * Exposes a paged online list of expenses through its own ExpenseProvider, filtered by an id, a
 * category name and a list of statuses that it forwards unchanged. The UI observes the list and
 * loading LiveData and drives paging with fetchNextPage and resetData.
 */
package com.rendalix.admin.data.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.rendalix.admin.data.remote.model.WeExpense;
import com.rendalix.admin.data.repositories.ExpenseProvider;

import java.util.List;

/**
 * Responsibilities of this Class are
 * Bridging of repository with view/fragments
 */
public class ExpenseViewModel extends AndroidViewModel {

    private LiveData<List<WeExpense>> allExpensesOnlineLiveData;
    private LiveData<String> loadingAllExpensesOnlineLiveData;
    private ExpenseProvider mProvider;

    public ExpenseViewModel(@NonNull Application application) {
        super(application);
        this.mProvider = new ExpenseProvider();
        // Both LiveData references are captured once; the getters return these same objects.
        allExpensesOnlineLiveData = mProvider.getAllExpensesOnlineLiveData();
        loadingAllExpensesOnlineLiveData = mProvider.getLoadingAllExpensesOnlineLiveData();
    }

    public void fetchNextPage(Long id, String categoryName, List<String> statusList) {
        // The status list is passed by reference, so later changes by the caller are visible to
        // the provider if it keeps the list.
        mProvider.fetchNextPageForAllExpensesOnline(id, categoryName, statusList);
    }

    public LiveData<List<WeExpense>> getAllExpensesOnlineLiveData() {
        return allExpensesOnlineLiveData;
    }

    public LiveData<String> getLoadingAllExpensesOnlineLiveData() {
        return loadingAllExpensesOnlineLiveData;
    }

    public void resetData(Long id, String categoryName, List<String> statusList) {
        // Clearing runs before the fetch so the new filter starts from an emptied list.
        mProvider.resetAllExpensesOnlineLiveData();
        mProvider.fetchNextPageForAllExpensesOnline(id, categoryName, statusList);
    }
}
