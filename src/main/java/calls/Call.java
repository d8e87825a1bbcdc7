/*
 * Pairs a request with the client whose dispatcher AsyncCall reports to; executed starts as a
 * false AtomicBoolean and callStackTrace as null.
 */
package calls;

import http.HttpClient;
import net.HttpRequest;

import java.util.concurrent.atomic.AtomicBoolean;

public class Call {
    public final HttpClient client;
    public final HttpRequest request;
    public final AtomicBoolean executed = new AtomicBoolean();
    public Throwable callStackTrace;

    public Call(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }
}
