// Stand-in adapter for androidx.fragment.app.Fragment under its shrunk name: hands on to the real
// Fragment. w() is its view creation; the other members are the Fragment calls the app makes.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class r_2 extends Fragment {
    public abstract View w(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w(inflater, container);
    }

    public final v_2 i() {
        return (v_2) getActivity();
    }

    public final Context k() {
        return getContext();
    }

    public final String r(int id) {
        return getString(id);
    }

    public final Resources o() {
        return getResources();
    }

    public final void O(Intent intent) {
        startActivity(intent);
    }

    public final FragmentManager j() {
        return getChildFragmentManager();
    }
}
