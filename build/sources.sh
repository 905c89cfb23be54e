#!/usr/bin/env bash
# Copies the sources that are in the build into <build folder>/generated-sources/app: every file under
# src/main/java except those that the left-out list names (paths or globs relative to src/main/java).
# With "all" as the second argument every file is copied, to see the errors of the left-out ones.
# Usage: sources.sh [build folder, default target] [listed|all] [left-out list, default build/left-out.txt]
set -e
cd "$(dirname "$0")/.."
root=$PWD; T=$root/${1:-target}; list=${3:-$root/build/left-out.txt}
out=$T/generated-sources/app
rm -rf "$out"; mkdir -p "$out"
cd src/main/java
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort > "$T/all-sources.txt"
grep -vE '^\s*(#|$)' "$list" | sed 's/\s*#.*//' > "$T/left-out.txt" || true
while read -r f; do
  keep=1
  [ "${2:-listed}" = all ] || while read -r p; do case "$f" in $p) keep=0; break;; esac; done < "$T/left-out.txt"
  if [ $keep = 1 ]; then echo "$f"; fi
done < "$T/all-sources.txt" > "$T/sources.txt"
tar cf - -T "$T/sources.txt" | (cd "$out" && tar xf -)
echo "sources in the build: $(wc -l < "$T/sources.txt") of $(wc -l < "$T/all-sources.txt")"
