/*
 * Turns the AAR lists that Maven writes into inputs a plain JVM build can use. main unpacks each
 * AAR into a numbered work folder and sends its jars to the class outputs, its manifest to
 * mergeManifests and its res folder to keepFirstAttrDefinitions, all before aapt runs. The order
 * matters: aapt reads both the rewritten values files and the merged manifest. After aapt writes
 * the app R classes and one full R.txt, writeLibraryR rebuilds each AAR package's R from that
 * table. One set of seen class entries is shared across all AARs, so the first copy of a class
 * wins.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android build step run by Maven (generate-sources): what the Android Gradle plugin would do for this app.
 * Unpacks the classes of each AAR into the class output (test-only AARs into the test output), merges the AAR
 * manifests' permissions, components and meta-data into the app manifest, and runs Debian's aapt on the app's
 * resources and the AARs' resources. That gives the resource apk, the R classes of the app's packages and of each AAR
 * package (only the AAR's own symbols), and the test_config.properties that Robolectric reads.
 * Usage: java tools/AndroidPrep.java <project dir> <build dir>
 */
public class AndroidPrep {
    /**
     * Written as android_custom_package in test_config.properties, and substituted for every
     * ${applicationId} in the merged manifest.
     */
    static final String APP_PACKAGE = "com.tortevo.mobile";
    /**
     * Joined with ':' into aapt's --extra-packages, so aapt writes a full R class into each of
     * these packages besides the manifest's package.
     */
    static final String[] APP_R_PACKAGES = {"com.tortevo.mobile.my_account2", "com.tortevo.mobile.base", "com.tortevo.mobile.advanced_workouts"};
    /**
     * Given to aapt as -I, so app and library resources can refer to android: resources.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Used to read android:name in collectNames and adopt; this only works because parse makes
     * namespace-aware documents.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public static void main(String[] args) throws Exception {
        Path project = Paths.get(args[0]), build = Paths.get(args[1]);
        List<Path> compileAars = readList(build.resolve("aars-compile.txt"));
        List<Path> testAars = readList(build.resolve("aars-test.txt"));
        // A path listed in both files is handled once, as a compile AAR. readList returns a
        // mutable list, so removeAll can change it.
        testAars.removeAll(compileAars);
        Path work = build.resolve("aar");
        Path classes = build.resolve("classes"), testClasses = build.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        Set<String> seenEntries = new HashSet<>();
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> rTxtByPackage = new LinkedHashMap<>();
        List<Path> manifests = new ArrayList<>();
        int index = 0;
        for (Path aar : concat(compileAars, testAars)) {
            boolean test = testAars.contains(aar);
            // The running index keeps two AARs with the same file name in separate folders and
            // keeps resolution order visible; for example, a third AAR named core.aar unpacks to
            // aar/002-core.
            Path dir = work.resolve(String.format("%03d-%s", index++, aar.getFileName().toString().replace(".aar", "")));
            unzip(aar, dir);
            for (Path jar : jarsOf(dir)) unpackClasses(jar, test ? testClasses : classes, seenEntries);
            if (test) continue;
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                manifests.add(manifest);
                String pkg = packageOf(manifest);
                Path rTxt = dir.resolve("R.txt");
                // The first AAR that declares a package supplies its R.txt. An empty R.txt is
                // skipped because it would give an R with no symbols.
                if (pkg != null && Files.exists(rTxt) && Files.size(rTxt) > 0 && !rTxtByPackage.containsKey(pkg)) rTxtByPackage.put(pkg, rTxt);
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) resDirs.add(res);
        }
        // This must run before aapt, because aapt compiles the rewritten library values files. The
        // app's own res is scanned only to seed the first definitions.
        keepFirstAttrDefinitions(project.resolve("src/main/res"), resDirs);

        Path merged = build.resolve("AndroidManifest.xml");
        mergeManifests(project.resolve("src/main/AndroidManifest.xml"), manifests, merged);

        Path rDir = build.resolve("generated-sources/r");
        Path symbols = build.resolve("r-symbols");
        Path apk = build.resolve("resources.ap_");
        // Clearing the folder removes R.java files of packages that are no longer among the AARs.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Files.createDirectories(symbols);
        // -f overwrites earlier output and -m writes R classes into package folders under -J.
        // --auto-add-overlay lets later -S folders add resources the first one lacks; aapt gives
        // the leftmost -S folder precedence, so app resources win over AAR resources.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", merged.toString(), "-I", FRAMEWORK, "-S", project.resolve("src/main/res").toString()));
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        Path assets = project.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-J", rDir.toString(), "-F", apk.toString(), "--output-text-symbols", symbols.toString(),
                "--extra-packages", String.join(":", APP_R_PACKAGES)));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the step before any library R or config file is written. inheritIO
        // puts aapt's own errors in the build log.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // This R.txt holds every symbol with the ids aapt gave in the final link; writeLibraryR
        // copies values from it.
        Map<String, String> values = readSymbols(symbols.resolve("R.txt"));
        for (Map.Entry<String, Path> e : rTxtByPackage.entrySet()) writeLibraryR(e.getKey(), e.getValue(), values, rDir);

        // Placed under test-classes, so it is on the test class path only, where Robolectric looks
        // it up as a resource.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + merged.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static List<Path> readList(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        // A missing file or a blank one gives an empty list. Otherwise entries are split on the
        // platform path separator, ':' on Unix.
        String text = Files.exists(file) ? Files.readString(file).trim() : "";
        if (!text.isEmpty()) for (String p : text.split(File.pathSeparator)) out.add(Paths.get(p));
        return out;
    }

    static <T> List<T> concat(List<T> a, List<T> b) {
        List<T> out = new ArrayList<>(a);
        out.addAll(b);
        return out;
    }

    static void unzip(Path zip, Path dir) throws IOException {
        // The folder is wiped first so files left by an earlier run of a changed AAR don't
        // survive.
        deleteTree(dir);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves dir, such as "../x", are skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static List<Path> jarsOf(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) try (DirectoryStream<Path> s = Files.newDirectoryStream(libs, "*.jar")) { s.forEach(jars::add); }
        return jars;
    }

    /** The first AAR in resolution order wins a class that two AARs ship. */
    static void unpackClasses(Path jar, Path out, Set<String> seen) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                // The key joins the output folder and the entry name, so one class can reach both
                // classes and test-classes. META-INF entries are dropped because every jar ships
                // its own and they would collide.
                if (e.isDirectory() || name.startsWith("META-INF/") || !seen.add(out + name)) continue;
                Path target = out.resolve(name).normalize();
                if (!target.startsWith(out)) continue;
                Files.createDirectories(target.getParent());
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String packageOf(Path manifest) throws Exception {
        String pkg = parse(manifest).getDocumentElement().getAttribute("package");
        // An empty attribute gives null, so main makes no R for that AAR.
        return pkg.isEmpty() ? null : pkg;
    }

    /**
     * aapt refuses an attr that two libraries define with different formats. The first definition is kept
     * (app resources first, then the AARs in resolution order); a later enum or flag definition, or one of another
     * format, becomes a plain reference.
     */
    static void keepFirstAttrDefinitions(Path appRes, List<Path> resDirs) throws IOException {
        // Matches either a self-closing <attr .../> or <attr ...>body</attr>. Group 1 holds the
        // attributes, and group 3 holds the body, or null for the self-closing form. Because the
        // body match is reluctant, each attr inside a declare-styleable is matched on its own.
        Pattern attr = Pattern.compile("<attr\\s([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
        Pattern nameOf = Pattern.compile("name=\"([^\"]+)\"");
        Map<String, String> defined = new HashMap<>();
        for (Path res : concat(List.of(appRes), resDirs)) {
            if (!Files.isDirectory(res)) continue;
            List<Path> files = new ArrayList<>();
            try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "values*")) {
                for (Path d : dirs) try (DirectoryStream<Path> s = Files.newDirectoryStream(d, "*.xml")) { s.forEach(files::add); }
            }
            Collections.sort(files);
            Map<String, String> definedHere = new HashMap<>();
            for (Path f : files) {
                String text = Files.readString(f);
                Matcher m = attr.matcher(text);
                StringBuilder sb = new StringBuilder();
                boolean changed = false;
                while (m.find()) {
                    Matcher n = nameOf.matcher(m.group(1));
                    // An attr with no name gets ":", so it counts as a prefixed reference, like
                    // android:textColor, and never as a definition.
                    String name = n.find() ? n.group(1) : ":";
                    String body = m.group(3) == null ? "" : m.group(3);
                    boolean definition = !name.contains(":")
                            && (m.group(1).contains("format=") || body.contains("<enum") || body.contains("<flag"));
                    String replacement = m.group(0);
                    // shape is the attributes without the name, with whitespace collapsed, plus
                    // the body with all whitespace removed; <attr name="size" format="dimension"/>
                    // gives format="dimension".
                    String shape = m.group(1).replaceAll("\\s+", " ").replace("name=\"" + name + "\"", "").trim()
                            + body.replaceAll("\\s+", "");
                    if (definition) {
                        // A name defined in an earlier res folder is reduced to a reference if
                        // this definition has a body (enum or flag, even an identical one) or a
                        // different shape. For example, app format="integer" against an AAR enum
                        // definition turns the AAR's attr into <attr name="mode"/>. Same-shape
                        // format-only duplicates stay as they are.
                        if (defined.containsKey(name) && (!body.isBlank() || !defined.get(name).equals(shape))) {
                            replacement = "<attr name=\"" + name + "\"/>";
                            changed = true;
                        } else {
                            definedHere.putIfAbsent(name, shape);
                        }
                    }
                    // quoteReplacement stops '$' or '\' in the XML from being read as group
                    // references.
                    m.appendReplacement(sb, Matcher.quoteReplacement(replacement));
                }
                m.appendTail(sb);
                // Only changed library files are rewritten; files under the app's res are never
                // written.
                if (changed && res != appRes) Files.writeString(f, sb.toString());
            }
            // Definitions are merged only after the whole folder is read, so duplicates within one
            // res folder are never checked against each other.
            definedHere.forEach(defined::putIfAbsent);
        }
    }

    static Document parse(Path file) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(file.toFile());
    }

    /** Adds each library's permissions and its application's components and meta-data, once by name. */
    static void mergeManifests(Path appManifest, List<Path> libraries, Path out) throws Exception {
        Document app = parse(appManifest);
        Element root = app.getDocumentElement();
        Element application = (Element) root.getElementsByTagName("application").item(0);
        Set<String> names = new HashSet<>();
        // Seeding the set with every named element of the app manifest means the app's own
        // declarations win over any library copy.
        collectNames(root, names);
        for (Path lib : libraries) {
            Element libRoot = parse(lib).getDocumentElement();
            for (Node n = libRoot.getFirstChild(); n != null; n = n.getNextSibling()) {
                // startsWith also takes uses-permission-sdk-23. Passing application as the anchor
                // inserts permissions ahead of the <application> element.
                if (n instanceof Element e && e.getTagName().startsWith("uses-permission")) adopt(app, root, application, e, names);
                if (n instanceof Element e && e.getTagName().equals("application")) {
                    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
                        if (c instanceof Element component) adopt(app, application, null, component, names);
                }
            }
        }
        var t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        StringWriter w = new StringWriter();
        t.transform(new DOMSource(app), new StreamResult(w));
        // The replacement is plain text over the serialized XML; for example
        // "${applicationId}.provider" becomes "com.tortevo.mobile.provider".
        Files.writeString(out, w.toString().replace("${applicationId}", APP_PACKAGE));
    }

    static void collectNames(Element e, Set<String> names) {
        String name = e.getAttributeNS(ANDROID_NS, "name");
        // Keys look like "activity:com.example.Main". The walk is recursive, so nested elements
        // such as intent-filter children are recorded too.
        if (!name.isEmpty()) names.add(e.getTagName() + ":" + name);
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element ce) collectNames(ce, names);
    }

    static void adopt(Document app, Element parent, Node before, Element element, Set<String> names) {
        // An element without android:name gets the key "tag:", so only the first unnamed element
        // of each tag is adopted.
        String key = element.getTagName() + ":" + element.getAttributeNS(ANDROID_NS, "name");
        if (!names.add(key)) return;
        Node copy = app.importNode(element, true);
        stripTools(copy);
        parent.insertBefore(copy, before);
    }

    static void stripTools(Node node) {
        if (!(node instanceof Element e)) return;
        NamedNodeMap attrs = e.getAttributes();
        // The loop runs backwards because removing an attribute shifts the live NamedNodeMap.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if ("http://schemas.android.com/tools".equals(a.getNamespaceURI())) e.removeAttributeNode(a);
        }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) stripTools(c);
    }

    /** "type name" to the rest of an R.txt line: "int 0x7f010000" or "int[] { 0x…, … }". */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> out = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            // The limit of 4 keeps array values whole; "int[] styleable Foo { 0x1, 0x2 }" maps
            // "styleable Foo" to "int[] { 0x1, 0x2 }".
            if (p.length == 4) out.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        return out;
    }

    /** An AAR package's R holds only the AAR's own symbols, with the ids of the linked resources. */
    static void writeLibraryR(String pkg, Path rTxt, Map<String, String> values, Path rDir) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 3) continue;
            // Only the names in the library's R.txt are kept, and its ids are ignored; a name
            // missing from aapt's table is left out.
            String value = values.get(p[1] + " " + p[2]);
            if (value == null) continue;
            String[] v = value.split(" ", 2);
            types.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("        public static final ").append(v[0]).append(' ').append(p[2]).append(" = ")
                    .append(v[1]).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        // The TreeMap writes the inner classes in type-name order; each line reads like "public
        // static final int foo = 0x7f010000;".
        types.forEach((type, body) -> src.append("    public static final class ").append(type).append(" {\n").append(body).append("    }\n"));
        src.append("}\n");
        Path file = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src.toString());
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var s = Files.walk(dir)) {
            // Reverse path order deletes children before their parent folders, which Files.delete
            // needs to be empty.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
