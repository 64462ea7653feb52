/*
 * Startup callback whose completion hook takes no action when it is invoked.
 */
package app.ui.handlers;

import startup.Callback;

public final class AppCoreStarter implements Callback
{
    @Override
    public final void onComplete() {}
}
