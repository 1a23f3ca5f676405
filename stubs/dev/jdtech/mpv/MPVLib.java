package dev.jdtech.mpv;

import android.content.Context;
import android.view.Surface;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for libmpv's JNI wrapper (no registry serves it): called members only. It keeps the options
 * and properties set on it, answers commands (loadfile, stop, seek, set, cycle, sub-add, audio-add,
 * screenshot-to-file, change-list, show-text, the stats script's script-binding), advances time-pos while a file plays
 * and is not paused, and sends start-file, hook, file-loaded, property-change and end-file events to
 * the registered observers on its own event thread, as libmpv does. It decodes nothing: a loaded file
 * has one video and one audio track of {@link #mediaDurationSeconds} seconds, no video-params, and is
 * fully cached at once; loadfile's per-file options read back as properties.
 * A file:// or plain path that does not exist, or an http(s) URL that does not answer, fails to load.
 */
public class MPVLib {
    public static final int MPV_FORMAT_NONE = 0;
    public static final int MPV_FORMAT_STRING = 1;
    public static final int MPV_FORMAT_FLAG = 3;
    public static final int MPV_FORMAT_INT64 = 4;
    public static final int MPV_FORMAT_DOUBLE = 5;

    public static final int MPV_EVENT_SHUTDOWN = 1;
    public static final int MPV_EVENT_START_FILE = 6;
    public static final int MPV_EVENT_END_FILE = 7;
    public static final int MPV_EVENT_FILE_LOADED = 8;
    public static final int MPV_EVENT_SEEK = 20;
    public static final int MPV_EVENT_PLAYBACK_RESTART = 21;

    /** end-file reasons and the error code of a failed load, as in mpv's client API. */
    public static final int MPV_END_FILE_REASON_EOF = 0;
    public static final int MPV_END_FILE_REASON_STOP = 2;
    public static final int MPV_END_FILE_REASON_ERROR = 4;
    public static final int MPV_ERROR_LOADING_FAILED = -13;

    /** Properties that only a loaded file has: between files they are unavailable, and reported so, as libmpv does. */
    private static final String[] FILE_PROPERTIES = {"duration", "demuxer-cache-time", "paused-for-cache", "seeking", "cache-buffering-state", "cache-speed"};

    /** Length the stand-in gives every file it loads. */
    public static volatile double mediaDurationSeconds = 600.0;

    public static final Companion Companion = new Companion();

    /** Creation as the Kotlin companion of the real wrapper offers it. */
    public static final class Companion {
        private Companion() {}

        public MPVLib create(Context context) {
            return new MPVLib();
        }
    }

    public interface EventObserver {
        void eventProperty(String property);

        void eventProperty(String property, long value);

        void eventProperty(String property, double value);

        void eventProperty(String property, boolean value);

        void eventProperty(String property, String value);

        void event(int eventId);

        void eventEndFile(int reason, int error);

        void eventHook(String name);
    }

    public interface LogObserver {
        void logMessage(String prefix, int level, String text);
    }

    private final Object lock = new Object();
    private final Map<String, Object> properties = new LinkedHashMap<>();
    private final Map<String, Integer> observed = new LinkedHashMap<>();
    private final Map<String, Object> lastSent = new LinkedHashMap<>();
    private final List<String> hooks = new ArrayList<>();
    private final List<EventObserver> observers = new ArrayList<>();
    private final List<LogObserver> logObservers = new ArrayList<>();
    private final List<Map<String, Object>> tracks = new ArrayList<>();
    private final ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "mpv-stand-in");
        t.setDaemon(true);
        return t;
    });
    private boolean initialized;
    private boolean destroyed;
    private int statsPage;
    private int lastStatsPage = 1;
    private boolean playing;
    private long loadGeneration;
    private long lastTickNanos;
    private Surface surface;

    protected MPVLib() {
        properties.put("pause", false);
        properties.put("speed", 1.0);
        properties.put("volume", 100L);
        properties.put("idle-active", true);
        properties.put("gpu-context", "android");
        properties.put("hwdec-current", "no");
        thread.scheduleAtFixedRate(this::tick, 100, 100, TimeUnit.MILLISECONDS);
    }

    public void init() {
        synchronized (lock) {
            initialized = true;
        }
    }

    public void destroy() {
        synchronized (lock) {
            if (destroyed) {
                return;
            }
            destroyed = true;
            playing = false;
        }
        post(() -> {
            for (EventObserver o : observers()) {
                o.event(MPV_EVENT_SHUTDOWN);
            }
        });
        thread.shutdown();
    }

    public void attachSurface(Surface surface) {
        this.surface = surface;
    }

    public void detachSurface() {
        this.surface = null;
    }

    public int setOptionString(String name, String value) {
        synchronized (lock) {
            if (destroyed) {
                return -1;
            }
            properties.put(name, value);
        }
        return 0;
    }

    // ---- properties ----

    public Integer getPropertyInt(String name) {
        Object v = get(name);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        if (v instanceof String) {
            try {
                return (int) Double.parseDouble((String) v);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return v instanceof Boolean ? ((Boolean) v ? 1 : 0) : null;
    }

    public Double getPropertyDouble(String name) {
        Object v = get(name);
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        if (v instanceof String) {
            try {
                return Double.parseDouble((String) v);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    public Boolean getPropertyBoolean(String name) {
        Object v = get(name);
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        if (v instanceof String) {
            return "yes".equals(v) || "true".equals(v);
        }
        return v instanceof Number ? ((Number) v).doubleValue() != 0 : null;
    }

    public String getPropertyString(String name) {
        Object v = get(name);
        if (v instanceof Boolean) {
            return (Boolean) v ? "yes" : "no";
        }
        if (v instanceof Double) {
            return String.format(Locale.US, "%.6f", (Double) v);
        }
        return v != null ? v.toString() : null;
    }

    public void setPropertyInt(String name, Integer value) {
        set(name, value.longValue());
    }

    public void setPropertyDouble(String name, Double value) {
        set(name, value);
    }

    public void setPropertyBoolean(String name, Boolean value) {
        set(name, value);
    }

    public void setPropertyString(String name, String value) {
        set(name, value);
    }

    public void observeProperty(String name, int format) {
        synchronized (lock) {
            observed.put(name, format);
        }
        notifyChanged(name);
    }

    public void addObserver(EventObserver o) {
        synchronized (observers) {
            observers.add(o);
        }
    }

    public void removeObserver(EventObserver o) {
        synchronized (observers) {
            observers.remove(o);
        }
    }

    public void addLogObserver(LogObserver o) {
        synchronized (logObservers) {
            logObservers.add(o);
        }
    }

    public void removeLogObserver(LogObserver o) {
        synchronized (logObservers) {
            logObservers.remove(o);
        }
    }

    public void hookAdd(String name, int priority) {
        synchronized (lock) {
            hooks.add(name);
        }
    }

    // ---- commands ----

    public void command(String[] cmd) {
        if (cmd.length == 0 || destroyed) {
            return;
        }
        switch (cmd[0]) {
            case "loadfile":
                loadfile(cmd[1], cmd.length > 4 ? cmd[4] : "");
                break;
            case "stop":
                endFile(MPV_END_FILE_REASON_STOP, 0);
                break;
            case "seek":
                seek(Double.parseDouble(cmd[1]), cmd.length > 2 ? cmd[2] : "relative");
                break;
            case "set":
                set(cmd[1], cmd[2]);
                break;
            case "cycle":
                cycle(cmd[1], cmd.length > 2 && "down".equals(cmd[2]) ? -1 : 1);
                break;
            case "sub-add":
            case "audio-add":
                addExternalTrack(cmd[0].startsWith("sub") ? "sub" : "audio", cmd[1],
                        cmd.length > 2 ? cmd[2] : "select", cmd.length > 3 ? cmd[3] : null, cmd.length > 4 ? cmd[4] : null);
                break;
            case "screenshot-to-file":
                screenshot(cmd[1]);
                break;
            case "change-list":
                changeList(cmd[1], cmd[2], cmd.length > 3 ? cmd[3] : "");
                break;
            case "show-text":
                set("osd-msg", cmd[1]);
                break;
            case "script-binding":
                statsBinding(cmd[1]);
                break;
            default:
                // other script commands: no scripts run in the stand-in.
                log("cplayer", 40, "command " + cmd[0] + " has no effect here");
        }
    }

    /**
     * The bindings of mpv's built-in stats script: display-stats-toggle shows its page (the last one shown, 1 at
     * first) over the video or hides it, display-page-N shows page N. Other scripts do not run here.
     */
    private void statsBinding(String binding) {
        synchronized (lock) {
            if (binding.equals("stats/display-stats-toggle")) {
                statsPage = statsPage == 0 ? lastStatsPage : 0;
            } else if (binding.startsWith("stats/display-page-")) {
                statsPage = lastStatsPage = Integer.parseInt(binding.substring("stats/display-page-".length()));
            } else {
                log("cplayer", 40, "script-binding " + binding + " has no effect here");
            }
        }
    }

    /** The stats page that mpv shows over the video, 0 while it shows none. */
    public int shownStatsPage() {
        synchronized (lock) {
            return statsPage;
        }
    }

    private void loadfile(String url, String fileOptions) {
        long generation;
        synchronized (lock) {
            generation = ++loadGeneration;
            playing = false;
            tracks.clear();
            properties.put("path", url);
            properties.put("idle-active", false);
            properties.put("eof-reached", false);
            for (String name : FILE_PROPERTIES) {
                properties.remove(name);
            }
            properties.put("time-pos", 0.0);
            for (String option : splitOptions(fileOptions)) {
                int eq = option.indexOf('=');
                if (eq > 0 && option.startsWith("start=")) {
                    properties.put("time-pos", Double.parseDouble(option.substring(eq + 1)));
                } else if (eq > 0) {
                    // per-file options (stream-lavf-o, ...) read back as properties while the file plays
                    properties.put(option.substring(0, eq), option.substring(eq + 1));
                }
            }
        }
        // the file replaced: its properties are unavailable until the new one has loaded
        for (String name : FILE_PROPERTIES) {
            notifyChanged(name);
        }
        post(() -> {
            if (!current(generation)) {
                return;
            }
            for (EventObserver o : observers()) {
                o.event(MPV_EVENT_START_FILE);
            }
            runHook("on_load");
            if (!reachable(url)) {
                runHook("on_load_fail");
                log("ffmpeg", 20, "Failed to open " + url + ".");
                endFile(MPV_END_FILE_REASON_ERROR, MPV_ERROR_LOADING_FAILED);
                return;
            }
            synchronized (lock) {
                addTrack("video", false, null, null, null, true);
                addTrack("audio", false, null, null, null, true);
                properties.put("duration", mediaDurationSeconds);
                properties.put("demuxer-cache-time", mediaDurationSeconds);
                // the whole (imaginary) file counts as cached at once
                properties.put("paused-for-cache", false);
                properties.put("seeking", false);
                properties.put("cache-buffering-state", 100L);
                properties.put("cache-speed", 0L);
            }
            runHook("on_preloaded");
            synchronized (lock) {
                playing = current(generation);
                lastTickNanos = System.nanoTime();
            }
            for (EventObserver o : observers()) {
                o.event(MPV_EVENT_FILE_LOADED);
            }
            notifyAllChanged();
            for (EventObserver o : observers()) {
                o.event(MPV_EVENT_PLAYBACK_RESTART);
            }
        });
    }

    private boolean current(long generation) {
        synchronized (lock) {
            return generation == loadGeneration && !destroyed;
        }
    }

    private static boolean reachable(String url) {
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(5000);
                c.setReadTimeout(5000);
                c.setRequestProperty("Range", "bytes=0-0");
                int code = c.getResponseCode();
                c.disconnect();
                return code < 400;
            }
            File file = url.startsWith("file:") ? new File(URI.create(url)) : new File(url);
            return file.isFile();
        } catch (Exception e) {
            return false;
        }
    }

    private void endFile(int reason, int error) {
        boolean wasLoaded;
        synchronized (lock) {
            wasLoaded = properties.get("path") != null;
            ++loadGeneration;
            playing = false;
            tracks.clear();
            properties.remove("path");
            for (String name : FILE_PROPERTIES) {
                properties.remove(name);
            }
            properties.put("idle-active", true);
            if (reason == MPV_END_FILE_REASON_EOF) {
                properties.put("eof-reached", true);
            }
        }
        if (!wasLoaded) {
            return;
        }
        post(() -> {
            if (reason != MPV_END_FILE_REASON_ERROR) {
                runHook("on_unload");
            }
            for (EventObserver o : observers()) {
                o.eventEndFile(reason, error);
                o.event(MPV_EVENT_END_FILE);
            }
            notifyAllChanged();
        });
    }

    private void seek(double target, String flags) {
        synchronized (lock) {
            Object duration = properties.get("duration");
            if (duration == null) {
                return;
            }
            double length = ((Number) duration).doubleValue();
            double now = timePos();
            double to = flags.contains("absolute-percent") ? length * target / 100
                    : flags.contains("absolute") ? target : now + target;
            properties.put("time-pos", Math.max(0, Math.min(length, to)));
            properties.put("seeking", true);
        }
        notifyChanged("seeking");
        post(() -> {
            for (EventObserver o : observers()) {
                o.event(MPV_EVENT_SEEK);
            }
            synchronized (lock) {
                properties.put("seeking", false);
            }
            notifyAllChanged();
            for (EventObserver o : observers()) {
                o.event(MPV_EVENT_PLAYBACK_RESTART);
            }
        });
    }

    private void cycle(String name, int direction) {
        if (name.equals("sid") || name.equals("aid") || name.equals("secondary-sid")) {
            String type = name.equals("aid") ? "audio" : "sub";
            List<Long> ids = new ArrayList<>();
            synchronized (lock) {
                for (Map<String, Object> t : tracks) {
                    if (type.equals(t.get("type"))) {
                        ids.add((Long) t.get("id"));
                    }
                }
            }
            Object selected = get(name);
            int index = selected instanceof Long ? ids.indexOf(selected) : -1;
            int next = Math.floorMod(index + 1 + direction, ids.size() + 1) - 1;
            set(name, next < 0 ? "no" : String.valueOf(ids.get(next)));
            return;
        }
        Boolean value = getPropertyBoolean(name);
        set(name, value == null || !value);
    }

    private void addExternalTrack(String type, String path, String flags, String title, String lang) {
        long id;
        synchronized (lock) {
            id = addTrack(type, true, path, title, lang, false);
        }
        if (!"auto".equals(flags)) {
            set(type.equals("sub") ? "sid" : "aid", String.valueOf(id));
        } else {
            notifyChanged("track-list");
        }
    }

    private long addTrack(String type, boolean external, String path, String title, String lang, boolean select) {
        long id = 1;
        for (Map<String, Object> t : tracks) {
            if (type.equals(t.get("type"))) {
                id = Math.max(id, (Long) t.get("id") + 1);
            }
        }
        Map<String, Object> track = new LinkedHashMap<>();
        track.put("type", type);
        track.put("id", id);
        track.put("title", title != null ? title : (path != null ? new File(path).getName() : null));
        track.put("lang", lang);
        track.put("external", external);
        track.put("external-filename", path);
        tracks.add(track);
        if (select) {
            properties.put(type.equals("video") ? "vid" : type.equals("audio") ? "aid" : "sid", id);
        }
        return id;
    }

    private void screenshot(String path) {
        // No frame is decoded: the screenshot is a black 320x180 PNG.
        try (java.io.DataOutputStream out = new java.io.DataOutputStream(new java.io.FileOutputStream(path))) {
            int width = 320;
            int height = 180;
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            java.io.ByteArrayOutputStream header = new java.io.ByteArrayOutputStream();
            java.io.DataOutputStream h = new java.io.DataOutputStream(header);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[]{8, 2, 0, 0, 0});
            pngChunk(out, "IHDR", header.toByteArray());
            // each row: filter byte 0, then RGB zeros
            byte[] raw = new byte[height * (1 + width * 3)];
            java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
            try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(data)) {
                z.write(raw);
            }
            pngChunk(out, "IDAT", data.toByteArray());
            pngChunk(out, "IEND", new byte[0]);
        } catch (Exception e) {
            log("screenshot", 20, "Error writing screenshot: " + e);
        }
    }

    private static void pngChunk(java.io.DataOutputStream out, String type, byte[] data) throws java.io.IOException {
        byte[] typeBytes = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt(data.length);
        out.write(typeBytes);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    private void changeList(String name, String operation, String value) {
        synchronized (lock) {
            Object old = properties.get(name);
            List<String> items = new ArrayList<>();
            if (old instanceof String && !((String) old).isEmpty()) {
                for (String item : ((String) old).split(",")) {
                    items.add(item);
                }
            }
            if (operation.equals("clr")) {
                items.clear();
            } else if (operation.equals("append") || operation.equals("add")) {
                items.add(value);
            } else if (operation.equals("remove")) {
                items.remove(value);
            } else if (operation.equals("set")) {
                items.clear();
                items.add(value);
            }
            properties.put(name, String.join(",", items));
        }
        notifyChanged(name);
    }

    // ---- state ----

    private Object get(String name) {
        synchronized (lock) {
            if (name.startsWith("track-list")) {
                return trackListProperty(name);
            }
            if (name.equals("time-pos/full")) {
                name = "time-pos";
            }
            if (name.equals("time-pos") || name.equals("duration") || name.equals("demuxer-cache-time")
                    || name.equals("path") || name.equals("filename")) {
                if (properties.get("path") == null) {
                    return null;
                }
                if (name.equals("filename")) {
                    String path = (String) properties.get("path");
                    return path.substring(path.lastIndexOf('/') + 1);
                }
            }
            if (name.equals("time-pos")) {
                return timePos();
            }
            return properties.get(name);
        }
    }

    private Object trackListProperty(String name) {
        String[] parts = name.split("/");
        if (parts.length == 1) {
            return null;
        }
        if (parts[1].equals("count")) {
            return (long) tracks.size();
        }
        int index = Integer.parseInt(parts[1]);
        if (index >= tracks.size() || parts.length < 3) {
            return null;
        }
        Map<String, Object> track = tracks.get(index);
        String type = (String) track.get("type");
        Object id = track.get("id");
        String field = parts[2];
        if (field.equals("selected") || field.equals("main-selection")) {
            boolean primary = id.equals(properties.get(type.equals("video") ? "vid" : type.equals("audio") ? "aid" : "sid"));
            boolean secondary = type.equals("sub") && id.equals(properties.get("secondary-sid"));
            if (field.equals("selected")) {
                return primary || secondary;
            }
            return primary ? (Long) 0L : secondary ? (Long) 1L : null;
        }
        return track.get(field);
    }

    private double timePos() {
        Object v = properties.get("time-pos");
        return v instanceof Number ? ((Number) v).doubleValue() : 0.0;
    }

    private void set(String name, Object value) {
        synchronized (lock) {
            if (destroyed) {
                return;
            }
            if (name.equals("sid") || name.equals("aid") || name.equals("vid") || name.equals("secondary-sid")) {
                String text = String.valueOf(value);
                value = text.equals("no") || text.equals("auto") ? text : (Object) Long.parseLong(text);
            }
            if (name.equals("time-pos")) {
                Object duration = properties.get("duration");
                double to = value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
                value = duration != null ? Math.max(0, Math.min(((Number) duration).doubleValue(), to)) : to;
            }
            if (name.equals("speed") && value instanceof String) {
                value = Double.parseDouble((String) value);
            }
            if (name.equals("pause") && value instanceof String) {
                value = "yes".equals(value);
            }
            if (name.equals("pause")) {
                lastTickNanos = System.nanoTime();
            }
            properties.put(name, value);
        }
        if (name.equals("sid") || name.equals("aid") || name.equals("secondary-sid")) {
            notifyChanged("track-list");
        }
        if (name.equals("time-pos")) {
            post(() -> {
                for (EventObserver o : observers()) {
                    o.event(MPV_EVENT_SEEK);
                    o.event(MPV_EVENT_PLAYBACK_RESTART);
                }
            });
            notifyChanged("time-pos/full");
        }
        notifyChanged(name);
    }

    /** Moves time-pos on by the time that passed, at the current speed, and ends the file at its end. */
    private void tick() {
        boolean ended = false;
        synchronized (lock) {
            long now = System.nanoTime();
            long elapsed = now - lastTickNanos;
            lastTickNanos = now;
            if (!playing || destroyed || Boolean.TRUE.equals(properties.get("pause"))) {
                return;
            }
            double speed = ((Number) properties.get("speed")).doubleValue();
            double length = ((Number) properties.get("duration")).doubleValue();
            double pos = timePos() + speed * elapsed / 1e9;
            if (pos >= length) {
                pos = length;
                ended = true;
            }
            properties.put("time-pos", pos);
        }
        notifyChanged("time-pos");
        notifyChanged("time-pos/full");
        if (ended) {
            endFile(MPV_END_FILE_REASON_EOF, 0);
        }
    }

    private void notifyAllChanged() {
        List<String> names;
        synchronized (lock) {
            names = new ArrayList<>(observed.keySet());
        }
        for (String name : names) {
            notifyChanged(name);
        }
    }

    /** Sends a property-change event in the observed format when the value differs from the last one sent. */
    private void notifyChanged(String name) {
        Integer format;
        Object value;
        synchronized (lock) {
            format = observed.get(name);
            if (format == null) {
                return;
            }
            switch (format) {
                case MPV_FORMAT_STRING:
                    value = getPropertyString(name);
                    break;
                case MPV_FORMAT_FLAG:
                    value = getPropertyBoolean(name);
                    break;
                case MPV_FORMAT_INT64:
                    Double d = getPropertyDouble(name);
                    value = d != null ? (Object) d.longValue() : getPropertyInt(name) != null ? (Object) getPropertyInt(name).longValue() : null;
                    break;
                case MPV_FORMAT_DOUBLE:
                    value = getPropertyDouble(name);
                    break;
                default:
                    value = new Object();
            }
            if (format != MPV_FORMAT_NONE && java.util.Objects.equals(lastSent.get(name), value) && lastSent.containsKey(name)) {
                return;
            }
            lastSent.put(name, value);
        }
        final Object sent = value;
        post(() -> {
            for (EventObserver o : observers()) {
                if (sent == null || format == MPV_FORMAT_NONE) {
                    o.eventProperty(name);
                } else if (sent instanceof String) {
                    o.eventProperty(name, (String) sent);
                } else if (sent instanceof Boolean) {
                    o.eventProperty(name, (boolean) (Boolean) sent);
                } else if (sent instanceof Long) {
                    o.eventProperty(name, (long) (Long) sent);
                } else {
                    o.eventProperty(name, (double) (Double) sent);
                }
            }
        });
    }

    private void runHook(String name) {
        boolean registered;
        synchronized (lock) {
            registered = hooks.contains(name);
        }
        if (registered) {
            for (EventObserver o : observers()) {
                o.eventHook(name);
            }
        }
    }

    private void log(String prefix, int level, String text) {
        List<LogObserver> copy;
        synchronized (logObservers) {
            copy = new ArrayList<>(logObservers);
        }
        for (LogObserver o : copy) {
            o.logMessage(prefix, level, text);
        }
    }

    private List<EventObserver> observers() {
        synchronized (observers) {
            return new ArrayList<>(observers);
        }
    }

    private void post(Runnable event) {
        if (!thread.isShutdown()) {
            thread.execute(event);
        }
    }

    private static List<String> splitOptions(String options) {
        List<String> out = new ArrayList<>();
        int i = 0;
        while (i < options.length()) {
            int comma = options.indexOf(',', i);
            int eq = options.indexOf('=', i);
            // mpv's %length%value quoting keeps commas inside a value
            if (eq >= 0 && eq + 1 < options.length() && options.charAt(eq + 1) == '%' && (comma < 0 || eq < comma)) {
                int end = options.indexOf('%', eq + 2);
                int length = Integer.parseInt(options.substring(eq + 2, end));
                int stop = Math.min(options.length(), end + 1 + length);
                out.add(options.substring(i, eq + 1) + options.substring(end + 1, stop));
                i = stop + 1;
                continue;
            }
            if (comma < 0) {
                comma = options.length();
            }
            if (comma > i) {
                out.add(options.substring(i, comma));
            }
            i = comma + 1;
        }
        return out;
    }
}
