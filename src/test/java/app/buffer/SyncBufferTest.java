/*
 * Checks SyncBuffer as a bounded pool: release adds an item unless full, acquire hands one back or
 * null when empty, and concurrent releases keep every item.
 */
package app.buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class SyncBufferTest {

    @Test
    public void givesBackWhatWasOfferedAndRefusesWhenFull() {
        SyncBuffer buffer = new SyncBuffer(2);
        assertNull(buffer.acquire());
        Object a = new Object();
        Object b = new Object();
        assertTrue(buffer.release(a));
        assertTrue(buffer.release(b));
        assertFalse(buffer.release(new Object()));
        Set<Object> out = new HashSet<>();
        out.add(buffer.acquire());
        out.add(buffer.acquire());
        // Compared as sets because the order items come back in is not asserted.
        assertEquals(Set.of(a, b), out);
        assertNull(buffer.acquire());
    }

    @Test
    public void twoThreadsOfferingAtOnceLoseNothing() throws Exception {
        int each = 1000;
        for (int round = 0; round < 20; round++) {
            // Capacity equals the total offered, so no release is refused and any shortfall means
            // a lost item.
            SyncBuffer buffer = new SyncBuffer(2 * each);
            Runnable offer = () -> {
                for (int i = 0; i < each; i++) {
                    buffer.release(new Object());
                }
            };
            Thread one = new Thread(offer);
            Thread two = new Thread(offer);
            one.start();
            two.start();
            one.join();
            two.join();
            Set<Object> out = new HashSet<>();
            for (Object item; (item = buffer.acquire()) != null; ) {
                out.add(item);
            }
            // Every offered object is distinct, so 2000 set entries means none was lost or
            // returned twice.
            assertEquals(2 * each, out.size());
        }
    }
}
