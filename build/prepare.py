#!/usr/bin/env python3
"""generate-sources step: unpacks the AAR dependencies (Maven puts no AAR on a class path), packages
the app's and the AARs' resources with Debian's aapt into target/resources.ap_ (the APK Robolectric
loads) and writes one R class per library from its R.txt with the final ids. The app's own R is the
committed one; it is checked against what aapt assigned."""
import glob, os, re, shutil, subprocess, sys, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
SDK_MIN, SDK_TARGET = '24', '34'


def unpack(aar, classes):
    name = os.path.basename(aar)[:-4]
    d = f'{T}/aar/{name}'
    if not os.path.isdir(d):
        zipfile.ZipFile(aar).extractall(d)
        for jar in [f'{d}/classes.jar'] + glob.glob(f'{d}/libs/*.jar'):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for e in z.namelist():
                        if e != 'META-INF/MANIFEST.MF' and not e.endswith('/'):
                            z.extract(e, classes)
    return d


def fix_res(src, dst):
    """Rewrites a copy of an AAR's res/ into what Android 10's aapt accepts."""
    for root, _, files in os.walk(src):
        for f in files:
            p = os.path.join(root, f)
            out = os.path.join(dst, os.path.relpath(p, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copy(p, out)
                continue
            text = open(p, encoding='utf-8').read()
            if os.path.basename(root).startswith('values'):
                text = re.sub(r'<id name=', '<item type="id" name=', text)
                text = re.sub(r'<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?', r'<attr name="\2"', text)
                text = text.replace('<attr name="android:lStar"/>', '<attr name="lStar"/>')
            else:
                text = text.replace('"@id/', '"@+id/')
                text = extract_inline(text, out)
            open(out, 'w', encoding='utf-8').write(text)


def extract_inline(text, out):
    """aapt1 silently drops <aapt:attr> inline resources: move each into a drawable file."""
    n = 0
    while '<aapt:attr' in text:
        m = re.search(r'<aapt:attr name="([^"]+)">\s*(.*?)\s*</aapt:attr>', text, re.S)
        base = os.path.splitext(os.path.basename(out))[0]
        name = f'{base}__inline{n}'
        n += 1
        inner = m.group(2)
        if 'xmlns:android' not in inner.split('>', 1)[0]:
            inner = re.sub(r'^<(\S+)', r'<\1 xmlns:android="http://schemas.android.com/apk/res/android"', inner, 1)
        ddir = os.path.join(os.path.dirname(os.path.dirname(out)), 'drawable')
        os.makedirs(ddir, exist_ok=True)
        open(os.path.join(ddir, name + '.xml'), 'w', encoding='utf-8').write(inner)
        text = text[:m.start()] + text[m.end():]
        attr = m.group(1)
        tag_end = text.rfind('>', 0, m.start())
        # the attribute goes onto the element that held the inline resource
        open_tag = text.rfind('<', 0, tag_end)
        close = text.index('>', open_tag)
        slash = 1 if text[close - 1] == '/' else 0
        text = text[:close - slash] + f' {attr}="@drawable/{name}"' + text[close - slash:]
    return text


def symbols(path):
    table = {}
    for line in open(path):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        table[(typ, name)] = (kind, value)
    return table


def main():
    main_aars = sorted(glob.glob(f'{T}/aars/main/*.aar'))
    names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(f'{T}/aars/test/*.aar')) if os.path.basename(a) not in names]
    os.makedirs(f'{T}/classes', exist_ok=True)
    os.makedirs(f'{T}/test-classes', exist_ok=True)
    libs = [unpack(a, f'{T}/classes') for a in main_aars]
    for a in test_aars:
        unpack(a, f'{T}/test-classes')

    res_args = ['-S', 'src/main/res']
    for d in libs:
        if os.path.isdir(f'{d}/res') and os.listdir(f'{d}/res'):
            fixed = f'{T}/aar-res/{os.path.basename(d)}'
            if not os.path.isdir(fixed):
                fix_res(f'{d}/res', fixed)
            res_args += ['-S', fixed]
    gen = f'{T}/aapt'
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', *res_args, '-A', 'src/main/assets', '-I', FRAMEWORK,
           '--min-sdk-version', SDK_MIN, '--target-sdk-version', SDK_TARGET,
           '-J', gen, '--output-text-symbols', gen, '-F', f'{T}/resources.ap_']
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit(r.returncode)
    merged = symbols(f'{gen}/R.txt')

    # The committed R.java keeps its ids: each must be what aapt assigned (res/values/public.xml).
    wrong = []
    typ = None
    for line in open('src/main/java/tech/mibevan/help/R.java'):
        m = re.search(r'class (\w+) \{', line)
        if m and m.group(1) != 'R':
            typ = m.group(1)
        m = re.search(r'int (\w+) = (0x[0-9a-f]+);', line)
        if m and merged.get((typ, m.group(1)), (0, ''))[1] != m.group(2):
            wrong.append(f'{typ}.{m.group(1)}')
    if wrong:
        sys.exit('R.java ids not assigned by aapt: ' + ', '.join(wrong))

    # One R per library package, with the final ids (symbols missing from the merged table stay 0).
    packages = {}
    for d in libs:
        if not os.path.exists(f'{d}/R.txt') or not os.path.getsize(f'{d}/R.txt'):
            continue
        pkg = re.search(r'package="([^"]+)"', open(f'{d}/AndroidManifest.xml').read()).group(1)
        packages.setdefault(pkg, {}).update(symbols(f'{d}/R.txt'))
    out = f'{T}/generated-sources/r'
    shutil.rmtree(out, ignore_errors=True)
    for pkg, table in packages.items():
        types = {}
        for (typ, name), (kind, value) in table.items():
            look = ('styleable', name.replace('_android_lStar', '_lStar')) if 'android_lStar' in name else (typ, name)
            kind2, value2 = merged.get(look, (kind, None))
            if value2 is None:
                value2 = '{ }' if kind == 'int[]' else '0'
            types.setdefault(typ, []).append(f'    public static {kind} {name} = {value2};')
        body = ''.join(f'  public static final class {t} {{\n' + '\n'.join(sorted(f)) + '\n  }\n'
                       for t, f in sorted(types.items()))
        path = f'{out}/{pkg.replace(".", "/")}/R.java'
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')


main()
