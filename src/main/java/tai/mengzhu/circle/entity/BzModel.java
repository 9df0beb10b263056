package tai.mengzhu.circle.entity;

/**
 * One wallpaper of a JSON asset, filled by Gson.
 */
public class BzModel {
    public String smallUrl;
}
