/*
 * Object pool whose acquire and release both synchronize on one shared lock object, so several
 * threads can take and return pooled items without interleaving on the underlying pool's state.
 */
package app.buffer;

import androidx.core.util.Pools;

public final class SyncBuffer extends Pools.SimplePool<Object>
{
    public final Object lock;
    
    public SyncBuffer(int length) {
        super(length);
        this.lock = new Object();
    }
    
    @Override
    public final Object acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }
    
    @Override
    public final boolean release(final Object item) {
        synchronized (this.lock) {
            return super.release(item);
        }
    }
}
