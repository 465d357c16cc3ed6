#!/usr/bin/env python3
"""Developer tool: finds the sources that compile today.

Runs `mvn compile` repeatedly; each source file that kotlinc or javac reports an error in is
added to build/excluded.txt (below the '# closure' line), until the build passes. Lines above
that marker are kept as they are: they list what is left out on purpose.
Usage: python3 build/closure.py [--fresh]   (--fresh: drop the closure part first)
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
EXC = os.path.join(ROOT, 'build', 'excluded.txt')
SRC = os.path.join(ROOT, 'target', 'build-src') + '/'
MARK = '# closure: left out because they do not compile yet (written by build/closure.py)'
ERR = re.compile(r'^\[ERROR\] (/\S+?\.(?:kt|java))(?::| )')


def read():
    head, closure = [], []
    part = head
    for line in open(EXC).read().splitlines():
        if line == MARK:
            part = closure
            continue
        part.append(line)
    return head, closure


def write(head, closure):
    with open(EXC, 'w') as f:
        f.write('\n'.join(head + [MARK] + sorted(set(closure))) + '\n')


def main():
    head, closure = read()
    if '--fresh' in sys.argv:
        closure = []
    env = dict(os.environ, MAVEN_OPTS=os.environ.get('CLOSURE_MAVEN_OPTS', '-Xmx14g -Xss16m'))
    for round_ in range(60):
        write(head, closure)
        out = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=ROOT, env=env,
                             capture_output=True, text=True).stdout
        bad = set()
        for line in out.splitlines():
            m = ERR.match(line)
            if m and m.group(1).startswith(SRC):
                bad.add(m.group(1)[len(SRC):])
        stubs = [b for b in bad if not os.path.exists(os.path.join(ROOT, 'src/main/java', b))]
        print(f'round {round_}: {len(bad)} files with errors, {len(closure)} left out', flush=True)
        if 'BUILD SUCCESS' in out:
            print('BUILD SUCCESS')
            return 0
        if stubs or not bad:
            print('errors outside src/main/java or none parsed:', stubs[:20])
            print('\n'.join([l for l in out.splitlines() if 'ERROR' in l][:40]))
            return 1
        closure += sorted(bad)
    return 1


if __name__ == '__main__':
    sys.exit(main())
