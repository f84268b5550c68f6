#!/usr/bin/env python3
"""Finds the files of build/left-out.txt that depend on each other in a ring (the app's core:
RoomSingleton, ApplicationClass, MainActivity, the locator and the screens that they reach).
Such files can only come into the build together: a file of the ring fails as long as another
is left out, so build/leave-out-failing.sh alone never brings them in.

    python3 build/cycle.py          lists the largest ring in target/cycle.txt
    python3 build/cycle.py --try    compiles with the whole ring in and writes, for each file,
                                    how many errors it still has to target/cycle-errors.txt
                                    (the compiler's messages in target/cycle.log; while Kotlin fails,
                                    javac's errors ahead of it in target/cycle-javac.txt)
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")


EXTRA = {"app/common/FetchBytesContinuation.java", "app/common/ResultHandler.kt",
         "com/norlevio/enlightmobile/networking/RefreshDataController.kt",
         "com/norlevio/enlightmobile/push/MyFirebaseMessagingService.kt",
         "com/norlevio/enlightmobile/utility/ConnectivityReceiver.java"}


def read_list(path):
    with open(path) as f:
        return [l.strip() for l in f if l.strip() and not l.startswith("#")]


def graph(left_out):
    classes, texts = {}, {}
    for d, _, names in os.walk(SRC):
        for name in names:
            if not name.endswith((".java", ".kt")):
                continue
            rel = os.path.relpath(os.path.join(d, name), SRC)
            with open(os.path.join(d, name), errors="replace") as f:
                text = f.read()
            texts[rel] = text
            m = re.search(r"^package\s+([\w.]+)", text, re.M)
            package = m.group(1) if m else ""
            classes[package + "." + name.split(".")[0]] = rel
            for c in re.findall(r"^\s*(?:\w+\s+)*(?:class|interface|object|typealias)\s+(\w+)", text, re.M):
                classes.setdefault(package + "." + c, rel)
            # Kotlin's top-level functions and values are imported by name too.
            for c in re.findall(r"^(?:\w+\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)", text, re.M):
                classes.setdefault(package + "." + c, rel)
    by_package = {}
    for fq, rel in classes.items():
        package, simple = fq.rsplit(".", 1) if "." in fq else ("", fq)
        by_package.setdefault(package, {})[simple] = rel
    out = set(left_out)
    edges = {}
    for rel in left_out:
        text = texts.get(rel, "")
        m = re.search(r"^package\s+([\w.]+)", text, re.M)
        package = m.group(1) if m else ""
        deps = set()
        for imp in re.findall(r"^import\s+([\w.]+)", text, re.M):
            target = classes.get(imp) or classes.get(imp.rsplit(".", 1)[0])
            if target:
                deps.add(target)
        # Classes named by their full name, without an import.
        for name in set(re.findall(r"\b[a-z]\w*(?:\.\w+)+", text)):
            target = classes.get(name) or classes.get(name.rsplit(".", 1)[0])
            if target:
                deps.add(target)
        words = set(re.findall(r"\b\w+\b", text))
        deps.update(r for n, r in by_package.get(package, {}).items() if n in words)
        edges[rel] = sorted(d for d in deps if d in out and d != rel)
    return edges


def largest_ring(edges):
    index, low, stack, on, rings, counter = {}, {}, [], set(), [], [0]
    for start in edges:
        if start in index:
            continue
        work = [(start, iter(edges[start]))]
        index[start] = low[start] = counter[0]; counter[0] += 1
        stack.append(start); on.add(start)
        while work:
            node, children = work[-1]
            child = next(children, None)
            if child is not None:
                if child not in index:
                    index[child] = low[child] = counter[0]; counter[0] += 1
                    stack.append(child); on.add(child)
                    work.append((child, iter(edges[child])))
                elif child in on:
                    low[node] = min(low[node], index[child])
                continue
            work.pop()
            if work:
                low[work[-1][0]] = min(low[work[-1][0]], low[node])
            if low[node] == index[node]:
                ring = []
                while True:
                    w = stack.pop(); on.discard(w); ring.append(w)
                    if w == node:
                        break
                rings.append(ring)
    return max(rings, key=len) if rings else []


def java_preview(ring):
    """javac's errors come only once Kotlin passes; until then, compile the Java files alone against
    the classes built so far and keep the errors that don't name a Kotlin class of the ring."""
    kotlin = set()
    for rel in ring:
        if rel.endswith(".kt"):
            with open(os.path.join(SRC, rel), errors="replace") as f:
                kotlin.update(re.findall(r"^\s*(?:\w+\s+)*(?:class|interface|object)\s+(\w+)", f.read(), re.M))
            kotlin.add(os.path.basename(rel)[:-3])
    cp = os.path.join(ROOT, "target/classpath.txt")
    subprocess.run(["mvn", "-o", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + cp], cwd=ROOT,
                   capture_output=True)
    files = [os.path.join(d, n) for top in ("target/sources", "target/generated-sources/r")
             for d, _, names in os.walk(os.path.join(ROOT, top)) for n in names if n.endswith(".java")]
    with open(os.path.join(ROOT, "target/javac-files.txt"), "w") as f:
        f.write("\n".join(files))
    with open(cp) as f:
        classpath = f.read().strip() + ":target/classes:target/android/android-libs.jar"
    run = subprocess.run(["javac", "-nowarn", "-proc:none", "-encoding", "UTF-8", "-Xmaxerrs", "100000",
                          "-d", "target/javac-preview", "-cp", classpath, "@target/javac-files.txt"],
                         cwd=ROOT, capture_output=True, text=True)
    kept = [b for b in re.split(r"\n(?=\S+\.java:\d+: error:)", run.stderr) if ": error:" in b
            and not kotlin & set(re.findall(r"\b\w+\b", " ".join(re.findall(r"error:.*|symbol:.*|location:.*|^import .*", b, re.M))))]
    with open(os.path.join(ROOT, "target/cycle-javac.txt"), "w") as f:
        f.write("\n".join(kept) + "\n")
    print(f"javac, ahead of Kotlin: {len(kept)} errors that name no Kotlin class of the ring (target/cycle-javac.txt)")


if __name__ == "__main__":
    left_out = read_list(os.path.join(ROOT, "build/left-out.txt"))
    edges = graph(left_out)
    ring = largest_ring(edges)
    # With the ring go the left-out files that it needs and that don't need it back.
    closure, todo = set(ring), list(ring)
    while todo:
        for dep in edges[todo.pop()]:
            if dep not in closure:
                closure.add(dep)
                todo.append(dep)
    # Left-out files that need the ring though no file of it names them (the manifest starts the
    # push service; the others have no caller yet): they come in with it.
    closure.update(EXTRA & set(left_out))
    ring = sorted(closure)
    os.makedirs(os.path.join(ROOT, "target"), exist_ok=True)
    with open(os.path.join(ROOT, "target/cycle.txt"), "w") as f:
        f.write("\n".join(ring) + "\n")
    print(f"largest ring with what it needs: {len(ring)} of {len(left_out)} left-out files (target/cycle.txt)")
    if "--try" in sys.argv:
        trial = os.path.join(ROOT, "target/cycle-left-out.txt")
        with open(trial, "w") as f:
            f.write("\n".join(l for l in left_out if l not in set(ring)) + "\n")
        subprocess.run([sys.executable, os.path.join(ROOT, "build/android.py")], check=True,
                       env=dict(os.environ, LEFT_OUT=trial))
        run = subprocess.run(["mvn", "-o", "-q", "compile"], cwd=ROOT, capture_output=True, text=True,
                             env=dict(os.environ, LEFT_OUT=trial))
        log = re.sub(r"\x1b\[[0-9;]*m", "", run.stdout + run.stderr)
        with open(os.path.join(ROOT, "target/cycle.log"), "w") as f:
            f.write(log)
        counts = {}
        for m in re.finditer(r"^\[ERROR\] \S*target/sources/([^:\[ ]+\.(?:kt|java))", log, re.M):
            counts[m.group(1)] = counts.get(m.group(1), 0) + 1
        with open(os.path.join(ROOT, "target/cycle-errors.txt"), "w") as f:
            for rel, n in sorted(counts.items(), key=lambda kv: -kv[1]):
                f.write(f"{n} {rel}\n")
        if run.returncode != 0:
            java_preview(ring)
        print("compiles with the ring in" if run.returncode == 0 else
              f"{sum(counts.values())} error lines in {len(counts)} files (target/cycle-errors.txt)")
