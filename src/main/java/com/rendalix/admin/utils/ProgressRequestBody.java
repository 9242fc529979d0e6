/*
 * Streams a file as an OkHttp request body while reporting upload progress. writeTo copies the
 * file to the sink in 2048-byte chunks. For each chunk it posts a ProgressRunnable to the main
 * looper, which calls the listener's onProgress with a whole-number percentage. Content length is
 * the file's size on disk, read again in writeTo.
 */
package com.rendalix.admin.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    public interface UploadListener {
        void onStart();

        void onProgress(int percent);

        void onFinish();
    }

    private final String mediaType;
    private final File file;
    private final UploadListener listener;
    private static final int BUFFER_SIZE = 2048;

    public ProgressRequestBody(final File file, String type, final UploadListener listener) {
        mediaType = type;
        this.file = file;
        this.listener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mediaType + "/*");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        FileInputStream inputStream = new FileInputStream(file);
        long uploaded = 0;
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            int read;

            while ((read = inputStream.read(buffer)) != -1) {
                // update progress on UI thread
                handler.post(new ProgressRunnable(uploaded, fileLength));
                uploaded += read;
                sink.write(buffer, 0, read);
            }
        } finally {
            //noinspection ThrowFromFinallyBlock
            inputStream.close();
        }
    }

    private class ProgressRunnable implements Runnable {
        private long bytesUploaded;
        private long totalBytes;

        public ProgressRunnable(long bytesUploaded, long totalBytes) {
            this.bytesUploaded = bytesUploaded;
            this.totalBytes = totalBytes;
        }

        @Override
        public void run() {
            // Gives the whole-number percent of bytes written before the chunk. The multiplication
            // runs in long, so large files do not overflow before the division. A zero-length file
            // writes no chunks, so no runnable is posted.
            listener.onProgress((int) (100 * bytesUploaded / totalBytes));
        }
    }
}
