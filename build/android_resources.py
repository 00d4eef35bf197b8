#!/usr/bin/env python3
"""Build step: puts the AARs' classes on the class path, links the app's and the libraries'
resources with aapt v1 (Debian) against framework-res.apk, and writes R for the app package and
for each library package, plus the test config that Robolectric reads.

aapt v1 only knows API 29, so the libraries' res is rewritten first (see WORKING notes in README).
"""
import glob, os, re, shutil, subprocess, sys, zipfile

APP = 'com.app.cardial'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
target = os.path.abspath(sys.argv[1])
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
classes = os.path.join(target, 'classes')
test_classes = os.path.join(target, 'test-classes')
gen = os.path.join(target, 'generated-sources', 'aapt')
work = os.path.join(target, 'aar')
for d in (classes, test_classes, gen, work):
    os.makedirs(d, exist_ok=True)


def unpack_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('/') or (n.startswith('META-INF/') and not n.endswith('.kotlin_module')):
                continue
            z.extract(n, dest)


def api_of(folder):
    m = re.search(r'-v(\d+)(-|$)', folder)
    return int(m.group(1)) if m else 0


def rewrite_res(src, dest):
    """Copies an AAR's res into dest in a form aapt v1 links."""
    shutil.rmtree(dest, ignore_errors=True)
    for folder in os.listdir(src):
        if api_of(folder) > 29:
            continue
        shutil.copytree(os.path.join(src, folder), os.path.join(dest, folder))
    macros = {}
    for f in glob.glob(os.path.join(dest, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value.strip()
    for f in glob.glob(os.path.join(dest, '*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        new = re.sub(r' ?android:lStar="[^"]*"', '', text)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
        if '/values' in f:
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', new)
            new = fix_styleables(new)
        if '/layout' in f:
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


def fix_styleables(text):
    def one(m):
        seen = set()
        def attr(a):
            name = a.group(1)
            if name in seen:
                return ''
            seen.add(name)
            if name.startswith('android:'):
                return re.sub(r'\s+format="[^"]*"', '', a.group(0))
            return a.group(0)
        return re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', attr, m.group(0), flags=re.S)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', one, text, flags=re.S)


# 1. unpack the AARs
res_dirs, lib_packages = [], set()
for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(work, name)
    stamp = os.path.join(dest, '.done')
    if not os.path.exists(stamp):
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        if os.path.isdir(os.path.join(dest, 'res')):
            rewrite_res(os.path.join(dest, 'res'), os.path.join(dest, 'res-aapt'))
        open(stamp, 'w').close()
    out = test_classes if name.startswith('androidx.test') else classes
    for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
        if os.path.exists(jar):
            unpack_jar(jar, out)
    if name.startswith('androidx.test'):
        continue
    if os.path.isdir(os.path.join(dest, 'res-aapt')) and os.listdir(os.path.join(dest, 'res-aapt')):
        res_dirs.append(os.path.join(dest, 'res-aapt'))
    manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
    pkg = re.search(r'package="([^"]+)"', manifest)
    if pkg and os.path.exists(os.path.join(dest, 'R.txt')) and os.path.getsize(os.path.join(dest, 'R.txt')):
        lib_packages.add(pkg.group(1))

# 2. link the resources. Debian's aapt v1 has no `navigation` type: the graphs are linked as xml
# resources (NavInflater only needs the XML) and their ids mirrored into R.navigation below.
app_res = os.path.join(target, 'res-app')
shutil.rmtree(app_res, ignore_errors=True)
shutil.copytree(os.path.join(root, 'src', 'main', 'res'), app_res)
nav_dir = os.path.join(app_res, 'navigation')
nav_names = []
if os.path.isdir(nav_dir):
    os.makedirs(os.path.join(app_res, 'xml'), exist_ok=True)
    for f in os.listdir(nav_dir):
        nav_names.append(f[:-4])
        text = open(os.path.join(nav_dir, f), encoding='utf-8').read().replace('"@id/', '"@+id/')
        open(os.path.join(app_res, 'xml', f), 'w', encoding='utf-8').write(text)
        os.remove(os.path.join(nav_dir, f))
    os.rmdir(nav_dir)
for f in glob.glob(os.path.join(app_res, '*', '*.xml')):
    text = open(f, encoding='utf-8').read()
    if '@navigation/' in text:
        open(f, 'w', encoding='utf-8').write(text.replace('@navigation/', '@xml/'))
manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
apk = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-J', gen, '-M', manifest,
       '-I', FRAMEWORK, '-F', apk, '-S', app_res]
for d in res_dirs:
    cmd += ['-S', d]
assets = os.path.join(root, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit(r.returncode)

# 3. R: the app's inner classes opened for extension, one small R per library package
r_java = os.path.join(gen, *APP.split('.'), 'R.java')
text = open(r_java, encoding='utf-8').read()
text = text.replace('public static final class', 'public static class')
lstar = re.search(r'public static final int ColorStateListItem_lStar\s*=\s*(\d+);', text)
if lstar and 'ColorStateListItem_android_lStar' not in text:
    text = text.replace(lstar.group(0), lstar.group(0) + '\n        public static final int ColorStateListItem_android_lStar=%s;' % lstar.group(1))
if nav_names:
    xml_ids = dict(re.findall(r'public static final int (\w+)=(0x[0-9a-f]+);', text.split('public static class xml {')[1].split('}')[0]))
    fields = ''.join(f'        public static final int {n}={xml_ids[n]};\n' for n in sorted(nav_names))
    text = text.replace('public static class xml {', 'public static class navigation {\n' + fields + '    }\n    public static class xml {', 1)
open(r_java, 'w', encoding='utf-8').write(text)
kinds = re.findall(r'public static class (\w+) \{', text)
for pkg in sorted(lib_packages - {APP}):
    body = ''.join(f'  public static class {k} extends {APP}.R.{k} {{}}\n' for k in kinds)
    path = os.path.join(gen, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')

# R is compiled here, not handed to kotlinc as Java source: Kotlin misses the nested classes of
# library classes in packages below a source package such as androidx.core.
r_files = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs if f.endswith('.java')]
subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', classes] + r_files, check=True)

# 4. where Robolectric finds the app
cfg = os.path.join(test_classes, 'com', 'android', 'tools')
os.makedirs(cfg, exist_ok=True)
open(os.path.join(cfg, 'test_config.properties'), 'w').write(
    f'android_merged_manifest={manifest}\nandroid_resource_apk={apk}\nandroid_custom_package={APP}\n')
