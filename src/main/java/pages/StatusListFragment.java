package pages;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filemanager.StatusMediaAdapter;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;
import androidx.appcompat.app.AppCompatActivity;
import model.MediaItem;

import java.util.ArrayList;

/**
 * One tab of WAStatus: the statuses of one kind ("image", "video", "audio", or any other word for
 * all) in the folder picked on the home screen (preferences whatsapp_pref, key whatsapp, a tree
 * uri), or the empty text when there are none or no folder was picked.
 */
public class StatusListFragment extends Fragment {
    private final String mediaType;
    private RecyclerView list;
    private TextView empty;

    /**
     * A fragment needs a public no-argument constructor to be recreated. Only the subclasses have
     * one, so they are what the pager should hold.
     */
    public StatusListFragment(String mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status, container, false);
        list = view.findViewById(R.id.statusList);
        empty = view.findViewById(R.id.statusEmpty);
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt on every resume, so files added while the tab was away show when it
        // returns.
        StatusMediaAdapter adapter = new StatusMediaAdapter(mediaType, (AppCompatActivity) requireActivity(), loadStatuses());
        list.setAdapter(adapter);
        empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private ArrayList<Object> loadStatuses() {
        ArrayList<Object> statuses = new ArrayList<>();
        // With nothing stored, no folder is picked. The catch and the null check below turn a
        // missing or non-tree value into an empty list.
        String folder = requireContext().getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE).getString("whatsapp", "");
        DocumentFile dir;
        try {
            dir = DocumentFile.fromTreeUri(requireContext(), Uri.parse(folder));
        } catch (IllegalArgumentException notATree) {
            return statuses;
        }
        if (dir == null) return statuses;
        for (DocumentFile file : dir.listFiles()) {
            String name = file.getName();
            // Skips folders, entries without a name, and hidden files whose name starts with a
            // dot, such as .nomedia.
            if (!file.isFile() || name == null || name.startsWith(".")) continue;
            MediaItem item = new MediaItem();
            item.name = name;
            item.source = file.getUri();
            // path repeats the uri as text, the form that StatusSaver.save parses.
            item.path = file.getUri().toString();
            item.pack = "com.whatsapp";
            statuses.add(item);
        }
        return statuses;
    }
}
