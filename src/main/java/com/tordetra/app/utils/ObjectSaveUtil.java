/*
 * Serializes one object into the app's files directory under its fully qualified class name.
 */
package com.tordetra.app.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * 把一个可序列化对象存进应用私有目录, 文件名为它的类名.
 */
public class ObjectSaveUtil {

    public static void saveObject(Context context, Object object) {
        // Objects of the same class share one file, so each save replaces the previous one.
        File file = new File(context.getFilesDir(), object.getClass().getName());
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
        } catch (IOException e) {
            // A failed write, including a class that is not Serializable, deletes the partial
            // file.
            file.delete();
            e.printStackTrace();
        }
    }
}
