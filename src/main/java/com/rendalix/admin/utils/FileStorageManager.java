/*
 * Groups file helpers around the directory given by FileManager.getLocationPath and the device
 * media store. Static methods list, sort, check and delete files by path and build a timestamped
 * profile file name. Instance methods create a timestamped temp JPEG in a given directory and
 * insert an image entry through the context held by the single instance. That context is the one
 * passed to the first getInstance call.
 */
package com.rendalix.admin.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class FileStorageManager {

    private static FileStorageManager instance;
    private Context appContext;

    private FileStorageManager(Context ctx) {
        appContext = ctx;
    }

    /**
     * Returns false when nothing was deleted, for example when the path does not exist.
     */
    public static boolean deleteFile(String absolutePath) {
        File file = new File(absolutePath);
        return file.delete();
    }

    /**
     * Creates the instance on the first call with that call's context. Later calls return the same
     * instance and ignore their ctx argument.
     */
    public static FileStorageManager getInstance(Context ctx) {
        if (instance == null) {
            synchronized (FileStorageManager.class) {
                instance = new FileStorageManager(ctx);
            }
        }
        return instance;
    }

    /**
     * Sorts oldest first by lastModified. API 24 and above uses a Comparator; lower levels use the
     * equivalent compareByModified. If the path is not a readable directory, listFiles gives null
     * and the sort throws NullPointerException.
     */
    public static File[] getSortedFiles() {
        String path = FileManager.getLocationPath();
        File[] filesList = new File(path).listFiles();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Arrays.sort(filesList, Comparator.comparingLong(File::lastModified));
        } else {
            Arrays.sort(filesList, FileStorageManager::compareByModified);
        }
        return filesList;
    }

    /**
     * Logs every file name but returns files[0]'s absolute path. The result is therefore the first
     * entry in listFiles order, which is unspecified, or an empty string when the directory has no
     * files.
     */
    public static String getFirstFilePath() {
        String path = FileManager.getLocationPath();
        AppLogger.logDebug("Files", "Path: " + path);
        File directory = new File(path);
        File[] files = directory.listFiles();
        AppLogger.logDebug("Files", "Size: " + files.length);
        String filePath = "";

        for (int i = 0; i < files.length; i++) {
            AppLogger.logDebug("Files", "FileName:" + files[i].getName());
            filePath = files[0].getAbsolutePath();
        }
        return filePath;
    }

    /**
     * Names the file from the current time as yyyyMMddHHmmss in Locale.US, so the digits stay
     * ASCII whatever the device locale. Two calls within the same second return the same name.
     */
    public static String generateProfileFileName() {
        String dateString = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());

        return String.format("profile_%s.png", dateString);
    }

    /**
     * Returns true for directories as well as regular files.
     */
    public static boolean fileExists(String absolutePath) {
        File file = new File(absolutePath);
        if (file.exists()) return true;

        return false;
    }

    /**
     * Orders by lastModified ascending for API levels below 24. Long.compare avoids the overflow
     * that subtracting two timestamps could cause.
     */
    private static int compareByModified(File a, File b) {
        return Long.compare(a.lastModified(), b.lastModified());
    }

    /**
     * createTempFile inserts random digits before the .jpg suffix, giving names like
     * JPEG_<yyyyMMdd_HHmmss>_<digits>.jpg that stay unique within a second. It throws IOException
     * if storageDir cannot be written.
     */
    @SuppressLint("SimpleDateFormat")
    public File createImageFile(File storageDir) throws IOException {


        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String mImageName = "JPEG_" + timeStamp + "_";
        return File.createTempFile(mImageName, ".jpg", storageDir);
    }

    /**
     * Inserts a row titled with the current time into external images. It returns the new row's
     * content URI, or null if the provider rejects the insert.
     */
    public Uri insertImageUri() {
        ContentResolver resolver = appContext.getContentResolver();
        ContentValues cValues = new ContentValues();
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        cValues.put(MediaStore.MediaColumns.TITLE, dateFormatter.format(new Date()));

        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cValues);
    }
}
