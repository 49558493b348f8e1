// Stands in for androidx.fragment.app.Fragment under the name app.base.BaseFragment: hands the three-argument
// onCreateView on to the two-argument form the screens override; the host and inflater getters hand on too.
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public View onCreateView(LayoutInflater inflater, ViewGroup container) { return null; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return onCreateView(inflater, container); }

    public final LayoutInflater getInflater() { return getLayoutInflater(); }

    public final AppCompatActivity getHostActivity() { return (AppCompatActivity) getActivity(); }

}
