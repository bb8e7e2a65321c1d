#!/bin/bash
# Copies src/main/java to <build-directory>/app-src (hard links) less every file listed in
# build/not-built.txt (a path under src/main/java a line; blank lines and # comments are skipped).
# Usage: build/sources.sh <project-basedir> <build-directory>     (called from maven-antrun-plugin)
set -euo pipefail
BASE=$1; OUT=$2
rm -rf "$OUT/app-src"; mkdir -p "$OUT"
cp -al "$BASE/src/main/java" "$OUT/app-src" 2>/dev/null || { rm -rf "$OUT/app-src"; cp -a "$BASE/src/main/java" "$OUT/app-src"; }
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/build/not-built.txt" | grep -v '^$' | (cd "$OUT/app-src" && xargs -r rm -f --)
