package com.rendalix.admin.ui.handover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeEmployee;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.ui.handover.view_handover_activity.ViewHandoverActivity;
import com.rendalix.admin.ui.notice_board.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HandoverActivityTest {

    /** FO 111 hands over to operator 121: refused until the mandatory question is answered, then viewed. */
    @Test
    public void anOperatorHandoverIsMadeAndViewed() throws Exception {
        StandInServer server = Await.signedIn(111);
        WeEmployee operator = SessionRepository.getInstance().getFODetails(121L).execute().body();
        HandoverActivity activity = Robolectric.buildActivity(HandoverActivity.class,
                HandoverActivity.createIntent(ApplicationProvider.getApplicationContext(), operator)).setup().get();
        RecyclerView questions = activity.findViewById(R.id.rv_questions);
        Await.until(() -> questions.getAdapter().getItemCount() == 2);

        activity.findViewById(R.id.btn_submit).performClick();
        assertTrue(server.store().all("operatorHandovers").isEmpty());

        questions.measure(0, 0);
        questions.layout(0, 0, 1000, 2000);
        RadioGroup answers = questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rg_answers);
        answers.getChildAt(0).performClick();
        activity.findViewById(R.id.btn_submit).performClick();

        Await.until(() -> server.store().all("operatorHandovers").size() == 1);
        JsonObject held = server.store().get("employees", 121);
        assertTrue(held.get("isHandoverDone").getAsBoolean());

        ViewHandoverActivity view = Robolectric.buildActivity(ViewHandoverActivity.class,
                ViewHandoverActivity.createIntent(ApplicationProvider.getApplicationContext(), operator)).setup().get();
        ListView rows = view.findViewById(R.id.machine_list);
        Await.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        assertEquals("Machine received without damage\nYes", rows.getAdapter().getItem(0));
    }
}
