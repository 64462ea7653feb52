package app.ui.handlers;

import com.example.sound.ActivityHome;

public final class HomeBridge
{
    public final androidx.fragment.app.l_2 host;
    
    public HomeBridge(final androidx.fragment.app.l_2 host) {
        this.host = host;
    }
    
    public final void openHomeScreen() {
        ((ActivityHome)this.host.j).loadConsentForm();
    }
}
