/*
 * Startup callback that ignores its constructor argument and does nothing on completion.
 */
package app.ui.handlers;

import startup.Callback;

public final class NoopCallback implements Callback
{
    public NoopCallback(int kind) {}

    @Override
    public final void onComplete() {}
}
