package app.status.viewer;

import android.net.Uri;

/**
 * One listed status file. type numbers the items 1, 2, 3... in list order and is what a
 * selection holds.
 */
public class MediaItem {
    public Uri uri;
    public String title;
    public int type;
    public String path;
    /**
     * The name alone. Grid and viewer both test its .mp4 suffix.
     */
    public String fileName;
}
