// Stand-in adapter for androidx.fragment.app.FragmentHostCallback under its shrunk name: the host
// an activity gives its fragments; field j is that activity.
package androidx.fragment.app;

public class l_2 extends FragmentHostCallback<v_2> {
    public final v_2 j;

    public l_2(v_2 activity) {
        super(activity);
        this.j = activity;
    }

    @Override
    public v_2 onGetHost() {
        return j;
    }
}
