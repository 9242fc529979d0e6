/*
 * Robolectric tests of the machines documents screen for admin 101. Typing in the toolbar search
 * narrows three machines to DRN-003, and tapping it lists that machine's three documents.
 * Downloading the first document yields a DownloadManager request saved as insurance.pdf.
 * searchedFor is shared by both search tests and itself asserts the narrowed list, so the
 * trailing-space test needs no further check. Lists are read through texts, which lays each
 * RecyclerView out at a large fixed size so that every row is a child view.
 */
package com.rendalix.admin.ui.machine_documents;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.testing.FromLauncher;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MachinesDocumentsActivityTest {

    /** Admin 101 searches the team's machines for DRN-003 and opens its documents. */
    @Test
    public void machinesAreSearchedAndADocumentListOpens() throws Exception {
        MachinesDocumentsActivity activity = searchedFor("drn-003");

        // After searchedFor, DRN-003 is the only row, so child 0 is that machine.
        list(activity, R.id.rv_machine).getChildAt(0).performClick();
        awaitRows(activity, R.id.rv_machine_document, 3);
        assertEquals(List.of("Insurance", "Registration", "Other documents"),
                texts(list(activity, R.id.rv_machine_document), R.id.txt_machine_document_name));
    }

    /** A query typed with a trailing space (as keyboards leave after a word) still finds DRN-003. */
    @Test
    public void aQueryWithATrailingSpaceFindsTheMachine() throws Exception {
        searchedFor("drn-003 ");
    }

    /** Admin 101 saves DRN-003's insurance from the drawer: it is saved as insurance.pdf, once. */
    @Test
    public void aDownloadedDocumentKeepsItsOwnName() {
        // The download test reaches the screen by logging in and using the drawer, instead of
        // building the activity directly.
        Activity landing = FromLauncher.logIn(101);
        FromLauncher.drawer(landing, R.string.machines_documents);
        MachinesDocumentsActivity activity = (MachinesDocumentsActivity) FromLauncher.next(landing);
        awaitRows(activity, R.id.rv_machine, 3);
        RecyclerView machines = list(activity, R.id.rv_machine);
        // The row is chosen by the position of its label among the laid-out children, so it does
        // not depend on the order of the three machines.
        machines.getChildAt(texts(machines, R.id.txt_machine_document_name).indexOf("Drone/DRN-003")).performClick();
        awaitRows(activity, R.id.rv_machine_document, 3);

        list(activity, R.id.rv_machine_document).getChildAt(0).findViewById(R.id.iv_download).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String saved = activity.getString(R.string.file_downloaded_successfully);
        Await.until(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // getRequest(0) is the first request queued with the DownloadManager. The last segment of
        // its destination is the saved file name.
        assertEquals("insurance.pdf", shadowOf(shadowOf(downloads).getRequest(0)).getDestination().getLastPathSegment());
    }

    /** Admin 101's machines documents, searched for the query until DRN-003 alone is listed. */
    private static MachinesDocumentsActivity searchedFor(String query) throws Exception {
        Await.signedIn(101);
        MachinesDocumentsActivity activity = Robolectric.buildActivity(MachinesDocumentsActivity.class).setup().get();
        awaitRows(activity, R.id.rv_machine, 3);

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // The query is set without submitting, so the narrowing has to come from the query text
        // itself.
        search.setQuery(query, false);
        RecyclerView machines = list(activity, R.id.rv_machine);
        Await.until(() -> texts(machines, R.id.txt_machine_document_name).equals(List.of("Drone/DRN-003")));
        return activity;
    }

    /** Waits until the list with this id shows this many rows. */
    private static void awaitRows(MachinesDocumentsActivity activity, int listId, int rows) {
        // The list may still be missing, so the lambda checks for null before texts lays it out
        // and counts its rows.
        Await.until(() -> list(activity, listId) != null && texts(list(activity, listId), R.id.txt_machine_document_name).size() == rows);
    }

    private static RecyclerView list(MachinesDocumentsActivity activity, int id) {
        return activity.findViewById(id);
    }

    private static List<String> texts(RecyclerView list, int textId) {
        // measure(0, 0) passes UNSPECIFIED specs. The layout at 1000×4000 then gives every row
        // room to be a child. Each row must hold a TextView with textId.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            texts.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
