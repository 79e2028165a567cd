#!/usr/bin/env python3
"""Build step (generate-sources): AAR classes onto the class path, resources through Debian's aapt.

Reads target/aars.txt (written by maven-dependency-plugin), unzips each AAR, patches its res for aapt1,
pins the app's resource ids to the committed R.java with a generated public.xml, runs aapt, keeps the
library R classes, fails when aapt gives a field of R.java another id, and writes Robolectric's
test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
t = os.path.join(base, 'target')
framework = '/usr/share/android-framework-res/framework-res.apk'
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
r_java = os.path.join(base, 'src/main/java/com/cloud/realsense/R.java')
gen = os.path.join(t, 'generated-sources/r')
classes = os.path.join(t, 'classes')


def patch_res(res):
    for d in glob.glob(os.path.join(res, '*')):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 31:
            shutil.rmtree(d)
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        s = open(f, encoding='utf-8').read()
        o = s
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<attr format="[^"]*" name="android:lStar"\s*/>|<attr name="android:lStar"\s*/>',
                       '<attr format="float" name="android_lStar"/>', s)
            s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
        else:
            s = s.replace('"@id/', '"@+id/')
        if s != o:
            open(f, 'w', encoding='utf-8').write(s)


def r_fields():
    out, typ = {}, None
    for line in open(r_java, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            typ = m.group(1)
            continue
        m = re.match(r'\s*public static final int (\w+) = (\d+);', line)
        if m and typ not in ('styleable', 'anim', 'attr'):
            out[(typ, m.group(1))] = int(m.group(2))
    return out


def symbols(path):
    out = {}
    for line in open(path):
        p = line.split()
        if len(p) == 4 and p[0] == 'int':
            out[(p[1], p[2])] = int(p[3], 16)
    return out


def aapt(res_dirs, packages, extra):
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', framework]
    for r in res_dirs:
        cmd += ['-S', r]
    if packages:
        # MyExoPlayerControlViewBinding names ExoPlayer's ids through com.google.android.exoplayer2.R
        cmd += ['--extra-packages', ':'.join(packages + ['com.google.android.exoplayer2'])]
    subprocess.run(cmd + extra, check=True)


def main():
    aars = [p for p in open(os.path.join(t, 'aars.txt')).read().strip().split(os.pathsep) if p.endswith('.aar')]
    shutil.rmtree(os.path.join(t, 'aar'), ignore_errors=True)
    res_dirs, packages = [], []
    for n, aar in enumerate(aars):
        d = os.path.join(t, 'aar', '%03d-%s' % (100 + n, os.path.basename(aar)[:-4]))
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [m for m in z.namelist() if not m.startswith('META-INF/')])
        m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read())
        if m and m.group(1) not in packages:
            packages.append(m.group(1))
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            patch_res(os.path.join(d, 'res'))
            res_dirs.append(os.path.join(d, 'res'))

    app_res = os.path.join(t, 'res-app')
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(base, 'src/main/res'), app_res)
    patch_res(app_res)
    all_res = [app_res] + res_dirs
    os.makedirs(os.path.join(t, 'android'), exist_ok=True)

    # First run: which resources exist; then pin those that R.java names.
    first = os.path.join(t, 'android', 'first')
    os.makedirs(first, exist_ok=True)
    aapt(all_res, [], ['-J', first, '--output-text-symbols', first])
    existing = symbols(os.path.join(first, 'R.txt'))
    wanted = r_fields()
    pins = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for (typ, name), value in sorted(wanted.items()):
        if (typ, name) in existing:
            if typ == 'id':  # aapt1 only pins ids that a values file declares
                pins.append('    <item type="id" name="%s"/>' % name)
            pins.append('    <public type="%s" name="%s" id="0x%08x"/>' % (typ, name.replace('_', '.') if typ == 'style' else name, value))
    pins.append('</resources>')
    os.makedirs(os.path.join(app_res, 'values'), exist_ok=True)
    open(os.path.join(app_res, 'values', 'public.xml'), 'w').write('\n'.join(pins) + '\n')

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    aapt(all_res, packages, ['-J', gen, '-F', os.path.join(t, 'android', 'resources.ap_'),
                             '--output-text-symbols', os.path.join(t, 'android')])
    got = symbols(os.path.join(t, 'android', 'R.txt'))
    bad = ['R.%s.%s: R.java %d, aapt %d' % (k[0], k[1], v, got[k]) for k, v in wanted.items() if k in got and got[k] != v]
    if bad:
        sys.exit('resource ids differ from R.java:\n' + '\n'.join(bad))
    os.remove(os.path.join(gen, 'com', 'cloud', 'realsense', 'R.java'))

    cfg = os.path.join(t, 'test-config', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.cloud.realsense\n'
        % (manifest, os.path.join(t, 'android', 'resources.ap_')))


if __name__ == '__main__':
    main()
