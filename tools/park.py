#!/usr/bin/env python3
"""Parking loop: moves files that don't compile yet from src/main/java to parked/ (same
relative path), with their dependents, until kotlinc + javac pass; parked/ files that compile again
come back with --reset.
usage: python3 tools/park.py . [--reset] [--dry] [--static-only] [--iters N]
  --reset: first move everything in parked/ back (except the files kept out for good)
  --dry:   only print what the static checks would park
Run `mvn -B -ntp -q generate-sources` first (R classes, aapt symbols, AARs unpacked under target/aar).
The log (each parked file with why) is target/parkloop.log; PARKED.md is written from it.
"""
import os, re, sys, subprocess, shutil, zipfile, collections, time

ROOT = os.path.abspath(sys.argv[1])
ARGS = sys.argv[2:]
SRC = os.path.join(ROOT, 'src/main/java')
PARK = os.path.join(ROOT, 'parked')
STUBS = os.path.join(ROOT, 'stubs/java')
GEN = os.path.join(ROOT, 'target/generated-sources/aapt')
RTXT = os.path.join(ROOT, 'target/aapt/symbols/R.txt')
OUT = os.path.join(ROOT, 'target/parkloop')
CPFILE = os.path.join(OUT, 'cp.txt')
M2 = os.path.expanduser('~/.m2/repository/')


def m2(pattern):
    import glob
    found = sorted(glob.glob(M2 + pattern))
    return found[-1] if found else ''


KCP = ':'.join(filter(None, [m2('org/jetbrains/kotlin/kotlin-compiler-embeddable/2.3.21/*.jar'),
                             m2('org/jetbrains/kotlin/kotlin-stdlib/2.3.21/kotlin-stdlib-2.3.21.jar'),
                             m2('org/jetbrains/kotlin/kotlin-script-runtime/2.3.21/*.jar'),
                             m2('org/jetbrains/kotlin/kotlin-daemon-embeddable/2.3.21/*.jar'),
                             m2('org/jetbrains/intellij/deps/trove4j/*/*.jar'),
                             m2('org/jetbrains/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar'),
                             m2('org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar'),
                             m2('org/jetbrains/annotations/13.0/*.jar')]))
PARCELIZE = m2('org/jetbrains/kotlin/kotlin-parcelize-compiler/2.3.21/*.jar')


def aar_jars():
    """classes.jar and libs/*.jar of every AAR AarPrep unpacked"""
    jars = []
    for d, _, fs in os.walk(os.path.join(ROOT, 'target/aar')):
        if os.path.basename(d) == 'libs':
            jars += [os.path.join(d, f) for f in fs if f.endswith('.jar')]
        elif '.extracted' in fs and 'classes.jar' in fs:
            jars.append(os.path.join(d, 'classes.jar'))
    return sorted(jars)


def compile_cp():
    if not os.path.exists(CPFILE):
        os.makedirs(OUT, exist_ok=True)
        subprocess.run(['mvn', '-B', '-ntp', '-q', '-o', 'dependency:build-classpath', '-Dmdep.outputFile=' + CPFILE,
                        '-Dmdep.includeScope=compile'], cwd=ROOT, check=True)
    return [x for x in open(CPFILE).read().strip().split(':') if x] + aar_jars()
LOG = os.path.join(ROOT, 'target/parkloop.log')

ALWAYS_OUT = re.compile(r'(R\$string\.java|R\$drawable\.java|^kotlin/io/FilesKt\.kt|^kotlin/collections/ArraysKt\.kt|^com/google/android/datatransport/cct/a/zz[^/]*\.java)$')


def log(*a):
    s = ' '.join(str(x) for x in a)
    print(s, flush=True)
    with open(LOG, 'a') as f:
        f.write(s + '\n')


def rel_files(base):
    out = []
    for d, _, fs in os.walk(base):
        for f in fs:
            if f.endswith('.java') or f.endswith('.kt'):
                out.append(os.path.relpath(os.path.join(d, f), base))
    return out


def move(rel, src, dst):
    a, b = os.path.join(src, rel), os.path.join(dst, rel)
    os.makedirs(os.path.dirname(b), exist_ok=True)
    shutil.move(a, b)
    d = os.path.dirname(a)
    while d != src and os.path.isdir(d) and not os.listdir(d):
        os.rmdir(d)
        d = os.path.dirname(d)


def park(rels, why):
    for r in sorted(rels):
        if os.path.exists(os.path.join(SRC, r)):
            move(r, SRC, PARK)
            log('  park', r, '|', why.get(r, '') if isinstance(why, dict) else why)


# ---------------------------------------------------------------- indexing
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMP = re.compile(r'^\s*import\s+(static\s+)?([\w.]+)(\.\*)?(\s+as\s+\w+)?\s*;?\s*$', re.M)
DECL = re.compile(r'^(?:public |internal |private |protected |abstract |final |open |sealed |data |enum |annotation |inline |value |static |strictfp |fun |@\w+(?:\([^)]*\))? )*(?:class|interface|object|enum|@interface|typealias|record)\s+(\w+)', re.M)
KFUN = re.compile(r'^(?:public |internal |private |inline |suspend |operator |infix |tailrec |@\w+(?:\([^)]*\))? )*(?:fun|val|var|const val)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', re.M)
TOK = re.compile(r'\b[A-Za-z_]\w*\b')
RREF = re.compile(r'(?<![\w.])(?!android\.R\.)(?:[\w.]+\.)?R\.(layout|id|string|drawable|color|dimen|style|styleable|attr|menu|array|plurals|anim|animator|raw|font|integer|bool|xml|mipmap|transition|interpolator)\.(\w+)')
COMMENT = re.compile(r'//[^\n]*|/\*.*?\*/', re.S)


class F:
    pass


def index(rel):
    f = F()
    f.rel = rel
    text = open(os.path.join(SRC, rel), encoding='utf-8', errors='replace').read()
    code = COMMENT.sub(' ', text)
    m = PKG.search(code)
    f.pkg = m.group(1) if m else ''
    f.imports = [(m.group(2), bool(m.group(3)), bool(m.group(1))) for m in IMP.finditer(code)]
    f.decls = set(DECL.findall(code))
    f.isimple = {n.rsplit('.', 1)[-1] for n, st, _ in f.imports if not st}  # explicit imports shadow same-package names
    f.kt = rel.endswith('.kt')
    f.funs = set(KFUN.findall(code)) if f.kt else set()
    if f.kt and f.funs:
        f.decls.add(os.path.basename(rel)[:-3] + 'Kt')  # the file facade Java callers import
    f.tokens = set(TOK.findall(code))
    f.rrefs = set(RREF.findall(code))
    f.code = code
    return f


def known_external():
    classes, pkgs = set(), set()
    for j in compile_cp():
        if not j.endswith('.jar') or not os.path.exists(j):
            continue
        try:
            with zipfile.ZipFile(j) as z:
                for n in z.namelist():
                    if n.endswith('.class') and not n.startswith('META-INF'):
                        c = n[:-6].replace('/', '.')
                        classes.add(c.replace('$', '.'))
                        pkgs.add(c.rsplit('.', 1)[0])
        except zipfile.BadZipFile:
            pass
    # generated R classes
    for d, _, fs in os.walk(GEN):
        for n in fs:
            if n.endswith('.java'):
                p = os.path.relpath(d, GEN).replace('/', '.')
                classes.add(p + '.' + n[:-5])
                pkgs.add(p)
                for t in ('layout id string drawable color dimen style styleable attr menu array plurals anim animator raw font integer bool xml mipmap transition interpolator'.split()):
                    classes.add(p + '.' + n[:-5] + '.' + t)
    # stubs
    if os.path.isdir(STUBS):
        for r in rel_files(STUBS):
            c = r.rsplit('.', 1)[0].replace('/', '.')
            classes.add(c)
            pkgs.add(c.rsplit('.', 1)[0])
    for p in ['kotlin', 'kotlin.jvm', 'kotlin.collections', 'kotlin.io', 'kotlin.math', 'kotlin.text', 'java.lang']:
        pkgs.add(p)
    return classes, pkgs


def rsymbols():
    s = set()
    if os.path.exists(RTXT):
        for line in open(RTXT):
            p = line.split()
            if len(p) >= 3:
                s.add((p[1], p[2]))
    return s


def static_pass(files):
    """files: dict rel->F. returns dict rel->reason of files to park"""
    ext_classes, ext_pkgs = known_external()
    own_classes = {}  # fqn -> rel
    own_funs = collections.defaultdict(set)  # fqn -> rels
    own_pkgs = set()
    for f in files.values():
        own_pkgs.add(f.pkg)
        for d in f.decls:
            own_classes.setdefault(f.pkg + '.' + d, f.rel)
        for fn in f.funs:
            own_funs[f.pkg + '.' + fn].add(f.rel)
    rs = rsymbols()
    bad = {}
    for f in files.values():
        if ALWAYS_OUT.search(f.rel):
            bad[f.rel] = 'out of the build'
            continue
        for name, star, static in f.imports:
            if star:
                ok = name in ext_pkgs or name in own_pkgs or name in ext_classes or name in own_classes
            else:
                parent = name.rsplit('.', 1)[0]
                last = name.rsplit('.', 1)[-1]
                ok = (name in ext_classes or name in own_classes or name in own_funs
                      or parent in ext_classes or parent in own_classes
                      or (last[:1].islower() and parent in ext_pkgs)
                      or (parent in ext_pkgs and parent.startswith(('kotlin', 'androidx', 'kotlinx'))))
                if parent.endswith('.R') or '.R.' in name or name.startswith(('java.', 'javax.')):
                    ok = True
            if not ok:
                bad[f.rel] = 'import ' + name
                break
        if f.rel in bad:
            continue
        for t, n in f.rrefs:
            if t == 'styleable':
                continue
            if (t, n) not in rs:
                bad[f.rel] = 'R.%s.%s' % (t, n)
                break
        if f.rel in bad:
            continue
        for t, n in f.rrefs:
            if t == 'styleable' and ('styleable', n) not in rs:
                bad[f.rel] = 'R.styleable.' + n
                break
    return bad


def propagate(files, bad):
    """add dependents of bad files (by declared names) to bad"""
    # index: fqn -> rels that reference it
    by_import = collections.defaultdict(set)
    by_pkg_tok = collections.defaultdict(set)
    star = collections.defaultdict(set)
    for f in files.values():
        for name, st, static in f.imports:
            if st:
                star[name].add(f.rel)
            else:
                by_import[name].add(f.rel)
                by_import[name.rsplit('.', 1)[0]].add(f.rel)
    pkg_files = collections.defaultdict(list)
    for f in files.values():
        pkg_files[f.pkg].append(f)
    queue = list(bad)
    seen = set(bad)
    while queue:
        r = queue.pop()
        f = files.get(r)
        if f is None:
            continue
        names = set(f.decls)
        deps = set()
        for n in names:
            fq = f.pkg + '.' + n
            deps |= by_import.get(fq, set())
            cls_like = n[:1].isupper()
            for g in pkg_files[f.pkg]:
                if g.rel != r and n in g.tokens and cls_like and n not in g.isimple:
                    deps.add(g.rel)
            for g in star.get(f.pkg, ()):
                if n in files[g].tokens:
                    deps.add(g)
        for d in deps:
            if d not in seen:
                seen.add(d)
                bad[d] = 'uses ' + r
                queue.append(d)
    return bad


# ---------------------------------------------------------------- compiling
def classpath():
    return ':'.join(compile_cp())


KERR = re.compile(r'^(?:e: file://)?(\S+\.kt):(\d+):(\d+):? (?:error: )?(.*)$', re.M)
JERR = re.compile(r'^(\S+\.java):(\d+): error: (.*)$', re.M)


def srcroots():
    return [SRC, GEN] + ([STUBS] if os.path.isdir(STUBS) else [])


def allsrc(ext):
    out = []
    for root in srcroots():
        for d, _, fs in os.walk(root):
            for n in fs:
                if n.endswith(ext):
                    out.append(os.path.join(d, n))
    return out


def kotlinc():
    kts = allsrc('.kt')
    javas = allsrc('.java')
    kout = os.path.join(OUT, 'kotlin')
    shutil.rmtree(kout, ignore_errors=True)
    os.makedirs(kout)
    if not kts:
        return {}, kout
    argf = os.path.join(OUT, 'kargs')
    with open(argf, 'w') as a:
        a.write('-d\n%s\n-cp\n%s\n-jvm-target\n17\n-no-stdlib\n-nowarn\n-Xnullability-annotations=@android.annotation:ignore\n-Xplugin=%s\n-Xjava-source-roots=%s\n' % (
            kout, classpath(), PARCELIZE, ','.join(srcroots())))
        for k in kts:
            a.write(k + '\n')
    t = time.time()
    p = subprocess.run(['java', '-Xmx10g', '-Duser.dir=' + ROOT, '-Xss8m', '-cp', KCP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + argf],
                       capture_output=True, text=True, cwd=ROOT)
    out = p.stdout + p.stderr
    open(os.path.join(OUT, 'kotlinc.out'), 'w').write(out)
    errs = collections.defaultdict(list)
    for m in KERR.finditer(out):
        errs[os.path.abspath(os.path.join(ROOT, m.group(1)))].append(m.group(4))
    log('kotlinc: %d kt files, rc=%d, %d files with errors (%.0fs)' % (len(kts), p.returncode, len(errs), time.time() - t))
    if p.returncode != 0 and not errs:
        log(out[-3000:])
        sys.exit(1)
    return errs, kout


def javac(kout):
    javas = allsrc('.java')
    jout = os.path.join(OUT, 'java')
    shutil.rmtree(jout, ignore_errors=True)
    os.makedirs(jout)
    argf = os.path.join(OUT, 'jargs')
    with open(argf, 'w') as a:
        a.write('-d\n%s\n-cp\n%s\n-proc:none\n-nowarn\n-encoding\nUTF-8\n-Xmaxerrs\n100000\n-XDshould-stop.ifError=FLOW\n--release\n17\n' % (
            jout, classpath() + ':' + kout))
        for j in javas:
            a.write(j + '\n')
    t = time.time()
    p = subprocess.run(['javac', '-J-Xmx6g', '@' + argf], capture_output=True, text=True, cwd=ROOT)
    out = p.stdout + p.stderr
    open(os.path.join(OUT, 'javac.out'), 'w').write(out)
    errs = collections.defaultdict(list)
    for m in JERR.finditer(out):
        errs[os.path.abspath(os.path.join(ROOT, m.group(1)))].append(m.group(3))
    log('javac: %d java files, rc=%d, %d files with errors (%.0fs)' % (len(javas), p.returncode, len(errs), time.time() - t))
    if p.returncode != 0 and not errs:
        log(out[-3000:])
        sys.exit(1)
    return errs


def to_rel(paths):
    out = {}
    for p, msgs in paths.items():
        if p.startswith(SRC + '/'):
            out[os.path.relpath(p, SRC)] = msgs[0][:150]
        else:
            log('  !! error outside src/main/java:', p, msgs[0][:200])
    return out


def main():
    os.makedirs(OUT, exist_ok=True)
    if '--reset' in ARGS and os.path.isdir(PARK):
        for r in rel_files(PARK):
            if not ALWAYS_OUT.search(r) and not os.path.exists(os.path.join(SRC, r)):
                move(r, PARK, SRC)
    files = {r: index(r) for r in rel_files(SRC)}
    bad = static_pass(files)
    log('static: %d seeds' % len(bad))
    bad = propagate(files, bad)
    log('static+propagated: %d of %d' % (len(bad), len(files)))
    if '--dry' in ARGS:
        c = collections.Counter((v if not v.startswith('uses') else 'uses') for v in bad.values())
        for k, n in c.most_common(60):
            print(n, k)
        return
    park(bad, bad)
    if '--static-only' in ARGS:
        return
    iters = int(ARGS[ARGS.index('--iters') + 1]) if '--iters' in ARGS else 50
    for i in range(iters):
        kerr, kout = kotlinc()
        if kerr:
            files = {r: index(r) for r in rel_files(SRC)}
            b = to_rel(kerr)
            b = propagate(files, dict(b))
            park(b, b)
            continue
        jerr = javac(kout)
        if jerr:
            files = {r: index(r) for r in rel_files(SRC)}
            b = to_rel(jerr)
            b = propagate(files, dict(b))
            park(b, b)
            continue
        log('CLEAN after %d iterations; %d files in src/main/java' % (i + 1, len(rel_files(SRC))))
        write_parked_md()
        return
    log('not clean after %d iterations' % iters)


def write_parked_md():
    """PARKED.md: every parked file with the first reason this run logged"""
    why = {}
    for line in open(LOG):
        m = re.match(r'  park (\S+) \| (.*)$', line.rstrip('\n'))
        if m:
            why[m.group(1)] = m.group(2)
    files = []
    for d, _, fs in os.walk(PARK):
        for f in fs:
            files.append(os.path.relpath(os.path.join(d, f), PARK))
    def reason(r):
        if ALWAYS_OUT.search(r):
            return 'kept out of the build for good (see README)'
        w = why.get(r, 'does not compile yet')
        if w.startswith('import '):
            return 'needs ' + w[7:] + ' (missing)'
        if w.startswith('uses '):
            return 'uses ' + w[5:] + ' (parked)'
        if w.startswith('R.'):
            return 'needs resource ' + w
        return w
    by_dir = collections.defaultdict(list)
    for r in sorted(files):
        by_dir[os.path.dirname(r)].append(r)
    out = ['# Files still in parked/', '',
           'Each first-commit file that does not compile yet, at its src/main/java path, with the first reason',
           'the parking loop found (a missing class, a parked file it uses, a missing resource, or the first',
           'compiler error).', '']
    for d in sorted(by_dir):
        out.append('## ' + d)
        for r in by_dir[d]:
            out.append('- %s: %s' % (os.path.basename(r), reason(r)))
        out.append('')
    open(os.path.join(ROOT, 'PARKED.md'), 'w').write('\n'.join(out))
    log('%d files parked; PARKED.md written' % len(files))


main()
