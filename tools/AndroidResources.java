import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Android resource step of the Maven build. Run by exec-maven-plugin (phase generate-sources) as a
 * single-file Java program, so it needs nothing but the JDK and Debian's aapt:
 *
 * <pre>java tools/AndroidResources.java BASEDIR BUILD_DIR APP_PACKAGE EXTRA_APP_PACKAGES [KEEP_SOURCE_R]</pre>
 *
 * 1. Unpacks every AAR that maven-dependency-plugin:copy-dependencies put in BUILD_DIR/aar-files:
 *    classes.jar and libs/*.jar go into BUILD_DIR/classes (compile + test classpath), the rest into
 *    BUILD_DIR/aar/(groupId path)/(artifactId)/(version)/. Test-only AARs (BUILD_DIR/test-aar-files):
 *    classes into BUILD_DIR/test-classes.
 * 2. Rewrites what aapt v1 cannot read in the AARs' res/ (they are compiled for aapt2):
 *    &lt;macro&gt; (inlined), &lt;id name=../&gt;, formats on android: attrs in styleables, dimen
 *    fractions, forward @id/ references, res dirs for API levels above the framework-res, and
 *    android: attrs the framework-res does not know (android:lStar).
 * 3. Runs aapt package: R.java for the manifest package and EXTRA_APP_PACKAGES (full R classes)
 *    into BUILD_DIR/generated-sources/r, and the resource apk BUILD_DIR/app-resources.ap_. Each AAR
 *    package gets an R class with just the symbols of its R.txt (what its code can reference).
 * 4. Writes BUILD_DIR/generated-test-resources/robolectric/com/android/tools/test_config.properties.
 */
public class AndroidResources {
  /**
   * The whitespace before package= keeps attributes that only end in package from matching; only
   * the first match in the manifest is used.
   */
  static final Pattern MANIFEST_PACKAGE = Pattern.compile("\\spackage=\"([^\"]+)\"");

  public static void main(String[] args) throws Exception {
    // Only the first three arguments are required; EXTRA_APP_PACKAGES and KEEP_SOURCE_R may be
    // left off.
    if (args.length < 3) {
      throw new IllegalArgumentException(
          "usage: BASEDIR BUILD_DIR APP_PACKAGE [EXTRA_APP_PACKAGES a:b] [KEEP_SOURCE_R a:b]");
    }
    long t0 = System.nanoTime();
    Path base = Paths.get(args[0]).toAbsolutePath().normalize();
    Path out = Paths.get(args[1]).toAbsolutePath().normalize();
    String appPackage = args[2];
    String extraAppPackages = args.length > 3 ? args[3].trim() : "";
    // Package names in KEEP_SOURCE_R may be split by colons, commas or whitespace.
    Set<String> keepSourceR = new TreeSet<>(List.of((args.length > 4 ? args[4] : "").split("[:,\\s]+")));
    // The AAPT and ANDROID_FRAMEWORK_RES environment variables override the tool and the
    // framework-res path.
    String aapt = System.getenv().getOrDefault("AAPT", "aapt");
    Path framework = Paths.get(System.getenv().getOrDefault(
        "ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk"));
    // fail exits the JVM, so no later step runs without the framework apk.
    if (!Files.isRegularFile(framework)) {
      fail(framework + " missing: apt-get install -y aapt android-framework-res");
    }

    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path appRes = base.resolve("src/main/res");
    Path assets = base.resolve("src/main/assets");
    Path aarFiles = out.resolve("aar-files");
    Path aarDir = out.resolve("aar");
    Path classes = out.resolve("classes");
    Path gen = out.resolve("generated-sources/r");
    Path apk = out.resolve("app-resources.ap_");
    Path testRes = out.resolve("generated-test-resources/robolectric");

    // 1. unpack AARs
    deleteTree(aarDir);
    // aar/ was cleared just above, so no res dir of an earlier run reaches aapt. classes/ is not
    // cleared here, and jar entries overwrite same-named ones.
    List<Path> aars = Files.isDirectory(aarFiles) ? find(aarFiles, ".aar") : List.of();
    for (Path aar : aars) {
      // The target mirrors the path under aar-files (group path, artifact, version), so two
      // artifacts never unpack into one directory.
      unpackAar(aar, aarDir.resolve(aarFiles.relativize(aar.getParent()).toString()), classes);
    }
    // test-scope AARs (e.g. androidx.test:monitor, which Robolectric needs): classes only
    Path testAarFiles = out.resolve("test-aar-files");
    // Test AARs are unpacked to test-aar, but their res/ and R.txt never reach aapt; only their
    // classes are used.
    for (Path aar : Files.isDirectory(testAarFiles) ? find(testAarFiles, ".aar") : List.<Path>of()) {
      unpackAar(aar, out.resolve("test-aar").resolve(testAarFiles.relativize(aar.getParent()).toString()),
          out.resolve("test-classes"));
    }

    // 2. what the framework-res knows, then make every AAR's res/ readable for aapt v1
    String badging = run(List.of(aapt, "dump", "badging", framework.toString()), true);
    Matcher vc = Pattern.compile("versionCode='(\\d+)'").matcher(badging);
    // This is the framework-res versionCode from badging, e.g. versionCode='29' gives 29, and 29
    // when absent. Res dirs with a higher -vNN are dropped.
    int frameworkApi = vc.find() ? Integer.parseInt(vc.group(1)) : 29;
    Set<String> frameworkAttrs = new TreeSet<>();
    // Each line "spec resource 0x… android:attr/NAME" adds NAME to the set of attrs aapt can
    // resolve.
    Matcher fa = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+)")
        .matcher(run(List.of(aapt, "dump", "resources", framework.toString()), true));
    while (fa.find()) frameworkAttrs.add(fa.group(1));

    List<String> resArgs = new ArrayList<>(List.of("-S", appRes.toString())); // app first: wins
    Set<String> packages = new LinkedHashSet<>(); // full aapt R classes: EXTRA_APP_PACKAGES
    // Empty entries, from "::" or a missing argument, are skipped.
    for (String p : extraAppPackages.split("[:,]")) if (!p.isBlank()) packages.add(p.trim());
    Map<String, List<Path>> libraryRTxt = new TreeMap<>(); // AAR package -> its R.txt
    Map<String, Set<String>> removedStyleableAttrs = new TreeMap<>();
    for (Path libManifest : Files.isDirectory(aarDir) ? find(aarDir, "AndroidManifest.xml") : List.<Path>of()) {
      Path lib = libManifest.getParent();
      Matcher m = MANIFEST_PACKAGE.matcher(Files.readString(libManifest));
      // An AAR manifest without a package attribute stops the build.
      if (!m.find()) fail("no package attribute in " + libManifest);
      Path rTxt = lib.resolve("R.txt"); // the symbols the library's own code uses
      // A missing or empty R.txt gives that package no library R class. AARs that share a package
      // add to one list, and their symbols are merged.
      if (Files.isRegularFile(rTxt) && Files.size(rTxt) > 0) {
        libraryRTxt.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(rTxt);
      }
      Path res = lib.resolve("res");
      // The "" suffix matches every file, so a res/ with no files is never passed to aapt.
      if (Files.isDirectory(res) && !find(res, "").isEmpty()) {
        Aapt1Fixer fixer = new Aapt1Fixer(res, frameworkApi, frameworkAttrs, removedStyleableAttrs);
        // With ANDROID_RES_FIX=0 the res dir still goes to aapt unrewritten, and counts stays
        // empty.
        if (!"0".equals(System.getenv("ANDROID_RES_FIX"))) fixer.run();
        if (!fixer.counts.isEmpty()) {
          System.out.println("[android-resources] aapt1 fixes in " + aarDir.relativize(lib) + ": " + fixer.counts);
        }
        resArgs.add("-S");
        resArgs.add(res.toString());
      }
    }
    // Order matters here: packages that get a full R from aapt lose their R.txt entry, so no
    // package gets two R.java files. The app package is dropped from both because aapt writes its
    // R from -M.
    packages.remove(appPackage);
    libraryRTxt.keySet().removeAll(packages);
    libraryRTxt.remove(appPackage);

    // 3. aapt
    deleteTree(gen);
    // gen was just deleted, so R classes of packages no longer listed do not linger.
    Files.createDirectories(gen);
    // -f overwrites, -m makes package directories under -J, and --auto-add-overlay lets the later
    // -S dirs add resources, not only override them.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework.toString()));
    cmd.addAll(resArgs);
    if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
    cmd.addAll(List.of("-J", gen.toString()));
    if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
    // --output-text-symbols writes out/R.txt, which SymbolTable.read parses below.
    cmd.addAll(List.of("--output-text-symbols", out.toString(), "-F", apk.toString()));
    System.out.println("[android-resources] " + String.join(" ", cmd));
    // aapt output goes straight to the console, and a nonzero exit fails the build.
    run(cmd, false);

    // R classes of the AAR packages: only the symbols in each AAR's R.txt, with this build's ids
    // (aapt --extra-packages would give each of them a full copy of the app's R: ~2.5 MB of source
    // per library, which made javac the slowest step).
    SymbolTable table = SymbolTable.read(out.resolve("R.txt"));
    // This runs after aapt, so each library R carries the ids of this build's resource table.
    for (Map.Entry<String, List<Path>> e : libraryRTxt.entrySet()) {
      writeLibraryR(gen, e.getKey(), e.getValue(), table, removedStyleableAttrs);
    }

    // A hand-written R class in src/main/java (decompiled sources carry e.g. androidx/recyclerview/R.java)
    // and the generated one would be a duplicate class. The generated one is the one that matches the
    // resource table, so by default the build stops; list the package in KEEP_SOURCE_R to keep yours.
    for (Path r : find(gen, "R.java")) {
      Path rel = gen.relativize(r);
      if (Files.isRegularFile(base.resolve("src/main/java").resolve(rel.toString()))) {
        // The package comes from the relative path: androidx/recyclerview/R.java gives
        // androidx.recyclerview.
        String pkg = rel.getParent().toString().replace('/', '.');
        if (!keepSourceR.contains(pkg)) {
          fail("src/main/java/" + rel + " duplicates the R class aapt generates for " + pkg
              + ". Delete it (its ids do not match this resource table; aapt v1 always gives attr"
              + " the type id 0x01), or list " + pkg + " in KEEP_SOURCE_R to keep it anyway.");
        }
        System.out.println("[android-resources] keeping src/main/java/" + rel + " (KEEP_SOURCE_R)");
        // Removing the generated copy leaves the hand-written R as the only one javac sees for
        // that package.
        Files.delete(r);
      }
    }
    // styleable index fields for android: attrs that had to be dropped (android:lStar -> lStar)
    if (!removedStyleableAttrs.isEmpty()) {
      // This runs over every generated R.java, library ones too; the alias check inside skips
      // aliases that writeLibraryR already wrote.
      for (Path r : find(gen, "R.java")) addStyleableAliases(r, removedStyleableAttrs);
    }

    // 4. Robolectric's build-system API, read by org.robolectric.internal.DefaultManifestFactory
    Path props = testRes.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Files.writeString(props, "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + apk + "\n"
        + "android_custom_package=" + appPackage + "\n");
    System.out.printf("[android-resources] %d AARs, R classes: %s + %d app-owned (full) + %d library"
        + " (R.txt), %s (%.1fs)%n", aars.size(), appPackage, packages.size(), libraryRTxt.size(),
        apk.getFileName(), (System.nanoTime() - t0) / 1e9);
  }

  /** Rewrites one AAR res/ directory in place so that aapt v1 (Debian, Android 10) accepts it. */
  static final class Aapt1Fixer {
    final Path res;
    final int frameworkApi;
    final Set<String> frameworkAttrs;
    final Map<String, Set<String>> removedStyleableAttrs;

    Aapt1Fixer(Path res, int frameworkApi, Set<String> frameworkAttrs,
        Map<String, Set<String>> removedStyleableAttrs) {
      this.res = res;
      this.frameworkApi = frameworkApi;
      this.frameworkAttrs = frameworkAttrs;
      this.removedStyleableAttrs = removedStyleableAttrs;
    }

    final Map<String, Integer> counts = new TreeMap<>();

    /**
     * A rule is counted once per file it changed, not once per occurrence.
     */
    String count(String rule, String before, String after) {
      if (!before.equals(after)) counts.merge(rule, 1, Integer::sum);
      return after;
    }

    void run() throws IOException {
      // resources for API levels the framework-res does not have (color-v31 uses android:lStar,
      // @android:color/system_*): drop them, Robolectric then uses the unversioned ones.
      try (Stream<Path> dirs = Files.list(res)) {
        for (Path d : dirs.collect(Collectors.toList())) {
          // Only a trailing -vNN counts. With frameworkApi 29, color-v31 is deleted, while
          // values-v21 and values-night stay.
          Matcher v = Pattern.compile("-v(\\d+)$").matcher(d.getFileName().toString());
          if (v.find() && Integer.parseInt(v.group(1)) > frameworkApi) {
            deleteTree(d);
            counts.merge("dropped res dirs above v" + frameworkApi, 1, Integer::sum);
          }
        }
      }
      List<Path> files = find(res, ".xml");
      Map<String, String> macros = new HashMap<>();
      Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
      // Macros are gathered from all values files of the AAR first, so a reference in any file can
      // be resolved.
      for (Path f : files) {
        if (!isValues(f)) continue;
        Matcher m = macro.matcher(read(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
      for (Path f : files) {
        String t = read(f);
        String o = t;
        if (isValues(f)) {
          // The macro definitions are removed because aapt v1 has no <macro> element; their values
          // are inlined below.
          t = count("<macro> inlined", t, macro.matcher(t).replaceAll(""));
          // Both the self-closing and the empty-body <id> forms become an id item.
          t = count("<id name=..> -> <item type=id>", t, t
              .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
              .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>"));
          // Either attribute order is handled, but only for self-closing <attr> elements.
          t = count("format removed from android: attr", t, t
              .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>")
              .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>"));
          // Example: <dimen name="x">50%</dimen> becomes a fraction item holding 50%; -12.5%p
          // works too.
          t = count("<dimen>N%</dimen> -> fraction item", t, t.replaceAll(
              "<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>",
              "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>"));
          t = count("android: attr unknown to framework-res dropped", t, dropUnknownAndroidAttrs(t));
        } else {
          t = count("@id/ -> @+id/", t, t.replace("=\"@id/", "=\"@+id/")); // aapt v1: @+id/ at first use
        }
        // Up to five passes resolve macros whose values name other macros; a deeper chain leaves
        // @macro/ in the file. An unknown name throws.
        for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
          Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
          StringBuilder sb = new StringBuilder();
          while (m.find()) {
            String v = macros.get(m.group(1));
            if (v == null) throw new IllegalStateException("unknown macro " + m.group() + " in " + f);
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
          }
          m.appendTail(sb);
          t = sb.toString();
        }
        // Only changed files are rewritten.
        if (!t.equals(o)) Files.writeString(f, t, StandardCharsets.UTF_8);
      }
    }

    /** &lt;attr name="android:lStar"/&gt; inside a declare-styleable: unknown to API 29. */
    String dropUnknownAndroidAttrs(String t) {
      // DOTALL with a lazy body matches each styleable separately. Only a declare-styleable whose
      // sole attribute is name is seen.
      Matcher s = Pattern.compile("<declare-styleable name=\"([^\"]+)\">(.*?)</declare-styleable>",
          Pattern.DOTALL).matcher(t);
      StringBuilder sb = new StringBuilder();
      while (s.find()) {
        String styleable = s.group(1);
        Matcher a = Pattern.compile("\\s*<attr name=\"android:(\\w+)\"\\s*/>").matcher(s.group(2));
        StringBuilder body = new StringBuilder();
        while (a.find()) {
          // Attrs the framework-res knows stay in place, because only unknown ones are replaced.
          if (frameworkAttrs.contains(a.group(1))) continue;
          // This is shared across all AARs and keyed by styleable name; the alias steps read it
          // after aapt.
          removedStyleableAttrs.computeIfAbsent(styleable, k -> new TreeSet<>()).add(a.group(1));
          a.appendReplacement(body, "");
        }
        a.appendTail(body);
        // quoteReplacement keeps a $ or \ in the body from being read as a group reference.
        s.appendReplacement(sb, Matcher.quoteReplacement(
            "<declare-styleable name=\"" + styleable + "\">" + body + "</declare-styleable>"));
      }
      s.appendTail(sb);
      return sb.toString();
    }

    static boolean isValues(Path f) {
      // This also matches qualified dirs such as values-v21 and values-night.
      return f.getParent().getFileName().toString().startsWith("values");
    }
  }

  /**
   * Library code still reads e.g. R.styleable.ColorStateListItem_android_lStar: give it the index
   * of the app attr of the same name (ColorStateListItem_lStar), which carries the same value.
   */
  static void addStyleableAliases(Path r, Map<String, Set<String>> removed) throws IOException {
    String t = read(r);
    StringBuilder extra = new StringBuilder();
    for (Map.Entry<String, Set<String>> e : removed.entrySet()) {
      for (String attr : e.getValue()) {
        // Example: ColorStateListItem_android_lStar gets the value of ColorStateListItem_lStar.
        String alias = e.getKey() + "_android_" + attr;
        Matcher twin = Pattern.compile("public static final int " + Pattern.quote(e.getKey() + "_" + attr)
            + "\\s*=\\s*(\\d+);").matcher(t);
        // The alias is skipped when it is already declared (with or without a space before =) or
        // when the twin field is absent.
        if (!t.contains(" " + alias + "=") && !t.contains(" " + alias + " =") && twin.find()) {
          extra.append("        public static final int ").append(alias).append(" = ")
              .append(twin.group(1)).append("; // aapt v1: android:").append(attr)
              .append(" unknown to the framework-res\n");
        }
      }
    }
    if (extra.length() == 0) return;
    // The aliases go right after the opening line of class styleable; a file without that class is
    // left untouched.
    int i = t.indexOf("public static final class styleable {");
    if (i < 0) return;
    int eol = t.indexOf('\n', i) + 1;
    Files.writeString(r, t.substring(0, eol) + extra + t.substring(eol));
  }

  /** aapt's --output-text-symbols file: "int attr foo 0x7f010000", "int[] styleable Bar { .. }". */
  static final class SymbolTable {
    final Map<String, Map<String, String[]>> byType = new TreeMap<>(); // type -> name -> [javaType, value]

    static SymbolTable read(Path rTxt) throws IOException {
      SymbolTable t = new SymbolTable();
      for (String line : Files.readAllLines(rTxt)) {
        // Limit 4 keeps an int[] value such as "{ 0x…, 0x… }" whole in p[3]. Shorter lines are
        // skipped, and a repeated name overwrites.
        String[] p = line.trim().split(" ", 4);
        if (p.length < 4) continue;
        t.byType.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], new String[] {p[0], p[3]});
      }
      return t;
    }
  }

  static void writeLibraryR(Path gen, String pkg, List<Path> rTxts, SymbolTable table,
      Map<String, Set<String>> removedStyleableAttrs) throws IOException {
    Map<String, Set<String>> wanted = new TreeMap<>();
    for (Path rTxt : rTxts) {
      for (String line : Files.readAllLines(rTxt)) {
        String[] p = line.trim().split(" ", 4);
        // Only the type and name are taken from the library R.txt; its ids are ignored in favour
        // of this build's table.
        if (p.length >= 3) wanted.computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[2]);
      }
    }
    List<String> missing = new ArrayList<>();
    StringBuilder sb = new StringBuilder("/* Generated by tools/AndroidResources.java from the AAR's R.txt"
        + " and this build's ids. */\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, Set<String>> type : wanted.entrySet()) {
      Map<String, String[]> ids = table.byType.getOrDefault(type.getKey(), Map.of());
      sb.append("\n  public static final class ").append(type.getKey()).append(" {\n    private ")
          .append(type.getKey()).append("() {}\n");
      for (String name : type.getValue()) {
        String[] v = ids.get(name);
        // A styleable index dropped with its android: attr resolves through its app-attr twin.
        if (v == null && type.getKey().equals("styleable")) v = styleableAlias(name, ids, removedStyleableAttrs);
        // A symbol missing from the table is left out and reported below; this does not fail the
        // build.
        if (v == null) {
          missing.add(type.getKey() + "." + name);
          continue;
        }
        // int or int[] follows this build's table, not the library's R.txt.
        if (v[0].equals("int[]")) {
          sb.append("    public static final int[] ").append(name).append(" = ").append(v[1]).append(";\n");
        } else {
          sb.append("    public static final int ").append(name).append(" = ").append(v[1]).append(";\n");
        }
      }
      sb.append("  }\n");
    }
    sb.append("}\n");
    if (!missing.isEmpty()) {
      // stale transitive entries of an old R.txt, or resources that only exist in dropped -vNN dirs
      System.out.println("[android-resources] note: " + pkg + ".R lacks " + missing.size()
          + " symbol(s) of its R.txt that are not in the resource table, e.g. "
          + String.join(", ", missing.subList(0, Math.min(3, missing.size()))));
    }
    // One R.java per package, holding the merged symbols of every AAR with that package.
    Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(file.getParent());
    Files.writeString(file, sb.toString());
  }

  /** ColorStateListItem_android_lStar -> the value of ColorStateListItem_lStar (see Aapt1Fixer). */
  static String[] styleableAlias(String name, Map<String, String[]> ids, Map<String, Set<String>> removed) {
    for (Map.Entry<String, Set<String>> e : removed.entrySet()) {
      for (String attr : e.getValue()) {
        // Returns null when the twin is also absent from the table.
        if (name.equals(e.getKey() + "_android_" + attr)) return ids.get(e.getKey() + "_" + attr);
      }
    }
    // Returns null when the name is no dropped-attr alias.
    return null;
  }

  // ---- small helpers ----

  static String read(Path f) throws IOException {
    return Files.readString(f, StandardCharsets.UTF_8);
  }

  static List<Path> find(Path dir, String suffix) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      // Sorting keeps the -S order and the unpack order the same from run to run.
      return s.filter(Files::isRegularFile).filter(p -> p.getFileName().toString().endsWith(suffix))
          .sorted().collect(Collectors.toList());
    }
  }

  /** AAR -> dir (res/, R.txt, AndroidManifest.xml, ...); its classes.jar and libs/*.jar -> classes. */
  static void unpackAar(Path aar, Path dir, Path classes) throws IOException {
    unzip(aar, dir, name -> true);
    List<Path> jars = new ArrayList<>();
    if (Files.isRegularFile(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    if (Files.isDirectory(dir.resolve("libs"))) jars.addAll(find(dir.resolve("libs"), ".jar"));
    for (Path jar : jars) {
      // The jar manifest, multi-release versions and module-info are skipped, so classes/ stays a
      // plain merged classpath directory.
      unzip(jar, classes, name -> !name.equals("META-INF/MANIFEST.MF")
          && !name.startsWith("META-INF/versions/") && !name.equals("module-info.class"));
    }
  }

  static void unzip(Path zip, Path dest, java.util.function.Predicate<String> include) throws IOException {
    Files.createDirectories(dest);
    try (InputStream in = Files.newInputStream(zip); ZipInputStream z = new ZipInputStream(in)) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (!include.test(e.getName())) continue;
        Path p = dest.resolve(e.getName()).normalize();
        // An entry whose normalized path leaves dest, such as ../x, stops the unpack with an
        // IOException.
        if (!p.startsWith(dest)) throw new IOException("bad zip entry " + e.getName() + " in " + zip);
        if (e.isDirectory()) {
          Files.createDirectories(p);
        } else {
          Files.createDirectories(p.getParent());
          // A later jar overwrites an earlier one's file of the same name.
          Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      // Reverse order deletes children before their directories; any failure aborts with
      // UncheckedIOException.
      s.sorted(Comparator.reverseOrder()).forEach(p -> {
        try {
          Files.delete(p);
        } catch (IOException e) {
          throw new UncheckedIOException(e);
        }
      });
    }
  }

  static String run(List<String> cmd, boolean capture) throws IOException, InterruptedException {
    // stderr is merged into stdout. When capturing, output is read fully before waitFor, so a full
    // pipe cannot stall aapt.
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    if (!capture) pb.inheritIO();
    Process p;
    try {
      p = pb.start();
    } catch (IOException e) {
      fail(cmd.get(0) + " not found: apt-get install -y aapt android-framework-res (" + e.getMessage() + ")");
      // fail never returns; this return only satisfies definite assignment of p.
      return null;
    }
    String output = capture ? new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8) : "";
    int rc = p.waitFor();
    // The message names at most the first three words of the command.
    if (rc != 0) fail(String.join(" ", cmd.subList(0, Math.min(3, cmd.size()))) + "... exited " + rc);
    return output;
  }

  static void fail(String message) {
    System.err.println("[android-resources] ERROR: " + message);
    // Exit code 1 ends the exec-maven-plugin step, so code after a fail call never runs.
    System.exit(1);
  }
}
