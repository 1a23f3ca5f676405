package network;

import java.net.URL;

/** A GET request for a JSON object (androidx.lifecycle.j0_2 kind 14 sends it): the address it goes to. */
public final class JsonRequest {
    private final URL url;

    public JsonRequest(URL url) {
        this.url = url;
    }

    /** The request's address. */
    public static URL getUrl(JsonRequest request) {
        return request.url;
    }
}
