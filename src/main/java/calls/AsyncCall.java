/*
 * Runnable that performs one HTTP request for a Call and reports the status code, or the
 * IOException, to a StatusCallback. Its finally block then reports the call to the client's
 * dispatcher whatever the outcome.
 */
package calls;

import callback.StatusCallback;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicInteger;

public class AsyncCall implements Runnable {
    public final Call call;
    public AtomicInteger callsPerHost = new AtomicInteger();
    private final StatusCallback callback;

    public AsyncCall(Call call, StatusCallback callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) call.request.url.uri.toURL().openConnection();
            // getResponseCode returns error codes such as 404 without throwing, so they reach
            // onResponse; only connection errors throw IOException.
            callback.onResponse(connection.getResponseCode());
            connection.disconnect();
        } catch (IOException e) {
            callback.onFailure(e);
        } finally {
            call.client.dispatcher.finished(this);
        }
    }
}
