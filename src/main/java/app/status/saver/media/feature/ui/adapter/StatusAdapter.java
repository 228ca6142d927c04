/*
 * Shows each MediaItem of a shared list as a grid cell. A name ending in .mp4 gets a video
 * thumbnail, or a library icon when none can be made, and any other file is decoded as a picture.
 * Two public lists set from outside drive the marks: selected works by item type and fileNames by
 * file name. updateSelection swaps the selection and redraws every cell, while the save and delete
 * helpers work on a file path only and leave the list and the grid as they are.
 */
package app.status.saver.media.feature.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.aims.statussaver.storysaver.wapp.R;

import app.status.viewer.MediaItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The status grid: a cell per file with its picture, a mark on selected items (by type) and on
 * items already saved (by file name).
 */
public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.Holder> {
    /**
     * Checked through contains, which boxes item.type and matches by equals, so any Integer of the
     * same value counts.
     */
    public List<Integer> selected = new ArrayList<>();
    public List<String> fileNames = new ArrayList<>();
    private final Context context;
    private final ArrayList<MediaItem> items;

    public StatusAdapter(Context context, ArrayList<MediaItem> items) {
        this.context = context;
        this.items = items;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View selectedMark;
        final View savedMark;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            selectedMark = view.findViewById(R.id.selected_mark);
            savedMark = view.findViewById(R.id.saved_mark);
        }
    }

    /** The item at this position, or null past the end. */
    public MediaItem getItem(int position) {
        // Only the upper end is checked: with 3 items getItem(3) is null, while a negative
        // position reaches items.get and throws.
        return position < items.size() ? items.get(position) : null;
    }

    public void updateSelection(List<Integer> selectedTypes) {
        // The caller's list itself is kept, not a copy. notifyDataSetChanged redraws every cell,
        // since any of them may gain or lose its mark.
        selected = selectedTypes;
        notifyDataSetChanged();
    }

    /** Deletes the file at this path. */
    public void deleteSelectedItem(String path) {
        new File(path).delete();
    }

    /** Copies the file at this path into Status Saver/Download/. */
    public void saveSelectedItem(String path) {
        File source = new File(path);
        // A fixed folder under the external storage root. The copy keeps the source's name, so
        // saving a file with the same name again overwrites the earlier copy.
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Status Saver/Download/");
        folder.mkdirs();
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(new File(folder, source.getName()))) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1 at the end; e.g. a 20,000-byte file
            // goes as 8192, 8192 and 3616 bytes.
            for (int count = in.read(buffer); count > 0; count = in.read(buffer)) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_status, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MediaItem item = items.get(position);
        // The choice rests on the name's ending alone and is case-sensitive, so clip.MP4 goes to
        // the picture branch.
        if (item.fileName.endsWith(".mp4")) {
            Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(item.path, MediaStore.Images.Thumbnails.MINI_KIND);
            if (thumbnail != null) {
                holder.image.setImageBitmap(thumbnail);
            } else {
                holder.image.setImageResource(R.drawable.ic_video_library);
            }
        } else {
            holder.image.setImageBitmap(BitmapFactory.decodeFile(item.path));
        }
        // Both marks are set on every bind, shown or gone, because holders are reused and would
        // otherwise keep an earlier item's state.
        holder.selectedMark.setVisibility(selected.contains(item.type) ? View.VISIBLE : View.GONE);
        holder.savedMark.setVisibility(fileNames.contains(item.fileName) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
