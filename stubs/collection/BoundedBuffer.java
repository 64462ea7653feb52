// Stand-in adapter for androidx.core's Pools.SimplePool under its shrunk name: get() takes an
// object out of the pool or gives null, offer() puts one back unless the pool is full.
package collection;

import androidx.core.util.Pools;

public class BoundedBuffer {
    private final Pools.SimplePool<Object> pool;

    public BoundedBuffer(int length, int unused) {
        this.pool = new Pools.SimplePool<>(length);
    }

    public Object get() {
        return pool.acquire();
    }

    public boolean offer(Object item) {
        return pool.release(item);
    }
}
