// Stand-in adapter for androidx.fragment.app.FragmentActivity under its shrunk name.
package androidx.fragment.app;

public class v_2 extends FragmentActivity {
}
