/*
 * Prepares the Android side of a JVM build: it unpacks every AAR listed under aar/all into
 * aar/unpacked and spreads their jars' classes over the two class-path folders. For main AARs
 * only, it also collects a resource folder and a manifest package. Those folders pass through
 * dedupeAttrs, which shares the static SEEN_ATTRS across all calls, so the sorted AAR order
 * decides which attr definition survives. A single aapt run then builds R sources and one resource
 * package, and a properties file points Robolectric at that package and the app manifest.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (generate-sources): unpacks the AARs that maven-dependency-plugin copied into target/aar,
 * puts their classes on the class path (main AARs into target/classes, test-only ones into
 * target/test-classes), runs Debian's aapt once over the app's res and every AAR's res to make R for the
 * app, each library package and ai.tangerine.datasdk, and writes the config through which Robolectric
 * finds the app's manifest and resources.
 *
 * Usage: java build/PrepareAndroid.java <basedir> <builddir>
 */
public class PrepareAndroid {
    /**
     * Given to aapt with -I so references to android: resources resolve without being packaged.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = Paths.get(args[1]).toAbsolutePath();
        Path unpacked = target.resolve("aar/unpacked");
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        Set<String> mainAars = names(target.resolve("aar/main"));
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (String aar : names(target.resolve("aar/all"))) {
            boolean main = mainAars.contains(aar);
            Path dir = unpacked.resolve(aar.replace(".aar", ""));
            unzip(target.resolve("aar/all").resolve(aar), dir);
            // A test-only AAR still supplies classes, but it adds no resources and no R package.
            Path into = main ? classes : testClasses;
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (DirectoryStream<Path> libs = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
                    for (Path jar : libs) jars.add(jar);
                }
            }
            // Jars are copied in listing order, so a class path that two jars share ends up with
            // the later jar's file.
            for (Path jar : jars) unzipClasses(jar, into);
            if (!main) continue;
            Path res = dir.resolve("res");
            // A res tree holding only empty folders is skipped.
            if (Files.isDirectory(res) && hasFiles(res)) {
                resDirs.add(dedupeAttrs(res, dir.resolve("res-clean")));
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                if (pkg != null) packages.add(pkg);
            }
        }
        packages.add("ai.tangerine.datasdk");

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        Path assets = base.resolve("src/main/assets");
        Path apk = target.resolve("android/resources.ap_");
        Files.createDirectories(apk.getParent());
        // aapt scans several -S folders left to right and keeps the first match, so the app's own
        // res wins over any AAR's. --auto-add-overlay lets the later folders add resources the
        // first one lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString()));
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.add("-S"); cmd.add(base.resolve("src/main/res").toString());
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        // Makes aapt write an R class for each listed package as well as for the manifest's
        // package.
        cmd.add("--extra-packages"); cmd.add(String.join(":", packages));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Robolectric looks for this file on the test class path.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config,
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=ai.tangerine.jido.lite\n");
    }

    /**
     * Returns an empty set when the folder is missing. The TreeSet gives name order, which makes
     * the first-wins attr rule repeatable between builds.
     */
    static Set<String> names(Path dir) throws IOException {
        Set<String> out = new TreeSet<>();
        if (!Files.isDirectory(dir)) return out;
        try (DirectoryStream<Path> s = Files.newDirectoryStream(dir, "*.aar")) {
            for (Path f : s) out.add(f.getFileName().toString());
        }
        return out;
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (var s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = into.resolve(e.getName()).normalize();
                // Skips any entry whose normalised path would land outside the target folder.
                if (!out.startsWith(into)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directories are created on demand, and entries under META-INF are not copied.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path out = into.resolve(e.getName()).normalize();
                if (!out.startsWith(into)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." found anywhere in the text. This is a plain text match,
        // not an XML parse, and it yields null when nothing matches.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** aapt v1 refuses an attr that two AARs define in incompatible formats: the first definition stays. */
    static final Set<String> SEEN_ATTRS = new HashSet<>();
    /**
     * Group 1 matches a self-closing attr and group 2 one with a body, such as enum or flag
     * children. DOTALL lets that body span lines, and the lazy match stops at the first </attr>.
     * Attrs without a format are never matched, so they pass through untouched.
     */
    static final Pattern ATTR = Pattern.compile("<attr name=\"([^\"]+)\" format=\"[^\"]*\"\\s*/>|<attr name=\"([^\"]+)\" format=\"[^\"]*\">.*?</attr>", Pattern.DOTALL);

    static Path dedupeAttrs(Path res, Path clean) throws IOException {
        // Clears output from an earlier run so no stale file survives.
        if (Files.exists(clean)) deleteTree(clean);
        try (var s = Files.walk(res)) {
            // Files.walk yields res itself first and each folder before its contents, so every
            // output folder exists before its files are written.
            for (Path f : (Iterable<Path>) s::iterator) {
                Path out = clean.resolve(res.relativize(f).toString());
                if (Files.isDirectory(f)) { Files.createDirectories(out); continue; }
                // Only XML files directly inside a folder whose name starts with "values" (values,
                // values-v21, ...) are rewritten; every other file is copied as is.
                if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                    String text = Files.readString(f);
                    Matcher m = ATTR.matcher(text);
                    StringBuilder sb = new StringBuilder();
                    List<String> mine = new ArrayList<>();
                    while (m.find()) {
                        String name = m.group(1) != null ? m.group(1) : m.group(2);
                        // Example: once one AAR defines color with format="color", a later `<attr
                        // name="color" format="reference"/>` becomes `<attr name="color"/>` inside
                        // a declare-styleable. Outside one, it is dropped.
                        if (SEEN_ATTRS.contains(name)) m.appendReplacement(sb, inStyleable(text, m.start()) ? Matcher.quoteReplacement("<attr name=\"" + name + "\"/>") : "");
                        else { mine.add(name); m.appendReplacement(sb, Matcher.quoteReplacement(m.group())); }
                    }
                    m.appendTail(sb);
                    // Names are recorded only after the whole file is scanned, so a repeat within
                    // the same file is kept.
                    SEEN_ATTRS.addAll(mine);
                    Files.writeString(out, sb.toString());
                } else {
                    Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return clean;
    }

    private static boolean inStyleable(String text, int at) {
        // lastIndexOf returns -1 when a tag is absent. With no styleable before the position, -1 >
        // -1 is false.
        return text.lastIndexOf("<declare-styleable", at) > text.lastIndexOf("</declare-styleable>", at);
    }

    static void deleteTree(Path dir) throws IOException {
        try (var s = Files.walk(dir)) {
            // Reverse path order puts children before their parents, so files go before their
            // folders. A failed delete is not reported.
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
