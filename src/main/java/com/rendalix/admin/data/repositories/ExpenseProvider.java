/*
 * Serves expense data from two sources: totals and lists read from the local expense DAO, and a
 * paged online expense list fetched with Retrofit. Local totals are formatted to two decimals, and
 * a missing sum is shown as 0.00. The online list lives in two LiveData objects, one holding the
 * accumulated expenses and one holding a LoaderValues state string, plus a page counter that
 * advances only after a non-empty page arrives. Callers reset the list, then call
 * fetchNextPageForAllExpensesOnline once per page; reset cancels every call still tracked as in
 * flight.
 */
package com.rendalix.admin.data.repositories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.dao.ExpenseDao;
import com.rendalix.admin.data.local.db.dao.ExpenseEmployee;
import com.rendalix.admin.data.local.db.entities.EExpense;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeExpense;
import com.rendalix.admin.data.remote.model.search_dto.WeExpenseSearchDTO;
import com.rendalix.admin.utils.DateUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpenseProvider implements BaseRepository<EExpense> {
    private static final String TAG = "ExpenseProvider";
    /**
     * Holds the last constructed instance; each constructor call overwrites it, and getInstance
     * creates one only while it is still null.
     */
    private static ExpenseProvider repositoryInstance;
    private ExpenseDao mExpenseDao;
    /**
     * The pattern #0.00 gives at least one integer digit, exactly two decimals and no grouping, so
     * 1234.5 becomes 1234.50 and 0.456 becomes 0.46.
     */
    private final DecimalFormat decimalFormat;
    private MutableLiveData<List<WeExpense>> allExpensesOnlineLiveData = new MutableLiveData<>();
    private MutableLiveData<String> loadingAllExpensesOnlineLiveData = new MutableLiveData<>();
    public static final int SIZE = 10;
    /**
     * Zero-based index of the next page to request; it is incremented only after a non-empty page
     * is appended, and resetAllExpensesOnlineLiveData sets it back to 0.
     */
    int pageAllExpensesOnlineLiveData;
    /**
     * Requests that were sent but not yet answered; each callback removes its own call, and reset
     * cancels whatever is still listed.
     */
    private List<Call<List<WeExpense>>> allExpensesOnlineCalls = new ArrayList<>();

    public ExpenseProvider() {
        repositoryInstance = this;
        // The DAO comes from the application's database, so BaseApplication must already hold its
        // instance when the first provider is created.
        mExpenseDao = BaseApplication.getInstance().getDatabase().getExpenseDao();
        decimalFormat = new DecimalFormat("#0.00");
        pageAllExpensesOnlineLiveData = 0;
    }

    public static ExpenseProvider getInstance() {
        // An instance is created only when none exists; because the constructor stores itself,
        // later calls return that same object.
        return repositoryInstance == null ? new ExpenseProvider() : repositoryInstance;
    }

    @Override
    public void insert(EExpense expense) {

    }

    @Override
    public void insertOrUpdate(EExpense expense) {

    }

    @Override
    public void update(EExpense expense) {
        mExpenseDao.updateData(expense);

    }

    @Override
    public void deactivate(EExpense expense) {

    }

    @Override
    public void remove(EExpense expense) {

    }

    @Nullable
    @Override
    public List<EExpense> fetchAll() {
        return null;
    }

    @Nullable
    @Override
    public List<EExpense> fetchAllActive() {
        return null;
    }

    @Nullable
    @Override
    public EExpense fetchById(long id) {
        return null;
    }

    @Nullable
    @Override
    public EExpense fetchByRemoteId(long remoteId) {
        return null;
    }

    /**
     * Sums only PENDING expenses of one type for one employee, within the range from
     * DateUtils.getStartDate to getEndDate.
     */
    public String getExpenseTotalByType(String employeeCode, String expenseType) {
        Double expenseTotal = mExpenseDao.getExpenseCountByType(employeeCode, "PENDING", expenseType, DateUtils.getStartDate(), DateUtils.getEndDate());
        // A null sum from the DAO is reported as 0.00 instead of being passed to the formatter.
        if (expenseTotal == null)
            expenseTotal = 0.0;
        return decimalFormat.format(expenseTotal);
    }

    /**
     * Passes the DAO no status or type filter, only the DateUtils start and end dates, and formats
     * the result the same way as the typed total.
     */
    public String getExpenseTotal() {
        Double expenseTotal = mExpenseDao.getExpenseTotal(DateUtils.getStartDate(), DateUtils.getEndDate());
        if (expenseTotal == null)
            expenseTotal = 0.0;
        return decimalFormat.format(expenseTotal);
    }

    public String getAcceptedExpenseTotal() {
        Double expenseTotal = mExpenseDao.getExpenseTotalByStatus("ACCEPTED", DateUtils.getStartDate(), DateUtils.getEndDate());
        if (expenseTotal == null)
            expenseTotal = 0.0;
        return decimalFormat.format(expenseTotal);
    }

    public LiveData<List<EExpense>> getExpensesSortedByDate(String expenseType) {
        return mExpenseDao.getExpensesSortedByDate(expenseType);
    }

    public List<ExpenseEmployee> getExpenseAcceptListForEmployee(String status, String employeeCode) {
        return mExpenseDao.getExpenseAcceptListForEmployee(status, employeeCode);
    }

    /**
     * Runs when the server returns an empty list. At page 0 nothing was ever loaded, so the state
     * is NO_DATA; after one or more loaded pages it is COMPLETED, which marks the end of the list.
     * For example, two full pages followed by an empty one leave the counter at 2 and post
     * COMPLETED.
     */
    private void fetchNextPageForAllExpensesOnlineEmpty() {
        if (pageAllExpensesOnlineLiveData == 0)
            loadingAllExpensesOnlineLiveData.postValue(LoaderValues.NO_DATA);
        else
            loadingAllExpensesOnlineLiveData.postValue(LoaderValues.COMPLETED);
    }

    /**
     * Starts a new listing: the page goes back to 0, tracked calls are cancelled so their
     * callbacks post nothing, and the visible list is replaced with an empty one. Because setValue
     * is used, this must run on the main thread.
     */
    public void resetAllExpensesOnlineLiveData() {
        pageAllExpensesOnlineLiveData = 0;
        for (Call<List<WeExpense>> allExpensesOnlineCall : allExpensesOnlineCalls) {
            allExpensesOnlineCall.cancel();
        }
        allExpensesOnlineLiveData.setValue(new ArrayList<>());
    }

    /**
     * Appends a received page to the list the LiveData already holds, mutating that same list
     * object. It then reposts the list and advances the page index, so the next request asks for
     * the following page.
     */
    private void fetchNextPageForAllExpensesOnline(List<WeExpense> requests) {
        loadingAllExpensesOnlineLiveData.postValue(LoaderValues.LOADED);
        List<WeExpense> tempList;
        if (allExpensesOnlineLiveData.getValue() != null) {
            tempList = allExpensesOnlineLiveData.getValue();
        } else {
            tempList = new ArrayList<>();
        }
        tempList.addAll(requests);
        allExpensesOnlineLiveData.postValue(tempList);
        pageAllExpensesOnlineLiveData++;
    }

    /**
     * Requests the page at the current index with SIZE items per page. The index moves only when a
     * response is handled, so calling this again before the answer arrives asks for the same page.
     */
    public void fetchNextPageForAllExpensesOnline(Long employeeServerId, String typeFilter, List<String> statusList) {
        loadingAllExpensesOnlineLiveData.postValue(LoaderValues.LOADING);
        new StringBuilder().append("fetchNextPageForAllExpensesOnline: ").append(pageAllExpensesOnlineLiveData);
        WeExpenseSearchDTO searchDTO = new WeExpenseSearchDTO("", SIZE, pageAllExpensesOnlineLiveData, employeeServerId, typeFilter, statusList);
        Call<List<WeExpense>> call = ApiClient.getApi().getAllExpensesPaginated(SessionRepository.getInstance().getHeaderToken(), searchDTO);
        allExpensesOnlineCalls.add(call);
        enqueueFetchNextPageForAllExpensesOnline(call);
    }

    private void enqueueFetchNextPageForAllExpensesOnline(Call<List<WeExpense>> call) {
        call.enqueue(new Callback<List<WeExpense>>() {
            @Override
            public void onResponse(@NonNull Call<List<WeExpense>> call, @NonNull Response<List<WeExpense>> response) {
                // The call is removed from tracking before cancellation is checked, so a cancelled
                // call also leaves the list.
                allExpensesOnlineCalls.remove(call);
                // Cancelled calls are ignored, which keeps a page from an earlier search out of
                // the list rebuilt after a reset.
                if (!call.isCanceled()) {
                    // An unsuccessful status and a missing body both count as ERROR; the page
                    // index stays where it is, so the same page can be requested again.
                    if (response.isSuccessful() & response.body() != null) {
                        if (!response.body().isEmpty()) {
                            fetchNextPageForAllExpensesOnline(response.body());
                        } else {
                            fetchNextPageForAllExpensesOnlineEmpty();
                        }
                    } else {
                        loadingAllExpensesOnlineLiveData.postValue(LoaderValues.ERROR);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<WeExpense>> call, @NonNull Throwable t) {
                allExpensesOnlineCalls.remove(call);
                // Network or conversion failures post ERROR unless a reset cancelled the call.
                if (!call.isCanceled()) {
                    loadingAllExpensesOnlineLiveData.postValue(LoaderValues.ERROR);
                }
            }
        });
    }

    public MutableLiveData<List<WeExpense>> getAllExpensesOnlineLiveData() {
        return allExpensesOnlineLiveData;
    }

    public MutableLiveData<String> getLoadingAllExpensesOnlineLiveData() {
        return loadingAllExpensesOnlineLiveData;
    }

    /**
     * State strings posted to the loading LiveData: LOADING when a request starts, LOADED after a
     * page is appended, NO_DATA when the first page is empty, COMPLETED when a later page is
     * empty, and ERROR for a failed call or a response that is unsuccessful or has no body.
     */
    public interface LoaderValues {
        String LOADING = "LOADING";
        String LOADED = "LOADED";
        String ERROR = "ERROR";
        String NO_DATA = "NO_DATA";
        String COMPLETED = "COMPLETED";
    }
}
