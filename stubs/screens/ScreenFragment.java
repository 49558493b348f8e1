// Stands in for androidx.fragment's FragmentManager as the merged back callback (ListenerHolder kind 1) names it;
// no app code creates that kind.
package screens;

public class ScreenFragment {
}
