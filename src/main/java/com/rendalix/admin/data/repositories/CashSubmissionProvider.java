/*
 * Serves cash-submission and bank-deposit figures from TransactionDao and stores transaction rows.
 * The amount getters ask the DAO for a sum limited to the DateUtils start and end dates. They
 * replace a null result with 0.0 and format it with the shared two-decimal DecimalFormat, so
 * callers always get a string such as "0.00". Of the BaseRepository methods, only update reaches
 * the DAO. The fetch methods return null and the others do nothing.
 */
package com.rendalix.admin.data.repositories;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.dao.TransactionDao;
import com.rendalix.admin.data.local.db.dao.TransactionsEmployee;
import com.rendalix.admin.data.local.db.entities.ETransactions;
import com.rendalix.admin.utils.DateUtils;

import java.text.DecimalFormat;
import java.util.List;

public class CashSubmissionProvider implements BaseRepository<ETransactions> {

  private static CashSubmissionProvider repositoryInstance;
  /**
   * Pattern #0.00 keeps at least one integer digit and exactly two decimals, with no grouping. For
   * example, 1234.5 becomes 1234.50 and 0.456 becomes 0.46.
   */
  private final DecimalFormat decimalFormat;
  private TransactionDao mTransactionDao;

  public CashSubmissionProvider() {
    repositoryInstance = this;
    mTransactionDao = BaseApplication.getInstance().getDatabase().getTransactionDao();
    decimalFormat = new DecimalFormat("#0.00");
  }

  public static CashSubmissionProvider getInstance() {
    // Lazily builds the instance. The public constructor also registers itself, so a later new
    // call replaces the stored one.
    return repositoryInstance == null ? new CashSubmissionProvider() : repositoryInstance;
  }

  public String getAcceptedCashSubmissionAmount() {

    // The sum covers only the DateUtils start to end date range. A null sum, when no rows match,
    // is shown as "0.00".
    Double mAcceptedCashSubmissionAmount = mTransactionDao
      .getAcceptedTransactionAmountForCash(DateUtils.getStartDate(),
        DateUtils.getEndDate());

    if (mAcceptedCashSubmissionAmount == null) {
      mAcceptedCashSubmissionAmount = 0.0;
    }
    return decimalFormat.format(mAcceptedCashSubmissionAmount);
  }

  @SuppressLint("StaticFieldLeak")
  public List<TransactionsEmployee> getCashAcceptList(String status) {

    // Passes the status straight to the DAO with no date filter, unlike the amount getters.
    return mTransactionDao.getCashAcceptList(status);

  }

  public String getCashSubmissionCount(String employeeCode) {

    // Counts rows with status REJECTED in the current date range. The DAO returns a Double, so the
    // count is formatted like an amount: 3 becomes 3.00.
    Double count = mTransactionDao
      .getCashSubmissionCount(employeeCode, "REJECTED",
        DateUtils.getStartDate(), DateUtils.getEndDate());
    if (count == null) {
      count = 0.0;
    }
    return decimalFormat.format(count);
  }

  public String getTotalBankDepositAmount() {

    Double mTotalBankDepositAmount = mTransactionDao
      .getTotalTransactionAmountForBank(DateUtils.getStartDate(),
        DateUtils.getEndDate());

    if (mTotalBankDepositAmount == null) {
      mTotalBankDepositAmount = 0.0;
    }
    return decimalFormat.format(mTotalBankDepositAmount);
  }

  public String getTotalCashSubmissionAmount() {

    Double mTotalCashSubmissionAmount = mTransactionDao
      .getTotalTransactionAmountForCash(DateUtils.getStartDate(),
        DateUtils.getEndDate());
    if (mTotalCashSubmissionAmount == null) {
      mTotalCashSubmissionAmount = 0.0;
    }

    return decimalFormat.format(mTotalCashSubmissionAmount);
  }

  public LiveData<List<ETransactions>> getTransactionByDate() {
    // Returns the DAO's LiveData, which callers observe for changes rather than reading once.
    return mTransactionDao.getTransactionByDate();
  }

  public long insertTransaction(final ETransactions transactions) {
    return mTransactionDao.insertData(transactions);
  }

  @Override
  public void deactivate(ETransactions entity) {

  }

  @Nullable
  @Override
  public List<ETransactions> fetchAll() {
    return null;
  }

  @Nullable
  @Override
  public List<ETransactions> fetchAllActive() {
    return null;
  }

  @Nullable
  @Override
  public ETransactions fetchById(long id) {
    return null;
  }

  @Nullable
  @Override
  public ETransactions fetchByRemoteId(long id) {
    return null;
  }

  @Override
  public void insert(ETransactions entity) {

  }

  @Override
  public void insertOrUpdate(ETransactions entity) {

  }

  @Override
  public void remove(ETransactions entity) {

  }

  @Override
  public void update(ETransactions entity) {

    mTransactionDao.updateData(entity);
  }
}
