/*
 * Shows a list of WeMedia in a three-column grid under a title taken from the intent, with a
 * no-data label when the list is empty. createIntent packs the images, the delete flag and the
 * title as extras, and init reads them back into fields that the click handler uses later. A tap
 * turns every media item into URLs and opens PhotoPreview at the tapped position, showing its
 * delete button only when the flag was set.
 */
package com.rendalix.admin.ui.view_images;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendalix.admin.R;
import com.rendalix.admin.data.remote.model.WeMedia;
import com.rendalix.admin.ui.base.BaseActivityKotlin;
import com.rendalix.admin.ui.view_images.adapter.WeMediaAdapter;
import com.rendalix.admin.utils.MediaUtils;
import com.rendalix.admin.utils.StringUtils;
import com.upl.photo_picker.PhotoPreview;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of remote images in a grid under a title; a tapped image opens the full-screen
 * preview at that image, with its delete button only when asked for.
 */
public class ViewImagesActivity extends BaseActivityKotlin implements WeMediaAdapter.OnWeMediaClickListener {

    /**
     * Filled from the intent in init and reused on every click.
     */
    private ArrayList<WeMedia> medias;
    private boolean showDeleteButton;

    /**
     * An empty title falls back to label_view_images.
     */
    public static Intent createIntent(Context context, List<WeMedia> medias, boolean showDeleteButton, String title) {
        Intent intent = new Intent(context, ViewImagesActivity.class);
        // A null list becomes an empty one, so the extra is always present; copying into an
        // ArrayList lets it go in as a parcelable list.
        intent.putParcelableArrayListExtra("IMAGES", medias == null ? new ArrayList<>() : new ArrayList<>(medias));
        intent.putExtra("SHOW_DELETE", showDeleteButton);
        intent.putExtra("TITLE", title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_images);
        init();
    }

    @Override
    public void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        String title = getIntent().getStringExtra("TITLE");
        // A null or empty title falls back to the label_view_images string.
        toolbar.setTitle(StringUtils.isNullOrEmpty(title) ? getString(R.string.label_view_images) : title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        medias = getIntent().getParcelableArrayListExtra("IMAGES");
        // Guards against a missing extra, so the grid and the empty check work on an empty list.
        if (medias == null) medias = new ArrayList<>();
        showDeleteButton = getIntent().getBooleanExtra("SHOW_DELETE", false);

        WeMediaAdapter adapter = new WeMediaAdapter(this, this);
        RecyclerView recyclerView = findViewById(R.id.rv_images);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapter.setMedias(medias);
        ((TextView) findViewById(R.id.tv_no_data)).setVisibility(medias.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(int position) {
        // URLs are drawn from the full media list, and the preview opens at the tapped grid
        // position within that list.
        ArrayList<String> urls = MediaUtils.INSTANCE.extractMediaUrls(new ArrayList<>(medias));
        // A null or empty URL list opens nothing.
        if (urls != null && !urls.isEmpty()) {
            PhotoPreview.builder().setPhotos(urls).setCurrentItem(position).setShowDeleteButton(showDeleteButton).start(this);
        }
    }
}
