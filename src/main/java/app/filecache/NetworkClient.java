/*
 * Runs one HTTP request through a Retrofit service and turns the outcome into a NetworkResponse.
 * The URL is split into host and path, with parameters collected in a map; POST sends the request
 * body, while any other method sends GET with those parameters. Success gives status 200 with the
 * live body stream and its length; a failed status or any exception gives status 400 with an empty
 * source and a message.
 */
package app.filecache;

import android.util.Pair;

import com.bytedance.frameworks.baselib.network.http.util.UrlUtils;
import com.bytedance.speech.speechengine.res.SpeechNetworkAPI;
import com.bytedance.ttnet.utils.RetrofitUtils;

import http.TypedBody;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

public class NetworkClient implements Mapper<NetworkResponse, NetworkRequest> {

    @Override
    public NetworkResponse map(final NetworkRequest from) {


        NetworkResponse errorResponse = null;
        NetworkResponse httpResponse;

        // parseUrl receives this map to fill, and only the GET branch passes it on to the service.
        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        try {

            Pair<String, String> result = UrlUtils.parseUrl(from.getUrl(), params);

            String host = result.first;
            String urlPath = result.second;

            boolean isSSL = from.isEncrypted();

            SpeechNetworkAPI speechNetworkAPI = RetrofitUtils.createSsService(host, SpeechNetworkAPI.class);
            retrofit2.Response<TypedBody> response;
            if (from.getMethod() == HttpMethod.POST) {
                response = speechNetworkAPI.doPost(isSSL, Integer.MAX_VALUE, urlPath, from.getBody()).execute();
            } else {
                response = speechNetworkAPI.doGet(isSSL, Integer.MAX_VALUE, urlPath, params).execute();
            }

            // Only the isSuccessful() branch yields 200. The stream is not closed here, so whoever reads
            // the response owns closing it.
            if (response.isSuccessful()) {
                InputStream in = response.body().in();
                httpResponse = new NetworkResponse(200, new InputStreamByteSource(in), response.body().length(), null);
            } else {
                errorResponse = new NetworkResponse(400, new EmptyInputSource(), 0, "status code error");
                httpResponse = null;
            }
        } catch (IOException exception) {
            // Any exception, including one thrown while parsing the URL, becomes a 400 response
            // whose message is the exception's message, which may be null.
            errorResponse = new NetworkResponse(400, new EmptyInputSource(), 0, exception.getMessage());
            httpResponse = null;
        } catch (Exception e) {
            errorResponse = new NetworkResponse(400, new EmptyInputSource(), 0, e.getMessage());
            httpResponse = null;
        }

        // Exactly one of the two responses is non-null here, so map never returns null.
        return httpResponse != null ? httpResponse : errorResponse;

    }


}
