/*
 * Plays the video at the URL given to newIntent in a VideoView with a MediaController attached,
 * and asks for playback to start as soon as the screen is created.
 */
package com.rendalix.admin.ui.video_player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.rendalix.admin.R;

/**
 * Plays one video, from the URL it is started with, over the whole screen.
 */
public class FullscreenVideoActivity extends AppCompatActivity {

    private static final String EXTRA_VIDEO_URL = "VIDEO_URL";

    public static Intent newIntent(Context context, String videoUrl) {
        Intent intent = new Intent(context, FullscreenVideoActivity.class);
        intent.putExtra(EXTRA_VIDEO_URL, videoUrl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_video);
        VideoView videoView = findViewById(R.id.videoView);
        MediaController mediaController = new MediaController(this);
        // Anchoring to the video view places the play, pause and seek controls over it.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra(EXTRA_VIDEO_URL)));
        // Playback begins once the video at the URI has been prepared.
        videoView.start();
    }
}
