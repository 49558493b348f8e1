// Stands in for ViewPager2's page-forward accessibility command (its arguments parameter dropped by the shrinker).
package accessibility;

import android.view.View;

public interface PreviewAdapter {
    boolean perform(View view);
}
