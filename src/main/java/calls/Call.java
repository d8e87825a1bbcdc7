package calls;

import http.HttpClient;

import net.HttpRequest;

import java.util.concurrent.atomic.AtomicBoolean;

/** One request on a client; it may be executed once. */
public final class Call {
    public final HttpClient client;
    public final HttpRequest request;
    public final AtomicBoolean executed = new AtomicBoolean();
    public Throwable callStackTrace;

    public Call(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }
}
