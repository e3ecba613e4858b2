#!/usr/bin/env bash
# Called by Maven (phase generate-sources): copies src/main/java to target/src-main, less the files that
# pom.xml's <excludedSources> names (space separated, relative to src/main/java), which don't compile yet.
set -euo pipefail
BASE=$1; OUT=$2; shift 2
rm -rf "$OUT/src-main"; mkdir -p "$OUT/src-main"
cp -r "$BASE/src/main/java/." "$OUT/src-main/"
for f in "$@"; do rm -f "$OUT/src-main/$f"; done
