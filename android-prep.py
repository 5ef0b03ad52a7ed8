#!/usr/bin/env python3
"""Android resource/AAR preparation for a Maven build (no Gradle, no Android SDK, Debian's aapt and aapt2).

usage: android-prep.py BASEDIR TARGETDIR APP_PACKAGE FRAMEWORK_RES

FRAMEWORK_RES: Debian's framework-res.apk (API 29), which aapt reads as -I; AAR resources that need a
newer platform (folders qualified -v30 and up) are left out of the link.
Before anything else, the sources: src/main/java and stubs/, less the files that build-left-out.txt
names (paths or glob patterns from the project's root, # comments), are copied to TARGETDIR/src-main,
the one source root of kotlinc and javac.
Runs after maven-dependency-plugin has copied every AAR (all scopes) into TARGETDIR/aar-files.
 0. unzips each new AAR into TARGETDIR/aars/<group.artifact-version>/ and rewrites the resource forms
    aapt v1 rejects (<id>, <macro>, fraction <dimen>, styleable re-declaring an android: attr's
    format, "@id/x" used before "@+id/x");
 1. extracts the classes of every AAR (classes.jar, libs/*.jar) into TARGETDIR/classes, which Maven
    has on the compile and test class path;
 2. stages src/main/res as TARGETDIR/app-res (res/navigation -> res/xml, aapt v1 knows no navigation
    type), links it with every AAR's res/ using aapt2: the app's R.java (+ R.navigation aliases),
    TARGETDIR/R.txt and TARGETDIR/resources.ap_; then writes one R.java per AAR package holding the
    symbols of that AAR's R.txt with the app's ids (all in TARGETDIR/generated-sources/r);
 3. writes Robolectric's test config (binary resources: android_resource_apk) into
    TARGETDIR/test-classes/com/android/tools/test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

base, target, app_package, framework = sys.argv[1:5]

# ---- sources: src/main/java + stubs/ less build-left-out.txt -> target/src-main -----------------
def glob_re(pattern):  # "**" crosses folders, "*" and "?" do not
    out = ""
    for part in re.split(r"(\*\*|\*|\?)", pattern):
        out += {"**": ".*", "*": "[^/]*", "?": "[^/]"}.get(part, re.escape(part))
    return re.compile(out + "$")


left_out = []
with open(os.path.join(base, "build-left-out.txt"), encoding="utf-8") as fh:
    for line in fh:
        line = line.split("#", 1)[0].strip()
        if line:
            left_out.append(glob_re(line))
src_main = os.path.join(target, "src-main")
shutil.rmtree(src_main, ignore_errors=True)
for root_dir in ("src/main/java", "stubs"):
    top = os.path.join(base, root_dir)
    for root, _, names in os.walk(top):
        for n in names:
            rel = os.path.relpath(os.path.join(root, n), base).replace(os.sep, "/")
            if not n.endswith((".kt", ".java")) or any(pat.match(rel) for pat in left_out):
                continue
            dest = os.path.join(src_main, os.path.relpath(os.path.join(root, n), top))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(root, n), dest)
aar_files = os.path.join(target, "aar-files")
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "r")
for d in (aars, classes, gen, os.path.join(target, "test-classes", "com", "android", "tools")):
    os.makedirs(d, exist_ok=True)

# ---- 0. unzip AARs; make their resources digestible for aapt v1 ----------------------------------
ID_TAG = re.compile(r"<id\s+name=\"([^\"]+)\"\s*(?:/>|>[^<]*</id>)")
MACRO_TAG = re.compile(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>", re.S)
STYLEABLE = re.compile(r"(<declare-styleable\b.*?</declare-styleable>)", re.S)
ANDROID_ATTR_FORMAT = re.compile(r"(<attr\b[^>]*?name=\"android:[^\"]+\"[^>]*?)\s+format=\"[^\"]*\"")
ANDROID_ATTR_FORMAT2 = re.compile(r"(<attr\b[^>]*?)\s+format=\"[^\"]*\"([^>]*?name=\"android:[^\"]+\")")
FRACTION_DIMEN = re.compile(r"<dimen\s+name=\"([^\"]+)\"\s*>\s*([-0-9.]+%p?)\s*</dimen>")


FRAMEWORK = set(re.findall(r"spec resource 0x\w+ android:(\w+/[\w.]+):", subprocess.run(
    ["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout))
NEWER_ATTR = re.compile(r"android:(\w+)")


def strip_newer(t, is_values):
    """drops what names a framework attribute newer than the API 29 framework (e.g. android:lStar)"""
    unknown = lambda n: "attr/" + n not in FRAMEWORK
    if is_values:
        t = re.sub(r"\s*<attr\s+name=\"android:(\w+)\"[^>]*?/>", lambda m: "" if unknown(m.group(1)) else m.group(0), t)
        t = re.sub(r"\s*<item\s+name=\"android:(\w+)\"[^>]*?>[^<]*</item>",
                   lambda m: "" if unknown(m.group(1)) else m.group(0), t)
    else:
        t = re.sub(r"\s+android:(\w+)=\"[^\"]*\"", lambda m: "" if unknown(m.group(1)) else m.group(0), t)
    return t


def normalize_res(res):
    """aapt v1 does not know <id>, <macro> (aapt2 only), a fraction in <dimen>, a styleable that
    re-declares the format of an android: attr, nor "@id/x" before "@+id/x" in one file."""
    files = []
    for root, _, names in os.walk(res):
        files += [(os.path.join(root, n), os.path.basename(root).startswith("values"))
                  for n in names if n.endswith(".xml")]
    texts = {}
    macros = {}
    for path, is_values in files:
        with open(path, encoding="utf-8") as fh:
            texts[path] = fh.read()
        if is_values:
            macros.update((m.group(1), m.group(2).strip()) for m in MACRO_TAG.finditer(texts[path]))
    for path, is_values in files:
        s = t = texts[path]
        if is_values:
            t = ID_TAG.sub(r'<item type="id" name="\1"/>', t)
            t = MACRO_TAG.sub("", t)
            t = FRACTION_DIMEN.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            t = STYLEABLE.sub(lambda m: ANDROID_ATTR_FORMAT2.sub(
                r"\1\2", ANDROID_ATTR_FORMAT.sub(r"\1", m.group(1))), t)
        else:
            t = t.replace('"@id/', '"@+id/')
        t = strip_newer(t, is_values)
        if "@macro/" in t:
            t = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)].replace('"', "&quot;"), t)
        if t != s:
            with open(path, "w", encoding="utf-8") as fh:
                fh.write(t)


libs = []
for name in sorted(os.listdir(aar_files)) if os.path.isdir(aar_files) else []:
    if not name.endswith(".aar"):
        continue
    src = os.path.join(aar_files, name)
    dest = os.path.join(aars, name[:-4])
    stamp = os.path.join(dest, ".unpacked")
    if not os.path.exists(stamp) or os.path.getmtime(src) > os.path.getmtime(stamp):
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(src) as z:
            z.extractall(dest, [m for m in z.namelist() if not m.startswith("jni/")])
        if os.path.isdir(os.path.join(dest, "res")):
            res_dir = os.path.join(dest, "res")
            for d in os.listdir(res_dir):  # API 30+ resources: unknown to the API 29 framework
                if any(q.startswith("v") and q[1:].isdigit() and int(q[1:]) >= 30 for q in d.split("-")[1:]):
                    shutil.rmtree(os.path.join(res_dir, d))
            normalize_res(res_dir)
        open(stamp, "w").close()
    libs.append(dest)

# ---- 1. AAR classes into target/classes --------------------------------------------------------
SKIP = re.compile(r"^(META-INF/MANIFEST\.MF|META-INF/versions/.*|module-info\.class|META-INF/.*\.(SF|RSA|DSA))$")
classes_stamp = os.path.join(target, "aar-classes.stamp")
stale = not os.path.exists(classes_stamp) or not os.path.isdir(os.path.join(classes, "androidx")) or any(
    os.path.getmtime(os.path.join(lib, ".unpacked")) > os.path.getmtime(classes_stamp) for lib in libs)
for lib in (libs if stale else []):
    jars = [os.path.join(lib, "classes.jar")]
    libdir = os.path.join(lib, "libs")
    if os.path.isdir(libdir):
        jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [m for m in z.namelist() if not SKIP.match(m)])
open(classes_stamp, "w").close()

# ---- 2. aapt -------------------------------------------------------------------------------------
# The app's R.java comes from aapt; each AAR package gets an R.java holding only the symbols of its own
# R.txt, with the ids from the app's R.txt (aapt --extra-packages would write the full R per package:
# ~2.7 MB each, which slows kotlinc and javac by ~20 s).
res_args, lib_rtxt = [], {}
for lib in libs:  # aapt2: each AAR's res compiled once; later overlays win, so the first AAR goes last
    if os.path.isdir(os.path.join(lib, "res")):
        flat = os.path.join(lib, "res.flat.zip")
        if not os.path.exists(flat) or os.path.getmtime(flat) < os.path.getmtime(os.path.join(lib, ".unpacked")):
            subprocess.run(["aapt2", "compile", "--dir", os.path.join(lib, "res"), "-o", flat], check=True)
        res_args = ["-R", flat] + res_args
    manifest = os.path.join(lib, "AndroidManifest.xml")
    rtxt = os.path.join(lib, "R.txt")
    if os.path.exists(manifest) and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        with open(manifest, encoding="utf-8") as fh:
            m = re.search(r"\spackage=\"([^\"]+)\"", fh.read())
        if m and m.group(1) != app_package:
            lib_rtxt.setdefault(m.group(1), []).append(rtxt)

# aapt v1 knows no res/navigation: stage the app's res (target/app-res) with navigation graphs as
# xml resources, normalized like the AARs' res
app_res = os.path.join(target, "app-res")
shutil.rmtree(app_res, ignore_errors=True)
nav_names = []
for d in sorted(os.listdir(os.path.join(base, "src", "main", "res"))):
    src_dir = os.path.join(base, "src", "main", "res", d)
    dest_dir = os.path.join(app_res, "xml" + d[len("navigation"):] if d.startswith("navigation") else d)
    os.makedirs(dest_dir, exist_ok=True)
    for f in sorted(os.listdir(src_dir)):
        if d.startswith("navigation"):
            nav_names.append(os.path.splitext(f)[0])
        with open(os.path.join(src_dir, f), "rb") as fh:
            data = fh.read()
        if f.endswith(".xml"):
            data = data.replace(b"@navigation/", b"@xml/")
        with open(os.path.join(dest_dir, f), "wb") as fh:
            fh.write(data)

normalize_res(app_res)

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
# aapt2, not aapt v1: v1 forces attr to type 0x01, while the checked-in androidx.cardview.R (kept by
# res/values/public.xml) has attrs at 0x7f04xxxx; aapt2 keeps them and moves the other attrs aside.
app_flat = os.path.join(target, "app-res.flat.zip")
subprocess.run(["aapt2", "compile", "--dir", app_res, "-o", app_flat], check=True)
cmd = ["aapt2", "link", "--auto-add-overlay", "--warn-manifest-validation", "--manifest", os.path.join(base, "src", "main", "AndroidManifest.xml")]
cmd += res_args + ["-R", app_flat]
assets = os.path.join(base, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-I", framework, "--java", gen, "-o", os.path.join(target, "resources.ap_"),
        "--output-text-symbols", os.path.join(target, "R.txt")]
subprocess.run(cmd, check=True)

if nav_names:  # R.navigation.x aliases R.xml.x in the app's R
    app_r = os.path.join(gen, *app_package.split("."), "R.java")
    with open(app_r, encoding="utf-8") as fh:
        r_java = fh.read()
    ids = dict(re.findall(r"public static final int (\w+)=(0x[0-9a-f]+);",
                          re.search(r"public static final class xml \{(.*?)\}", r_java, re.S).group(1)))
    nav_class = "    public static final class navigation {\n" + "".join(
        "        public static final int %s=%s;\n" % (n, ids[n]) for n in sorted(set(nav_names))) + "    }\n"
    r_java = r_java.replace("public final class R {\n", "public final class R {\n" + nav_class, 1)
    with open(app_r, "w", encoding="utf-8") as fh:
        fh.write(r_java)


def read_rtxt(path):
    out = []
    with open(path, encoding="utf-8") as fh:
        for line in fh:
            parts = line.strip().split(" ", 3)
            if len(parts) == 4:
                out.append(parts)  # jtype, rtype, name, value
    return out

final = {(r, n): (j, v) for j, r, n, v in read_rtxt(os.path.join(target, "R.txt"))}
src_java = os.path.join(base, "src", "main", "java")
for pkg, rtxts in sorted(lib_rtxt.items()):
    if os.path.exists(os.path.join(src_java, *pkg.split("."), "R.java")):
        print("android-prep: WARNING %s.R is in src/main/java, so it is not generated; its ids must"
              " match resources.ap_ or that library reads wrong resources" % pkg)
        continue
    by_type, seen, styleables = {}, set(), {}
    for rtxt in rtxts:
        parent = None
        for j, r, n, v in read_rtxt(rtxt):
            if r == "styleable":  # rebuilt from the AAR's own R.txt: keeps the android: attrs (e.g.
                if j == "int[]":  # android:lStar) that the link against the API 29 framework dropped
                    parent, lib_ids = n, [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", v)]
                    styleables.setdefault(n, {})
                elif parent and n.startswith(parent + "_"):
                    attr = n[len(parent) + 1:]
                    aid = lib_ids[int(v)] if attr.startswith("android_") else int(final.get(("attr", attr), ("", "0"))[1], 16)
                    if aid:
                        styleables[parent][n] = aid
            elif (r, n) in final and (r, n) not in seen:
                seen.add((r, n))
                by_type.setdefault(r, []).append((r, n))
    out_dir = os.path.join(gen, *pkg.split("."))
    os.makedirs(out_dir, exist_ok=True)
    with open(os.path.join(out_dir, "R.java"), "w", encoding="utf-8") as fh:
        fh.write("package %s;\n\npublic final class R {\n" % pkg)
        for r in sorted(by_type):
            fh.write("  public static final class %s {\n" % r)
            for key in by_type[r]:
                j, v = final[key]
                fh.write("    public static final %s %s = %s;\n" % (j, key[1], v if j == "int" else "new int[]" + v))
            fh.write("  }\n")
        if styleables:
            fh.write("  public static final class styleable {\n")
            for st, kids in styleables.items():
                ids = sorted(set(kids.values()))
                fh.write("    public static final int[] %s = new int[]{%s};\n" % (st, ", ".join("0x%x" % i for i in ids)))
                for kid, aid in kids.items():
                    fh.write("    public static final int %s = %d;\n" % (kid, ids.index(aid)))
            fh.write("  }\n")
        fh.write("}\n")

# ---- 3. Robolectric test config (binary resources) --------------------------------------------
with open(os.path.join(target, "test-classes", "com", "android", "tools", "test_config.properties"), "w") as fh:
    fh.write("android_merged_manifest=%s\n" % os.path.join(base, "src", "main", "AndroidManifest.xml"))
    fh.write("android_merged_assets=%s\n" % assets)
    fh.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
    fh.write("android_custom_package=%s\n" % app_package)
