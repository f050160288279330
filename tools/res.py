#!/usr/bin/env python3
"""Resource step of the build: links src/main/res with the res/ of the unpacked AARs through
Debian's aapt package (aapt2 link; see the note in main) against framework-res.apk (API 29),
and writes

  OUT/r/**/R.java      R of the app package and of every other project package the code uses
                       (aapt --extra-packages, all with the same ids), plus R of every library
                       package that has an R.txt (only that library's own symbols, like AGP does)
  OUT/resources.ap_    the resource apk (resources.arsc, compiled XML, AndroidManifest.xml, the
                       AARs' assets and those of src/main/assets) that Robolectric loads
  OUT/R.txt            the symbol table aapt gave every resource
  OUT/AndroidManifest.xml, OUT/assets/   the manifest and (empty) assets Robolectric reads

usage: python3 tools/res.py --aars target/aar --manifest src/main/AndroidManifest.xml \
           --res src/main/res --out target/res-gen [--src src/main/java]

AARS holds one folder per unpacked AAR (res/, AndroidManifest.xml, R.txt). framework-res.apk is
API 29, so library res that needs a newer framework is filtered while it is copied to
OUT/lib-res/: folders qualified above v29 are dropped, references to android attributes and
resources that framework-res lacks are dropped, <macro>s (aapt2 only) are expanded in place.
"""
import argparse
import os
import re
import shutil
import subprocess
import sys

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAX_API = 29

# R packages the code names that may not show up in a scan.
PROJECT_R_PACKAGES = [
    "resources", "app.resources2", "shared", "editcommon", "navigation", "legacy", "community",
    "app.navigation", "app.bravano.nav", "com.dravono.apps.core", "com.dravono.apps.core.ui",
    "com.dravono.apps.maps", "com.dravono.apps.feature.briledor", "com.dravono.apps.feature.scan",
    "com.dravono.apps.feature.people", "com.dravono.apps.feature.chat",
    "com.dravono.apps.feature.community", "com.dravono.apps.feature.bravano",
    "com.dravono.apps.feature.items", "com.dravono.feature.sessions", "com.quadarix.googlemaps",
    "androidx.savedstate",
]

R_TYPES = ("anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|integer|"
           "interpolator|layout|menu|mipmap|navigation|plurals|raw|string|style|styleable|"
           "transition|xml")


def log(msg):
    print("[res] " + msg, flush=True)


def manifest_package(path):
    with open(path, encoding="utf-8", errors="replace") as f:
        m = re.search(r'<manifest\b[^>]*?\bpackage\s*=\s*"([^"]+)"', f.read(), re.S)
    return m.group(1) if m else None


def framework_names(aapt, framework, cache):
    """Set of 'type/name' that framework-res declares (public or not)."""
    if os.path.exists(cache) and os.path.getmtime(cache) >= os.path.getmtime(framework):
        with open(cache) as f:
            return set(f.read().split())
    out = subprocess.run([aapt, "dump", "resources", framework], capture_output=True,
                         text=True, errors="replace").stdout
    names = set(re.findall(r"spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+)", out))
    with open(cache, "w") as f:
        f.write("\n".join(sorted(names)))
    return names


def api_of(folder):
    for q in folder.split("-")[1:]:
        m = re.fullmatch(r"v(\d+)", q)
        if m:
            return int(m.group(1))
    return 0


class Filter:
    """Rewrites library XML so that aapt v1 with an API 29 framework links it."""

    REF = re.compile(r"(?:\?android:(?:attr/)?|@\*?android:(?:attr/)?(?=[a-z]+/)|@\*?android:)"
                     r"(?:([a-z]+)/)?([A-Za-z0-9_.]+)")

    def __init__(self, fw, macros):
        self.fw = fw
        self.macros = macros
        self.dropped = 0

    def missing_ref(self, text):
        """True when text refers to an android resource or attribute that framework-res lacks."""
        for m in re.finditer(r"([?@])\*?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)", text):
            kind, typ, name = m.group(1), m.group(2), m.group(3)
            if typ is None:
                typ = "attr" if kind == "?" else None
            if typ is None:
                continue
            if f"{typ}/{name}" not in self.fw:
                return True
        return False

    def attr_missing(self, name):
        return f"attr/{name}" not in self.fw

    def expand_macros(self, text):
        if "@macro/" not in text:
            return text
        for _ in range(5):
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)",
                         lambda m: self.macros.get(m.group(1), m.group(0)), text)
            if new == text:
                break
            text = new
        return text

    def values(self, text):
        text = re.sub(r"<macro\b[^>]*>.*?</macro>\s*", "", text, flags=re.S)
        text = re.sub(r"<macro\b[^>]*/>\s*", "", text)
        text = re.sub(r"<overlayable\b.*?</overlayable>\s*", "", text, flags=re.S)
        text = re.sub(r"<staging-public-group\b.*?</staging-public-group>\s*", "", text, flags=re.S)
        text = self.expand_macros(text)
        # aapt v1 knows <item type="id"> only, and takes a format on an android attr as a
        # second definition
        text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
        text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%)\s*</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', text)

        def item(m):
            whole, name = m.group(0), m.group(1)
            if name.startswith("android:") and self.attr_missing(name[8:]):
                self.dropped += 1
                return ""
            if self.missing_ref(whole):
                self.dropped += 1
                return ""
            return whole
        text = re.sub(r'<item\s+name="([^"]+)"[^>]*?(?:/>|>.*?</item>)\s*', item, text, flags=re.S)

        def attr(m):
            name = m.group(1)
            if self.attr_missing(name):
                self.dropped += 1
                return ""
            return m.group(0)
        text = re.sub(r'<attr\s+name="android:([A-Za-z0-9_]+)"[^>]*?(?:/>|>.*?</attr>)\s*', attr,
                      text, flags=re.S)

        # top-level values (color, dimen, ...) that are aliases of missing framework resources
        def simple(m):
            if self.missing_ref(m.group(0)):
                self.dropped += 1
                return ""
            return m.group(0)
        text = re.sub(r'<(color|dimen|string|bool|integer|drawable|style)\s+name="[^"]+"[^>]*?'
                      r'(?<!/)>[^<]*</\1>\s*', simple, text)
        text = re.sub(r'<style\s+name="[^"]+"\s+parent="[^"]*"', lambda m: m.group(0)
                      if not self.missing_ref(m.group(0)) else re.sub(r'\s+parent="[^"]*"', "",
                                                                         m.group(0)), text)
        return text

    def xml(self, text):
        text = self.expand_macros(text)
        # aapt v1 does not see an id that a later view of the same file declares
        text = text.replace('"@id/', '"@+id/')

        def attribute(m):
            whole, name, value = m.group(0), m.group(1), m.group(2)
            if name and self.attr_missing(name):
                self.dropped += 1
                return ""
            if self.missing_ref(value):
                self.dropped += 1
                return ""
            return whole
        text = re.sub(r'\s+(?:android:([A-Za-z0-9_]+)|[A-Za-z0-9_:]+)\s*=\s*"([^"]*)"', attribute,
                      text)
        # <aapt:attr name="android:x"> for an attribute that the framework lacks
        text = re.sub(r'<aapt:attr\s+name="android:([A-Za-z0-9_]+)"\s*>.*?</aapt:attr>\s*',
                      lambda m: "" if self.attr_missing(m.group(1)) else m.group(0), text,
                      flags=re.S)
        return text


def read_macros(lib_dirs):
    macros = {}
    for d in lib_dirs:
        values = os.path.join(d, "res", "values")
        if not os.path.isdir(values):
            continue
        for fn in os.listdir(values):
            if not fn.endswith(".xml"):
                continue
            with open(os.path.join(values, fn), encoding="utf-8", errors="replace") as f:
                text = f.read()
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, re.S):
                macros[m.group(1)] = m.group(2).strip()
    return macros


def copy_filtered(src_res, dst_res, flt, skip_locales):
    os.makedirs(dst_res, exist_ok=True)
    for folder in sorted(os.listdir(src_res)):
        sdir = os.path.join(src_res, folder)
        if not os.path.isdir(sdir):
            continue
        if api_of(folder) > MAX_API:
            continue
        quals = folder.split("-")[1:]
        if skip_locales and folder.startswith("values-") and any(
                re.fullmatch(r"[a-z]{2,3}|r[A-Z]{2}|b\+.*", q) for q in quals):
            continue
        ddir = os.path.join(dst_res, folder)
        os.makedirs(ddir, exist_ok=True)
        for fn in os.listdir(sdir):
            sp, dp = os.path.join(sdir, fn), os.path.join(ddir, fn)
            if not fn.endswith(".xml"):
                shutil.copyfile(sp, dp)
                continue
            with open(sp, encoding="utf-8", errors="replace") as f:
                text = f.read()
            text = flt.values(text) if folder.startswith("values") else flt.xml(text)
            with open(dp, "w", encoding="utf-8") as f:
                f.write(text)


def scan_r_packages(src):
    """Packages whose R the code uses: imports of X.R, qualified X.R.type.name, and the own
    package of files that use R.type.name without importing an R."""
    pkgs = set()
    use = re.compile(r"(?<![\w.])R\.(?:%s)\.\w" % R_TYPES)
    qual = re.compile(r"\b((?:[a-z_][\w]*\.)+)R\.(?:%s)\.\w" % R_TYPES)
    for root, _, files in os.walk(src):
        for fn in files:
            if not fn.endswith((".kt", ".java")):
                continue
            with open(os.path.join(root, fn), encoding="utf-8", errors="replace") as f:
                text = f.read()
            if "R." not in text and ".R" not in text:
                continue
            imported = re.findall(r"^import\s+([\w.]+)\.R\s*;?\s*$", text, re.M)
            pkgs.update(imported)
            for m in qual.finditer(text):
                pkgs.add(m.group(1)[:-1])
            if not imported and use.search(text):
                m = re.search(r"^package\s+([\w.]+)", text, re.M)
                if m:
                    pkgs.add(m.group(1))
    pkgs.discard("android")
    return pkgs


def parse_rtxt(path):
    """R.txt lines 'int[] styleable Foo { ... }' / 'int attr bar 0x7f...' -> list of (kind, type, name)."""
    out = []
    with open(path, encoding="utf-8", errors="replace") as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) >= 3:
                out.append((parts[0], parts[1], parts[2], parts[3].strip() if len(parts) > 3 else ""))
    return out


def write_library_r(pkg, rtxt, table, rdir):
    """R of a library package: the symbols of its own R.txt with the ids of the linked table.
    Styleable arrays are rebuilt from the library's own attribute list (android attributes keep
    the ids the library's R.txt gives, so API 30+ ones such as android:lStar stay, since
    Robolectric's framework has them), sorted by id as obtainStyledAttributes needs."""
    by_type = {}
    missing = 0
    rows = parse_rtxt(rtxt)
    styleables = {}  # name -> (library array values, [(attr, library index, index field)])
    current = None
    for kind, typ, name, value in rows:
        if typ == "styleable":
            if kind == "int[]":
                vals = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", value)]
                styleables[name] = (vals, [])
                current = name
            elif current and name.startswith(current + "_"):
                styleables[current][1].append((name[len(current) + 1:], int(value), name))
            continue
        key = (kind, typ, name)
        if key not in table:
            missing += 1
            continue
        by_type.setdefault(typ, []).append((kind, name, table[key]))
    for sname, (vals, attrs) in styleables.items():
        entries = []
        for attr, index, field in attrs:
            if attr.startswith("android_") and index < len(vals) and vals[index] >> 24 == 0x01:
                entries.append((vals[index], field))
            else:
                v = table.get(("int", "attr", attr))
                if v is None:
                    missing += 1
                    continue
                entries.append((int(v, 16), field))
        entries.sort()
        arr = "{ " + ", ".join("0x%08x" % v for v, _ in entries) + " }"
        by_type.setdefault("styleable", []).append(("int[]", sname, arr))
        for i, (_, field) in enumerate(entries):
            by_type["styleable"].append(("int", field, str(i)))
    d = os.path.join(rdir, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    lines = ["/* AUTO-GENERATED by tools/res.py from the library's R.txt and the linked ids. */",
             f"package {pkg};", "", "public final class R {"]
    for typ in sorted(by_type):
        lines.append(f"    public static final class {typ} {{")
        for kind, name, value in by_type[typ]:
            if kind == "int[]":
                lines.append(f"        public static final int[] {name} = {value};")
            else:
                lines.append(f"        public static final int {name} = {value};")
        lines.append("    }")
    lines.append("}")
    with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")
    return missing


def strip_comments(rdir):
    """aapt's R.java carries a javadoc per styleable (3 MB a copy); keep only the code."""
    for root, _, files in os.walk(rdir):
        for fn in files:
            if fn == "R.java":
                p = os.path.join(root, fn)
                with open(p, encoding="utf-8") as f:
                    text = f.read()
                text = re.sub(r"/\*.*?\*/", "", text, flags=re.S)
                text = re.sub(r"\n\s*\n", "\n", text)
                with open(p, "w", encoding="utf-8") as f:
                    f.write("/* AUTO-GENERATED by aapt (comments stripped by tools/res.py). */\n" + text)


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--aars", required=True)
    ap.add_argument("--manifest", required=True)
    ap.add_argument("--res", required=True)
    ap.add_argument("--out", required=True)
    ap.add_argument("--src", help="source root to scan for R packages (default: beside manifest)")
    ap.add_argument("--aapt", default="aapt", help="aapt v1, only used to list framework-res names")
    ap.add_argument("--aapt2", default="aapt2")
    ap.add_argument("--framework", default=FRAMEWORK)
    ap.add_argument("--skip", default="", help="comma list of AAR folders whose res is not linked")
    ap.add_argument("--keep-locales", action="store_true",
                    help="also link the libraries' translated values-<lang> folders")
    a = ap.parse_args()

    out = os.path.abspath(a.out)
    lib_res = os.path.join(out, "lib-res")
    rdir = os.path.join(out, "r")
    for d in (lib_res, rdir):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    src = a.src or os.path.join(os.path.dirname(os.path.abspath(a.manifest)), "java")
    app_pkg = manifest_package(a.manifest)
    fw = framework_names(a.aapt, a.framework, os.path.join(out, "framework-names.txt"))

    skip = set(filter(None, a.skip.split(",")))
    aars = []  # (folder, package, has_res, rtxt)
    for name in sorted(os.listdir(a.aars)):
        d = os.path.join(a.aars, name)
        man = os.path.join(d, "AndroidManifest.xml")
        if not os.path.isfile(man):
            continue
        pkg = manifest_package(man)
        res = os.path.join(d, "res")
        has_res = os.path.isdir(res) and any(os.scandir(res)) and name not in skip
        rtxt = os.path.join(d, "R.txt")
        aars.append((d, pkg, has_res, rtxt if os.path.isfile(rtxt) and os.path.getsize(rtxt) else None))

    flt = Filter(fw, read_macros([d for d, _, has, _ in aars if has]))
    res_dirs = []
    for d, pkg, has_res, _ in aars:
        if has_res:
            dst = os.path.join(lib_res, os.path.basename(d))
            copy_filtered(os.path.join(d, "res"), dst, flt, not a.keep_locales)
            res_dirs.append(dst)
    log(f"{len(res_dirs)} library res folders copied, {flt.dropped} newer-framework references dropped")

    project = set(PROJECT_R_PACKAGES)
    if os.path.isdir(src):
        project |= scan_r_packages(src)
    lib_pkgs = {pkg for _, pkg, _, rtxt in aars if rtxt}
    project = sorted(p for p in project if p != app_pkg and p not in lib_pkgs)

    # aapt v1 cannot link here: it requires attr to be the first type (0x7f01), while the
    # numbers in the code's holder classes put anim at 0x7f01 and attr at 0x7f04. aapt2 from the
    # same Debian package honours <public> ids for any type order.
    flat = os.path.join(out, "flat")
    shutil.rmtree(flat, ignore_errors=True)
    os.makedirs(flat)
    inputs = res_dirs + [os.path.abspath(a.res)]
    zips = []
    for i, r in enumerate(inputs):
        z = os.path.join(flat, "%03d-%s.zip" % (i, os.path.basename(r)))
        p = subprocess.run([a.aapt2, "compile", "--legacy", "--dir", r, "-o", z],
                           capture_output=True, text=True, errors="replace")
        if p.returncode != 0:
            print(p.stdout + p.stderr, file=sys.stderr)
            log(f"aapt2 compile failed for {r}")
            return 1
        zips.append(z)
    cmd = [a.aapt2, "link", "--auto-add-overlay", "--no-version-vectors",
           "-I", a.framework, "--manifest", a.manifest, "--java", rdir,
           "-o", os.path.join(out, "resources.ap_"),
           "--output-text-symbols", os.path.join(out, "R.txt")]
    if project:
        cmd += ["--extra-packages", ":".join(project)]
    # src/main/assets (beside res) goes into the apk, where Robolectric's AssetManager reads it
    assets = os.path.join(os.path.dirname(os.path.abspath(a.res)), "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    # later overlays win: libraries first, the app's res last
    for z in zips:
        cmd += ["-R", z]
    # the libraries' assets (e.g. the phone number metadata), merged into the apk as a device build does
    for d, _, _, _ in aars:
        if os.path.isdir(os.path.join(d, "assets")):
            cmd += ["-A", os.path.join(d, "assets")]
    log(f"aapt2 link: app {app_pkg}, {len(project)} extra project R packages, {len(zips) - 1} library res")
    p = subprocess.run(cmd, capture_output=True, text=True, errors="replace")
    msgs = [l for l in (p.stdout + p.stderr).splitlines()
            if l.strip() and "generated id 'android:id/" not in l]
    for l in msgs[:200]:
        print(l, file=sys.stderr)
    if p.returncode != 0:
        log(f"aapt2 link failed ({p.returncode})")
        return 1

    strip_comments(rdir)
    table = {}
    for kind, typ, name, value in parse_rtxt(os.path.join(out, "R.txt")):
        table[(kind, typ, name)] = value
    missing = 0
    written = 0
    done = set(project) | {app_pkg}
    for d, pkg, _, rtxt in aars:
        if not rtxt or pkg in done:
            continue
        done.add(pkg)
        missing += write_library_r(pkg, rtxt, table, rdir)
        written += 1
    log(f"R of {written} library packages written ({missing} library symbols not linked)")
    # what Robolectric reads (test_config.properties): the manifest, the resource apk, assets
    shutil.copyfile(a.manifest, os.path.join(out, "AndroidManifest.xml"))
    os.makedirs(os.path.join(out, "assets"), exist_ok=True)
    log("wrote " + os.path.join(out, "resources.ap_"))
    return 0


if __name__ == "__main__":
    sys.exit(main())
