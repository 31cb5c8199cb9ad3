/*
 * Checks that DnsAnswerCallback keeps the answer delivered with rcode 0 in slot zero, and that
 * neither a later nonzero-rcode answer nor an error replaces it.
 */
package local.orbit.networkprobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.DnsResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;

public class DnsAnswerCallbackTest {
    @Test
    public void keepsNoErrorAnswerAndAlwaysCountsDown() {
        final List[] answer = new List[1];
        // Count starts at 3, so reaching 0 requires each of the three callbacks to count down
        // once.
        final CountDownLatch resolved = new CountDownLatch(3);
        final DnsAnswerCallback callback = new DnsAnswerCallback(new HealthProvider(), new Object(), answer, resolved);
        final List first = new ArrayList();
        callback.onAnswer(first, 0);
        callback.onAnswer(List.of(), 3);
        callback.onError(new DnsResolver.DnsException(DnsResolver.ERROR_SYSTEM, null));
        assertSame(first, answer[0]);
        assertEquals(0, resolved.getCount());
    }
}
