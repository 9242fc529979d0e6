/*
 * Handles download-complete broadcasts by looking up the finished download in the system
 * DownloadManager and reporting the result to one listener held in a static field. setListener
 * must be called before a broadcast arrives, since onReceive reports straight to that field. A
 * successful download passes 1 and a file path; any other status passes 0 and an empty string.
 */
package com.rendalix.admin.utils.background;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;

import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.MessageUtils;

import java.io.File;

public class DownloadReceiver extends BroadcastReceiver {
    private static DownloadListener listener;
    public String logTag = this.getClass().getSimpleName();

    public static void setListener(DownloadListener listener) {
        DownloadReceiver.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            // check if the broadcast message is
            // for a completed download
            String action = intent.getAction();
            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                DownloadManager.Query query = new DownloadManager.Query();
                // The query is narrowed to the id carried by the broadcast; 0 is used if the extra
                // is absent.
                query.setFilterById(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Cursor c = manager.query(query);
                try {
                    if (c.moveToFirst()) {
                        int columnCount = c.getCount();
                        // getCount gives the number of matching rows; moveToFirst has already
                        // returned false for an empty cursor, so this branch always sees at least
                        // one row.
                        if (columnCount > 0) {
                            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                            if (status == DownloadManager.STATUS_SUCCESSFUL) {

                                String fileUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));

                                //split the file name from the uri
                                String filename = fileUri.substring(fileUri.lastIndexOf('/') + 1, fileUri.length());
                                File file = new File(Environment.getExternalStorageDirectory() + "/ExampleCo/Invoice/" + filename);

                                listener.onDownloadResult(1, file.getPath());
                            } else {
                                // The DownloadManager reason code is only logged; the listener
                                // gets no detail about the failure.
                                int message = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON));
                                listener.onDownloadResult(0, "");
                                AppLogger.logInfo(getClass().getSimpleName(), message + "");
                            }
                        }
                    }
                } finally {
                    // Closing in finally releases the cursor even when reading a column or the
                    // listener call throws.
                    c.close();
                }
            }

        } catch (Exception e) {

            // Any exception in the handler, including one from the listener, ends here and is only
            // passed to logDebugNoOp, so a failure before the listener is reached leaves it
            // uncalled.
            MessageUtils.logDebugNoOp(logTag, e.toString());
        }


    }
}
