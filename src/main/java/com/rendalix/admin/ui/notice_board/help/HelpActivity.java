/*
 * Fetches the help video list when the screen opens and again on each retry tap. It switches
 * between the progress, list, empty-text and retry views according to the outcome. loadVideos
 * resets the screen to the loading state before each request. onResponse then fills the adapter or
 * shows retry, and onFailure shows retry. A tapped video's URL is passed to
 * FullscreenVideoActivity.
 */
package com.rendalix.admin.ui.notice_board.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.client.ApiClient;
import com.rendalix.admin.data.remote.model.WeHelpVideo;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.databinding.HelpVideosBaseBinding;
import com.rendalix.admin.ui.notice_board.help.adapter.HelpVideoAdapter;
import com.rendalix.admin.ui.video_player.FullscreenVideoActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the help videos the server holds; a tap plays one full screen. The answer is shown on the
 * main thread whichever thread Retrofit calls back on.
 */
public class HelpActivity extends AppCompatActivity implements HelpVideoAdapter.OnVideoClickListener {

    private HelpVideosBaseBinding binding;
    private HelpVideoAdapter adapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, HelpActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        setSupportActionBar(binding.toolbar.toolbar);
        // This is non-null here because a toolbar was just set as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.help_videos);
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // This activity is the adapter's click listener and receives onVideoClick.
        adapter = new HelpVideoAdapter(this);
        binding.rvHelpVideos.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHelpVideos.setAdapter(adapter);
        // Each tap starts a fresh request through loadVideos.
        binding.btnRetry.setOnClickListener(view -> loadVideos());
        loadVideos();
    }

    private void loadVideos() {
        // Resetting all three states first means a retry after an error or an empty answer starts
        // from the spinner alone.
        binding.pbHelp.setVisibility(View.VISIBLE);
        binding.lnrRetry.setVisibility(View.GONE);
        binding.tvNoVideosFound.setVisibility(View.GONE);
        ApiClient.getApi().getHelpVideos(SessionRepository.getInstance().getHeaderToken())
                .enqueue(new Callback<List<WeHelpVideo>>() {
                    @Override
                    public void onResponse(Call<List<WeHelpVideo>> call, Response<List<WeHelpVideo>> response) {
                        runOnUiThread(() -> {
                            binding.pbHelp.setVisibility(View.GONE);
                            // A successful answer without a body falls to the retry branch, the
                            // same as an error.
                            if (response.isSuccessful() && response.body() != null) {
                                adapter.setVideos(response.body());
                                // An empty list shows the no-videos text; otherwise the text stays
                                // hidden.
                                binding.tvNoVideosFound.setVisibility(response.body().isEmpty() ? View.VISIBLE : View.GONE);
                            } else {
                                binding.lnrRetry.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<List<WeHelpVideo>> call, Throwable t) {
                        runOnUiThread(() -> {
                            // Network or parsing failures end the same way as a bad answer: the
                            // spinner is hidden and retry is shown.
                            binding.pbHelp.setVisibility(View.GONE);
                            binding.lnrRetry.setVisibility(View.VISIBLE);
                        });
                    }
                });
    }

    @Override
    public void onVideoClick(WeHelpVideo helpVideo) {
        // The video's URL is passed on as it is, with no null check here.
        startActivity(FullscreenVideoActivity.newIntent(this, helpVideo.getVideoURL()));
    }
}
