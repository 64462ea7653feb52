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
        assertNull(buffer.get());
        Object a = new Object();
        Object b = new Object();
        assertTrue(buffer.offer(a));
        assertTrue(buffer.offer(b));
        assertFalse(buffer.offer(new Object()));
        Set<Object> out = new HashSet<>();
        out.add(buffer.get());
        out.add(buffer.get());
        assertEquals(Set.of(a, b), out);
        assertNull(buffer.get());
    }

    @Test
    public void twoThreadsOfferingAtOnceLoseNothing() throws Exception {
        int each = 1000;
        for (int round = 0; round < 20; round++) {
            SyncBuffer buffer = new SyncBuffer(2 * each);
            Runnable offer = () -> {
                for (int i = 0; i < each; i++) {
                    buffer.offer(new Object());
                }
            };
            Thread one = new Thread(offer);
            Thread two = new Thread(offer);
            one.start();
            two.start();
            one.join();
            two.join();
            Set<Object> out = new HashSet<>();
            for (Object item; (item = buffer.get()) != null; ) {
                out.add(item);
            }
            assertEquals(2 * each, out.size());
        }
    }
}
