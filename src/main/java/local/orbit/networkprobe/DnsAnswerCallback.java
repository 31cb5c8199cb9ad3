/*
 * Receives the result of an asynchronous DNS lookup, stores the address list in slot zero of a
 * shared array under a shared lock when rcode is zero, and counts down a latch on success and
 * error alike, so a waiting thread wakes either way.
 */
package local.orbit.networkprobe;

import android.net.DnsResolver;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CountDownLatch;

class DnsAnswerCallback implements DnsResolver.Callback<List<InetAddress>> {
    private final List[] answer;
    private final Object answerLock;
    private final CountDownLatch resolved;
    private final HealthProvider owner;
    DnsAnswerCallback(final HealthProvider owner, final Object answerLock, final List[] answer, final CountDownLatch resolved) {
        this.owner = owner;
        this.answerLock = answerLock;
        this.answer = answer;
        this.resolved = resolved;
    }

    @Override
    public void onAnswer(List<InetAddress> answer, int rcode) {
        synchronized (answerLock) {
            // rcode 0 is NOERROR; any other answer is discarded
            if (rcode == 0) {
                this.answer[0] = answer;
            }
        }
        resolved.countDown();
    }

    @Override
    public void onError(DnsResolver.DnsException error) {
        // Errors leave slot zero untouched, so the waiter reads whatever it held before.
        this.resolved.countDown();
    }
}
