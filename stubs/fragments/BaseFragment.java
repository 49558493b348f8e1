// Stands in for androidx.fragment.app.Fragment under the name fragments.BaseFragment: hands the three-argument
// onCreateView on to the two-argument form the pages override; layoutInflater is getLayoutInflater.
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public abstract View onCreateView_(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return onCreateView_(inflater, container); }

    public final LayoutInflater layoutInflater() { return getLayoutInflater(); }
}
