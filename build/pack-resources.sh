#!/bin/bash
# Packs the app's resources, with those of every AAR the build unpacked, using aapt v1 (Debian's
# aapt, API 29 framework). Run from the pom in generate-sources, after the AARs are unpacked:
#   build/pack-resources.sh [build.dir]            (default: target beside this folder)
# Writes, under build.dir:
#   aapt/resources.ap_                    the resource package
#   aapt/assets/                          each AAR's assets/ and src/main/assets, merged (the app's
#                                         file wins): packed, and Robolectric's android_merged_assets
#   generated-sources/aapt/               R.java for the packages that have none committed: the
#                                         app's own (APP_PACKAGES) and each AAR's manifest package
#   generated-test-resources/aapt/com/android/tools/test_config.properties   for Robolectric
# The AARs' res/ are packed from fixed copies: lines naming android:lStar are dropped, and each
# @macro/NAME is replaced by the macro's value before the <macro> elements are dropped; in values,
# <id>/<font>/fraction <dimen> become <item type=..>, android: attrs lose the format they must
# not redeclare; and elsewhere @id/ becomes @+id/ (aapt v1 takes no id used before declared).
# The app's res/values/public.xml pins the committed R classes' ids. aapt v1 knows no navigation
# type (graphs go in as xml, in navigation's id slot) and wants attr as type 0x01 (the committed
# ids have anim there): attr and anim are packed at each other's place, then swapped back in the
# package and R.txt.
# Environment (for trials): MANIFEST, APP_RES, EXTRA_RES (more -S dirs, after the app's).
set -euo pipefail

BASE=$(cd "$(dirname "$0")/.." && pwd)
BUILD=$(realpath -m "${1:-$BASE/target}")
MANIFEST=${MANIFEST:-$BASE/src/main/AndroidManifest.xml}
APP_RES=${APP_RES:-$BASE/src/main/res}
EXTRA_RES=${EXTRA_RES:-}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES="com.brinotec.brinotec com.gc.materialdesign cubi.casa.cubicapture"
WORK=$BUILD/aapt
GEN=$BUILD/generated-sources/aapt
TESTRES=$BUILD/generated-test-resources/aapt

rm -rf "$WORK" "$GEN" "$TESTRES"
ASSETS=$WORK/assets
mkdir -p "$WORK/aar" "$WORK/rtxt" "$WORK/rjava" "$GEN" "$TESTRES/com/android/tools" "$ASSETS"
for d in "$BUILD"/aar/*/assets "$BASE/src/main/assets"; do [ -d "$d" ] && cp -r "$d/." "$ASSETS"; done

# Copies of the AARs' res/, with each one's R.txt and manifest package (aars.txt: name, package,
# R.txt lines).
python3 - "$BUILD/aar" "$WORK" <<'EOF'
import glob, os, re, shutil, sys, zipfile
aar_dir, work = sys.argv[1:]
with open(work + '/aars.txt', 'w') as out:
    for d in sorted(glob.glob(aar_dir + '/*/')):
        name = os.path.basename(d.rstrip('/'))
        aars = glob.glob(d + '*.aar')
        if not aars or not os.path.exists(d + 'AndroidManifest.xml'):
            continue
        with zipfile.ZipFile(aars[0]) as z:
            rtxt = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
        open('%s/rtxt/%s.txt' % (work, name), 'w').write(rtxt)
        pkg = re.search(r'package="([^"]*)"', open(d + 'AndroidManifest.xml').read())
        out.write('%s\t%s\t%d\n' % (name, pkg.group(1) if pkg else '', rtxt.count('\n')))
        if os.path.isdir(d + 'res') and os.listdir(d + 'res'):
            shutil.copytree(d + 'res', '%s/aar/%s' % (work, name))
EOF
cp -r "$APP_RES" "$WORK/app"
i=0
IFS=: read -ra extra <<< "$EXTRA_RES"
for d in "${extra[@]}"; do [ -n "$d" ] && { i=$((i+1)); cp -r "$d" "$WORK/extra$i"; }; done

python3 - "$WORK" <<'EOF'
import glob, os, re, sys
work = sys.argv[1]
aars = sorted(glob.glob(work + '/aar/*'))
values = [f for d in aars for f in glob.glob(d + '/values*/*.xml')]
# material's <macro name="m3_comp_...">value</macro>: substitute, then drop
macro = {}
for f in values:
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
        macro[m.group(1)] = m.group(2).strip()
for d in aars:
    for f in glob.glob(d + '/*/*.xml'):
        s = open(f, encoding='utf-8').read()
        t = s
        if 'android:lStar' in t:
            t = '\n'.join(l for l in t.split('\n') if 'android:lStar' not in l)
        if '@macro/' in t or '<macro' in t:
            for _ in range(5):  # a macro's value may itself name a macro
                t = re.sub(r'@macro/([\w.]+)', lambda m: macro.get(m.group(1), m.group(0)), t)
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        if not os.path.basename(os.path.dirname(f)).startswith('values'):
            t = t.replace('"@id/', '"@+id/')  # aapt v1 takes no id before its @+id
        else:
            # forms aapt v1 predates: <id name=../>, <font name=..>..</font>, a format on android:x
            t = re.sub(r'<id name=', '<item type="id" name=', t)
            t = re.sub(r'<dimen name="([^"]+)">([\d.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            t = re.sub(r'<font name=("[^"]+")>([^<]*)</font>', r'<item type="font" name=\1>\2</item>', t)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
            t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)

# Names defined anywhere (R's name -> defined name, which may have dots): a <public> entry naming
# none stops aapt, so it is left out (and listed). A public id must be declared in values.
FILE_TYPES = {'anim', 'animator', 'color', 'drawable', 'font', 'interpolator', 'layout', 'menu',
              'mipmap', 'navigation', 'raw', 'transition', 'xml'}
ARRAYS = {'array', 'string-array', 'integer-array'}
defined = {}
own = [work + '/app'] + sorted(glob.glob(work + '/extra*'))
# aapt v1 has no navigation type: graphs go in as xml (an xml resource opens the same way), and
# the type takes navigation's place in the ids (public.xml); R keeps them under R.navigation.
nav = set()
for d in own:
    for nd in glob.glob(d + '/navigation*'):
        xd = d + '/xml' + os.path.basename(nd)[len('navigation'):]
        os.makedirs(xd, exist_ok=True)
        for f in os.listdir(nd):
            nav.add(f.split('.')[0])
            os.rename(os.path.join(nd, f), os.path.join(xd, f))
        os.rmdir(nd)
    for f in glob.glob(d + '/*/*.xml'):
        t = open(f, encoding='utf-8').read()
        if '@navigation/' in t or 'type="navigation"' in t:
            open(f, 'w', encoding='utf-8').write(
                t.replace('@navigation/', '@xml/').replace('type="navigation"', 'type="xml"'))
open(work + '/navigation.txt', 'w').write(''.join(n + '\n' for n in sorted(nav)))
for d in aars + own:
    for f in glob.glob(d + '/*/*'):
        typ = os.path.basename(os.path.dirname(f)).split('-')[0]
        if typ in FILE_TYPES:
            n = os.path.basename(f).split('.')[0]
            defined[(typ, n)] = n
        if f.endswith('.xml'):
            s = open(f, encoding='utf-8', errors='replace').read()
            if typ == 'values':
                for m in re.finditer(r'<([\w-]+)\s[^>]*?name="([^"]+)"[^>]*>', s):
                    tag, n = m.group(1), m.group(2)
                    a = re.search(r'\btype="(\w+)"', m.group(0))
                    t = a.group(1) if tag == 'item' and a else 'array' if tag in ARRAYS else tag
                    defined[(t, n.replace('.', '_'))] = n
pub = work + '/app/values/public.xml'
swap = None
if os.path.exists(pub):
    lines = open(pub, encoding='utf-8').read().split('\n')
    tid = {m.group(1): int(m.group(2), 16) for m in
           (re.search(r'<public type="(\w+)" name="[\w.]+" id="0x7f(..)', l) for l in lines) if m}
    # aapt v1 stops unless attr is the first type (0x7f01); the committed ids put it elsewhere. Then
    # attr and the type at 0x01 are packed at each other's place and swapped back after packing.
    if tid.get('attr', 1) != 1:
        first = [t for t, i in tid.items() if i == 1]
        swap = (tid['attr'], 1, first[0] if first else None)
        open(work + '/swap.txt', 'w').write('%02x 01\n' % swap[0])
    keep, dropped = [], []
    for line in lines:
        m = re.search(r'<public type="(\w+)" name="([\w.]+)" id="0x7f(..)', line)
        if m and (m.group(1), m.group(2)) not in defined:
            dropped.append('%s/%s' % m.groups()[:2])
            continue
        if m:
            line = line.replace('name="%s"' % m.group(2), 'name="%s"' % defined[(m.group(1), m.group(2))])
            if swap and m.group(1) in ('attr', swap[2]):
                line = line.replace('id="0x7f' + m.group(3), 'id="0x7f%02x' % (1 if m.group(1) == 'attr' else swap[0]))
        keep.append(line)
    open(pub, 'w', encoding='utf-8').write('\n'.join(keep))
    if dropped:
        open(work + '/public-undefined.txt', 'w').write('\n'.join(dropped) + '\n')
        print('pack-resources: %d <public> names are not defined, left out (see %s/public-undefined.txt)'
              % (len(dropped), work))
EOF

# -S: the app first (first match wins), then stand-ins if any, then the AARs, largest R.txt first
# (an AAR's R.txt also lists its dependencies' resources, so a library precedes those it uses).
args=(-S "$WORK/app")
for ((j=1; j<=i; j++)); do args+=(-S "$WORK/extra$j"); done
while IFS=$'\t' read -r name pkg n; do
  [ -d "$WORK/aar/$name" ] && args+=(-S "$WORK/aar/$name")
done < <(sort -t$'\t' -k3,3nr -k1,1 "$WORK/aars.txt")

# --max-res-version: the framework is API 29, so resources for later versions (naming attrs it
# lacks) are left out. A library file that names what no packed AAR defines (its library needs an
# AAR the build does not have) is left out too, and listed in aapt/dropped.txt.
: > "$WORK/dropped.txt"
for try in 1 2 3 4 5 6; do
  if aapt package -f --auto-add-overlay --max-res-version 29 -M "$MANIFEST" -I "$FRAMEWORK" "${args[@]}" \
      -A "$ASSETS" -F "$WORK/resources.ap_" -J "$WORK/rjava" --output-text-symbols "$WORK" > "$WORK/aapt.log" 2>&1; then
    break
  fi
  bad=$(grep -o "^$WORK/aar/[^:]*:" "$WORK/aapt.log" | tr -d : | grep -v '/values[^/]*/' | sort -u || true)
  if [ -z "$bad" ] || [ $try = 6 ]; then cat "$WORK/aapt.log" >&2; exit 1; fi
  echo "$bad" | tee -a "$WORK/dropped.txt" | xargs rm -f
done
[ -s "$WORK/dropped.txt" ] && echo "pack-resources: $(wc -l < "$WORK/dropped.txt") library files left out (see $WORK/dropped.txt)"

# Swap back the two types packed at each other's place (see public.xml above): in the table (type
# ids, the type names' order, every reference), in each compiled XML file and in R.txt.
if [ -f "$WORK/swap.txt" ]; then
python3 - "$WORK" $(cat "$WORK/swap.txt") <<'EOF'
import os, re, struct, sys, zipfile
work, a, b = sys.argv[1], int(sys.argv[2], 16), int(sys.argv[3], 16)
REFS = (1, 2, 7, 8)  # reference, attribute, dynamic reference, dynamic attribute

def sid(v):
    t = (v >> 16) & 0xff
    if v >> 24 == 0x7f and t in (a, b):
        return (v & 0xff00ffff) | ((b if t == a else a) << 16)
    return v

def u32(buf, o):
    struct.pack_into('<I', buf, o, sid(struct.unpack_from('<I', buf, o)[0]))

def value(buf, o):  # a Res_value at o
    if buf[o + 3] in REFS:
        u32(buf, o + 4)

def table(buf):
    o = 12 + struct.unpack_from('<I', buf, 16)[0]  # past the header and the global string pool
    while o < len(buf):
        typ, hs, size = struct.unpack_from('<HHI', buf, o)
        if typ == 0x0200:
            package(buf, o, hs, size)
        o += size

def package(buf, p, hs, size):
    ts = p + struct.unpack_from('<I', buf, p + 268)[0]
    offs = ts + struct.unpack_from('<H', buf, ts + 2)[0]
    x, y = offs + 4 * (a - 1), offs + 4 * (b - 1)  # the two type names trade places
    buf[x:x + 4], buf[y:y + 4] = bytes(buf[y:y + 4]), bytes(buf[x:x + 4])
    o, first, chunks = p + hs, None, []
    while o < p + size:
        typ, chs, csize = struct.unpack_from('<HHI', buf, o)
        if typ in (0x0201, 0x0202):
            t = buf[o + 8]
            buf[o + 8] = b if t == a else a if t == b else t
            if typ == 0x0201:
                entries(buf, o, chs)
            first = o if first is None else first
            chunks.append((buf[o + 8], len(chunks), bytes(buf[o:o + csize])))
        elif first is not None:
            raise SystemExit('pack-resources: unexpected chunk 0x%x among the types' % typ)
        o += csize
    buf[first:p + size] = b''.join(c[2] for c in sorted(chunks))  # types in id order again

def entries(buf, o, hs):
    count, start = struct.unpack_from('<II', buf, o + 12)
    for i in range(count):
        off = struct.unpack_from('<I', buf, o + hs + 4 * i)[0]
        if off == 0xffffffff:
            continue
        e = o + start + off
        esize, flags = struct.unpack_from('<HH', buf, e)
        if flags & 1:  # a bag: parent, then (attr, value) pairs
            u32(buf, e + 8)
            for j in range(struct.unpack_from('<I', buf, e + 12)[0]):
                m = e + esize + 12 * j
                u32(buf, m)
                value(buf, m + 4)
        else:
            value(buf, e + esize)

def xml(buf):
    o = struct.unpack_from('<H', buf, 2)[0]
    while o < len(buf):
        typ, hs, size = struct.unpack_from('<HHI', buf, o)
        if typ == 0x0180:  # the attribute resource ids
            for i in range(o + hs, o + size, 4):
                u32(buf, i)
        elif typ == 0x0102:  # element start: its attributes' typed values
            x = o + hs
            start, asize, count = struct.unpack_from('<HHH', buf, x + 8)
            for i in range(count):
                value(buf, x + start + asize * i + 12)
        elif typ == 0x0104:  # CDATA
            value(buf, o + hs + 4)
        o += size

ap = work + '/resources.ap_'
with zipfile.ZipFile(ap) as src:
    items = [(i, bytearray(src.read(i))) for i in src.infolist()]
with zipfile.ZipFile(ap + '.tmp', 'w') as out:
    for info, data in items:
        if info.filename == 'resources.arsc':
            table(data)
        elif info.filename.endswith('.xml') and data[:4] == b'\x03\x00\x08\x00':
            xml(data)
        out.writestr(info, bytes(data))
os.replace(ap + '.tmp', ap)
r = open(work + '/R.txt').read()
r = re.sub(r'0x7f[0-9a-f]{6}', lambda m: '0x%08x' % sid(int(m.group(0), 16)), r)
open(work + '/R.txt', 'w').write(r)
EOF
fi

# R.java from the symbols: the app's packages get every symbol, each AAR's package those its R.txt
# lists. A package with a committed R.java (src/main/java) keeps that one.
python3 - "$WORK" "$GEN" "$BASE/src/main/java" $APP_PACKAGES <<'EOF'
import collections, os, re, sys
work, gen, src, app_pkgs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
nav = set(open(work + '/navigation.txt').read().split())
syms = collections.OrderedDict()
for line in open(work + '/R.txt'):
    kind, typ, name, val = line.rstrip('\n').split(' ', 3)
    syms[(typ, name)] = (kind, val)

# A framework attr a library's styleable lists but that is not packed (android:lStar, dropped
# above) is put back into the array, so the library's index for it exists; the indexes follow.
def ints(v):
    return [int(x, 16) for x in re.findall(r'0x[0-9a-f]+', v)]
arrays = {n: ints(v) for (t, n), (k, v) in syms.items() if k == 'int[]'}
extra = collections.defaultdict(dict)
for f in os.listdir(work + '/rtxt'):
    lib = {}
    for l in open(os.path.join(work, 'rtxt', f)):
        parts = l.rstrip('\n').split(' ', 3)
        if len(parts) == 4 and parts[1] == 'styleable':
            lib[parts[2]] = parts
    for n, (k, t, _, v) in lib.items():
        if k != 'int' or ('styleable', n) in syms:
            continue
        base = max((a for a in arrays if n.startswith(a + '_') and a in lib), key=len, default=None)
        if base and n[len(base) + 1:].startswith('android_'):
            attr = ints(lib[base][3])[int(v)]
            if attr < 0x7f000000 and attr not in arrays[base]:
                extra[base][n] = attr
for base, fields in extra.items():
    old = arrays[base]
    new = sorted(old + list(fields.values()))
    syms[('styleable', base)] = ('int[]', '{ %s }' % ', '.join('0x%08x' % x for x in new))
    for (t, n), (k, v) in list(syms.items()):
        if t == 'styleable' and k == 'int' and n.startswith(base + '_') and int(v) < len(old) \
                and max((a for a in arrays if n.startswith(a + '_')), key=len) == base:
            syms[(t, n)] = (k, str(new.index(old[int(v)])))
    for n, attr in fields.items():
        syms[('styleable', n)] = ('int', str(new.index(attr)))

def write(pkg, keys):
    path = os.path.join(gen, pkg.replace('.', '/'))
    if os.path.exists(os.path.join(src, pkg.replace('.', '/'), 'R.java')):
        return
    os.makedirs(path, exist_ok=True)
    by_type = collections.OrderedDict()
    for k in sorted(keys):
        by_type.setdefault('navigation' if k[0] == 'xml' and k[1] in nav else k[0], []).append(k)
    with open(path + '/R.java', 'w') as f:
        f.write('/* Written by build/pack-resources.sh from the aapt symbols. */\npackage %s;\n\n'
                'public final class R {\n' % pkg)
        for typ, ks in by_type.items():
            f.write('  public static final class %s {\n' % typ)
            for t, n in ks:
                kind, val = syms[(t, n)]
                f.write('    public static final %s %s = %s;\n' % (kind, n, val))
            f.write('  }\n')
        f.write('}\n')

for p in app_pkgs:
    write(p, syms.keys())
pkgs = collections.defaultdict(set)
missing = 0
for line in open(work + '/aars.txt'):
    name, pkg, n = line.rstrip('\n').split('\t')
    if pkg in app_pkgs or not pkg:
        continue
    for l in open(os.path.join(work, 'rtxt', name + '.txt')):
        parts = l.split(' ', 3)
        if len(parts) < 4:
            continue
        k = (parts[1], parts[2])
        if k in syms:
            pkgs[pkg].add(k)
        else:
            missing += 1
for pkg, keys in pkgs.items():
    write(pkg, keys)
print('pack-resources: R.java for %d packages (%d library symbols not in the package)'
      % (len(app_pkgs) + len(pkgs), missing))
EOF

cat > "$TESTRES/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$WORK/resources.ap_
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_custom_package=com.brinotec.brinotec
EOF
