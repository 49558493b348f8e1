// Stands in for androidx.core's ContentInfoCompat.Compat (package-private in the library): the wrapped ContentInfo's parts.
package app.viewsupport;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccess {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getContentInfo();
}
