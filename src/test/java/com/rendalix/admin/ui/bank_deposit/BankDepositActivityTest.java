/*
 * Walks FO 111 from the launcher into the bank-deposit screen, as a user would, and checks that an
 * empty submit is refused. It then hands the screen a small JPEG as a gallery pick, submits an
 * amount of 1500 and confirms the dialog. Next it checks the Room row, the media service the
 * screen started and the list shown. Finally it runs that service by hand, taps the drawer's Sync,
 * reads the static `FromLauncher.server` store and runs the differential download to see server
 * ids come back.
 */
package com.rendalix.admin.ui.bank_deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.rendalix.admin.R;
import com.rendalix.admin.app.BaseApplication;
import com.rendalix.admin.data.local.db.AppDatabase;
import com.rendalix.admin.data.local.db.entities.ETransactions;
import com.rendalix.admin.data.repositories.SyncRepository;
import com.rendalix.admin.service.MediaProcessingService;
import com.rendalix.admin.testing.FromLauncher;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.utils.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BankDepositActivityTest {

    /**
     * FO 111's deposit is refused without an amount and a receipt picture; with a picture picked
     * from the gallery and an amount it is stored with its media and listed under the deposits.
     * The drawer's "Sync" sends it on creation and again with its uploaded receipt; the stand-in
     * keeps one record, and after the differential the device holds the deposit once, with its
     * receipt.
     */
    @Test
    public void aDepositWithItsReceiptIsCreatedAndListed() throws Exception {
        Activity landing = FromLauncher.logIn(111);
        AppDatabase db = BaseApplication.getInstance().getDatabase();
        FromLauncher.drawer(landing, R.string.label_bank_deposits);
        // The drawer tap only starts an activity; `next` builds and shows the screen that this tap
        // started.
        Activity activity = FromLauncher.next(landing);
        EditText amount = activity.findViewById(R.id.edt_amount);

        activity.findViewById(R.id.btn_add).performClick();
        assertEquals(activity.getString(R.string.error_message_bank_deposit), amount.getError().toString());
        String noPicture = activity.getString(R.string.error_message_upload_image);
        // The snackbar appears after the click rather than within it, so it is polled for until it
        // appears.
        Await.until(() -> {
            TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
            return snackbar != null && noPicture.equals(snackbar.getText().toString());
        });
        // The refused submit opened no confirmation dialog, unlike the valid submit further down.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.findViewById(R.id.cv_upload_image).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.btn_gallery).performClick();
        // The file is written only after the gallery tap, but before the result is delivered, so
        // the picked file has real JPEG bytes for the length check.
        File receipt = File.createTempFile("receipt", ".jpg");
        try (FileOutputStream out = new FileOutputStream(receipt)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
        // Runs the main-thread work that the result posted, so the picture is taken in before the
        // next submit.
        shadowOf(Looper.getMainLooper()).idle();

        amount.setText("1500");
        activity.findViewById(R.id.btn_add).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the dialog's positive button, which stores the deposit.
        shadowOf(Looper.getMainLooper()).idle();

        List<ETransactions> deposits = db.getTransactionDao().getBankDepositByDate();
        assertEquals(1, deposits.size());
        assertEquals("EMP111", deposits.get(0).getSubmittedBy());
        assertEquals(1500.0, deposits.get(0).getAmount(), 0);
        assertEquals("PENDING", deposits.get(0).getStatus());
        assertTrue(db.getMediaDao().getMediaById(deposits.get(0).getMediaId()).isToBeUploaded());
        // The next started service carries this deposit's media id, and its source file has the
        // receipt's byte length.
        Intent media = shadowOf(BaseApplication.getInstance()).getNextStartedService();
        assertEquals(deposits.get(0).getMediaId().longValue(), media.getLongExtra("mediaId", -1));
        assertEquals(receipt.length(), new File(media.getStringExtra("sourceImagePath")).length());

        RecyclerView listed = activity.findViewById(R.id.rv_bank_deposits);
        // The list is not laid out inside a sized window, so it is measured and laid out at
        // 540x960 here; without this, `getChildAt(0)` would have no row to read.
        listed.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        listed.layout(0, 0, 540, 960);
        assertEquals(1, listed.getAdapter().getItemCount());
        assertEquals("PENDING", ((TextView) listed.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());

        // Robolectric only records started services, so the service is built and started here with
        // the recorded intent, which fills `destinationImagePath`.
        Robolectric.buildService(MediaProcessingService.class, media).create().startCommand(0, 1);
        Await.until(() -> new File(media.getStringExtra("destinationImagePath")).length() > 0);
        FromLauncher.drawer(landing, R.string.label_sync);
        Await.until(() -> !FromLauncher.server.store().find("transactionActivity", t -> t.has("transactionMedia")).isEmpty());
        List<JsonObject> held = FromLauncher.server.store().all("transactionActivity");
        assertEquals(1, held.size());
        SyncRepository.startDifferentialDownload(((LandingActivity) landing).getPresenter());
        // The deposit's `remoteId` is only set once the differential has brought the server record
        // down.
        Await.until(() -> db.getTransactionDao().getBankDepositByDate().get(0).getRemoteId() != null);
        deposits = db.getTransactionDao().getBankDepositByDate();
        assertEquals(1, deposits.size());
        assertEquals(held.get(0).getAsJsonObject("transactionMedia").get("serverId").getAsLong(),
                (long) db.getMediaDao().getMediaById(deposits.get(0).getMediaId()).getRemoteId());
        // the receipt's own queued upload (its network constraint is not tracked here) would run in a later test
        WorkManager.getInstance(activity).cancelAllWork().getResult().get();
    }
}
