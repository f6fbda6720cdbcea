#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources): copies src/main/java into
# target/java-src less the files that build/held-out.txt names (one path a line, relative to
# src/main/java; '#' starts a comment). kotlinc and javac compile the copy, so a first-commit
# file that does not compile yet stays out of the build until it does. The README says why
# each file is held out. HELD_OUT=<file> reads another list (to try a change to the list).
# Usage: sources.sh <basedir> <buildDir>
set -euo pipefail
BASE=$1 T=$2
rm -rf "$T/java-src" && mkdir -p "$T/java-src"
cp -r "$BASE/src/main/java/." "$T/java-src/"
n=0
while read -r line; do
  f=${line%%#*}; f=$(echo "$f" | xargs)
  [ -n "$f" ] || continue
  if [ -e "$T/java-src/$f" ]; then rm -rf "$T/java-src/$f"; n=$((n+1)); else echo "held-out.txt: no such file $f" >&2; fi
done < "${HELD_OUT:-$BASE/build/held-out.txt}"
echo "sources: $n files held out"
