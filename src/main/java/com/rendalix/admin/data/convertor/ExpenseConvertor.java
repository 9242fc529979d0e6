/*
 * Converts expense activities between the local entity and the web model, and tags sync records
 * for them. The element record receives the local row id and a fixed type label for expense
 * activities. Incoming data fills every scalar field but never touches media. Outgoing data adds
 * the local id as the client id and, when the expense points to a media row that exists and is not
 * pending upload, embeds that media in its web form.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.EExpense;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.data.remote.model.WeExpense;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class ExpenseConvertor extends AbstractEntityConvertor<EExpense, WeExpense> {

    @Override
    public void updateElementWithEntity(@NotNull ElementRecord elementRecord, @NotNull EExpense localEntity) {
        // The row id and the fixed type label are set together, so the record names both the kind
        // of element and the local row it belongs to.
        elementRecord.setLocalDatabaseId(localEntity.getId());
        elementRecord.setType("expenseActivity");
    }

    @NotNull
    @Override
    public WeExpense convertToLightWeightWe(@NotNull EExpense localEntity) {
        return null;
    }

    @NotNull
    @Override
    public EExpense convertToLocal(@NotNull WeExpense webEntity) {
        // Media is not carried over on the way in: no media id is set, so an incoming expense
        // starts without a linked media row.
        EExpense expense = new EExpense();
        expense.setRemoteId(webEntity.getServerId());
        expense.setActive(webEntity.getActive());
        expense.setApprovedBy(webEntity.getApprovedBy());
        expense.setExpenseType(webEntity.getExpenseType() );
        expense.setExpenseStatus(webEntity.getExpenseStatus());
        // The web model's getSubmitedBy accessor feeds the local submittedBy field, and
        // setSubmitedBy mirrors it on the way out.
        expense.setSubmittedBy(webEntity.getSubmitedBy());
        expense.setAmount(webEntity.getAmount());
        expense .setValue(webEntity .getValue());
        expense.setDescription(webEntity.getDescription());
        expense.setMachineCode(webEntity.getMachineCode());
        expense.setActivityTime(webEntity.getActivityTime());
        expense.setApprovalTime(webEntity.getApprovalTime());
        expense.setTransactionType(webEntity.getTransactionType());
        return expense;
    }

    @NotNull
    @Override
    public WeExpense convertToWe(@NotNull EExpense localEntity) {
        WeExpense expense = new WeExpense();
        // The local primary key goes out as the client id, next to the remote id as the server id.
        expense .setClientId(localEntity.getId());
        expense .setServerId(localEntity.getRemoteId());
        expense .setActive(localEntity.getActive());
        expense .setAmount(localEntity.getAmount());
        expense .setSubmitedBy(localEntity.getSubmittedBy());
        expense .setApprovedBy(localEntity.getApprovedBy());
        expense .setValue(localEntity .getValue());
        expense .setExpenseStatus(localEntity.getExpenseStatus());
        expense .setApprovalTime(localEntity.getApprovalTime());
        expense .setDescription(localEntity.getDescription());
        expense .setExpenseType(localEntity.getExpenseType());
        expense .setActivityTime(localEntity.getActivityTime());
        expense .setMachineCode(localEntity.getMachineCode());
        expense .setTransactionType(localEntity.getTransactionType());


        // A null media id skips the lookup entirely. A missing row, or one still flagged as to be
        // uploaded, is left out, so the expense is sent without media until that flag clears. For
        // example, media id 7 whose row has isToBeUploaded true gives an expense with no
        // expenseMedia.
        if (localEntity.getMediaId() != null) {
            Media expenseMedia = BaseApplication.getInstance().getDatabase().getMediaDao().getMediaById(localEntity.getMediaId());
            if (expenseMedia != null && !expenseMedia.isToBeUploaded())
                expense.setExpenseMedia(new MediaConvertor().convertToWe(expenseMedia));
        }

        return expense;
    }

}
