// Stands in for androidx.fragment's FragmentManager as the merged back callback (BackPressedCallback kind 1) names it;
// no app code creates that kind.
package screens;

public class ScreenFragment {
}
