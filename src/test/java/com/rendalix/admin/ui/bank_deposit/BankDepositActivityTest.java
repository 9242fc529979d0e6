package com.rendalix.admin.ui.bank_deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.AppDatabase;
import com.rendalix.admin.data.local.db.entities.ETransactions;
import com.rendalix.admin.testing.SignedIn;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BankDepositActivityTest {

    /**
     * FO 111's deposit is refused without an amount and a receipt picture; with a picture picked
     * from the gallery and an amount it is stored with its media and listed under the deposits.
     */
    @Test
    public void aDepositWithItsReceiptIsCreatedAndListed() throws Exception {
        SignedIn.as(111);
        AppDatabase db = BaseApplication.getInstance().getDatabase();
        BankDepositActivity activity = Robolectric.buildActivity(BankDepositActivity.class,
                BankDepositActivity.createIntent(BaseApplication.getInstance())).setup().visible().get();
        EditText amount = activity.findViewById(R.id.edt_amount);

        activity.findViewById(R.id.btn_add).performClick();
        assertEquals(activity.getString(R.string.error_message_bank_deposit), amount.getError().toString());
        String noPicture = activity.getString(R.string.error_message_upload_image);
        Await.until(() -> {
            TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
            return snackbar != null && noPicture.equals(snackbar.getText().toString());
        });
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.findViewById(R.id.cv_upload_image).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.btn_gallery).performClick();
        File receipt = File.createTempFile("receipt", ".jpg");
        Files.write(receipt.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
        shadowOf(Looper.getMainLooper()).idle();

        amount.setText("1500");
        activity.findViewById(R.id.btn_add).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<ETransactions> deposits = db.getTransactionDao().getBankDepositByDate();
        assertEquals(1, deposits.size());
        assertEquals("EMP111", deposits.get(0).getSubmittedBy());
        assertEquals(1500.0, deposits.get(0).getAmount(), 0);
        assertEquals("PENDING", deposits.get(0).getStatus());
        assertTrue(db.getMediaDao().getMediaById(deposits.get(0).getMediaId()).isToBeUploaded());
        Intent media = shadowOf(BaseApplication.getInstance()).getNextStartedService();
        assertEquals(deposits.get(0).getMediaId().longValue(), media.getLongExtra("mediaId", -1));
        assertEquals(receipt.length(), new File(media.getStringExtra("sourceImagePath")).length());

        RecyclerView listed = activity.findViewById(R.id.rv_bank_deposits);
        listed.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        listed.layout(0, 0, 540, 960);
        assertEquals(1, listed.getAdapter().getItemCount());
        assertEquals("PENDING", ((TextView) listed.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
    }
}
