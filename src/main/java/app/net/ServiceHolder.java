/*
 * Builds one shared Moshi instance when the class loads, and in initServices builds five Retrofit
 * implementations of StreamingApiService. Each service runs over its own HTTP client with
 * different interceptors and settings. The services live in static fields, so initServices must
 * run before any code reads them, and getApiService and getDanmuService are the only guarded
 * readers. apiService is rebuilt only when the playback data is EmbyPlaybackData; otherwise it
 * keeps whatever an earlier call left. Every client follows the ignore-SSL setting from
 * PlayerConfig and uses the system default ProxySelector.
 */
package app.net;

import com.squareup.moshi.Moshi;

import android.content.Context;

import com.ixvivan.player.models.AssrtSubtitleFileListJsonAdapterFactory;
import com.ixvivan.player.models.AssrtSubtitleItemListJsonAdapterFactory;
import com.ixvivan.player.models.EmbyPlaybackData;
import com.ixvivan.player.models.PlaybackData;
import com.ixvivan.player.models.PlayerConfig;
import com.ixvivan.player.net.DanmuHeaderInterceptor;

import java.net.ProxySelector;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import tk.Intrinsics;

public abstract class ServiceHolder {
    /**
     * All five Retrofit converter factories share this instance, so every service parses JSON with
     * the same adapters.
     */
    public static final Moshi moshi;
    /**
     * This field is assigned only for EmbyPlaybackData, and it is the only client carrying the
     * server authentication and cache interceptors.
     */
    public static StreamingApiService apiService;
    public static StreamingApiService fallbackService;
    public static StreamingApiService playbackService;
    public static StreamingApiService danmuService;
    public static StreamingApiService userAgentService;

    static {
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        // Moshi consults factories added with add in insertion order, before those added with
        // addLast. These custom adapters therefore take precedence over the reflective
        // KotlinJsonAdapterFactory placed at the end.
        moshiBuilder.add(AssrtSubtitleItemListJsonAdapterFactory.INSTANCE);
        moshiBuilder.add(AssrtSubtitleFileListJsonAdapterFactory.INSTANCE);
        moshiBuilder.add(new aj.a_2(6));
        moshiBuilder.addLast(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory());
        moshi = moshiBuilder.build();
    }

    public static StreamingApiService getApiService() {
        StreamingApiService value = apiService;
        // A null field means initServices has not run yet, or for apiService has never run with
        // EmbyPlaybackData. In that case the name goes to Intrinsics.k, and should that return,
        // throw null raises a NullPointerException, so this method never returns null.
        if (value != null) return value;
        Intrinsics.k("apiService");
        throw null;
    }

    public static StreamingApiService getDanmuService() {
        StreamingApiService value = danmuService;
        // Same guard as getApiService. danmuService is set by every initServices call that gets
        // past the first two clients.
        if (value != null) return value;
        Intrinsics.k("danmuService");
        throw null;
    }

    public static void initServices(Context context, PlayerConfig config, PlaybackData data) {
        // The services are built in a fixed order: apiService, playbackService, danmuService,
        // userAgentService, fallbackService. If a step throws, the services already assigned keep
        // their new values and the later ones keep their old ones.
        try {
            so.u_2 httpClientFactory;
            if (data instanceof EmbyPlaybackData) {
                so.t_2 httpClientBuilder = new so.t_2();
                // When the setting is on, a TLS SSLContext is initialised with a TrustAllManager
                // so its socket factory accepts any server certificate chain. Field t gets a
                // TrustAllHostnameVerifier that accepts any hostname. The same block repeats for
                // each of the five clients.
                if (config.getIgnoreSSLCertificates()) {
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, new X509TrustManager[]{new TrustAllManager()}, new SecureRandom());
                    SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                    Intrinsics.e(socketFactory, "getSocketFactory(...)");
                    httpClientBuilder.c(socketFactory, new TrustAllManager());
                    httpClientBuilder.t = new TrustAllHostnameVerifier();
                }
                // The system default ProxySelector is read fresh for each client and stored in the
                // builder's m field.
                ProxySelector proxySelector = ProxySelector.getDefault();
                Intrinsics.e(proxySelector, "getDefault(...)");
                proxySelector.equals(httpClientBuilder.m);
                httpClientBuilder.m = proxySelector;
                TimeUnit unit = TimeUnit.SECONDS;
                // This client gets 60 for both a and b. playbackService gets 40, and the other
                // three get 20.
                httpClientBuilder.a(60L);
                httpClientBuilder.b(60L);
                httpClientBuilder.d();
                // Interceptors run in the order they are added. First comes the user agent header,
                // then server authentication built from the server URL, request parameters and
                // Jellyfin flag, then CacheInterceptor.
                httpClientBuilder.c.add(new HeaderInterceptor(data.getUserAgent(), 2));
                httpClientBuilder.c.add(new ServerAuthInterceptor(((EmbyPlaybackData) data).getServerUrl(), ((EmbyPlaybackData) data).getRequestParameters(), ((EmbyPlaybackData) data).isJellyfin()));
                httpClientBuilder.c.add(new CacheInterceptor(0));
                // The finished builder is wrapped in u_2, whose client field is handed to
                // Retrofit.
                httpClientFactory = new so.u_2(httpClientBuilder);
                retrofit2.Retrofit.Builder multiRoleHolder = new retrofit2.Retrofit.Builder();
                // Retrofit.Builder.build requires a base URL ending in a slash, and relative
                // endpoint paths resolve against this fixed one.
                multiRoleHolder.baseUrl("http://localhost/");
                multiRoleHolder.client(httpClientFactory.client);
                multiRoleHolder.addConverterFactory(op.a_2.c(moshi));
                Object objCreate = multiRoleHolder.build().create(StreamingApiService.class);
                Intrinsics.e(objCreate, "create(...)");
                apiService = (StreamingApiService) objCreate;
            }
            // playbackService repeats the apiService setup but carries only the user-agent header
            // interceptor, with no authentication or cache interceptor.
            so.t_2 httpClientBuilder2 = new so.t_2();
            if (config.getIgnoreSSLCertificates()) {
                SSLContext sslContext2 = SSLContext.getInstance("TLS");
                sslContext2.init(null, new X509TrustManager[]{new TrustAllManager()}, new SecureRandom());
                SSLSocketFactory socketFactory2 = sslContext2.getSocketFactory();
                Intrinsics.e(socketFactory2, "getSocketFactory(...)");
                httpClientBuilder2.c(socketFactory2, new TrustAllManager());
                httpClientBuilder2.t = new TrustAllHostnameVerifier();
            }
            ProxySelector proxySelector2 = ProxySelector.getDefault();
            Intrinsics.e(proxySelector2, "getDefault(...)");
            proxySelector2.equals(httpClientBuilder2.m);
            httpClientBuilder2.m = proxySelector2;
            TimeUnit unit2 = TimeUnit.SECONDS;
            httpClientBuilder2.a(40L);
            httpClientBuilder2.b(40L);
            httpClientBuilder2.d();
            httpClientBuilder2.c.add(new HeaderInterceptor(data.getUserAgent(), 2));
            httpClientFactory = new so.u_2(httpClientBuilder2);
            retrofit2.Retrofit.Builder multiRoleHolder2 = new retrofit2.Retrofit.Builder();
            multiRoleHolder2.baseUrl("http://localhost/");
            multiRoleHolder2.client(httpClientFactory.client);
            multiRoleHolder2.addConverterFactory(op.a_2.c(moshi));
            Object objCreate2 = multiRoleHolder2.build().create(StreamingApiService.class);
            Intrinsics.e(objCreate2, "create(...)");
            playbackService = (StreamingApiService) objCreate2;
            so.t_2 httpClientBuilder3 = new so.t_2();
            if (config.getIgnoreSSLCertificates()) {
                SSLContext sslContext3 = SSLContext.getInstance("TLS");
                sslContext3.init(null, new X509TrustManager[]{new TrustAllManager()}, new SecureRandom());
                SSLSocketFactory socketFactory3 = sslContext3.getSocketFactory();
                Intrinsics.e(socketFactory3, "getSocketFactory(...)");
                httpClientBuilder3.c(socketFactory3, new TrustAllManager());
                httpClientBuilder3.t = new TrustAllHostnameVerifier();
            }
            ProxySelector proxySelector3 = ProxySelector.getDefault();
            Intrinsics.e(proxySelector3, "getDefault(...)");
            proxySelector3.equals(httpClientBuilder3.m);
            httpClientBuilder3.m = proxySelector3;
            httpClientBuilder3.a(20L);
            httpClientBuilder3.b(20L);
            httpClientBuilder3.d();
            // The header value is a fixed prefix plus this app's versionName. getPackageInfo can
            // throw the checked NameNotFoundException, which the catch below rethrows unchanged.
            httpClientBuilder3.c.add(new DanmuHeaderInterceptor("Hills/android " + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName));
            so.u_2 httpClientFactory2 = new so.u_2(httpClientBuilder3);
            retrofit2.Retrofit.Builder multiRoleHolder3 = new retrofit2.Retrofit.Builder();
            multiRoleHolder3.baseUrl("http://localhost/");
            multiRoleHolder3.client(httpClientFactory2.client);
            multiRoleHolder3.addConverterFactory(op.a_2.c(moshi));
            Object objCreate3 = multiRoleHolder3.build().create(StreamingApiService.class);
            Intrinsics.e(objCreate3, "create(...)");
            danmuService = (StreamingApiService) objCreate3;
            so.t_2 httpClientBuilder4 = new so.t_2();
            if (config.getIgnoreSSLCertificates()) {
                SSLContext sslContext4 = SSLContext.getInstance("TLS");
                sslContext4.init(null, new X509TrustManager[]{new TrustAllManager()}, new SecureRandom());
                SSLSocketFactory socketFactory4 = sslContext4.getSocketFactory();
                Intrinsics.e(socketFactory4, "getSocketFactory(...)");
                httpClientBuilder4.c(socketFactory4, new TrustAllManager());
                httpClientBuilder4.t = new TrustAllHostnameVerifier();
            }
            ProxySelector proxySelector4 = ProxySelector.getDefault();
            Intrinsics.e(proxySelector4, "getDefault(...)");
            proxySelector4.equals(httpClientBuilder4.m);
            httpClientBuilder4.m = proxySelector4;
            httpClientBuilder4.a(20L);
            httpClientBuilder4.b(20L);
            httpClientBuilder4.d();
            // userAgentService and fallbackService send the same header string. They differ only
            // in the HeaderInterceptor's second argument: 1 here and 0 for fallbackService.
            httpClientBuilder4.c.add(new HeaderInterceptor("Hills v" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, 1));
            so.u_2 httpClientFactory3 = new so.u_2(httpClientBuilder4);
            retrofit2.Retrofit.Builder multiRoleHolder4 = new retrofit2.Retrofit.Builder();
            multiRoleHolder4.baseUrl("http://localhost/");
            multiRoleHolder4.client(httpClientFactory3.client);
            multiRoleHolder4.addConverterFactory(op.a_2.c(moshi));
            Object objCreate4 = multiRoleHolder4.build().create(StreamingApiService.class);
            Intrinsics.e(objCreate4, "create(...)");
            userAgentService = (StreamingApiService) objCreate4;
            so.t_2 httpClientBuilder5 = new so.t_2();
            if (config.getIgnoreSSLCertificates()) {
                SSLContext sslContext5 = SSLContext.getInstance("TLS");
                sslContext5.init(null, new X509TrustManager[]{new TrustAllManager()}, new SecureRandom());
                SSLSocketFactory socketFactory5 = sslContext5.getSocketFactory();
                Intrinsics.e(socketFactory5, "getSocketFactory(...)");
                httpClientBuilder5.c(socketFactory5, new TrustAllManager());
                httpClientBuilder5.t = new TrustAllHostnameVerifier();
            }
            ProxySelector proxySelector5 = ProxySelector.getDefault();
            Intrinsics.e(proxySelector5, "getDefault(...)");
            proxySelector5.equals(httpClientBuilder5.m);
            httpClientBuilder5.m = proxySelector5;
            httpClientBuilder5.a(20L);
            httpClientBuilder5.b(20L);
            httpClientBuilder5.d();
            httpClientBuilder5.c.add(new HeaderInterceptor("Hills v" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, 0));
            so.u_2 httpClientFactory4 = new so.u_2(httpClientBuilder5);
            retrofit2.Retrofit.Builder multiRoleHolder5 = new retrofit2.Retrofit.Builder();
            multiRoleHolder5.baseUrl("http://localhost/");
            multiRoleHolder5.client(httpClientFactory4.client);
            multiRoleHolder5.addConverterFactory(op.a_2.c(moshi));
            Object objCreate5 = multiRoleHolder5.build().create(StreamingApiService.class);
            Intrinsics.e(objCreate5, "create(...)");
            fallbackService = (StreamingApiService) objCreate5;
        } catch (Throwable thrown) {
            // Any Throwable propagates as-is, including checked ones from SSLContext.getInstance,
            // init and getPackageInfo, even though the method declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // untouched. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) for the compiler's flow analysis.
        throw (T) thrown;
    }
}
