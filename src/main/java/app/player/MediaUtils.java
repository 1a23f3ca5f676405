/*
 * Static helpers for a media player. They read a content URI's name and size or copy it into a
 * directory, edit query strings, find an HTTP proxy for a URL, and pick subtitle MIME types. They
 * also format times, bitrates, sizes and colors, and pull an episode number out of a title. The
 * methods do not depend on one another, except that getErrorMessage rethrows through sneakyThrow,
 * and they share only static final fields. Three stores named by .pb files, each paired with a
 * serializer, are declared next to the property records that describe them.
 */
package app.player;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.ixvivan.player.models.DanmuRememberListSerializer;
import com.ixvivan.player.models.LastDanmuSerializer;
import com.ixvivan.player.models.SkipIntroOutroListSerializer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class MediaUtils {
    /**
     * Three property records, in the same order as the three store delegates below. Each signature
     * names a getter that takes a Context and returns a DataStore.
     */
    public static final kotlin.reflect.KProperty[] dataStoreDelegates = new kotlin.reflect.KProperty[]{
            tk.y_2.a.f(new tk.p_2(MediaUtils.class, "skipIntroOutroDataStore", "getSkipIntroOutroDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")),
            tk.y_2.a.f(new tk.p_2(MediaUtils.class, "danmuRememberDataStore", "getDanmuRememberDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")),
            tk.y_2.a.f(new tk.p_2(MediaUtils.class, "lastDanmuDataStore", "getLastDanmuDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"))
    };
    public static final fk.q lazyDelegate = td.a_2.B(new unnamed.SwitchProvider(28));
    public static final kotlin.properties.ReadOnlyProperty skipIntroOutroStore$delegate = b6.j.s("skip_intro_outro_list.pb", SkipIntroOutroListSerializer.INSTANCE);
    public static final kotlin.properties.ReadOnlyProperty danmuRememberStore$delegate = b6.j.s("danmu_remember_list.pb", DanmuRememberListSerializer.INSTANCE);
    public static final kotlin.properties.ReadOnlyProperty lastDanmuStore$delegate = b6.j.s("last_danmu.pb", LastDanmuSerializer.INSTANCE);
    /**
     * The title patterns, all run on lowercased text. This one matches 第, optional spaces and one
     * to four digits, with 第 and the spaces captured as group 1.
     */
    public static final kn.m_2 episodeNumberPattern = new kn.m_2("(第\\s*)\\d{1,4}");
    /**
     * Group 1 is one to four digits. Group 2 is optional spaces followed by one of 集, 话, 話 or 回,
     * as in 12集.
     */
    public static final kn.m_2 chineseEpisodePattern = new kn.m_2("(\\d{1,4})(\\s*[集话話回])");
    /**
     * Matches a whole word such as s01e03, with the one- or two-digit season captured as group 1.
     */
    public static final kn.m_2 seasonEpisodePattern = new kn.m_2("\\bs(\\d{1,2})e\\d{1,4}\\b", 0);
    /**
     * Matches e or ep, optional spaces and one to four digits as a whole word, as in ep 7 or e12;
     * the prefix and spaces are group 1.
     */
    public static final kn.m_2 epPattern = new kn.m_2("\\b(ep?\\s*)\\d{1,4}\\b", 0);

    /**
     * Only content URIs are queried. For any other scheme, a null cursor or an empty cursor, both
     * fields of the result are null. Each column is read only if the cursor reports it.
     */
    public static final UriInfo getFileInfo(Uri uri, Context context) {
        String displayName = null;
        Long size = null;
        if ("content".equals(uri.getScheme())) {
            try {
                Cursor query = context.getContentResolver().query(uri, null, null, null, null);
                if (query != null) {
                    try {
                        if (query.moveToFirst()) {
                            int columnIndex = query.getColumnIndex("_display_name");
                            if (columnIndex != -1) {
                                displayName = query.getString(columnIndex);
                            }
                            int columnIndex2 = query.getColumnIndex("_size");
                            if (columnIndex2 != -1) {
                                size = Long.valueOf(query.getLong(columnIndex2));
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            // A failure while reading the row resets size to null but keeps any
                            // display name already read. The outer catch prints the error, so the
                            // caller still gets a UriInfo.
                            size = null;
                            td.a_2.l(query, th);
                            throw th2;
                        }
                    }
                    query.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new UriInfo(size, displayName);
    }

    /**
     * Returns url unchanged when the so.n_2 step throws IllegalArgumentException or yields null.
     * Otherwise the result comes from the i field, and PlaySessionId is dropped via g only when
     * h() contains that exact, case-sensitive name.
     */
    public static final String stripPlaySessionId(String url) {
        so.o_2 httpUrl;
        try {
            so.n_2 parser = new so.n_2(0);
            parser.f(null, url);
            httpUrl = parser.c();
        } catch (IllegalArgumentException e) {
            httpUrl = null;
        }
        if (httpUrl == null) {
            return url;
        }
        if (!httpUrl.h().contains("PlaySessionId")) {
            return httpUrl.i;
        }
        so.n_2 builder = httpUrl.f();
        builder.g("PlaySessionId");
        return builder.c().i;
    }

    public static final String getHttpProxyUrl(String url) {
        try {
            List proxies = ProxySelector.getDefault().select(URI.create(url));
            if (proxies == null) {
                proxies = gk.v_2.C;
            }
            if (!proxies.isEmpty()) {
                for (Proxy proxy : (List<Proxy>) proxies) {
                    if (proxy.type() == Proxy.Type.HTTP) {
                        SocketAddress address = proxy.address();
                        InetSocketAddress inetSocketAddress = address instanceof InetSocketAddress ? (InetSocketAddress) address : null;
                        if (inetSocketAddress != null) {
                            return "http://" + inetSocketAddress.getHostString() + ":" + inetSocketAddress.getPort();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A malformed url makes URI.create throw. Like any other Exception, this is printed
            // and ends in null, the same result as when no HTTP proxy is found.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Lowercasing with Locale.ROOT lets ASS or WebVTT match under any device locale. Unlisted
     * codecs get application/x-subrip, and a null codec throws NullPointerException.
     */
    public static final String getSubtitleMimeTypeFromCodec(String codec) {
        String lowerCase = codec.toLowerCase(Locale.ROOT);
        switch (lowerCase) {
            case "mov_text, text":
                return "application/ttml+xml";
            case "webvtt":
            case "vtt":
                return "text/vtt";
            case "ass":
            case "ssa":
                return "text/x-ssa";
            default:
                return "application/x-subrip";
        }
    }

    /**
     * The extension is expected without its dot: .vtt matches no case and gets the SubRip type.
     * Unlike the codec version, xml, dfxp and ttml map to TTML here.
     */
    public static final String getSubtitleMimeTypeFromExtension(String extension) {
        String lowerCase = extension.toLowerCase(Locale.ROOT);
        switch (lowerCase) {
            case "webvtt":
            case "vtt":
                return "text/vtt";
            case "ass":
            case "ssa":
                return "text/x-ssa";
            case "xml":
            case "dfxp":
            case "ttml":
                return "application/ttml+xml";
            default:
                return "application/x-subrip";
        }
    }

    /**
     * For an HttpException with a non-empty response body, the body text is returned. Otherwise the message is
     * returned, then toString(), so the result is never null.
     */
    public static final String getErrorMessage(Throwable th) {
        if (th instanceof retrofit2.HttpException) {
            String string = null;
            retrofit2.Response<?> response = ((retrofit2.HttpException) th).response();
            okhttp3.ResponseBody errorBody = response != null ? response.errorBody() : null;
            if (errorBody != null) {
                okio.BufferedSource source = errorBody.source();
                try {
                    okhttp3.MediaType mediaType = errorBody.contentType();
                    Charset charset;
                    if (mediaType == null || (charset = mediaType.charset(null)) == null) {
                        charset = kn.a_2.a;
                    }
                    // The body is read once, in full. If the read fails, the source is closed
                    // first, any close failure goes with the original to qp.a_2.h, and the
                    // original is rethrown unchecked.
                    string = source.readString(to.g_2.f(source, charset));
                } catch (Throwable th2) {
                    if (source != null) {
                        try {
                            source.close();
                        } catch (Throwable th3) {
                            qp.a_2.h(th2, th3);
                        }
                    }
                    throw sneakyThrow(th2);
                }
                try {
                    source.close();
                } catch (Throwable th2) {
                    throw sneakyThrow(th2);
                }
            }
            CharSequence charSequence = string;
            // An empty body is treated like a missing one, so the exception's message is used
            // instead.
            if (charSequence == null || charSequence.length() == 0) {
                if (th.getMessage() != null) {
                    return th.getMessage();
                }
                return th.toString();
            }
            return string;
        }
        if (th.getMessage() != null) {
            return th.getMessage();
        }
        return th.toString();
    }

    /**
     * Uses the absolute value of seconds, so a negative position prints with no sign. Example: 125
     * gives 02:05 when durationSeconds is 600, and 0:02:05 when it is 3600.
     */
    public static final String formatTime(int seconds, int durationSeconds) {
        int hours = Math.abs(seconds) / 3600;
        int minutes = (Math.abs(seconds) % 3600) / 60;
        int remainingSeconds = Math.abs(seconds) % 60;
        // Hours are shown only when the total duration reaches an hour
        if (durationSeconds / 3600 > 0) {
            String format = String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(remainingSeconds)}, 3));
            return format;
        }
        String format2 = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(remainingSeconds)}, 2));
        return format2;
    }

    /**
     * Lowercasing lets forms like S01E03 meet the lowercase letters in the patterns. The patterns
     * run in a fixed order (season-episode, then 第, then the 集 suffix, then ep), each through g
     * with its own f3.z_2 argument, and each result feeds the next. A null title, or a null from
     * any step, returns null.
     */
    public static final String extractEpisodeNumber(String title) {
        if (title == null) {
            return null;
        }
        String lowerCase = title.toLowerCase(Locale.ROOT);
        String afterSeasonEpisode = seasonEpisodePattern.g(lowerCase, new f3.z_2(15));
        if (afterSeasonEpisode == null) {
            return null;
        }
        String afterEpisodePrefix = episodeNumberPattern.g(afterSeasonEpisode, new f3.z_2(16));
        if (afterEpisodePrefix == null) {
            return null;
        }
        String afterEpisodeSuffix = chineseEpisodePattern.g(afterEpisodePrefix, new f3.z_2(17));
        if (afterEpisodeSuffix == null) {
            return null;
        }
        String afterEp = epPattern.g(afterEpisodeSuffix, new f3.z_2(18));
        if (afterEp == null) {
            return null;
        }
        return kn.o_2.W0(afterEp).toString();
    }

    /**
     * Example: 10,000,000 ticks become 1,000,000 microseconds, which is one second. The division
     * truncates, so 15 ticks become 1 microsecond.
     */
    public static final long ticksToDuration(long ticks) {
        // Ticks are 100 ns units, so dividing by 10 gives microseconds
        return a.a_2.o0(ticks / ((long) 10), kotlin.time.DurationUnit.MICROSECONDS);
    }

    /**
     * The unit index is the floor of log base 1024. For example, 1,500,000 gives 6.176 / 3.010 =
     * 2.05, so index 2, and 1,500,000 / 1,048,576 = 1.43, shown as 1.4 Mbps. Zero or less returns
     * 0bps with no space, and null throws NullPointerException.
     */
    public static final String formatBitrate(Long bitrate) {
        if (bitrate.doubleValue() <= 0.0d) {
            return "0bps";
        }
        List units = gk.r.I(new String[]{"bps", "Kbps", "Mbps", "Gbps", "Tbps"});
        int log10 = (int) (Math.log10(bitrate.doubleValue()) / Math.log10(1024.0d));
        return new DecimalFormat("#,##0.#").format(bitrate.doubleValue() / Math.pow(1024.0d, log10)) + " " + ((String) units.get(log10));
    }

    /**
     * Works the same way as formatBitrate: 1536 gives index 1 and 1.5 KB, and 1023 gives index 0
     * and 1,023 B. The separators follow the default locale.
     */
    public static final String formatFileSize(Long size) {
        if (size.doubleValue() <= 0.0d) {
            return "0B";
        }
        List units = gk.r.I(new String[]{"B", "KB", "MB", "GB", "TB"});
        int log10 = (int) (Math.log10(size.doubleValue()) / Math.log10(1024.0d));
        return new DecimalFormat("#,##0.#").format(size.doubleValue() / Math.pow(1024.0d, log10)) + " " + ((String) units.get(log10));
    }

    /**
     * Returns retryWhen over flow, with a PositionWaitCoroutine built from position as the block.
     * Each upstream failure goes to that block with its attempt number, and collection restarts
     * only when the block returns true.
     */
    public static final kotlinx.coroutines.flow.Flow createPager(kotlinx.coroutines.flow.Flow flow, int position) {
        PositionWaitCoroutine block = new PositionWaitCoroutine(position);
        return kotlinx.coroutines.flow.FlowKt.retryWhen(flow, block);
    }

    /**
     * Writes # and all eight hex digits, most significant nibble first, so leading zeros are kept:
     * 0xFF3366CC gives #FF3366CC, and 0x00FF00 gives #0000FF00. The final toUpperCase makes the
     * case of the default HexFormat irrelevant.
     */
    public static final String toHexString(int color) {
        StringBuilder builder = new StringBuilder("#");
        kotlin.text.HexFormat format = kotlin.text.HexFormat.Companion.getDefault();
        String digits;
        if (format.getUpperCase()) {
            digits = "0123456789ABCDEF";
        } else {
            digits = "0123456789abcdef";
        }
        String hex;
        if (format.getNumber().isDigitsOnly$kotlin_stdlib()) {
            char[] chars = {digits.charAt(color >> 28 & 0xf), digits.charAt(color >> 24 & 0xf), digits.charAt(color >> 20 & 0xf),
                    digits.charAt(color >> 16 & 0xf), digits.charAt(color >> 12 & 0xf), digits.charAt(color >> 8 & 0xf),
                    digits.charAt(color >> 4 & 0xf), digits.charAt(color & 0xf)};
            hex = new String(chars);
        } else {
            long value = color;
            long affixLength = 0;
            long length = affixLength + affixLength + 8 + affixLength;
            if (0L > length || length > 2147483647L) {
                throw new IllegalArgumentException("The resulting string length is too big: " + vg.a2_2.g0(10, length));
            }
            int capacity = (int) length;
            char[] chars = new char[capacity];
            // shift starts at 32 and drops by 4 before each read, so the reads take bits 28-31
            // down to 0-3, matching the fixed shifts above.
            int shift = 32;
            int digitIndex = 0;
            int position = 0;
            while (digitIndex < 8) {
                shift -= 4;
                chars[position] = digits.charAt((int) (value >> shift & 0xfL));
                digitIndex++;
                position++;
            }
            if (position == capacity) {
                hex = new String(chars);
            } else {
                df.b_2.d(0, position, capacity);
                hex = new String(chars, 0, position);
            }
        }
        return builder.append(hex.toUpperCase(Locale.ROOT)).toString();
    }

    /**
     * Returns the target File, or null if any Exception is thrown. The directory is created when
     * missing, and an existing file of the same name is overwritten.
     */
    public static final File copyUriToFile(Uri uri, Context context, String directory) {
        try {
            String fileName;
            Cursor query = context.getContentResolver().query(uri, null, null, null, null);
            if (query == null) {
                fileName = null;
            } else {
                try {
                    fileName = null;
                    if (query.moveToFirst()) {
                        int columnIndex = query.getColumnIndex("_display_name");
                        if (columnIndex >= 0) {
                            fileName = query.getString(columnIndex);
                        }
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        td.a_2.l(query, th);
                        throw th2;
                    }
                }
                query.close();
            }
            if (fileName != null) {
                // Keeping only the last path element stops a name like ../../x.mp4 from leaving
                // directory; it becomes x.mp4.
                fileName = new File(fileName).getName();
            }
            if (fileName == null || fileName.isEmpty() || ".".equals(fileName) || "..".equals(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
            File file = new File(directory);
            file.mkdirs();
            File outputFile = new File(file, fileName);
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            if (openInputStream == null) {
                return outputFile;
            }
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                try {
                    // On failure each stream goes to td.a_2.l with the error, which is then
                    // rethrown. On success the output is closed before the input.
                    qp.a_2.p(openInputStream, fileOutputStream);
                } catch (Throwable th3) {
                    td.a_2.l(fileOutputStream, th3);
                    throw th3;
                }
                fileOutputStream.close();
            } catch (Throwable th4) {
                td.a_2.l(openInputStream, th4);
                throw th4;
            }
            openInputStream.close();
            return outputFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
