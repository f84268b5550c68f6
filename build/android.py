#!/usr/bin/env python3
"""Android side of the Maven build, run by pom.xml before compiling.

1. Copies src/main/java and stubs/java, less the files named in build/left-out.txt,
   to target/sources (the compilers read only that copy).
2. Resolves the AndroidX, Material and Firebase artifacts in build/android-deps.txt and their
   dependencies from Maven Central (Maven's own resolution breaks on their POMs), caching in
   ~/.m2/repository; merges their classes into target/android/android-libs.jar.
3. Runs Debian's aapt over src/main/res and each AAR's res: target/generated-sources/r holds
   every R class with one set of ids, target/android/resources.ap_ the packaged resources.
4. Writes Robolectric's com/android/tools/test_config.properties into target/test-classes.
"""
import os, re, shutil, subprocess, sys, urllib.request, xml.etree.ElementTree as ET, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
OUT = os.path.join(TARGET, "android")
REPO = os.path.expanduser("~/.m2/repository")
CENTRAL = "https://repo.maven.apache.org/maven2"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Provided by the Maven build itself (pom.xml), not merged again.
SKIP_GROUPS = ("org.jetbrains.kotlin", "org.jetbrains.kotlinx", "com.google.code.gson", "com.squareup")


def copy_sources():
    dest = os.path.join(TARGET, "sources")
    left_out = set()
    # LEFT_OUT names another list, for a trial build (build/cycle.py writes one).
    with open(os.environ.get("LEFT_OUT", os.path.join(ROOT, "build", "left-out.txt"))) as f:
        for line in f:
            line = line.split("#")[0].strip()
            if line:
                left_out.add(line)
    wanted = {}
    for base in ("src/main/java", "stubs/java"):
        top = os.path.join(ROOT, base)
        for d, _, files in os.walk(top):
            for name in files:
                rel = os.path.relpath(os.path.join(d, name), top)
                if name.endswith((".java", ".kt")) and rel not in left_out:
                    wanted[rel] = os.path.join(d, name)
    removed = 0
    for d, _, files in os.walk(dest):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), dest)
            if rel not in wanted:
                os.remove(os.path.join(d, name))
                removed += 1
    if removed:
        # Classes of files now left out would stay on the compilers' classpath.
        shutil.rmtree(os.path.join(TARGET, "classes"), ignore_errors=True)
    for rel, src in wanted.items():
        out = os.path.join(dest, rel)
        if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(src):
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(src, out)


def fetch(group, artifact, version, ext):
    path = f"{group.replace('.', '/')}/{artifact}/{version}/{artifact}-{version}.{ext}"
    local = os.path.join(REPO, path)
    if not os.path.exists(local):
        os.makedirs(os.path.dirname(local), exist_ok=True)
        try:
            with urllib.request.urlopen(f"{CENTRAL}/{path}", timeout=60) as r:
                data = r.read()
        except Exception:
            return None
        with open(local + ".part", "wb") as f:
            f.write(data)
        os.replace(local + ".part", local)
    return local


def parse_version(v):
    v = v.strip("[]() ").split(",")[0]
    return v


def version_key(v):
    return [int(p) if p.isdigit() else p for p in re.split(r"[.-]", v)]


def pom_deps(group, artifact, version):
    pom = fetch(group, artifact, version, "pom")
    if pom is None:
        return "aar", []
    ns = {"m": "http://maven.apache.org/POM/4.0.0"}
    root = ET.parse(pom).getroot()
    text = lambda e, tag: (e.findtext(f"m:{tag}", namespaces=ns) or "").strip()
    packaging = text(root, "packaging") or "jar"
    deps = []
    for d in root.findall("m:dependencies/m:dependency", ns):
        scope = text(d, "scope") or "compile"
        if scope not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        v = text(d, "version")
        if not v or "$" in v:
            continue
        deps.append((text(d, "groupId"), text(d, "artifactId"), parse_version(v)))
    return packaging, deps


def resolve():
    pins, roots = {}, []
    with open(os.path.join(ROOT, "build", "android-deps.txt")) as f:
        for line in f:
            line = line.split("#")[0].strip()
            if not line:
                continue
            g, a, v = line.split(":")
            pins[(g, a)] = v
            roots.append((g, a, v))
    chosen, queue = {}, list(roots)
    while queue:
        g, a, v = queue.pop()
        if g.startswith(SKIP_GROUPS):
            continue
        v = pins.get((g, a), v)
        old = chosen.get((g, a))
        if old and version_key(old[0]) >= version_key(v):
            continue
        packaging, deps = pom_deps(g, a, v)
        chosen[(g, a)] = (v, packaging)
        queue.extend(deps)
    return chosen


RES_VERSION = re.compile(r"-v(\d+)$")


def rewrite_res(src, dest):
    """Makes an AAR's res readable by aapt v1 against the API-29 framework."""
    for folder in os.listdir(src):
        m = RES_VERSION.search(folder)
        if m and int(m.group(1)) > 29:
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dest, folder, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copy(path, out)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if folder.startswith("values"):
                text = re.sub(r'<attr [^>]*name="android:[^"]+"[^>]*>',
                              lambda m: re.sub(r'\s*format="[^"]*"', "", m.group(0)), text)
                # android:lStar (API 31) is not in the API-29 framework: core's own lStar stands in.
                text = text.replace('<attr name="android:lStar"/>', "")
                text = re.sub(r"<id name=", '<item type="id" name=', text)
                text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)


def build_libs(chosen):
    libs = os.path.join(OUT, "libs")
    res_dirs, packages, jars = [], [], []
    shutil.rmtree(libs, ignore_errors=True)
    for (g, a), (v, packaging) in sorted(chosen.items()):
        if packaging == "aar" or fetch(g, a, v, "jar") is None:
            aar = fetch(g, a, v, "aar")
            if aar is None:
                continue
            with zipfile.ZipFile(aar) as z:
                names = z.namelist()
                if "classes.jar" in names:
                    jar = os.path.join(libs, f"{a}-{v}.jar")
                    os.makedirs(libs, exist_ok=True)
                    with open(jar, "wb") as f:
                        f.write(z.read("classes.jar"))
                    jars.append(jar)
                if any(n.startswith("res/") and not n.endswith("/") for n in names):
                    raw = os.path.join(libs, "raw", a)
                    z.extractall(raw, [n for n in names if n.startswith("res/")])
                    manifest = ET.fromstring(z.read("AndroidManifest.xml"))
                    res = os.path.join(libs, "res", a)
                    rewrite_res(os.path.join(raw, "res"), res)
                    res_dirs.append(res)
                    packages.append(manifest.get("package"))
        else:
            jars.append(fetch(g, a, v, "jar"))
    merged = os.path.join(OUT, "android-libs.jar")
    seen = set()
    with zipfile.ZipFile(merged + ".part", "w") as out:
        for jar in jars:
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    # Kotlin module files stay: without them Kotlin finds no top-level function of a library.
                    keep = not n.startswith("META-INF/") or n.endswith(".kotlin_module")
                    if n not in seen and keep and not n.endswith("/"):
                        seen.add(n)
                        out.writestr(n, z.read(n))
    os.replace(merged + ".part", merged)
    return res_dirs, packages


def run_aapt(res_dirs, packages):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(OUT, "resources.ap_")]
    if packages:
        cmd += ["--extra-packages", ":".join(sorted(set(packages)))]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    # core reads R.styleable.ColorStateListItem_android_lStar; rewrite_res dropped that attribute.
    for d, _, names in os.walk(gen):
        if "R.java" in names:
            path = os.path.join(d, "R.java")
            with open(path, encoding="utf-8") as f:
                text = f.read()
            text = re.sub(r"(\n(\s*)public static final int ColorStateListItem_lStar = \d+;)",
                          r"\1\n\2public static final int ColorStateListItem_android_lStar = ColorStateListItem_lStar;", text)
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


def test_config():
    out = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n")
        f.write(f"android_resource_apk={OUT}/resources.ap_\n")
        f.write("android_custom_package=com.norlevio.enlightmobile\n")


if __name__ == "__main__":
    os.makedirs(OUT, exist_ok=True)
    copy_sources()
    stamp = os.path.join(OUT, "deps.stamp")
    deps_file = os.path.join(ROOT, "build", "android-deps.txt")
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(deps_file):
        res_dirs, packages = build_libs(resolve())
        with open(stamp, "w") as f:
            f.write("\n".join(res_dirs) + "\n#\n" + "\n".join(packages))
    else:
        with open(stamp) as f:
            a, b = f.read().split("\n#\n")
            res_dirs, packages = a.split(), b.split()
    run_aapt(res_dirs, packages)
    test_config()
