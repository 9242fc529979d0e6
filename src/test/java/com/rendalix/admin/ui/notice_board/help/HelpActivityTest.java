/*
 * Signs in as employee 111 and opens the help screen, then waits for its two videos and checks the
 * first title. Clicking that video records an intent, from which the full-screen player is built.
 * The test checks that the player's video view was given a URI ending in the help video's path.
 */
package com.rendalix.admin.ui.notice_board.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.ui.notice_board.Await;
import com.rendalix.admin.ui.video_player.FullscreenVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void helpVideosListAndOneOpensFullScreen() throws Exception {
        Await.signedIn(111);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, HelpActivity.newIntent(
                org.robolectric.RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView videos = help.findViewById(R.id.rv_help_videos);
        // Also waits for the first view holder, which the title read and the click below need.
        Await.until(() -> videos.getAdapter().getItemCount() == 2 && videos.findViewHolderForAdapterPosition(0) != null);
        TextView title = videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("Creating a booking", title.getText().toString());

        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click is recorded, not launched; its target class is checked before the player is
        // built from it.
        Intent played = shadowOf(help).getNextStartedActivity();
        assertEquals(FullscreenVideoActivity.class.getName(), played.getComponent().getClassName());
        FullscreenVideoActivity player = Robolectric.buildActivity(FullscreenVideoActivity.class, played).setup().get();
        VideoView video = player.findViewById(R.id.videoView);
        // Only the path suffix is compared, so the server address in front of it does not matter.
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/media/help/create-booking.mp4"));
    }
}
