package com.tordetra.app.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Base64 text of a file (the avatar upload sends the picked picture this way).
 */
public class Base64 {

    /** The file's bytes as one Base64 line; "" when the file cannot be read. */
    public static String encodeBase64File(File file) {
        byte[] buffer = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int off = 0;
            for (int n; off < buffer.length && (n = in.read(buffer, off, buffer.length - off)) > 0; ) {
                off += n;
            }
        } catch (IOException e) {
            return "";
        }
        return android.util.Base64.encodeToString(buffer, android.util.Base64.NO_WRAP);
    }
}
