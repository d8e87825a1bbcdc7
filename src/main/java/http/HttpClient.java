package http;

import com.google.android.gms.internal.ads.ud;

/** The HTTP client: its dispatcher queues and runs the calls. */
public final class HttpClient {
    public final ud dispatcher = new ud();
}
