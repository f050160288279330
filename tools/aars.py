#!/usr/bin/env python3
"""Unpacks the AAR dependencies of pom.xml (called from the pom at generate-sources).

Maven puts no AAR on a class path, so for each <type>aar</type> dependency this takes the .aar
from the local repository, keeps its res/, assets/, R.txt and AndroidManifest.xml under AAR_DIR/<group>.<artifact>/
for aapt and the merged assets (tools/res.py), and unpacks its classes.jar and libs/*.jar into CLASSES_DIR (target/classes),
which is on the compile and test class paths.
usage: aars.py POM LOCAL_REPO AAR_DIR CLASSES_DIR"""
import io, os, sys, zipfile
import xml.etree.ElementTree as ET

pom, repo, aar_dir, classes = sys.argv[1:5]
ns = {'m': 'http://maven.apache.org/POM/4.0.0'}
count = 0
classes_filled = os.path.isdir(classes) and bool(os.listdir(classes))
for dep in ET.parse(pom).getroot().findall('m:dependencies/m:dependency', ns):
    if dep.findtext('m:type', '', ns) != 'aar':
        continue
    g, a, v = (dep.findtext('m:' + k, '', ns) for k in ('groupId', 'artifactId', 'version'))
    out = os.path.join(aar_dir, g + '.' + a)
    marker = os.path.join(out, '.unpacked-' + v)
    if os.path.exists(marker) and classes_filled:
        continue
    with zipfile.ZipFile(os.path.join(repo, *g.split('.'), a, v, f'{a}-{v}.aar')) as z:
        for name in z.namelist():
            if name.endswith('/'):
                continue
            if name.startswith(('res/', 'assets/')) or name in ('R.txt', 'AndroidManifest.xml'):
                z.extract(name, out)
            elif name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    for entry in jar.namelist():
                        if not entry.endswith('/') and entry != 'META-INF/MANIFEST.MF':
                            jar.extract(entry, classes)
    os.makedirs(out, exist_ok=True)
    open(marker, 'w').close()
    count += 1
print(f'aars.py: {count} AARs unpacked')
