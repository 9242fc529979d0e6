/*
 * Signs in as employee 109, opens the board activity, selects its second tab, and waits for
 * NoticeBoardRepository's status to read COMPLETED with the performerBDO rows present. The
 * assertions then read the repository's live data through rows rather than the list views. They
 * cover the month Falcon target and achieved values, the first operator and BDO performers, and a
 * list that holds at least as many items as data rows.
 */
package com.rendalix.admin.ui.notice_board.notice.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.notice_board.WeNoticeBoard;
import com.rendalix.admin.ui.notice_board.BoardFragmentActivity;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoticeBoardTest {

    /** BDO 109: Falcon targets in acres against the team's sprayings, and its best sprayers. */
    @Test
    public void theBoardTabShowsTargetsAndTopPerformersFromTheServer() throws Exception {
        Await.signedIn(109);
        BoardFragmentActivity activity = Robolectric.buildActivity(BoardFragmentActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Both tabs and the list view must exist before tab index 1 can be selected.
        Await.until(() -> tabs.getTabCount() == 2 && activity.findViewById(R.id.rv_notice_board) != null);
        tabs.getTabAt(1).select();
        // COMPLETED alone is not enough; the wait also needs the performer row, so the data the
        // checks read is in place.
        Await.until(() -> "COMPLETED".equals(NoticeBoardRepository.getInstance().statusLiveData.getValue())
                && rows("performerBDO").size() == 1);

        WeNoticeBoard month = null;
        // Keeps the last target row with a month value; month stays null if none match, and the
        // next line then fails.
        for (WeNoticeBoard row : rows("targetFalcon")) {
            if (row.isTarget() && row.getWeNoticeBoardTarget().getMonthTargetFalcon() != null) {
                month = row;
            }
        }
        // A 0.001 delta compares the double values.
        assertEquals(100.0, month.getWeNoticeBoardTarget().getMonthTargetFalcon(), 0.001);
        assertEquals(11.0, month.getWeNoticeBoardTarget().getMonthTargetAchievedFalcon(), 0.001);
        assertEquals("Pritam Das", rows("performerOperator").get(0).getWeEmployee().getFullName());
        assertEquals("Irfan Ali", rows("performerBDO").get(0).getWeEmployee().getFullName());
        RecyclerView list = activity.findViewById(R.id.rv_notice_board);
        // Uses >= rather than equality, so the adapter may show items beyond the data rows.
        assertTrue(list.getAdapter().getItemCount() >= NoticeBoardRepository.getInstance().noticeBoardLiveData.getValue().size());
    }

    /**
     * Filters the repository's current rows by type, and returns an empty list while the live data
     * has no value, so it can be polled inside a wait before the data arrives.
     */
    private static List<WeNoticeBoard> rows(String type) {
        List<WeNoticeBoard> found = new ArrayList<>();
        List<WeNoticeBoard> all = NoticeBoardRepository.getInstance().noticeBoardLiveData.getValue();
        if (all != null) {
            for (WeNoticeBoard row : all) {
                if (type.equals(row.getType())) {
                    found.add(row);
                }
            }
        }
        return found;
    }
}
