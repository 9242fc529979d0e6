/*
 * Runs the notification details screen under Robolectric against the server that
 * Await.signedIn(111) returns. openAnnouncement loads the inbox, taps its second row and builds
 * NotificationDetailsActivity by hand from the intent that tap recorded. Each test then acts on
 * the header row at adapter position 0, or on the comment box. It waits with Await.until until
 * both the server's store (queried through has) and the header counters show the action. The
 * server field must be set before has is called, because every has check reads it.
 */
package com.rendalix.admin.ui.notice_board.notification.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.ui.notice_board.BoardFragmentActivity;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.StandInServer;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class NotificationDetailsTest {

    /**
     * Assigned by openAnnouncement, or directly by a test that skips it; has() queries this
     * server's store.
     */
    private StandInServer server;
    /**
     * Built from the intent the inbox row started; typeAndSend and the share tests act on it.
     */
    private NotificationDetailsActivity details;
    /**
     * The details list: position 0 is the header with the counters, and the comments follow it.
     */
    private RecyclerView comments;

    /** FO 111 opens the older announcement (601, one comment, one like) from the inbox list. */
    private void openAnnouncement() throws Exception {
        server = Await.signedIn(111);
        BoardFragmentActivity board = Robolectric.buildActivity(BoardFragmentActivity.class).setup().get();
        RecyclerView list = board.findViewById(R.id.rv_notification);
        // The adapter is set and filled asynchronously, so the test waits for both of the seeded
        // announcements before touching rows.
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // findViewHolderForAdapterPosition returns null for rows that were never laid out, so the
        // list is measured and laid out by hand first.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Robolectric records a started activity instead of launching it, so the details screen is
        // built from this recorded intent.
        Intent intent = shadowOf(board).getNextStartedActivityForResult().intent;
        details = Robolectric.buildActivity(NotificationDetailsActivity.class, intent).setup().get();
        comments = details.findViewById(R.id.rv_comment);
        // Two items means the header plus the one seeded comment. The read check confirms that
        // opening the screen alone records a read.
        Await.until(() -> comments.getAdapter().getItemCount() == 2 && has("announcementReads", null));
    }

    private boolean has(String collection, String comment) {
        // A record matches when its announcementId is "601" and its employeeId is "111". A null
        // comment accepts any such record, and otherwise the comment text must be equal. For
        // example, has("announcementLikes", null) becomes true as soon as any like by 111 on 601
        // exists.
        return !server.store().find(collection, r -> "601".equals(Store.str(r, "announcementId"))
                && "111".equals(Store.str(r, "employeeId"))
                && (comment == null || comment.equals(Store.str(r, "comment")))).isEmpty();
    }

    private void typeAndSend(String text) {
        EditText box = details.findViewById(R.id.edt_comment);
        box.setText(text);
        long now = SystemClock.uptimeMillis();
        // The comment is sent by a touch released at the box's right edge, not by a button. So a
        // single ACTION_UP at x = getRight(), y = 1 is dispatched to the EditText.
        box.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, box.getRight(), 1, 0));
    }

    private String header(int id) {
        View header = comments.findViewHolderForAdapterPosition(0).itemView;
        return ((TextView) header.findViewById(id)).getText().toString();
    }

    @Test
    public void anAnnouncementOpensWithItsCommentsAndSendsACommentLikeReadAndShare() throws Exception {
        openAnnouncement();

        typeAndSend("Shared with my operators");
        // Three items: the header, the seeded comment and the one just sent.
        Await.until(() -> has("announcementComments", "Shared with my operators")
                && comments.getAdapter().getItemCount() == 3);

        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_like).performClick();
        // The announcement started with one like, so the header count must move from 1 to 2.
        Await.until(() -> has("announcementLikes", null) && "2".equals(header(R.id.tv_count_like)));

        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_share).performClick();
        // The share tap opens a chooser for a result; the test answers it itself, since
        // Robolectric never shows the chooser.
        ShadowActivity.IntentForResult chooser = shadowOf(details).getNextStartedActivityForResult();
        shadowOf(details).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        Await.until(() -> has("announcementShares", null) && "1".equals(header(R.id.tv_count_share)));

        // One seeded comment plus the one sent gives a comment count of 2.
        assertEquals("2", header(R.id.tv_count_comment));
        assertTrue(has("announcementReads", null));
    }

    /** In the inbox list, a like still on its way when another row's share is tapped counts on its own row. */
    @Test
    public void aLikeAnsweredAfterAnotherRowsTapCountsOnItsOwnRow() throws Exception {
        server = Await.signedIn(111);
        BoardFragmentActivity board = Robolectric.buildActivity(BoardFragmentActivity.class).setup().get();
        RecyclerView list = board.findViewById(R.id.rv_notification);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        row(list, 0).findViewById(R.id.like_image).performClick(); // 602, no likes yet
        row(list, 1).findViewById(R.id.share_image).performClick(); // 601, one like
        // Row 0 must go from no likes to "1" even though the share on row 1 was tapped while the
        // like was still pending.
        Await.until(() -> "1".equals(likes(list, 0)));
        // Row 1 keeps its single like; the share tap must not change it.
        assertEquals("1", likes(list, 1));
    }

    private static View row(RecyclerView list, int position) {
        // Rows may be rebound after an update, so the list is laid out again on every lookup.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String likes(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.like_count_text)).getText().toString();
    }

    @Test
    public void anEmptyCommentIsRefusedWithoutARequest() throws Exception {
        openAnnouncement();
        // The comment count is taken before the attempt so the test can show that nothing was
        // added.
        int before = server.store().all("announcementComments").size();

        // A whitespace-only text must be refused as empty.
        typeAndSend("   ");
        String refused = details.getString(R.string.error_please_enter_comments);
        Await.until(() -> {
            TextView snackbar = details.findViewById(com.google.android.material.R.id.snackbar_text);
            return snackbar != null && refused.equals(snackbar.getText().toString());
        });

        assertEquals(before, server.store().all("announcementComments").size());
        // The server log must hold no comment POST at all, which proves the refusal happened
        // before any request was made.
        assertFalse(server.logLines().stream().anyMatch(l -> l.startsWith("POST /api/comment")));
    }

    /** The share chooser comes back cancelled, as Android's does after a send; the share is still recorded. */
    @Test
    public void aShareIsRecordedWhenTheChooserReturnsCancelled() throws Exception {
        openAnnouncement();

        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_share).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(details).getNextStartedActivityForResult();
        // Only the result code differs from the first test: RESULT_CANCELED must still record the
        // share and raise the count to 1.
        shadowOf(details).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        Await.until(() -> has("announcementShares", null) && "1".equals(header(R.id.tv_count_share)));
    }
}
