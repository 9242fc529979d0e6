/*
 * Lets the user draw a signature, optionally preloaded from an existing image file, and returns
 * the saved image's path to the caller. Callers start it with newIntent, passing a title and an
 * optional file path. onCreate inflates the layout, and init wires the toolbar, the pad and the
 * buttons, then runs loadSignatureTask to decode that file off the main thread. Save and Clear are
 * enabled and disabled by the pad's signed and cleared events. Saving runs saveSignatureTask,
 * which flattens the drawing onto white, writes a JPEG, and finishes with RESULT_OK and the new
 * path under the same extra key that was used for input.
 */
package com.rendalix.admin.ui.signature_screen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.rendalix.admin.R;
import com.rendalix.admin.ui.base.BaseActivity;
import com.rendalix.admin.utils.FileManager;
import com.rendalix.admin.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.github.gcacace.signaturepad.views.SignaturePad;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SignatureActivity extends BaseActivity<SignaturePresenter> implements SignatureView, View.OnClickListener {
    private final static String TAG = "SignatureActivity";

    private SignaturePad signaturePad;
    private Dialog loadingDialog;
    private Button saveButton, clearButton;

    private Toolbar toolbar;

    /**
     * Builds the start intent. The SIGNATURE_FILE_PATH key is read back in init and is also the
     * key of the result extra set after saving. A null or empty title falls back to the default
     * add-signature label in init.
     */
    public static Intent newIntent(Context context,String title,String filePath) {
        Intent intent = new Intent(context, SignatureActivity.class);
        intent.putExtra("TITLE",title);
        intent.putExtra("SIGNATURE_FILE_PATH",filePath);
        return intent;
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Clearing the reference lets the next showLoading build a fresh dialog, because
        // showLoading does nothing while a dialog is held.
        loadingDialog = null;
    }

    @Override
    public void showLoading() {
        // Only one dialog is kept, so a second call before hideLoading does nothing. The dialog
        // cannot be cancelled, so the user waits for the task that opened it.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.LoadingDialogTheme);
            loadingDialog.setContentView(R.layout.progressbar);
            ImageView gif = loadingDialog.findViewById(R.id.iv_loading_gif);
            Glide.with(this).load(R.drawable.upl_logo).into(gif);
            ((TextView) loadingDialog.findViewById(R.id.tv_message)).setText(R.string.please_wait);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @Override
    public void saveSignature() {

        // An AsyncTask instance can run only once. A running task makes repeated taps do nothing,
        // a finished one is replaced with a fresh task, and a pending one is run as it is.
        if (saveSignatureTask.getStatus() == AsyncTask.Status.RUNNING) {
            return;
        }
        if (saveSignatureTask.getStatus() == AsyncTask.Status.FINISHED) {
            saveSignatureTask = newSaveSignatureTask();
        }
        saveSignatureTask.execute(signaturePad.getSignatureBitmap());
    }

    @Override
    @NonNull
    public SignaturePresenter createPresenter(@Nullable Intent arguments) {
        return new SignaturePresenter();
    }

    public void saveBitmapToFile(Bitmap bitmap, File fileToSave) throws IOException {
        // Draws the pad bitmap over a new ARGB_8888 bitmap of the same size, then encodes it at
        // JPEG quality 80 and closes the stream. An IOException propagates to saveSignatureTask,
        // which turns it into a null path.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        // JPEG has no alpha, so the signature is drawn onto a white background
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream out = new FileOutputStream(fileToSave);
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        out.close();
    }

    @Override
    public void init() {

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String title = getIntent().getStringExtra("TITLE");
        title = StringUtils.isNullOrEmpty(title)? getString(R.string.label_add_signature):title;
        getSupportActionBar().setTitle(title);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackClicked(v));

        signaturePad = (SignaturePad) findViewById(R.id.signaturePad);
        saveButton = (Button) findViewById(R.id.saveButton);
        clearButton = (Button) findViewById(R.id.clearButton);

        // Both buttons start disabled. The listener below enables them when the pad reports a
        // signature and disables them again when it is cleared.
        saveButton.setEnabled(false);
        clearButton.setEnabled(false);

        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onSigned() {
                saveButton.setEnabled(true);
                clearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                saveButton.setEnabled(false);
                clearButton.setEnabled(false);
            }

            @Override
            public void onStartSigning() {
            }
        });

        saveButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        String filePath = getIntent().getStringExtra("SIGNATURE_FILE_PATH");

        // Loads any existing signature in the background. A null, empty or missing path leaves the
        // pad blank.
        loadSignatureTask.execute(filePath);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.clearButton:
                // Method to clear signatur
                hideKeyboard();
                signaturePad.clear();
                break;

            case R.id.saveButton:
                // Call to Save Signature
                hideKeyboard();
                saveSignature();
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        init();
    }

    /**
     * Decodes the file named by the first parameter. Any exception, or a path that is null, empty
     * or not on disk, yields null, so the pad stays as it is. Loading UI is shown in onPreExecute
     * and hidden in onPostExecute, and errors in either UI step are ignored.
     */
    public AsyncTask<String, Void, Bitmap> loadSignatureTask = new AsyncTask<String, Void, Bitmap>() {
        @Override
        protected Bitmap doInBackground(String... params) {
            try {
                String filePath = params[0];
                if(filePath!=null && !filePath.isEmpty() && new File(filePath).exists()){
                    return BitmapFactory.decodeFile(filePath);
                }
                return null;
            }catch (Exception e){
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            try {
                if(bitmap!=null)
                    signaturePad.setSignatureBitmap(bitmap);
                hideLoading();
            }catch (Exception e){

            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                showLoading();
            }catch (Exception e){

            }
        }
    };

    /**
     * saveSignature replaces this after each finished run, because a task instance cannot be
     * executed twice.
     */
    public AsyncTask<Bitmap, Void, String> saveSignatureTask = newSaveSignatureTask();

    private AsyncTask<Bitmap, Void, String> newSaveSignatureTask() {
        return new AsyncTask<Bitmap, Void, String>() {
        @Override
        protected String doInBackground(Bitmap... params) {
            // Names the file from the current time in milliseconds. For example, a time of 1000
            // gives IMG_1000_SIGNATURE.jpg appended to the images path, so each save writes a new
            // file.
            String path = FileManager.getImagesPath() + "IMG_" + System.currentTimeMillis() + "_SIGNATURE" + ".jpg";
            File fileToSave = new File(path);
            try {
                saveBitmapToFile(params[0],fileToSave);
               return path;
            }catch (IOException e){
                return null;
            }
        }

        @Override
        protected void onPostExecute(String path) {
            super.onPostExecute(path);
            hideLoading();
            // A null path means writing failed, and the screen stays open with an error. Otherwise
            // the path goes back to the caller and the activity closes.
            if(path==null || path.isEmpty()){
                showErrorMessageRes(R.string.default_error);
            }
            else{
                Intent intent = new Intent();
                intent.putExtra("SIGNATURE_FILE_PATH",path);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();
        }
    };
    }


}
