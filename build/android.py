#!/usr/bin/env python3
"""Android part of the Maven build (run by maven-antrun in generate-sources).

1. Unpacks every AAR that maven-dependency-plugin copied (target/aar/main: runtime, target/aar/all: + test)
   and puts its classes.jar and libs/*.jar into target/classes (test-only AARs: target/test-classes).
2. Links the app's resources with the libraries' resources with Debian's aapt2 against Debian's
   framework-res.apk (API 29) plus target/aapt/framework-ext.apk: the public resources of API 30-35
   with their real ids, made here from android-all's android.R classes.
3. Writes R.java for the app and for every library package (library symbols, final ids) and the
   Robolectric test_config.properties.
Usage: android.py <basedir> <android-all jar>
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1])
ANDROID_ALL = sys.argv[2]
T = os.path.join(BASE, "target")
AAR = os.path.join(T, "aar")
APT = os.path.join(T, "aapt")
GEN = os.path.join(T, "generated-sources", "aapt")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src/main/res")
ASSETS = os.path.join(BASE, "src/main/assets")


def run(*cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    out = "\n".join(l for l in (p.stdout + p.stderr).splitlines() if "entry count inconsistent" not in l)
    if p.returncode != 0:
        sys.exit("FAILED: %s\n%s" % (" ".join(cmd), out))
    return p.stdout


def extract_jar(jar, dest, tag):
    """Classes of one jar into dest; its .kotlin_module files renamed so that no two overwrite each other."""
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            name = info.filename
            if info.is_dir() or (name.startswith("META-INF/") and not name.endswith(".kotlin_module")):
                continue
            if name.endswith(".kotlin_module"):
                name = "META-INF/%s-%s" % (tag, os.path.basename(name))
            target = os.path.join(dest, name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with z.open(info) as src, open(target, "wb") as out:
                shutil.copyfileobj(src, out)


def unpack_aars():
    main = sorted(os.listdir(os.path.join(AAR, "main")))
    libs = []
    for name in sorted(os.listdir(os.path.join(AAR, "all"))):
        stem = name[:-4]
        dest = os.path.join(AAR, "x", stem)
        if not os.path.isdir(dest):
            with zipfile.ZipFile(os.path.join(AAR, "all", name)) as z:
                z.extractall(dest)
        classes = os.path.join(T, "classes" if name in main else "test-classes")
        jars = [os.path.join(dest, "classes.jar")]
        libdir = os.path.join(dest, "libs")
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in sorted(os.listdir(libdir)) if j.endswith(".jar")]
        for i, jar in enumerate(jars):
            if os.path.isfile(jar):
                extract_jar(jar, classes, "%s-%d" % (stem, i))
        if name in main:
            libs.append((stem, dest))
    return libs


def expand_macros(src, dest):
    """Copies a res folder, expanding <macro> definitions (Debian's aapt2 does not know them)."""
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml") and "values" in os.path.basename(root):
                text = open(os.path.join(root, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    shutil.copytree(src, dest)
    if not macros:
        return
    for root, _, files in os.walk(dest):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(root, f)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def framework_ext():
    """A resource package 'android' (0x01) with the API 30-35 public resources that API 29 lacks."""
    apk = os.path.join(APT, "framework-ext.apk")
    if os.path.isfile(apk):
        return apk
    have = set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+/\w+)", run("aapt", "dump", "resources", FRAMEWORK)))
    with zipfile.ZipFile(ANDROID_ALL) as z:
        kinds = sorted(n[len("android/R$"):-len(".class")] for n in z.namelist()
                       if re.fullmatch(r"android/R\$\w+\.class", n))
    out = run("javap", "-constants", "-cp", ANDROID_ALL, *["android.R$" + k for k in kinds])
    values, public = [], []
    kind = None
    for line in out.splitlines():
        m = re.match(r"public final class android\.R\$(\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r"\s+public static final int (\w+) = (-?\d+);", line)
        if not m or kind in ("styleable",):
            continue
        name, rid = m.group(1), int(m.group(2)) & 0xffffffff
        if "%s/%s" % (kind, name) in have or rid >> 24 != 1:
            continue
        public.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, rid))
        values.append({
            "attr": '<attr name="%s" format="%s"/>' % (name, "float" if name == "lStar" else
                                                      "reference|string|color|dimension|boolean|integer|float|fraction"),
            "color": '<color name="%s">#ff000000</color>' % name,
            "dimen": '<dimen name="%s">0dp</dimen>' % name,
            "string": '<string name="%s"></string>' % name,
            "id": '<item type="id" name="%s"/>' % name,
            "bool": '<bool name="%s">false</bool>' % name,
            "integer": '<integer name="%s">0</integer>' % name,
            "drawable": '<drawable name="%s">#00000000</drawable>' % name,
            "array": '<array name="%s"/>' % name,
            "style": '<style name="%s"/>' % name,
            "layout": None, "anim": None, "animator": None, "interpolator": None,
            "mipmap": None, "plurals": None, "raw": None, "transition": None, "xml": None, "fraction": None,
        }.get(kind))
        if values[-1] is None:
            values.pop()
            public.pop()
    d = os.path.join(APT, "framework-ext")
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(d, "res", "values"))
    open(os.path.join(d, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    for fname, body in (("values.xml", values), ("public.xml", public)):
        open(os.path.join(d, "res", "values", fname), "w").write(
            "<resources>\n" + "\n".join(body) + "\n</resources>\n")
    run("aapt", "package", "-f", "-x", "-M", os.path.join(d, "AndroidManifest.xml"),
        "-S", os.path.join(d, "res"), "-F", apk)
    return apk


def read_symbols(path):
    syms = []
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            syms.append(tuple(parts))
    return syms


def write_r(package, symbols, final):
    by_kind = {}
    for typ, kind, name, _ in symbols:
        if (kind, name) in final:
            by_kind.setdefault(kind, {})[name] = (typ, name, final[(kind, name)])
    path = os.path.join(GEN, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for kind in sorted(by_kind):
            f.write("  public static final class %s {\n" % kind)
            for typ, name, value in by_kind[kind].values():
                value = value.strip()
                if typ == "int[]":
                    f.write("    public static final int[] %s = %s;\n" % (name, value))
                else:
                    f.write("    public static final int %s = %s;\n" % (name, value))
            f.write("  }\n")
        f.write("}\n")


def main():
    os.makedirs(APT, exist_ok=True)
    libs = unpack_aars()
    ext = framework_ext()
    flat = os.path.join(APT, "flat")
    os.makedirs(flat, exist_ok=True)
    overlays = []
    for stem, dest in libs:
        res = os.path.join(dest, "res")
        if not os.path.isdir(res) or not any(os.scandir(res)):
            continue
        zip_out = os.path.join(flat, stem + ".zip")
        if not os.path.isfile(zip_out):
            copy = os.path.join(APT, "res", stem)
            shutil.rmtree(copy, ignore_errors=True)
            expand_macros(res, copy)
            run("aapt2", "compile", "--dir", copy, "-o", zip_out)
        overlays.append(zip_out)
    app_zip = os.path.join(flat, "_app.zip")
    if os.path.exists(app_zip):
        os.remove(app_zip)
    run("aapt2", "compile", "--dir", APP_RES, "-o", app_zip)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ["aapt2", "link", "-I", ext, "-I", FRAMEWORK, "--manifest", MANIFEST, "--auto-add-overlay"]
    for z in overlays + [app_zip]:
        cmd += ["-R", z]
    # Assets of the app and of every library (as a merged manifest's build would package them).
    merged_assets = os.path.join(APT, "assets")
    shutil.rmtree(merged_assets, ignore_errors=True)
    os.makedirs(merged_assets)
    for src in [os.path.join(dest, "assets") for _, dest in libs] + [ASSETS]:
        if os.path.isdir(src):
            shutil.copytree(src, merged_assets, dirs_exist_ok=True)
    cmd += ["-A", merged_assets]
    r_txt = os.path.join(APT, "R.txt")
    cmd += ["--java", GEN, "--output-text-symbols", r_txt, "-o", os.path.join(APT, "resources.ap_")]
    run(*cmd)
    final = {(kind, name): value for _, kind, name, value in read_symbols(r_txt)}
    app_package = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    packages = {}
    for stem, dest in libs:
        lib_r = os.path.join(dest, "R.txt")
        if not os.path.isfile(lib_r) or os.path.getsize(lib_r) == 0:
            continue
        package = re.search(r'package="([^"]+)"', open(os.path.join(dest, "AndroidManifest.xml")).read()).group(1)
        if package != app_package:
            packages.setdefault(package, []).extend(read_symbols(lib_r))
    for package, symbols in packages.items():
        write_r(package, symbols, final)
    cfg = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(APT, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_custom_package=%s\n" % app_package)
        f.write("android_merged_assets=%s\n" % merged_assets)


if __name__ == "__main__":
    main()
