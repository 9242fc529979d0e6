/*
 * Maps cash transactions between the local ETransactions entity and the remote WeTransactions
 * model, and tags their sync queue records as transactionActivity. When converting for the server,
 * it also reads the linked Media row from the database to attach the transaction's media. When
 * converting from the server, it copies plain fields only.
 */
package com.rendalix.admin.data.convertor;

import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.entities.ETransactions;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.data.remote.model.WeMedia;
import com.rendalix.admin.data.remote.model.WeTransactions;
import com.rendalix.admin.utils.ElementRecord;

import org.jetbrains.annotations.NotNull;

public class CashSubmissionConverter extends AbstractEntityConvertor<ETransactions, WeTransactions> {

    @NotNull
    @Override
    public ETransactions convertToLocal(@NotNull WeTransactions webEntity) {
        // Approval time and transaction media are not read from the server model here, so the
        // returned entity leaves them unset.
        ETransactions transactions = new ETransactions();
        transactions.setRemoteId(webEntity.getServerId());
        transactions.setActive(webEntity.getActive());
        transactions.setTransactionId(webEntity.getTransactionId());
        transactions.setTransactionType(webEntity.getTransactionType());
        transactions.setSubmittedBy(webEntity.getSubmittedBy());
        transactions.setApprovedBy(webEntity.getApprovedBy());
        transactions.setAmount(webEntity.getAmount());
        transactions.setDescription(webEntity.getDescription());
        transactions.setRefNumber(webEntity.getRefNumber());
        transactions.setStatus(webEntity.getStatus());
        transactions.setActivityTime(webEntity.getActivityTime());
        return transactions;
    }

    @NotNull
    @Override
    public WeTransactions convertToWe(@NotNull ETransactions localEntity) {
        // The local row id is sent as the client id, alongside the server id.
        WeTransactions weCashSubmission = new WeTransactions();
        weCashSubmission.setClientId(localEntity.getId());
        weCashSubmission.setServerId(localEntity.getRemoteId());
        weCashSubmission.setActive(localEntity.getActive());
        weCashSubmission.setTransactionId(localEntity.getTransactionId());
        weCashSubmission.setTransactionType(localEntity.getTransactionType());
        weCashSubmission.setSubmittedBy(localEntity.getSubmittedBy());
        weCashSubmission.setApprovedBy(localEntity.getApprovedBy());
        weCashSubmission.setAmount(localEntity.getAmount());
        weCashSubmission.setDescription(localEntity.getDescription());
        weCashSubmission.setRefNumber(localEntity.getRefNumber());
        weCashSubmission.setStatus(localEntity.getStatus());
        weCashSubmission.setActivityTime(localEntity.getActivityTime());
        weCashSubmission.setApprovalTime(localEntity.getApprovalTime());

        // Media is attached only when the stored Media row exists and is not still marked to be
        // uploaded. In every other case the transaction goes out with no media.
        if(localEntity.getMediaId() != null) {
            Media media = BaseApplication.getInstance().getDatabase().getMediaDao().getMediaById(localEntity.getMediaId());
            if (media != null && !media.isToBeUploaded()) {
                MediaConvertor converter = new MediaConvertor();
                WeMedia weMedia = converter.convertToWe(media);
                weCashSubmission.setTransactionMedia(weMedia);
                return weCashSubmission;
            }
        }
        return weCashSubmission;
    }


    @Override
    public void updateElementWithEntity(@NotNull ElementRecord syncDataElement, @NotNull ETransactions localEntity) {
        syncDataElement.setLocalDatabaseId(localEntity.getId());
        syncDataElement.setType("transactionActivity");
    }

    @NotNull
    @Override
    public WeTransactions convertToLightWeightWe(@NotNull ETransactions localEntity) {
        return null;
    }
}
