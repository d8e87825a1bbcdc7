// Stand-in for the HTTP dispatcher that the app reaches under this name: l holds the ready calls, m the
// running ones; l() starts ready calls within a per-host limit, and a finished call makes room for the next.
package com.google.android.gms.internal.ads;

import calls.AsyncCall;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ud {
    private static final int MAX_PER_HOST = 5;
    public final ArrayDeque<AsyncCall> l = new ArrayDeque<>();
    public final ArrayDeque<AsyncCall> m = new ArrayDeque<>();
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "http dispatcher");
        thread.setDaemon(true);
        return thread;
    });

    public void l() {
        ArrayList<AsyncCall> starting = new ArrayList<>();
        synchronized (this) {
            for (Iterator<AsyncCall> ready = l.iterator(); ready.hasNext(); ) {
                AsyncCall call = ready.next();
                if (call.callsPerHost.get() < MAX_PER_HOST) {
                    ready.remove();
                    call.callsPerHost.incrementAndGet();
                    m.add(call);
                    starting.add(call);
                }
            }
        }
        for (AsyncCall call : starting) {
            executor.execute(call);
        }
    }

    public void finished(AsyncCall call) {
        synchronized (this) {
            m.remove(call);
            call.callsPerHost.decrementAndGet();
        }
        l();
    }
}
