package calls;

import callback.StatusCallback;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicInteger;

/** Runs a call on the dispatcher's executor and reports the outcome to its callback. */
public final class AsyncCall implements Runnable {
    public final Call call;
    public volatile AtomicInteger callsPerHost = new AtomicInteger();
    private final StatusCallback callback;

    public AsyncCall(Call call, StatusCallback callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = call.request.url.openConnection();
            try {
                callback.onResponse(connection.getResponseCode());
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            callback.onFailure(e);
        } finally {
            call.client.dispatcher.finished(this);
        }
    }
}
