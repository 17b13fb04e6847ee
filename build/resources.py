#!/usr/bin/env python3
"""Builds the Android side of the app for Maven: unpacks the AARs (classes into target/classes), compiles the app's
and the libraries' resources into one table with Debian's aapt, keeps the checked-in R.java's ids in that table,
writes the libraries' R classes and the Robolectric test config. Run from the project root (Maven does)."""
import os, re, glob, shutil, struct, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
APP_PKG = 'com.lorbetix.app'
R_JAVA = 'src/main/java/com/lorbetix/app/R.java'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_ALL = os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/'
                                 'android-all-15-robolectric-14663667-2.jar')
SWAP = {0x01: 0x04, 0x04: 0x01}   # aapt v1 needs attr as type 1; R.java has anim at 0x7f01 and attr at 0x7f04


def sh(*cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.exit('%s failed:\n%s%s' % (cmd[0], r.stdout[-20000:], r.stderr[-20000:]))
    return r.stdout


def unpack_aars():
    libs = []
    os.makedirs(os.path.join(T, 'classes'), exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(T, 'aar', name)
        if not os.path.isdir(d):
            zipfile.ZipFile(aar).extractall(d)
            for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if n.endswith('.class') and not n.startswith('META-INF/'):
                                z.extract(n, os.path.join(T, 'classes'))
        m = open(os.path.join(d, 'AndroidManifest.xml')).read()
        pkg = re.search(r'package="([^"]+)"', m).group(1)
        libs.append((name, d, pkg))
    return libs


def rewrite_res(src, dst, macros):
    """Copies a library's res folder, rewritten where aapt v1 can't read what aapt2 accepts."""
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        values = os.path.basename(dirpath).startswith('values')
        for f in files:
            s, o = os.path.join(dirpath, f), os.path.join(dst, rel, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, o)
                continue
            x = open(s, encoding='utf-8').read()
            x = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), x)
            if values:
                x = re.sub(r'[ \t]*<macro\b[^>]*>.*?</macro>\s*\n?', '', x, flags=re.S)
                x = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', x)
                x = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', x)
                x = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                           lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), x)
                x = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', x)
                x = re.sub(r'<(staging-public-group|public-group|overlayable)\b.*?</\1>\s*', '', x, flags=re.S)
            else:
                x = x.replace('="@id/', '="@+id/')
            open(o, 'w', encoding='utf-8').write(x)


def collect_macros(libs):
    macros = {}
    for _, d, _ in libs:
        for f in glob.glob(os.path.join(d, 'res', 'values*', '*.xml')):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
    for k, v in list(macros.items()):   # macros may name macros
        while v.startswith('@macro/') and v[7:] in macros:
            v = macros[v[7:]]
        macros[k] = v
    return macros


def r_java_ids():
    ids, cls = {}, None
    for line in open(R_JAVA):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            cls = m.group(1)
        m = re.match(r'\s*public static int (\w+) = (-?\d+);', line)
        if m and cls != 'styleable':
            ids.setdefault(cls, {})[m.group(1)] = int(m.group(2)) & 0xffffffff
    return ids


def app_res_names(res):
    have = {}
    for dirpath, _, files in os.walk(res):
        kind = os.path.basename(dirpath).split('-')[0]
        for f in files:
            if kind == 'values':
                x = open(os.path.join(dirpath, f), encoding='utf-8').read()
                for m in re.finditer(r'<(string|color|dimen|style|attr|integer|bool|array|string-array|item)\b([^>]*)>', x):
                    name = re.search(r'name="([^"]+)"', m.group(2))
                    t = re.search(r'type="([^"]+)"', m.group(2))
                    if not name:
                        continue
                    tag = {'string-array': 'array', 'item': t.group(1) if t else None}.get(m.group(1), m.group(1))
                    if tag and not name.group(1).startswith('android:'):
                        have.setdefault(tag, set()).add(name.group(1).replace('.', '_'))
            elif kind in ('drawable', 'mipmap', 'layout', 'anim', 'menu', 'navigation', 'font', 'raw', 'xml', 'color'):
                have.setdefault(kind, set()).add(f.split('.')[0])
    return have


def write_public(gen, rids, have):
    os.makedirs(os.path.join(gen, 'values'), exist_ok=True)
    pub, idx = [], []
    for t, entries in sorted(rids.items()):
        for name, v in sorted(entries.items(), key=lambda e: e[1]):
            if t == 'id':
                idx.append('  <item type="id" name="%s"/>' % name)
            elif name not in have.get(t, ()):
                continue
            if t in ('attr', 'anim'):
                v = (v & 0xff00ffff) | (SWAP[(v >> 16) & 0xff] << 16)
            real = name
            if t == 'style':
                real = next((n for n in style_names(have) if n.replace('.', '_') == name), name)
            pub.append('  <public type="%s" name="%s" id="0x%08x"/>' % (t, real, v))
    open(os.path.join(gen, 'values', 'public.xml'), 'w').write(
        '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(pub))
    open(os.path.join(gen, 'values', 'ids.xml'), 'w').write(
        '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(idx))


_styles = None
def style_names(have):
    global _styles
    if _styles is None:
        _styles = set()
        for f in glob.glob('src/main/res/values*/*.xml'):
            _styles.update(re.findall(r'<style name="([^"]+)"', open(f, encoding='utf-8').read()))
    return _styles


def framework_names():
    out = sh('aapt', 'dump', 'resources', FRAMEWORK)
    names = set()
    for m in re.finditer(r'spec resource 0x01[0-9a-f]{6} android:(\w+)/(\w+)', out):
        names.add((m.group(1), m.group(2)))
    return names


def android_all_ids(kind):
    out = sh('javap', '-constants', '-cp', ANDROID_ALL, 'android.R$' + kind)
    return {m.group(1): int(m.group(2)) & 0xffffffff
            for m in re.finditer(r'public static final int (\w+) = (-?\d+);', out)}


def build_shim(dirs):
    """Framework resources newer than API 29 that the libraries name, at their real ids."""
    fw = framework_names()
    want = {'attr': set(), 'color': set()}
    for d in dirs:
        for dirpath, _, files in os.walk(d):
            for f in files:
                if f.endswith('.xml'):
                    x = open(os.path.join(dirpath, f), encoding='utf-8').read()
                    for m in re.finditer(r'(?:\?android:attr/|\?android:|android:attr/|<item name="android:|android:)(\w+)', x):
                        want['attr'].add(m.group(1))
                    for m in re.finditer(r'@android:color/(\w+)', x):
                        want['color'].add(m.group(1))
    shim = os.path.join(T, 'shim')
    os.makedirs(os.path.join(shim, 'res', 'values'), exist_ok=True)
    body, pub = [], []
    for kind in ('attr', 'color'):
        real = android_all_ids(kind)
        for n in sorted(want[kind]):
            if (kind, n) not in fw and n in real:
                body.append('  <attr name="%s" format="reference|color|dimension|boolean|integer|float|string|fraction"/>' % n
                            if kind == 'attr' else '  <color name="%s">#FF000000</color>' % n)
                pub.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, n, real[n]))
    open(os.path.join(shim, 'res', 'values', 'values.xml'), 'w').write(
        '<resources>\n%s\n%s\n</resources>\n' % ('\n'.join(body), '\n'.join(pub)))
    open(os.path.join(shim, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    apk = os.path.join(shim, 'shim.apk')
    sh('aapt', 'package', '-f', '-x', '-M', os.path.join(shim, 'AndroidManifest.xml'), '-S', os.path.join(shim, 'res'),
       '-I', FRAMEWORK, '-F', apk)
    return apk


# --- exchanging the attr and anim type ids in the compiled table and XML files ---
def swap_id(v):
    if v >> 24 == 0x7f and ((v >> 16) & 0xff) in SWAP:
        return (v & 0xff00ffff) | (SWAP[(v >> 16) & 0xff] << 16)
    return v


REF_TYPES = (0x01, 0x02, 0x07, 0x08)


def swap_value(b, off):  # Res_value at off
    if b[off + 3] in REF_TYPES:
        struct.pack_into('<I', b, off + 4, swap_id(struct.unpack_from('<I', b, off + 4)[0]))


def patch_arsc(b):
    _, hsz, size = struct.unpack_from('<HHI', b, 0)
    off = hsz
    while off < size:
        ct, chs, csz = struct.unpack_from('<HHI', b, off)
        if ct == 0x0200:
            patch_package(b, off, chs, csz)
        off += csz


def patch_package(b, p, hsz, size):
    type_strings = struct.unpack_from('<I', b, p + 8 + 4 + 256)[0]
    pool = p + type_strings
    count = struct.unpack_from('<I', b, pool + 8)[0]
    if count >= 4:
        o = pool + struct.unpack_from('<H', b, pool + 2)[0]
        a, c = struct.unpack_from('<I', b, o)[0], struct.unpack_from('<I', b, o + 12)[0]
        struct.pack_into('<I', b, o, c)
        struct.pack_into('<I', b, o + 12, a)
    off = p + hsz
    while off < p + size:
        ct, chs, csz = struct.unpack_from('<HHI', b, off)
        if ct in (0x0201, 0x0202) and b[off + 8] in SWAP:
            b[off + 8] = SWAP[b[off + 8]]
        if ct == 0x0201:
            n, start = struct.unpack_from('<II', b, off + 12)
            for i in range(n):
                eo = struct.unpack_from('<I', b, off + chs + 4 * i)[0]
                if eo == 0xffffffff:
                    continue
                e = off + start + eo
                esz, flags = struct.unpack_from('<HH', b, e)
                if flags & 0x0001:
                    struct.pack_into('<I', b, e + 8, swap_id(struct.unpack_from('<I', b, e + 8)[0]))
                    cnt = struct.unpack_from('<I', b, e + 12)[0]
                    m = e + esz
                    for _ in range(cnt):
                        struct.pack_into('<I', b, m, swap_id(struct.unpack_from('<I', b, m)[0]))
                        swap_value(b, m + 4)
                        m += 12
                else:
                    swap_value(b, e + esz)
        off += csz


def patch_xml(b):
    if len(b) < 8 or struct.unpack_from('<H', b, 0)[0] != 0x0003:
        return False
    off = struct.unpack_from('<H', b, 2)[0]
    while off < len(b):
        ct, chs, csz = struct.unpack_from('<HHI', b, off)
        if ct == 0x0180:
            for i in range((csz - chs) // 4):
                q = off + chs + 4 * i
                struct.pack_into('<I', b, q, swap_id(struct.unpack_from('<I', b, q)[0]))
        elif ct == 0x0102:
            ext = off + chs
            astart, asize, acount = struct.unpack_from('<HHH', b, ext + 8)
            for i in range(acount):
                swap_value(b, ext + astart + i * asize + 12)
        elif ct == 0x0104:
            swap_value(b, off + chs + 4)
        off += csz
    return True


def patch_apk(apk):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            b = bytearray(zin.read(info))
            if info.filename == 'resources.arsc':
                patch_arsc(b)
            elif info.filename.endswith('.xml'):
                patch_xml(b)
            zout.writestr(info, bytes(b))
    os.replace(tmp, apk)


def read_symbols(path):
    """aapt's R.txt: (type, name) -> value text, with the attr and anim ids exchanged back."""
    syms = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        jt, t, name, val = parts
        val = val.strip()
        if jt == 'int[]':
            val = '{ %s }' % ', '.join('0x%08x' % swap_id(int(v, 16)) for v in re.findall(r'0x[0-9a-fA-F]+', val))
        elif t != 'styleable':
            val = '0x%08x' % swap_id(int(val, 16))
        syms[(t, name)] = (jt, val)
    return syms


def write_lib_r(libs, syms):
    out = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(out, ignore_errors=True)
    by_pkg = {}
    for _, d, pkg in libs:
        rtxt = os.path.join(d, 'R.txt')
        if pkg == APP_PKG or not os.path.exists(rtxt):
            continue
        for line in open(rtxt):
            parts = line.split(None, 3)
            if len(parts) >= 3:
                by_pkg.setdefault(pkg, set()).add((parts[1], parts[2]))
    for pkg, names in by_pkg.items():
        types = {}
        for t, n in names:
            if (t, n) in syms:
                types.setdefault(t, []).append(n)
        src = ['package %s;' % pkg, '', 'public final class R {']
        for t in sorted(types):
            src.append('  public static final class %s {' % t)
            for n in sorted(types[t]):
                jt, val = syms[(t, n)]
                src.append('    public static %s %s = %s;' % (jt, n, val))
            src.append('  }')
        src.append('}')
        d = os.path.join(out, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w').write('\n'.join(src) + '\n')


def app_res():
    """The app's res, with navigation graphs (a type aapt v1 lacks) as xml files under navigation aliases."""
    dst = os.path.join(T, 'app-res')
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree('src/main/res', dst, ignore=shutil.ignore_patterns('navigation'))
    nav = sorted(glob.glob('src/main/res/navigation/*.xml'))
    if nav:
        os.makedirs(os.path.join(dst, 'xml'), exist_ok=True)
        items = []
        for f in nav:
            name = os.path.basename(f)[:-4]
            shutil.copyfile(f, os.path.join(dst, 'xml', 'navigation_' + name + '.xml'))
            items.append('  <item type="navigation" name="%s">@xml/navigation_%s</item>' % (name, name))
        os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
        open(os.path.join(dst, 'values', 'navigation.xml'), 'w').write(
            '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(items))
    return dst


def main():
    libs = unpack_aars()
    macros = collect_macros(libs)
    lib_res = []
    for name, d, _ in libs:
        if os.path.isdir(os.path.join(d, 'res')):
            dst = os.path.join(T, 'aar-res', name)
            shutil.rmtree(dst, ignore_errors=True)
            rewrite_res(os.path.join(d, 'res'), dst, macros)
            lib_res.append(dst)
    gen = os.path.join(T, 'gen-res')
    shutil.rmtree(gen, ignore_errors=True)
    res = app_res()
    write_public(gen, r_java_ids(), app_res_names('src/main/res'))
    shim = build_shim([res] + lib_res)
    symdir = os.path.join(T, 'symbols')
    os.makedirs(symdir, exist_ok=True)
    apk = os.path.join(T, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-I', shim,
           '-S', res, '-S', gen]
    for d in lib_res:
        cmd += ['-S', d]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    cmd += ['-J', os.path.join(T, 'gen-r'), '--output-text-symbols', symdir, '-F', apk]
    os.makedirs(os.path.join(T, 'gen-r'), exist_ok=True)
    sh(*cmd)
    patch_apk(apk)
    write_lib_r(libs, read_symbols(os.path.join(symdir, 'R.txt')))
    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
        % (os.path.join(ROOT, 'src/main/AndroidManifest.xml'), apk, APP_PKG))


if __name__ == '__main__':
    main()
