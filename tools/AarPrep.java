// AarPrep: turns the project's AAR dependencies into something javac, kotlinc and Robolectric can use.
// Run by Maven (exec-maven-plugin, generate-sources) as: java tools/AarPrep.java key=value ...
// Single-file source program: needs only a JDK 11+, no dependencies.
//
//  1. extracts every AAR (lists written by dependency:build-classpath) to target/aar/<name>/
//  2. copies classes.jar and libs/*.jar contents into target/classes (test-only AARs, such as
//     androidx.test:monitor from Robolectric, into target/test-classes): Maven puts no AAR on a class path
//  3. rewrites AAR resources that aapt v1 cannot read (written by aapt2/AGP):
//       <id name="x"/>                       -> <item type="id" name="x"/>
//       <attr name="android:x" format="..."/> -> format dropped (aapt v1: "already defined")
//       @id/x used before @+id/x             -> values/aapt1_ids.xml declares every @+id/x
//  4. runs aapt v1 (package -m) over src/main/res + every AAR's res (app first, AARs as overlays,
//     --auto-add-overlay), producing the resource APK and com.example.app.R (with R.txt)
//  5. writes each library's R class (package taken from its AndroidManifest.xml) holding just the
//     symbols of that AAR's R.txt with the app's final ids, as AGP does
//  6. writes com/android/tools/test_config.properties for Robolectric (binary resources)
//  7. optionally writes BuildConfig.java for the app package, and a copy of the app's R for each of
//     the project's own module packages (extraPackages=a.b,c.d)
//  The app manifest is copied to target/aapt/AndroidManifest.xml with package="..." and <uses-sdk>
//  added when missing (AGP keeps both in build.gradle): aapt v1 needs the package, and Robolectric
//  reads min/targetSdk from this text manifest (without <uses-sdk> it reported targetSdk 24).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * main reads key=value arguments into the shared opt map, and every helper reads that map through
 * opt and path, so main must fill it first. It prepares the manifest and extracts each AAR through
 * extract, which caches its work behind a stamp file and runs fixRes only on a fresh extraction.
 * aapt then runs only when its command text or any input file has changed. The merged R.txt is
 * parsed into Symbols, library names are grouped per package, and writeR gives each R the app's
 * ids, logging names aapt did not produce in the shared MISSING list.
 */
public class AarPrep {
    /**
     * Matches both the self-closing <id name="x"/> and the empty <id name="x"></id> forms, with
     * the name in group 1.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Matches only the opening tag of an attr whose name starts with android:, whatever other
     * attributes it carries, so the strip below cannot reach into the tag's body.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^\"]+\"[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    /**
     * Id names stop at the first character outside letters, digits, underscore and dot.
     */
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    /**
     * The name lands in group 1, 2 or 3 depending on attribute order or the <id> form, so fixRes
     * takes whichever group is not null.
     */
    static final Pattern DECLARED_ID = Pattern.compile(
            "<item\\s+type=\"id\"\\s+name=\"([^\"]+)\"|<item\\s+name=\"([^\"]+)\"\\s+type=\"id\"|<id\\s+name=\"([^\"]+)\"");
    /**
     * [^>] keeps the match inside the opening <manifest ...> tag, so a package attribute on a
     * later element is not picked up.
     */
    static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\bpackage=\"([^\"]+)\"", Pattern.DOTALL);

    /**
     * Filled by main from the command line and read by every helper, including prepareManifest and
     * writeBuildConfig.
     */
    static Map<String, String> opt = new HashMap<>();
    /**
     * Collects "package:type name" entries across all writeR calls of one run; main writes them to
     * missing-symbols.txt when there are any.
     */
    static final List<String> MISSING = new ArrayList<>();

    /**
     * Only required options go through here; optional ones are read with opt.get or getOrDefault
     * and may be absent.
     */
    static String opt(String k) {
        String v = opt.get(k);
        if (v == null) throw new IllegalArgumentException("missing option " + k + "=");
        return v;
    }

    /**
     * Absolute, normalized paths let the set lookup in main and the startsWith check in unzip
     * compare equal paths equal.
     */
    static Path path(String k) { return Paths.get(opt(k)).toAbsolutePath().normalize(); }

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // The split is at the first '=', so a value may itself contain '='; an argument with
            // no '=' makes indexOf return -1 and substring throw, and a repeated key keeps its
            // last value.
            int i = a.indexOf('=');
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        long t0 = System.currentTimeMillis();
        Path work = path("work"), gen = path("gen"), apk = path("apk");
        Path classes = path("classes"), testClasses = path("testClasses");
        Path res = path("res");
        // The rewritten copy lands next to the resource APK, and that copy, not the source
        // manifest, is what aapt and Robolectric are given.
        Path manifest = prepareManifest(path("manifest"), path("apk").getParent().resolve("AndroidManifest.xml"));
        String appPackage = opt("package");
        List<Path> mainAars = readList(path("mainAars"));
        Set<Path> mainSet = new HashSet<>(mainAars);
        // Any AAR listed in both files counts as main only, so its classes go to target/classes
        // and not to the test output.
        List<Path> testAars = readList(path("allAars")).stream().filter(p -> !mainSet.contains(p)).collect(Collectors.toList());

        List<Lib> libs = new ArrayList<>();
        // Main AARs are added before test-only ones, and this list order becomes the order of the
        // -S and -A arguments below.
        for (Path aar : mainAars) libs.add(extract(aar, work, classes));
        for (Path aar : testAars) libs.add(extract(aar, work, testClasses));
        System.out.printf("[aar] %d main AARs, %d test-only AARs extracted (%d ms)%n", mainAars.size(), testAars.size(), System.currentTimeMillis() - t0);

        // --- aapt v1 ---
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        Path symbols = apk.getParent().resolve("symbols");
        Files.createDirectories(symbols);
        // With no aapt= option the bare command name is used; framework is required and is passed
        // as -I.
        List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--output-text-symbols", symbols.toString(),
                "-M", manifest.toString(), "-I", opt("framework"), "-J", gen.toString(), "-F", apk.toString()));
        // The app's res goes first, so it comes before every AAR's res in the argument list; a
        // missing app res directory is simply left out.
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        for (Lib l : libs) if (l.res != null) cmd.addAll(List.of("-S", l.res.toString()));
        Path assets = opt.containsKey("assets") ? path("assets") : null;
        if (assets != null && Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        for (Lib l : libs) if (l.assets != null) cmd.addAll(List.of("-A", l.assets.toString()));

        // up-to-date check: skip aapt when nothing it reads changed since the last run
        Path stamp = apk.getParent().resolve("aapt.cmd");
        // The full argument list serves as the stamp, so a change to any option, path or library
        // set forces a rerun.
        String cmdText = String.join("\n", cmd);
        // newestMtime gives 0 for a missing path, so absent inputs never make the build look
        // stale.
        long newest = Math.max(newestMtime(res), Math.max(newestMtime(manifest), assets == null ? 0 : newestMtime(assets)));
        for (Lib l : libs)
            newest = Math.max(newest, Math.max(l.res == null ? 0 : newestMtime(l.res), l.assets == null ? 0 : newestMtime(l.assets)));
        // Skipping needs all four: an existing APK, an identical stamp, an APK at least as new as
        // every input, and a symbols R.txt; for example, touching one AAR values file after the
        // last run makes newest exceed the APK time and aapt runs again.
        boolean upToDate = Files.exists(apk) && Files.exists(stamp) && cmdText.equals(Files.readString(stamp))
                && Files.getLastModifiedTime(apk).toMillis() >= newest && Files.exists(symbols.resolve("R.txt"));
        if (!upToDate) {
            long t1 = System.currentTimeMillis();
            // The merged stream is read to its end before waitFor, so the child cannot stall on a
            // full output pipe.
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            int rc = p.waitFor();
            if (rc != 0) {
                System.err.println(out);
                System.err.println("[aar] aapt failed (rc=" + rc + "): " + String.join(" ", cmd));
                // The stamp is not written on failure, so the next run always retries aapt.
                System.exit(rc);
            }
            Files.writeString(stamp, cmdText);
            System.out.printf("[aar] aapt: %d resource dirs -> %s (%d ms)%n",
                    cmd.stream().filter("-S"::equals).count(), apk, System.currentTimeMillis() - t1);
        } else {
            System.out.println("[aar] aapt: up to date");
        }

        // --- library R classes from R.txt ---
        Symbols app = Symbols.read(symbols.resolve("R.txt"));
        Map<String, Symbols> perPackage = new TreeMap<>();
        for (Lib l : libs) {
            // Libraries with no manifest package, or with the app's own package, get no R here;
            // the app's R comes from aapt's -J output.
            if (l.pkg == null || l.pkg.equals(appPackage)) continue;
            Symbols s = l.rTxt != null ? Symbols.read(l.rTxt) : null;
            // A library that has resources but no usable R.txt receives every symbol name of the
            // merged app.
            if ((s == null || s.isEmpty()) && l.res != null) s = app;  // no R.txt: give it everything
            if (s == null || s.isEmpty()) continue;
            // AARs that share a package merge their names into one Symbols, so that package gets a
            // single R holding the union.
            perPackage.computeIfAbsent(l.pkg, k -> new Symbols()).addNames(s);
        }
        int missing = 0;
        for (Map.Entry<String, Symbols> e : perPackage.entrySet())
            missing += writeR(gen, e.getKey(), e.getValue(), app);
        System.out.printf("[aar] R classes for %d library packages%s%n", perPackage.size(),
                missing > 0 ? " (" + missing + " symbols absent from the merged resources, written as 0)" : "");

        if (!MISSING.isEmpty()) {
            Path m = work.resolve("missing-symbols.txt");
            Files.write(m, MISSING);
            System.out.println("[aar] absent symbols listed in " + m);
        }
        // Only the exact text "true" enables it.
        if ("true".equals(opt.get("buildConfig"))) writeBuildConfig(gen, appPackage);
        // the project's own module packages share the app's resources: an R of their own with the app's ids
        for (String pkg : opt.getOrDefault("extraPackages", "").split(","))
            if (!pkg.isBlank()) writeR(gen, pkg.trim(), app, app);

        // --- Robolectric's build-system handshake ---
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Properties props = new Properties();
        props.setProperty("android_merged_manifest", manifest.toString());
        props.setProperty("android_resource_apk", apk.toString());
        props.setProperty("android_custom_package", appPackage);
        try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "written by tools/AarPrep.java"); }
        System.out.printf("[aar] done in %d ms%n", System.currentTimeMillis() - t0);
    }

    /**
     * The file is rewritten only when its text changes, so an unchanged manifest keeps its
     * modification time and does not by itself defeat aapt's up-to-date check.
     */
    static Path prepareManifest(Path src, Path out) throws IOException {
        String manifest = Files.readString(src, StandardCharsets.UTF_8);
        Matcher tag = Pattern.compile("<manifest\\b[^>]*>", Pattern.DOTALL).matcher(manifest);
        if (!tag.find()) throw new IllegalStateException("no <manifest> in " + src);
        String open = tag.group();
        String fixed = open;
        if (!PACKAGE.matcher(open).find())
            fixed = fixed.replaceFirst("<manifest\\b", "<manifest package=\"" + opt("package") + "\"");
        String insert = "";
        // The check looks for <uses-sdk anywhere in the text; with only minSdk=21 given, the
        // insert is <uses-sdk android:minSdkVersion="21" />.
        if (!manifest.contains("<uses-sdk") && (opt.containsKey("minSdk") || opt.containsKey("targetSdk")))
            insert = "\n    <uses-sdk"
                    + (opt.containsKey("minSdk") ? " android:minSdkVersion=\"" + opt.get("minSdk") + "\"" : "")
                    + (opt.containsKey("targetSdk") ? " android:targetSdkVersion=\"" + opt.get("targetSdk") + "\"" : "")
                    + " />";
        // The uses-sdk line is spliced in directly after the opening <manifest> tag.
        String result = manifest.substring(0, tag.start()) + fixed + insert + manifest.substring(tag.end());
        Files.createDirectories(out.getParent());
        if (!Files.exists(out) || !Files.readString(out, StandardCharsets.UTF_8).equals(result))
            Files.writeString(out, result, StandardCharsets.UTF_8);
        return out;
    }

    // ---------------------------------------------------------------------------------------------
    static class Lib { Path dir, res, assets, rTxt; String pkg; }

    /**
     * A missing or blank list file gives an empty list; entries are split on the platform path
     * separator and each is turned into an absolute, normalized path.
     */
    static List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(Pattern.quote(File.pathSeparator)))
                .map(String::trim).filter(x -> !x.isEmpty()).map(x -> Paths.get(x).toAbsolutePath().normalize())
                .collect(Collectors.toList());
    }

    static Lib extract(Path aar, Path work, Path classesOut) throws IOException {
        // ~/.m2/repository/<group path>/<artifact>/<version>/<artifact>-<version>.aar -> <group>.<artifact>-<version>
        Path v = aar.getParent(), a = v == null ? null : v.getParent(), g = a == null ? null : a.getParent();
        // Only the last segment of the group path is used: .../a/b/lib/v/lib-v.aar gives the
        // directory name b.lib-v.
        String name = (g != null ? g.getFileName() + "." : "") + aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = work.resolve(name);
        Path done = dir.resolve(".extracted");
        // Extraction is redone when the stamp is missing or older than the AAR; the old tree is
        // deleted first so entries dropped from the AAR do not linger.
        if (!Files.exists(done) || Files.getLastModifiedTime(done).compareTo(Files.getLastModifiedTime(aar)) < 0) {
            deleteTree(dir);
            unzip(aar, dir, n -> true);
            Path res = dir.resolve("res");
            // fixRes runs only on a fresh extraction, so its rewrites happen once per extracted
            // copy.
            if (Files.isDirectory(res)) fixRes(res);
            // The stamp is written last, so an interrupted extraction is redone on the next run;
            // its time is set to now so the comparison above holds.
            Files.writeString(done, aar.toString());
            Files.setLastModifiedTime(done, FileTime.fromMillis(System.currentTimeMillis()));
        }
        // class files into the output directory (only what is missing or changed)
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        // classes.jar is unpacked first and the libs jars in sorted order, so a later jar
        // overwrites a same-named class whose content differs.
        for (Path j : jars)
            unzip(j, classesOut, n -> !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("module-info.class")
                    && !n.startsWith("META-INF/versions/"));
        Lib l = new Lib();
        l.dir = dir;
        Path res = dir.resolve("res");
        // A res or assets tree holding only empty directories counts as absent, so aapt gets no
        // empty -S or -A.
        if (Files.isDirectory(res) && hasFiles(res)) l.res = res;
        Path assets = dir.resolve("assets");
        if (Files.isDirectory(assets) && hasFiles(assets)) l.assets = assets;
        if (Files.exists(dir.resolve("R.txt"))) l.rTxt = dir.resolve("R.txt");
        Path mf = dir.resolve("AndroidManifest.xml");
        if (Files.exists(mf)) {
            Matcher m = PACKAGE.matcher(Files.readString(mf));
            // The library package is the first package attribute found on its <manifest> tag.
            if (m.find()) l.pkg = m.group(1);
        }
        return l;
    }

    static boolean hasFiles(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    static long newestMtime(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            // Directories count too, and File.lastModified gives 0 for a path it cannot read.
            return s.mapToLong(x -> x.toFile().lastModified()).max().orElse(0);
        }
    }

    interface NameFilter { boolean test(String n); }

    static void unzip(Path zip, Path out, NameFilter keep) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || !keep.test(n)) continue;
                Path t = out.resolve(n).normalize();
                if (!t.startsWith(out)) continue;  // zip slip
                // The whole entry is read before the comparison so it can be checked against the
                // existing file.
                byte[] data = z.readAllBytes();
                // Identical files are skipped to keep their modification times; comparing sizes
                // first avoids reading files that clearly differ.
                if (Files.exists(t) && Files.size(t) == data.length && Arrays.equals(Files.readAllBytes(t), data)) continue;
                Files.createDirectories(t.getParent());
                Files.write(t, data);
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order puts each child ahead of its parent directory, so every directory is
            // empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    // --- aapt v1 compatibility fixes on one AAR's res/ ------------------------------------------
    static void fixRes(Path res) throws IOException {
        // plusIds is a TreeSet so the generated ids file comes out sorted, and the same input
        // always gives the same text.
        Set<String> plusIds = new TreeSet<>(), declared = new HashSet<>();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        for (Path d : dirs) {
            // Only direct children of res are scanned, and only files ending in .xml inside them.
            boolean values = d.getFileName().toString().startsWith("values");
            List<Path> xmls;
            try (Stream<Path> s = Files.list(d)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
            for (Path f : xmls) {
                String text = Files.readString(f, StandardCharsets.UTF_8);
                if (values) {
                    // Declared ids are gathered from the text before the rewrite, in either
                    // attribute order or the <id> form.
                    Matcher m = DECLARED_ID.matcher(text);
                    while (m.find()) declared.add(m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3));
                    // For example, <id name="toolbar"/> becomes <item type="id" name="toolbar"/>.
                    String fixed = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    Matcher a = ANDROID_ATTR.matcher(fixed);
                    StringBuilder sb = new StringBuilder();
                    while (a.find()) a.appendReplacement(sb, Matcher.quoteReplacement(FORMAT.matcher(a.group()).replaceAll("")));
                    a.appendTail(sb);
                    fixed = sb.toString();
                    if (!fixed.equals(text)) Files.writeString(f, fixed, StandardCharsets.UTF_8);
                } else {
                    // Layouts, menus and other non-values files only contribute @+id names here;
                    // they are never rewritten.
                    Matcher m = PLUS_ID.matcher(text);
                    while (m.find()) plusIds.add(m.group(1));
                }
            }
        }
        // The difference is taken after every directory has been read, so directory order does not
        // matter.
        plusIds.removeAll(declared);
        if (!plusIds.isEmpty()) {
            Path values = res.resolve("values");
            Files.createDirectories(values);
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : plusIds) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            // The file is written only when some @+id name is left undeclared.
            Files.writeString(values.resolve("aapt1_ids.xml"), sb.append("</resources>\n"));
        }
    }

    // --- R.txt handling ----------------------------------------------------------------------------
    static class Symbols {
        // key "type name" -> value text ("0x7f010001" or "{ 0x.., 0x.. }") ; keeps insertion order
        final Map<String, String> ints = new LinkedHashMap<>(), arrays = new LinkedHashMap<>();

        static Symbols read(Path f) throws IOException {
            Symbols s = new Symbols();
            for (String line : Files.readAllLines(f)) {
                line = line.trim();
                if (line.isEmpty()) continue;
                // A limit of 4 keeps an int[] value such as { 0x.., 0x.. } whole in p[3]; lines
                // with fewer than four fields are skipped, and a repeated key keeps its last
                // value.
                String[] p = line.split("\\s+", 4);
                if (p.length < 4) continue;
                (p[0].equals("int[]") ? s.arrays : s.ints).put(p[1] + " " + p[2], p[3]);
            }
            return s;
        }

        boolean isEmpty() { return ints.isEmpty() && arrays.isEmpty(); }

        void addNames(Symbols o) {
            // Only names are copied, mapped to null; writeR looks up the real values in the app's
            // Symbols.
            o.ints.keySet().forEach(k -> ints.putIfAbsent(k, null));
            o.arrays.keySet().forEach(k -> arrays.putIfAbsent(k, null));
        }
    }

    static int writeR(Path gen, String pkg, Symbols names, Symbols app) throws IOException {
        // A TreeMap orders the nested classes by type name; inside each class, arrays come before
        // ints, each in insertion order.
        Map<String, StringBuilder> byType = new TreeMap<>();
        int missing = 0;
        for (String k : names.arrays.keySet()) {
            String[] tn = k.split(" ");
            String v = app.arrays.get(k);
            // An absent array becomes { } and an absent int becomes 0; for example, styleable Foo
            // missing from the app yields int[] Foo = { } and the MISSING entry pkg:styleable Foo.
            if (v == null) { missing++; v = "{ }"; MISSING.add(pkg + ":" + k); }
            byType.computeIfAbsent(tn[0], t -> new StringBuilder())
                    .append("    public static final int[] ").append(tn[1]).append(" = ").append(v).append(";\n");
        }
        for (String k : names.ints.keySet()) {
            String[] tn = k.split(" ");
            String v = app.ints.get(k);
            if (v == null) { missing++; v = "0"; MISSING.add(pkg + ":" + k); }
            byType.computeIfAbsent(tn[0], t -> new StringBuilder())
                    .append("    public static final int ").append(tn[1]).append(" = ").append(v).append(";\n");
        }
        StringBuilder src = new StringBuilder("/* generated by tools/AarPrep.java from the AAR's R.txt */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet())
            src.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey())
                    .append("() {}\n").append(e.getValue()).append("  }\n");
        src.append("}\n");
        // The file goes into the directory matching the package, so library.pkg becomes
        // library/pkg/R.java under gen.
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, src);
        return missing;
    }

    /**
     * DEBUG and BUILD_TYPE are fixed to a debug build; versionCode, default 1, is inserted
     * unquoted and so must be a valid int literal, while versionName defaults to 1.0.
     */
    static void writeBuildConfig(Path gen, String pkg) throws IOException {
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("BuildConfig.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "package " + pkg + ";\n\npublic final class BuildConfig {\n"
                + "  public static final boolean DEBUG = true;\n"
                + "  public static final String APPLICATION_ID = \"" + pkg + "\";\n"
                + "  public static final String BUILD_TYPE = \"debug\";\n"
                + "  public static final int VERSION_CODE = " + opt.getOrDefault("versionCode", "1") + ";\n"
                + "  public static final String VERSION_NAME = \"" + opt.getOrDefault("versionName", "1.0") + "\";\n"
                + "}\n");
    }
}
