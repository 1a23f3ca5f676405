import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Flattens the AARs that maven-dependency-plugin copied to target/aar-files for a JVM build:
 * unpacks each to target/aar/NAME, merges classes.jar and libs/*.jar into target/classes, makes the
 * resources readable by Debian's aapt (v1) and writes target/aar/aapt-args.txt for the app's aapt call.
 * Usage: java AarTool.java TARGET_DIR FRAMEWORK_RES_APK
 */
public class AarTool {
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        Path frameworkRes = Paths.get(args[1]);
        Path aarFiles = target.resolve("aar-files");
        Path out = target.resolve("aar");
        Path classes = target.resolve("classes");
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarFiles)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        String stampText = aars.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"));
        Path stamp = out.resolve("stamp.txt");
        if (Files.exists(stamp) && Files.exists(classes.resolve("META-INF/aar-merged"))
                && Files.readString(stamp).equals(stampText)) {
            System.out.println("AarTool: AARs unchanged, nothing to do");
            return;
        }
        deleteTree(out);
        Files.createDirectories(out);
        Files.createDirectories(classes);
        Set<String> frameworkAttrs = frameworkAttrs(frameworkRes);
        Map<String, byte[]> services = new TreeMap<>();
        Set<String> seen = new HashSet<>();
        List<String> aaptArgs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = out.resolve(name);
            unzip(aar, dir);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) mergeJar(jar, classes, seen, services);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                sanitize(res, frameworkAttrs);
                aaptArgs.add("-S " + res);
            }
            Path rtxt = dir.resolve("R.txt");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            }
        }
        for (Map.Entry<String, byte[]> e : services.entrySet()) {
            Path p = classes.resolve(e.getKey());
            Files.createDirectories(p.getParent());
            Files.write(p, e.getValue());
        }
        Files.writeString(classes.resolve("META-INF/aar-merged"), stampText);
        if (!packages.isEmpty()) aaptArgs.add("--extra-packages " + String.join(":", packages));
        Files.writeString(out.resolve("aapt-args.txt"), String.join(" ", aaptArgs));
        Files.writeString(stamp, stampText);
        System.out.println("AarTool: " + aars.size() + " AARs, " + seen.size() + " entries, " + packages.size() + " R packages");
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path p = dir.resolve(e.getName()).normalize();
                if (!p.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                Files.createDirectories(p.getParent());
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void mergeJar(Path jar, Path classes, Set<String> seen, Map<String, byte[]> services) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/") && (n.endsWith(".SF") || n.endsWith(".RSA"))) continue;
                byte[] data = in.readAllBytes();
                if (n.startsWith("META-INF/services/")) {
                    byte[] old = services.getOrDefault(n, new byte[0]);
                    ByteArrayOutputStream b = new ByteArrayOutputStream();
                    b.write(old);
                    b.write(data);
                    b.write('\n');
                    services.put(n, b.toByteArray());
                    continue;
                }
                if (!seen.add(n)) {
                    if (!Arrays.equals(Files.readAllBytes(classes.resolve(n)), data) && n.endsWith(".class"))
                        System.out.println("AarTool: keeping first copy of differing " + n);
                    continue;
                }
                Path p = classes.resolve(n);
                Files.createDirectories(p.getParent());
                Files.write(p, data);
            }
        }
    }

    /** The attribute names that the framework apk given to aapt -I defines. */
    static Set<String> frameworkAttrs(Path apk) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk.toString()).redirectErrorStream(true).start();
        Set<String> names = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\S+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) names.add(m.group(1));
            }
        }
        p.waitFor();
        if (names.isEmpty()) throw new IllegalStateException("no attributes read from " + apk);
        return names;
    }

    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ANDROID_ATTR = Pattern.compile("\\s*<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);

    /** aapt v1 reads neither aapt2's <id/> tag nor framework attributes newer than its framework apk. */
    static void sanitize(Path res, Set<String> frameworkAttrs) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
                    .collect(Collectors.toList());
        }
        for (Path f : files) {
            String text = Files.readString(f);
            String t = ID_TAG.matcher(text).replaceAll("<item name=\"$1\" type=\"id\"/>");
            t = drop(ANDROID_ATTR, t, frameworkAttrs);
            t = drop(ANDROID_ITEM, t, frameworkAttrs);
            if (!t.equals(text)) Files.writeString(f, t);
        }
    }

    static String drop(Pattern p, String text, Set<String> keep) {
        Matcher m = p.matcher(text);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, keep.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(b);
        return b.toString();
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
