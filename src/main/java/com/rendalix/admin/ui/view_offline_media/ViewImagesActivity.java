/*
 * Shows locally stored media in a three-column grid, opened with the media list in its intent.
 * onCreate sets up the toolbar and its title, then init reads the list and hands it to showImages.
 * showImages switches between the grid and an empty message and builds a parallel list of file
 * paths. Tapping a tile opens a photo preview over those paths at the tapped index, so the paths
 * and the adapter rows must stay in the same order.
 */
package com.rendalix.admin.ui.view_offline_media;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.local.db.entities.Media;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.ui.view_offline_media.adapter.OfflineMediaAdapter;
import com.rendalix.admin.utils.StringUtils;
import com.upl.photo_picker.PhotoPreview;

import java.util.ArrayList;
import java.util.List;

public class ViewImagesActivity extends BaseActivity<ViewImagesPresenter> implements ViewImagesView, OfflineMediaAdapter.OnMediaClickListener {
    private static final String TAG = ViewImagesActivity.class.getSimpleName();


    private Toolbar toolbar;

    //Images
    private TextView emptyView;
    private RecyclerView recyclerView;
    private OfflineMediaAdapter adapter;

    private List<Media> medias;
    /**
     * Local file paths in the same order as the adapter rows; onItemClick uses an adapter position
     * as an index into this list.
     */
    ArrayList<String> localPaths = new ArrayList<>();

    private Dialog loadingDialog;

    /**
     * The list is cast to ArrayList for the intent extra, so callers must pass an ArrayList of
     * Media, or the cast throws ClassCastException.
     */
    public static Intent createIntent(Context context, List<Media> medias) {
        Intent intent = new Intent(context, ViewImagesActivity.class);
        intent.putParcelableArrayListExtra("IMAGES", (ArrayList<? extends Parcelable>) medias);
        return intent;
    }

    public static Intent createIntentWithTitle(Context context, List<Media> medias, String title) {
        Intent intent = new Intent(context, ViewImagesActivity.class);
        intent.putParcelableArrayListExtra("IMAGES", (ArrayList<? extends Parcelable>) medias);
        intent.putExtra("TITLE", title);
        return intent;
    }

    @Override
    @NonNull
    public ViewImagesPresenter createPresenter(@Nullable Intent args) {
        return new ViewImagesPresenter();
    }

    @Override
    public void init() {
        // Expects the IMAGES list placed by createIntent or createIntentWithTitle, because
        // showImages calls isEmpty on it directly.
        medias = getIntent().getParcelableArrayListExtra("IMAGES");
        emptyView = findViewById(R.id.tv_no_images);
        recyclerView = findViewById(R.id.rv_images);
        recyclerView.setNestedScrollingEnabled(false);
        // Three columns, so seven items, for example, lay out as rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new OfflineMediaAdapter(this);
        recyclerView.setAdapter(adapter);
        showImages(medias);
    }

    @Override
    public void showImages(List<Media> mediaList) {
        // On an empty list the grid is hidden, but the adapter and localPaths keep whatever they
        // held before.
        if (mediaList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Rebuilt from the same list handed to the adapter below, so index i here is row i
            // there.
            localPaths = new ArrayList<>();
            for (Media media : mediaList) {
                localPaths.add(media.getLocalMediaPath());
            }
            adapter.setMedias(mediaList);
        }
    }

    @Override
    public void onItemClick(int position) {
        PhotoPreview.builder()
                .setPhotos(localPaths)
                .setCurrentItem(position)
                .setShowDeleteButton(false)
                .start(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_images);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String title = getIntent().getStringExtra("TITLE");
        // A missing or empty TITLE extra falls back to the default label.
        if (StringUtils.isEmpty(title)) {
            title = getString(R.string.label_view_images);
        }
        getSupportActionBar().setTitle(title);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        init();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void showLoading() {
        // A dialog is only created when none exists, so repeated calls show a single dialog. The
        // user cannot cancel it, so hideLoading must dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
            loadingDialog.setContentView(R.layout.progressbar);
            TextView messageTextView = loadingDialog.findViewById(R.id.tv_message);
            messageTextView.setText(R.string.please_wait);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showLoading builds a fresh
        // one.
        loadingDialog = null;
    }
}
