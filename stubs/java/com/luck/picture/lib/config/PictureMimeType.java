// Stand-in for PictureSelector (not served for support 28): the media kinds a selection asks for.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
