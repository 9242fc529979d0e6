/*
 * Opens the sync zip at baseFolder/<filename>.zip, the same path ZipDownloader writes to, extracts
 * it into a temp folder and feeds each extracted JSON file to a handler chosen by its type.
 * parseAsync runs extractAndParse on an AsyncTask. Back on the main thread, it deletes the zip and
 * calls onZipParsed on success, or keeps the zip and calls onZipParsingFailed on failure. Keeping
 * the zip lets a caller parse it again without downloading it again. extractAndParse is static and
 * can be called directly with any file and password.
 */
package com.rendalix.admin.sync;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.os.AsyncTask;

import com.rendalix.admin.data.remote.apiservice.AcknowledgementService;
import com.rendalix.admin.sync.handler.BaseSyncHandler;
import com.rendalix.admin.utils.AppLogger;
import com.rendalix.admin.utils.FileManager;
import com.rendalix.admin.utils.StreamUtils;
import registry.ConverterRegistry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extracts the sync zip and hands each contained file to its handler.
 */
public class ZipParser {

    private String syncFilePath;

    private ZipParseListener listener;
    /**
     * Fixed at construction from the path; parseAsync reads this file and deletes it after a
     * successful parse.
     */
    private File zipFile;

    public ZipParser(String filename, ZipParseListener listener) {
        AppLogger.logInfo(ContentValues.TAG, "ParseZipSaveToDbTask: filename" + filename);
        this.listener = listener;
        syncFilePath = String.format("%s%s%s.zip", FileManager.baseFolder, File.separator, filename);
        zipFile = new File(syncFilePath);
    }

    /**
     * Copies the stream into zipFile, replacing its content, and returns the file. Returns null if
     * any read or write throws.
     */
    private File saveStreamToFile(InputStream inputStream) {
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(zipFile);

            int read = 0;
            byte[] bytes = new byte[1024];

            while ((read = inputStream.read(bytes)) > 0) {
                outputStream.write(bytes, 0, read);
            }

            outputStream.close();
            inputStream.close();

            return zipFile;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Sort in increasing order according to file number
     *
     * @return integer value depending upon sorting order
     */
    private static int compareFileNames(String o1, String o2) {
        // Names must start with an integer before the first dot. Comparing them as numbers puts
        // 2.json before 10.json, which plain string order would not.
        return Integer.valueOf(Integer.parseInt(o1.split("\\.")[0]))
                .compareTo(Integer.parseInt(o2.split("\\.")[0]));
    }

    public interface ZipParseListener {

        void onZipParsed();

        void onZipParsingFailed();

    }

    public static boolean extractAndParse(String password, File file) {
        AppLogger.logDebug(ContentValues.TAG, "parseZipFileAndStoreData() called for file: " + file.getName());

        // All entries are extracted into this one folder, and the finally block empties and
        // removes it on every path out of the method.
        String folderPath = FileManager.baseFolder + File.separator + "temp";

        try {
            ZipFile zipFile = new ZipFile(file);

            AppLogger.logDebug(ContentValues.TAG, "parseZipFileAndStoreData: isEncrypted: " + zipFile.isEncrypted());

            // The password is applied only when zip4j reports the archive as encrypted.
            if (zipFile.isEncrypted()) {
                zipFile.setPassword(password);

            }

            // The entry paths are checked before extractAll, so no entry is written outside the
            // temp folder.
            ensureEntriesInsideFolder(zipFile, folderPath);
            zipFile.extractAll(folderPath);


            File sourceFile = new File(folderPath);

            File[] sourceFiles = sourceFile.listFiles();

            List<String> list = new ArrayList<>();
            for (File f : sourceFiles) {
                list.add(f.getName());
                AppLogger.logDebug(ContentValues.TAG, "parseZipFileAndStoreData: " + f.getName());
            }

            // Files are handled in numeric order of their name prefixes, so handlers see them in
            // that sequence.
            Collections.sort(list, (o1, o2) -> compareFileNames(o1, o2));

            for (String filename : list) {
                String concatenatedFilePath = String.format("%s%s%s", folderPath, File.separator, filename);
                AppLogger.logDebug(ContentValues.TAG, "parsing data " + concatenatedFilePath);

                InputStream inputStream = new FileInputStream(concatenatedFilePath);

                try {
                    String data = StreamUtils.convertStreamToString(inputStream);
                    AppLogger.logDebug(ContentValues.TAG, "parseZipFileAndStoreData: data: " + data);
                    // Each file must be a JSON object with string fields type and data, and data
                    // is passed on as text.
                    JSONObject json = new JSONObject(data);

                    String dataType = json.getString("type");
                    String dataToBeParsed = json.getString("data");
                    AppLogger.logInfo(ContentValues.TAG, "parseZipFileAndStoreData: " + dataType);

                    // syncPacket files go to the acknowledgement parser. Any other type is looked
                    // up in ConverterRegistry, and a type with no handler is logged and skipped
                    // without failing the run.
                    if (dataType.equals("syncPacket")) {
                        AcknowledgementService.parseAckFile(dataToBeParsed.toString());
                    } else {

                        BaseSyncHandler syncHandler = ConverterRegistry.getHandler(dataType);
                        if (syncHandler != null) {
                            syncHandler.handleData(dataToBeParsed.toString());
                            AppLogger.logDebug(ContentValues.TAG, "parseZipFileAndStoreData: Key processed " + dataType);
                        } else {
                            AppLogger.logInfo(ContentValues.TAG, "parseZipFileAndStoreData: Unidentified key found" + dataType);
                        }
                    }
                } catch (IOException | JSONException e) {
                    AppLogger.logErrorWithThrowable(ContentValues.TAG, "Error in parsing " + filename + ": " + e.getMessage(), e);
                    // The first file that cannot be read or parsed stops the run with false.
                    // Handlers for earlier files have already been applied, and the finally blocks
                    // still close the stream and clear the temp folder.
                    return false;
                } finally {
                    inputStream.close();
                }


            }
            return true;
        } catch (IOException | ZipException e) {
            AppLogger.logErrorWithThrowable(ContentValues.TAG, "Error in opening the zip " + e.getMessage(), e);
            return false;
        } finally {
            // Only the folder's direct children are deleted before the folder itself.
            File fileToDelete = new File(folderPath);
            if (fileToDelete.exists()) {
                File[] files = fileToDelete.listFiles();
                for (File f : files) {
                    f.delete();
                }
                fileToDelete.delete();
            }
        }
    }

    private static void ensureEntriesInsideFolder(ZipFile zipFile, String folderPath) throws ZipException, IOException {
        List<?> headers = zipFile.getFileHeaders();
        if (headers == null) {
            return;
        }
        // The separator is appended to both paths so that a sibling such as temp2 cannot pass as
        // being inside temp. For example, an entry named ../x resolves to baseFolder/x, fails the
        // prefix test and throws ZipException.
        String basePath = new File(folderPath).getCanonicalPath() + File.separator;
        for (Object header : headers) {
            String entryName = ((FileHeader) header).getFileName();
            String entryPath = new File(folderPath, entryName).getCanonicalPath() + File.separator;
            if (!entryPath.startsWith(basePath)) {
                throw new ZipException("Zip entry is outside of the target folder: " + entryName);
            }
        }
    }

    public String getSyncFilePath() {
        return syncFilePath;
    }

    /**
     * Changes only the stored path string. zipFile was set in the constructor, so parseAsync keeps
     * using the original file.
     */
    public void setSyncFilePath(String syncFilePath) {
        this.syncFilePath = syncFilePath;
    }

    @SuppressLint("StaticFieldLeak")
    public void parseAsync(final String password) {
        final AsyncTask<Void, Void, Boolean> asyncTask = new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                AppLogger.logInfo(ContentValues.TAG, "doInBackground: ");
                return extractAndParse(password, zipFile);
            }

            @Override
            protected void onPostExecute(Boolean isSuccessful) {
                AppLogger.logInfo(ContentValues.TAG, "onPostExecute: ");
                // onPostExecute runs on the main thread, so both listener calls happen there.
                if (isSuccessful) {
                    AppLogger.logDebug(ContentValues.TAG, "File parsed and saved");

                    // The zip is removed only after a successful parse; after a failure it stays
                    // on disk for another attempt.
                    zipFile.delete();

                    listener.onZipParsed();
                } else {
                    AppLogger.logInfo(ContentValues.TAG, " Parsing and saving failed ");
                    listener.onZipParsingFailed();
                }
            }
        };

        asyncTask.execute();
    }

    /**
     * Leaves listener and zipFile null, so parseAsync needs the other constructor. extractAndParse
     * depends on neither field.
     */
    public ZipParser() {

    }

}
