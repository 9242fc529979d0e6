package com.rendalix.admin.ui.booking_report_employee.fragment;

import static org.junit.Assert.assertEquals;

import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The report has no screen in the first commit (nothing starts this repository), so it is driven
 * here as a screen would: employee and dates chosen, pages loaded, cleared for a new choice.
 */
@RunWith(RobolectricTestRunner.class)
public class SubordinateReportRepositoryTest {

    private static final long DEC_1 = 1796083200000L; // 2026-12-01T00:00Z
    private static final long DEC_5 = 1796428800000L;
    private static final long DEC_10 = 1796860800000L;

    /**
     * BDO 109's four reports, with their teams' sprayings (FO 111's 5 acres on Dec 3, FO 112's 6 on
     * Dec 6) for the chosen dates; the next page is empty and ends the list; a new choice starts over.
     */
    @Test
    public void theReportListsTheChosenEmployeesTeamForTheChosenDates() throws Exception {
        Await.signedIn(109);
        SubordinateReportRepository repository = new SubordinateReportRepository();
        repository.loadSubordinateReport(null, 109L, DEC_1, DEC_10);
        Await.until(() -> "LOADED".equals(repository.getLoadingStatus().getValue()));
        assertEquals(4, repository.getReportLiveData().getValue().getEmployeeList().size());
        assertEquals(11.0, repository.getReportLiveData().getValue().getTotalAcres(), 0.001);

        repository.loadSubordinateReport(null, 109L, DEC_1, DEC_10);
        Await.until(() -> "COMPLETED".equals(repository.getLoadingStatus().getValue()));
        assertEquals(4, repository.getReportLiveData().getValue().getEmployeeList().size());

        repository.clear();
        repository.loadSubordinateReport(null, 109L, DEC_1, DEC_5);
        Await.until(() -> "LOADED".equals(repository.getLoadingStatus().getValue()));
        assertEquals(4, repository.getReportLiveData().getValue().getEmployeeList().size());
        assertEquals(5.0, repository.getReportLiveData().getValue().getTotalAcres(), 0.001);
    }
}
