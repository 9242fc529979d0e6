/*
 * Saves and loads single objects with Java serialization, and JSON text, in files under
 * FileManager's location path. Each write first calls FileManager.createLocationFile with the
 * name, then opens the path formed by joining getLocationPath() and the name. Streams, the file
 * and the loaded object are static fields shared by every call rather than locals. Errors are
 * printed and swallowed: writes give no sign of failure, and a failed read returns null.
 */
package com.rendalix.admin.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class FileStorage {
    private static final String TAG = "WriteObjectFile";
    private static File file;

    private static FileOutputStream outputStream;
    private static FileInputStream inputStream;

    private static ObjectInputStream objectInputStream;
    private static ObjectOutputStream objectOutputStream;

    private static Object loadedObject;

    // The object must implement Serializable.
    public static void writeObjectFile(Object inputObject, String fileName) {

        try {
            FileManager.createLocationFile(fileName);

            // The name is appended with no separator, so getLocationPath() must end with one.
            file = new File(FileManager.getLocationPath() + fileName);
            outputStream = new FileOutputStream(file.getAbsolutePath());
            objectOutputStream = new ObjectOutputStream(outputStream);

            objectOutputStream.writeObject(inputObject);
            outputStream.getFD().sync();

        } catch (IOException exception) {
            exception.printStackTrace();
        } finally {
            // Closing the object stream also closes the file stream under it.
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static Object readObjectFile(String fileName) {

        try {
            // Static fields are cleared first, so the finally block and the return see only this
            // call's streams and result.
            loadedObject = null;
            inputStream = null;
            objectInputStream = null;
            file = new File(FileManager.getLocationPath() + fileName);
            inputStream = new FileInputStream(file.getAbsolutePath());
            objectInputStream = new ObjectInputStream(inputStream);

            loadedObject = objectInputStream.readObject();
        } catch (FileNotFoundException e) {

            e.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // loadedObject is reset on each call, so a failed read returns null.
        return loadedObject;
    }

    private static FileWriter fileWriter;

    public static void writeJsonFile(String jsonObject, String fileName) {

        try {
            FileManager.createLocationFile(fileName);

            file = new File(FileManager.getLocationPath() + fileName);
            // FileWriter replaces any existing content and writes in the platform default charset.
            fileWriter = new FileWriter(file.getAbsolutePath());
            fileWriter.write(jsonObject);
            // Logs the full JSON text on every write.
            AppLogger.logInfo(TAG, "writeJsonFile: " + fileName + " : " + jsonObject);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
