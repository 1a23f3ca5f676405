package app.net;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs the requests to the media server: each of the request parameters that Dart hands over
 * with the playback data (token, device and client fields) is added as a query parameter that
 * the request does not carry yet. Requests to other hosts go out unchanged.
 */
public final class ServerAuthInterceptor implements Interceptor {
    public final String serverUrl;
    public final Map<String, String> requestParameters;
    public final boolean isJellyfin;

    public ServerAuthInterceptor(String serverUrl, Map<String, String> requestParameters, boolean isJellyfin) {
        this.serverUrl = serverUrl;
        this.requestParameters = requestParameters;
        this.isJellyfin = isJellyfin;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl server = HttpUrl.parse(serverUrl);
        if (server == null || !server.host().equals(request.url().host())) {
            return chain.proceed(request);
        }
        HttpUrl.Builder url = request.url().newBuilder();
        for (Map.Entry<String, String> parameter : requestParameters.entrySet()) {
            if (request.url().queryParameter(parameter.getKey()) == null) {
                url.addQueryParameter(parameter.getKey(), parameter.getValue());
            }
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }
}
