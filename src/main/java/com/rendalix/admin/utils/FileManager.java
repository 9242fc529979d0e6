package com.rendalix.admin.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.IOException;

public class FileManager {

    public static final String imagesFolder = "images";
    private static final String TAG = "FileManager";
    public static final String locationFolder = "location";
    public static final String logsFolder = "logs";
    public static final String tempFolder = "afs_temp";
    public static final String firmwareFolder = "machine_firmware";
    public static final String audioFolder = "audio";
    /**
     * These fixed strings do not depend on baseFolder; getTempLogZipPath builds its own path from
     * baseFolder instead of using tempLogZipPath.
     */
    public static String databasePath = "//data//com.rendalix.admin//databases//db_afs";
    public static String sharedPrefsPath = "//data//com.rendalix.admin//shared_prefs//SharedPrefs.xml";
    public static String tempLogZipPath = "//data//com.rendalix.admin//AFS_BASE_FOLDER//afs_temp//tempLogZip.zip";
    /**
     * Null until init assigns the resolved path; every getter and clear method concatenates it.
     */
    public static String baseFolder;
    /**
     * resolveBaseFolder appends this name to the package data directory to form baseFolder.
     */
    public static String baseFolderName = "AFS_BASE_FOLDER";

    /**
     * Deletes only regular files directly inside the folder; subfolders and their contents stay,
     * and the return value of delete is not checked.
     */
    public static void clearAudioFiles() {
        File folder = new File(baseFolder + File.separator + audioFolder);
        if (folder.exists()) {
            for (File file : folder.listFiles())
                if (file.isFile())
                    file.delete();
        }
    }

    public static void clearFirmwareFiles() {
        File folder = new File(baseFolder + File.separator + firmwareFolder);
        if (folder.exists()) {
            for (File file : folder.listFiles())
                if (file.isFile())
                    file.delete();
        }
    }

    /**
     * Clears the images, location, audio and firmware folders; the logs and temp folders are left
     * as they are.
     */
    public static void clearAllFiles() {
        clearImageFiles();
        clearLocationFiles();
        clearAudioFiles();
        clearFirmwareFiles();
    }

    public static void clearImageFiles() {
        File folder = new File(baseFolder + File.separator + imagesFolder);
        if (folder.exists()) {
            for (File file : folder.listFiles())
                if (file.isFile())
                    file.delete();
        }
    }

    public static void clearLocationFiles() {
        File folder = new File(baseFolder + File.separator + locationFolder);
        if (folder.exists()) {
            for (File file : folder.listFiles())
                if (file.isFile())
                    file.delete();
        }
    }

    /**
     * The base folder uses mkdir, which creates no parents, so it needs the data directory to
     * exist; the six subfolders use mkdirs, and existing ones are skipped.
     */
    private static void createFolders() {
        File baseFolderFile = new File(baseFolder);
        if (!baseFolderFile.exists())
            baseFolderFile.mkdir();

        File imgPath = new File(baseFolder + File.separator + imagesFolder);
        if (!imgPath.exists())
            imgPath.mkdirs();

        File locPath = new File(baseFolder + File.separator + locationFolder);
        if (!locPath.exists())
            locPath.mkdirs();

        File logPath = new File(baseFolder + File.separator + logsFolder);
        if (!logPath.exists())
            logPath.mkdirs();

        File tempPath = new File(baseFolder + File.separator + tempFolder);
        if (!tempPath.exists())
            tempPath.mkdirs();

        File audioPath = new File(baseFolder + File.separator + audioFolder);
        if (!audioPath.exists())
            audioPath.mkdirs();

        File firmwarePath = new File(baseFolder + File.separator + firmwareFolder);
        if (!firmwarePath.exists())
            firmwarePath.mkdirs();

    }

    /**
     * Calls createFolders first so the location folder exists before createNewFile; an existing
     * file is left unchanged, since createNewFile then just returns false.
     */
    public static void createLocationFile(String fileName) throws IOException {
        createFolders();
        File locationFile = new File(getLocationPath() + fileName);
        locationFile.createNewFile();
    }

    public static String getAudioFolderPath() {
        return baseFolder + File.separator + audioFolder + File.separator;
    }

    /**
     * Builds "<dataDir>/AFS_BASE_FOLDER" from the package's ApplicationInfo; a
     * NameNotFoundException is rethrown as a plain Exception that carries the original message.
     */
    private static String resolveBaseFolder(final Context context) throws Exception {
        PackageManager packageManager = context.getPackageManager();
        final String packageName = context.getPackageName();
        try {
            return packageManager.getPackageInfo(packageName, 0).applicationInfo.dataDir + File.separator + baseFolderName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new Exception("Data dir not found : " + e.getMessage());
        }
    }

    /**
     * Takes the part after the first slash, so "image/jpeg" gives ".jpeg" and "image/svg+xml"
     * gives ".svg+xml". "image" or "image/" leaves split with one element, so mimes[1] throws;
     * that is logged and "" is returned. A null mimeType throws before the try.
     */
    public static String getFileExtension(String mimeType) {
        String ext = "";
        String[] mimes = mimeType.split("/");
        try {
            ext = "." + mimes[1];
        } catch (Exception e) {
            AppLogger.logDebug(TAG, "String no in proper format for Mimetype or No mimeType Specified, " + mimeType);
        }
        return ext;
    }

    public static String getFirmwarePath() {
        return baseFolder + File.separator + firmwareFolder + File.separator;
    }

    public static String getImagesPath() {
        return baseFolder + File.separator + imagesFolder + File.separator;
    }

    public static String getLocationPath() {
        return baseFolder + File.separator + locationFolder + File.separator;
    }

    /**
     * The returned File points at the logs folder path itself, built with a trailing separator,
     * not at a file inside it.
     */
    public static File getLogFile() throws IOException {
        final File file = new File(baseFolder + File.separator + logsFolder + File.separator);
        if (file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    public static String getLogsPath() {
        return baseFolder + File.separator + logsFolder + File.separator;
    }

    /**
     * Both zip paths sit inside the temp folder, for example
     * "<base>/afs_temp/tempLocationZip.zip".
     */
    public static String getTempLocationZipPath() {
        return getTempPath() + "tempLocationZip.zip";
    }

    public static String getTempLogZipPath() {
        return getTempPath() + "tempLogZip.zip";
    }

    public static String getTempPath() {
        return baseFolder + File.separator + tempFolder + File.separator;
    }

    /**
     * Must run before the rest of this class. If resolving fails, the exception propagates before
     * the assignment, so baseFolder keeps its previous value and no folders are created.
     */
    public static void init(Context context) throws Exception {
        baseFolder = resolveBaseFolder(context);
        createFolders();
    }

}
