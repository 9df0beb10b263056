/*
 * Holds the fixed image lists of the two image grids, four asset URIs each, which Glide can load
 * directly.
 */
package tai.mengzhu.circle.entity;

import java.util.Arrays;
import java.util.List;

/**
 * The images of the line-art and watercolour grids, shipped in the assets.
 */
public class ImageModel {

    /**
     * Arrays.asList gives a new fixed-size list on each call, so callers can compare lists with
     * equals but cannot add or remove items.
     */
    public static List<String> getLineArtImages() {
        return Arrays.asList("file:///android_asset/img/line1.png", "file:///android_asset/img/line2.png",
                "file:///android_asset/img/line3.png", "file:///android_asset/img/line4.png");
    }

    public static List<String> getWatercolourImages() {
        return Arrays.asList("file:///android_asset/img/water1.png", "file:///android_asset/img/water2.png",
                "file:///android_asset/img/water3.png", "file:///android_asset/img/water4.png");
    }
}
