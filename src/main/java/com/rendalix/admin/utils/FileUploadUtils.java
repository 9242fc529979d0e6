/*
 * Uploads local files as a multipart part named "file" through SessionRepository.uploadMedia,
 * using a synchronous execute() that blocks the calling thread until the call completes.
 * uploadImageToBucket first writes a recompressed JPEG copy of the image into the images folder,
 * then uploads that copy. uploadToS3 sends the file unchanged and can report progress through a
 * listener. Both build the remote key as module/employeeServerId/millis_fileName and throw a
 * message-less Exception when the source file is missing.
 */
package com.rendalix.admin.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.rendalix.admin.data.remote.model.WeMedia;
import com.rendalix.admin.data.repositories.SessionRepository;
import com.rendalix.admin.data.repositories.UserProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUploadUtils {
    private static final String TAG = "FileUploadUtils";

    public static WeMedia uploadImage(String filePath, String module) throws Exception {
        // Same upload as uploadImageToBucket, with a null bucket.
        return uploadImageToBucket(filePath, module, null);
    }

    public static WeMedia uploadImageToBucket(String filePath, String module, String bucket) throws Exception {
        File imgFile = new File(filePath);
        if (!imgFile.exists()) {
            throw new Exception();
        }
        File compressedFile = compressImage(imgFile);
        // For example, module "visits", employee id 42 and time 123 with "a.png" give
        // "visits/42/123_a.png"; the key uses the original name, not the compressed copy's "temp"
        // name.
        String filePathPrefix = String.format("%s/%s/%s",
                module,
                UserProvider.getInstance().getEmployeeServerId(),
                System.currentTimeMillis() + "_" + imgFile.getName());
        try {
            return uploadFileToServer(filePathPrefix, compressedFile, "image/jpeg", null, bucket);
        } catch (Exception e) {
            compressedFile.delete();
            throw e;
        }
    }

    /**
     * Writes "images/temp<name>" at JPEG quality 25, whatever the source format, so a PNG source
     * yields JPEG bytes under a .png name. The stream is closed in finally even if compress
     * throws. If decodeFile cannot read the image, the bitmap is null and the method fails with an
     * exception.
     */
    private static File compressImage(File actualImagePath) throws IOException {
        AppLogger.logInfo(TAG, "compressImage: Started " + actualImagePath.getName());
        File compressedFile = new File(FileManager.getImagesPath() + "temp" + actualImagePath.getName());
        Bitmap bitmap = BitmapFactory.decodeFile(actualImagePath.getPath());
        OutputStream outStream = null;
        outStream = new FileOutputStream(compressedFile);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 25, outStream);
            outStream.flush();
        } finally {
            outStream.close();
        }
        AppLogger.logInfo(TAG, "compressImage: Completed " + actualImagePath.getName());
        AppLogger.logInfo(TAG, "compressImage: Completed File: " + compressedFile.getName());
        return compressedFile;
    }

    public static WeMedia uploadFileToServer(String pathWithKey, File sendFile, String mimeType, ProgressRequestBody.UploadListener listener, String bucket) throws Exception {
        MultipartBody.Part body;
        if (listener != null) {
            ProgressRequestBody fileBody = new ProgressRequestBody(sendFile, mimeType, listener);
            body = MultipartBody.Part.createFormData("file", sendFile.getName(), fileBody);
        } else {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), sendFile);
            body = MultipartBody.Part.createFormData("file", sendFile.getName(), fileBody);
        }
        return SessionRepository.getInstance()
                .uploadMedia(bucket, body, pathWithKey, mimeType, sendFile.length(), true)
                .execute().body().getResponseDTO();
    }

    public static WeMedia uploadToS3(String filePath, String module, String mimeType, ProgressRequestBody.UploadListener listener) throws Exception {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new Exception();
        }
        String filePathPrefix = String.format("%s/%s/%s",
                module,
                UserProvider.getInstance().getEmployeeServerId(),
                System.currentTimeMillis() + "_" + file.getName());
        AppLogger.logDebug(TAG, "uploadToS3: file uploading " + filePathPrefix + " , " + file.getName());
        return uploadFileToServer(filePathPrefix, file, mimeType, listener, null);
    }

    /**
     * Differs from the other uploads: it passes a fixed "application/unknown" type, size 0 and
     * false as the final flag. It only checks that a body came back, throwing if none did, and
     * returns nothing.
     */
    public static void uploadFileOrFail(String bucket, String uploadPath, File mediaFile) throws Exception {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), mediaFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", mediaFile.getName(), fileBody);
        if (SessionRepository.getInstance()
                .uploadMedia(bucket, body, uploadPath, "application/unknown", 0, false)
                .execute().body() == null) {
            throw new Exception();
        }
    }
}
