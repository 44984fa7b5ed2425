// Stand-in for PictureSelector (not served for support 28): one selected picture's local file path.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    /** The picture's local file (the system picker compresses nothing, so this is the picked file). */
    public String getCompressPath() {
        return compressPath;
    }
}
