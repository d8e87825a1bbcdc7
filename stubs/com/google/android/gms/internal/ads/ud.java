// Stand-in for the HTTP dispatcher: l holds ready calls, m running ones; at most 5 run per host.
package com.google.android.gms.internal.ads;

import calls.AsyncCall;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ud {
    public final ArrayDeque<AsyncCall> l = new ArrayDeque<>();
    public final ArrayDeque<AsyncCall> m = new ArrayDeque<>();
    private final Executor executor = Executors.newCachedThreadPool();

    public synchronized void l() {
        for (AsyncCall call : l.toArray(new AsyncCall[0])) {
            if (call.callsPerHost.get() < 5) {
                call.callsPerHost.incrementAndGet();
                l.remove(call);
                m.add(call);
                executor.execute(call);
            }
        }
    }

    public synchronized void finished(AsyncCall call) {
        m.remove(call);
        call.callsPerHost.decrementAndGet();
        l();
    }
}
