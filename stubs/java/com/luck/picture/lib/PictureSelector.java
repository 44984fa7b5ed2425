// Stand-in for PictureSelector (not served for support 28): hands a selection on to the system picker (gallery or camera) and returns the picked picture as a local file.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** The app context of the last selection, to read a picked picture with. */
    static Context context;
    /** The camera's output file of the last selection; null when the gallery was opened. */
    static File cameraFile;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        context = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /**
     * The picture the system picker returned, as one LocalMedia whose path is a file in the cache
     * dir: the camera's output file, or a copy of the gallery's content Uri. Empty when none came back.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        File file = cameraFile;
        if (file == null) {
            Uri uri = data == null ? null : data.getData();
            if (uri == null) {
                return result;
            }
            file = new File(context.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            } catch (IOException | RuntimeException e) {
                file.delete();
                return result;
            }
        }
        if (file.length() > 0) {
            result.add(new LocalMedia(file.getPath()));
        }
        return result;
    }
}
