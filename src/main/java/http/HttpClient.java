/*
 * Client whose only state is the dispatcher each AsyncCall reports to when finished.
 */
package http;

import com.google.android.gms.internal.ads.ud;

public class HttpClient {
    public final ud dispatcher = new ud();
}
