/*
 * Resolves a host name through DnsResolver, waits on DnsAnswerCallback's latch and returns
 * slot zero: null when no answer was kept.
 */
package local.orbit.networkprobe;

import android.net.DnsResolver;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CountDownLatch;

class HealthProvider {
    List<InetAddress> resolve(final String host) throws InterruptedException {
        final Object answerLock = new Object();
        final List[] answer = new List[1];
        final CountDownLatch resolved = new CountDownLatch(1);
        DnsResolver.getInstance().query(null, host, DnsResolver.FLAG_EMPTY, Runnable::run, null,
                new DnsAnswerCallback(this, answerLock, answer, resolved));
        resolved.await();
        synchronized (answerLock) {
            return answer[0];
        }
    }
}
