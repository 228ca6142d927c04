package app.status.saver.story.viewer.main;

import android.content.Context;

import java.io.File;
import java.util.Comparator;

/**
 * Newest file first, as StatusFragment sorts its list, so a position in the grid names the same
 * file in the viewer.
 */
public class StatusFileComparator implements Comparator<File> {

    public StatusFileComparator(Context context) {
    }

    @Override
    public int compare(File first, File second) {
        // The arguments are swapped to give descending order: times 200 and 100 put the 200 file
        // first.
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
