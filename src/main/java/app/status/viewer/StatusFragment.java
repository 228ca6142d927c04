/*
 * Shows one section of status media files in a two-column grid and lets the user select several of
 * them to share, delete or save. Section 1 lists .jpg files and section 2 lists .mp4 files from
 * the messaging app's status folder, and section 3 lists everything in the Status Saver download
 * folder. The section number comes from the fragment arguments through a ViewModel's LiveData, and
 * each change reloads the list with loadStatuses. A long click starts a shared contextual action
 * mode, and toggleSelection then tracks chosen items by their type number in selectedIds until the
 * mode ends.
 */
package app.status.viewer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.studio.aims.statussaver.storysaver.wapp.MainActivity;
import com.studio.aims.statussaver.storysaver.wapp.R;
import com.studio.aims.statussaver.storysaver.wapp.StatusViewActivity;

import app.status.saver.media.feature.ui.adapter.StatusAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class StatusFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener
{
    /**
     * Rebuilt on every loadStatuses call, so any reference held elsewhere goes stale after a
     * refresh.
     */
    public StatusAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * 1 images, 2 videos, 3 saved downloads; set by the LiveData observer and reused by refresh,
     * resume and the action menu.
     */
    public int sectionNumber;
    /**
     * Static, so it is shared by every instance and holds the context of whichever fragment last
     * created its view.
     */
    public static Context appContext;

    /**
     * True from a long click until the action mode is destroyed; while true, a plain click toggles
     * selection instead of opening the viewer.
     */
    public boolean isSelectionMode = false;

    /**
     * Raw directory listing from the last load, before filtering by extension.
     */
    public File[] mediaFiles;
    /**
     * Names in the download folder; listFileNames appends to it, so loadStatuses replaces it with
     * a new list before each call.
     */
    public List<String> fileNames=new ArrayList<>();

    public LinearLayout emptyLayout;
    public TextView emptyText;
    public Button openAppButton;
    /**
     * Filtered, newest-first items backing the adapter; their type fields number them 1, 2, 3 in
     * list order.
     */
    public ArrayList<MediaItem> statusItems = new ArrayList<>();

    public SwipeRefreshLayout swipeRefresh;



    public static int selectedTab;
    /**
     * Holds item type numbers, not adapter positions; these match only because types are numbered
     * from 1 in list order.
     */
    public List<Integer> selectedIds = new ArrayList<>();
    /**
     * Static, so only one contextual mode exists across all instances; null means no selection is
     * active.
     */
    public static ActionMode actionMode = null;
    /**
     * Carries the section number from onCreate to the observer registered in onCreateView.
     */
    public IntegerStateViewModel viewModel;

    public StatusFragment()
    {
        super();
    }

    /**
     * Flips one item in or out of the selection and keeps the action mode title equal to the
     * count. Nothing changes unless an action mode is running. Dropping the last item finishes the
     * mode, whose onDestroyActionMode resets the selection state.
     */
    public static void toggleSelection(StatusFragment instance, int position)
    {
        if(position<0)
            position=position+1;

        MediaItem item = instance.adapter.getItem(position);
        if (item != null)
        {
            if (actionMode != null)
            {
                // Integer.valueOf makes remove drop the matching value rather than the element at
                // that index.
                if (instance.selectedIds.contains(item.type))
                    instance.selectedIds.remove(Integer.valueOf(item.type));
                else
                    instance.selectedIds.add(item.type);

                int count = instance.selectedIds.size();
                if (count > 0)
                    actionMode.setTitle(String.valueOf(count));
                else
                {
                    actionMode.setTitle("");
                    actionMode.finish();
                }

                // The adapter gets the whole list each time so it can redraw every marked cell.
                instance.adapter.updateSelection(instance.selectedIds);
            }
        }
    }

    /**
     * Lists the section's folder, filters and numbers the files, restores any selection by path,
     * and installs a fresh adapter, while the swipe spinner runs for the whole call.
     */
    public void loadStatuses(int sec)
    {
        swipeRefresh.setRefreshing(true);
        // Type numbers shift when files come or go, so the selection is carried over by path.
        List<String> selectedPaths = new ArrayList<>();
        for (MediaItem item : statusItems)
            if (selectedIds.contains(item.type))
                selectedPaths.add(item.path);
        statusItems.clear();
        // Section 3 reads the app's own download folder; every other value, including 0, reads the
        // status folder named by WhatsAppPaths.
        String path= Environment.getExternalStorageDirectory().getAbsolutePath();
        if(sec==3)
            path+="/Status Saver/Download/";
        else
            path+=WhatsAppPaths.folderPath+"Media/.Statuses";

        File targetDirector = new File(path);

        // listFiles returns null when the folder is missing or unreadable; Arrays.sort then
        // throws, the catch below swallows it, and the list stays empty so the empty screen is
        // shown.
        mediaFiles= targetDirector.listFiles();

        try {
            // newest files first
            Arrays.sort(mediaFiles, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {

                    if (((File) o1).lastModified() > ((File) o2).lastModified()) {
                        return -1;
                    } else if (((File) o1).lastModified() < ((File) o2).lastModified()) {
                        return +1;
                    } else {
                        return 0;
                    }
                }

            });
            // Counts only the files kept, so types stay consecutive: for a.jpg, b.mp4 and c.jpg in
            // section 1, a gets 1 and c gets 2.
            int j=1;

            for (int i = 0; i < mediaFiles.length; i++) {
                File file = mediaFiles[i];
                MediaItem item = new MediaItem();
                item.uri = Uri.fromFile(file);
                if(sec==1){
                    // Matches on the URI's ending, so the test is case-sensitive and a file ending
                    // in .JPG is skipped.
                    if (item.uri.toString().endsWith(".jpg")) {
                        item.title = j + "";
                        item.type = j;
                        j=j+1;
                        item.path = mediaFiles[i].getAbsolutePath();
                        item.fileName=file.getName();
                        statusItems.add(item);
                    }
                }
                else if(sec==2){
                    if (item.uri.toString().endsWith(".mp4")) {
                        item.title = j + "";
                        item.type = j;
                        j=j+1;
                        item.path = mediaFiles[i].getAbsolutePath();
                        item.fileName=file.getName();
                        statusItems.add(item);
                    }
                }
                else{
                    // Sections other than 1 and 2 keep every file, whatever its extension.
                    item.title = j + "";
                    item.type = j;
                    j=j+1;
                    item.path = mediaFiles[i].getAbsolutePath();
                    item.fileName=file.getName();
                    statusItems.add(item);
                }
            }

        }
        catch(Exception e){
            e.printStackTrace();
        }
        // Maps the saved paths back to the new type numbers: if the file at type 2 was selected
        // and a newer file arrives, that file now has type 3 and 3 is selected.
        selectedIds.clear();
        for (MediaItem item : statusItems)
            if (selectedPaths.contains(item.path))
                selectedIds.add(item.type);

        if(!statusItems.isEmpty()){
            emptyLayout.setVisibility(View.GONE);
        }
        else{
            emptyLayout.setVisibility(View.VISIBLE);
        }

        // The saved section hides the button that opens the other app; in other sections its
        // visibility is left as it was.
        if(sec==3) {
            emptyText.setText("Looks Like You Have Not Saved\n Any Status.\n\nFirst Download or Save a Status\nThen Come Back And Refresh...");
            openAppButton.setVisibility(View.GONE);
        }
        else{
            emptyText.setText("Looks Like You Have Not Viewed\n Any Status In "+WhatsAppPaths.appName+".\n\nView Recently Updated Statuses\nThen Come Back And Refresh...");
        }

        adapter = new StatusAdapter(appContext,statusItems);

        recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        // The current selected ids are passed to the new adapter, so a selection survives a
        // refresh, matched by path.
        adapter.updateSelection(selectedIds);
        try{
            // Starts from an empty list because listFileNames adds to the field instead of
            // replacing it.
            fileNames=new ArrayList<>();
            adapter.fileNames=listFileNames();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        // Turned off only after the adapter is in place, so the spinner covers the whole rebuild.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetches the ViewModel by hand, using the same default key format that
        // ViewModelProvider.get uses. An existing instance from the store is reused, so a
        // recreated fragment keeps its state.
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        String canonicalName = IntegerStateViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = store.mMap.get(key);
        // An existing model of the right class is reused and only given to the factory's requery
        // hook.
        if (IntegerStateViewModel.class.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            // Otherwise a keyed factory gets the key and a plain factory only the class; any other
            // model stored under the key is cleared when replaced.
            model = factory instanceof ViewModelProvider.KeyedFactory ? ((ViewModelProvider.KeyedFactory) factory).create(key, IntegerStateViewModel.class) : factory.create(IntegerStateViewModel.class);
            ViewModel previous = store.mMap.put(key, model);
            if (previous != null) {
                previous.clear();
            }
        }
        viewModel = (IntegerStateViewModel) model;
        Bundle arguments = mArguments;
        // Defaults to section 1 (images) when the fragment has no arguments.
        int position = 1;
        if (arguments != null) {
            position = arguments.getInt("section_number");
        }
        // The LiveData observer set up in onCreateView receives this value and loads that section.
        viewModel.setCount(position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        // Set before any view that needs a context, since the grid, touch listener and adapter all
        // use it.
        appContext=getContext();


        emptyLayout = rootView.findViewById(R.id.emptyScreen);
        emptyText = rootView.findViewById(R.id.textView2);
        openAppButton = rootView.findViewById(R.id.button2);

        openAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
            String WHATSAPP_PACKAGE = WhatsAppPaths.packageName;
            String WHATSAPP_NAME = WhatsAppPaths.appName;

            // Returns null when the package is not installed, which leads to the toast.
            Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(WHATSAPP_PACKAGE);
            if (launchIntent != null)
                startActivity(launchIntent);//null pointer check in case package name was not found
            else
                Toast.makeText(getContext(), WHATSAPP_NAME + " not installed", Toast.LENGTH_LONG).show();

            }
        });

        recyclerView = rootView.findViewById(R.id.recycler_view);
        swipeRefresh = rootView.findViewById(R.id.swipeRecyclerView);
        recyclerView.setHasFixedSize(true);

        // Two columns, so the grid fills left to right, newest first.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(appContext, 2);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(appContext, recyclerView,
                new RecyclerTouchListener.SelectionCallback() {
                    @Override
                    public void onClick(int position) {
                        // Outside selection mode the tapped position goes to StatusViewActivity as
                        // the "position" extra.
                        if (isSelectionMode)
                            toggleSelection(StatusFragment.this, position);
                        else {
                            Intent intent = new Intent(getContext(), StatusViewActivity.class);
                            intent.putExtra("position", position);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onLongClick(int position) {
                        // Only the first long click starts the mode; later long clicks just
                        // toggle, like plain clicks.
                        if (actionMode == null) {
                            isSelectionMode = true;
                            actionMode = ((Activity) getContext()).startActionMode(actionModeCallback);
                        }
                        toggleSelection(StatusFragment.this, position);
                    }
                }));

        swipeRefresh= rootView.findViewById(R.id.swipeRecyclerView);
        swipeRefresh.setOnRefreshListener(this);


        // Runs after the layout pass, so the spinner can be shown on a laid-out view before the
        // first load.
        swipeRefresh.post(new Runnable()
        {
            @Override
            public void run()
            {
                swipeRefresh.setRefreshing(true);
                loadStatuses(sectionNumber);
            }
        });


        //Listening to events
        LiveData<Integer> liveData = viewModel.getCount();
        // Reads the view lifecycle owner so the observer is removed when the view is destroyed and
        // a recreated view does not get duplicate callbacks.
        FragmentViewLifecycleOwner lifecycleOwner = this.mViewLifecycleOwner;
        if (lifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }

        liveData.observe(lifecycleOwner, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Each change in the section number reloads the list, including the value set in onCreate
                // when the fragment starts.
                sectionNumber = (Integer) o;
                loadStatuses(sectionNumber);
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        this.mCalled = true;
        // Reloads on each resume only while MainActivity.firstLaunch is set.
        if (MainActivity.firstLaunch){
            loadStatuses(sectionNumber);
        }
    }


    @Override
    public void onRefresh() {
        loadStatuses(sectionNumber);
    }

    /**
     * Appends the names of every entry in the download folder to fileNames and returns that same
     * list; a missing folder adds nothing.
     */
    public List<String> listFileNames(){
        String path= Environment.getExternalStorageDirectory().getAbsolutePath();

        path+="/Status Saver/Download/";

        File files = new File(path);

        File[] listFile = files.listFiles();

        if (listFile != null) {
            for (int i = 0; i < listFile.length; i++) {

                if(files.isDirectory()) {
                    fileNames.add(listFile[i].getName());
                } else {
                    fileNames.add(listFile[i].getName());
                }
            }
        }
        return fileNames;
    }

    /* SELECTION */
    public ActionMode.Callback actionModeCallback = new ActionMode.Callback()
    {
        // Called by startActionMode; the saved section gets the save-folder menu, other sections
        // the status menu.
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu)
        {
            MenuInflater inflater = mode.getMenuInflater();
            if(sectionNumber==3)
                inflater.inflate(R.menu.menu_save, menu);
            else
                inflater.inflate(R.menu.menu_status, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu)
        {
            // Returning false tells the platform the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem menuItem)
        {

            switch (menuItem.getItemId())
            {
                case R.id.action_all:
                {
                    // Selects types 1 to len, which covers every item because loadStatuses numbers
                    // them without gaps; with 5 items the title becomes "5".
                    int len = adapter.getItemCount();
                    selectedIds.clear();
                    if (actionMode != null)
                    {

                        for(int i=1; i<=len; i++)
                        {
                            selectedIds.add(i);//it should add to selectedIds not Index
                        }
                        actionMode.setTitle(String.valueOf(selectedIds.size()));
                        adapter.updateSelection(selectedIds);
                    }
                    return true;
                }

                case R.id.action_share:
                {
                    for(MediaItem item: statusItems)
                    {
                        if (selectedIds.contains(item.type))
                        {
                        }
                    }
                    // Sends the selected files as file URIs in one multi-item share; the action
                    // mode stays open afterwards.
                    Intent intent=new Intent();
                    intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
                    // Videos are shared as video/mp4, and the Saved section, which holds both
                    // kinds, as any type.
                    intent.setType(sectionNumber == 1 ? "image/jpeg" : sectionNumber == 2 ? "video/mp4" : "*/*");
                    ArrayList<Uri> files= new ArrayList<Uri>();
                    for(MediaItem item: statusItems) {
                        if (selectedIds.contains(item.type))
                        {
                            files.add(item.uri);
                        }
                    }
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
                    startActivity(intent);
                    return true;
                }
                // Asks first; nothing is deleted unless the user taps Yes.
                case R.id.action_delete:
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("Do you want to delete these files?");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            // Deletes through the adapter by path before the mode ends, since
                            // ending the mode clears selectedIds.
                            for(MediaItem item: statusItems)
                            {
                                if (selectedIds.contains(item.type))
                                {
                                    adapter.deleteSelectedItem(item.path);
                                }
                            }

                            // Finishing first resets the selection, then the reload rebuilds the
                            // list without the deleted files.
                            mode.finish();
                            loadStatuses(sectionNumber);
                            Toast.makeText(appContext, "Selected Statuses deleted successfully",
                                    Toast.LENGTH_SHORT).show();

                        }
                    });
                    builder.setNegativeButton("No",new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int id) {
                            //  Action for 'NO' Button
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                    return true;
                }
                // Saves each selected path through the adapter, then ends the mode without
                // reloading this list.
                case R.id.action_save:
                {
                    for(MediaItem item: statusItems)
                    {
                        if (selectedIds.contains(item.type))
                        {
                            adapter.saveSelectedItem(item.path);
                        }
                    }
                    // Comes after the loop because finishing the mode runs onDestroyActionMode,
                    // which empties selectedIds.
                    mode.finish();
                    Toast.makeText(appContext, "Selected items saved successfully",
                            Toast.LENGTH_SHORT).show();
                    return true;
                }
                default:
                    return false;
            }
        }

        // Runs however the mode ends, whether by a menu action, deselecting the last item or the
        // back button, and returns the fragment to normal click behaviour.
        @Override
        public void onDestroyActionMode(ActionMode mode)
        {
            actionMode = null;
            isSelectionMode = false;
            // New lists are assigned rather than cleared, so the adapter's marks are dropped and
            // every cell is redrawn unselected.
            selectedIds = new ArrayList<>();
            adapter.selected = new ArrayList<Integer>();
            adapter.notifyDataSetChanged();
        }
    };

}
