package app.buffer;

import collection.BoundedBuffer;

public final class SyncBuffer extends BoundedBuffer
{
    public final Object lock;
    
    public SyncBuffer(int length) {
            super(length, 1);
        this.lock = new Object();
    }
    
    @Override
    public final Object get() {
        synchronized (this.lock) {
            return super.get();
        }
    }
    
    @Override
    public final boolean offer(final Object item) {
        synchronized (this.lock) {
            return super.offer(item);
        }
    }
}
