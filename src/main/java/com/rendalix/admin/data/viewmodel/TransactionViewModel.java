/*
 * Gives the UI the transaction list LiveData that its CashSubmissionProvider returns, obtained
 * once when the view model is created.
 */
package com.rendalix.admin.data.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.rendalix.admin.data.local.db.entities.ETransactions;
import com.rendalix.admin.data.repositories.CashSubmissionProvider;

import java.util.List;

/**
 * Responsibilities of this Class are
 * Bridging of repository with view/fragments
 **/
public class TransactionViewModel extends AndroidViewModel {

    private LiveData<List<ETransactions>> mData;
    private CashSubmissionProvider mProvider;

    public TransactionViewModel(@NonNull Application application) {
        super(application);
        mProvider = new CashSubmissionProvider();
        // The provider call runs only at construction; getTransactionByDate returns this same
        // LiveData, so its contents change only as the provider updates it.
        mData = mProvider.getTransactionByDate();
    }

    public LiveData<List<ETransactions>> getTransactionByDate() {
        return mData;
    }

}
