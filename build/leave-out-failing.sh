#!/usr/bin/env bash
# Compiles again and again, adding each file that fails to build/left-out.txt, until the
# build compiles. For bringing parts in: take a file's line off the list, then run this.
cd "$(dirname "$0")/.." || exit 1
for i in $(seq 1 40); do
  # Classes of an earlier round would let files compile against sources that are now left out.
  rm -rf target/classes
  mvn -o -q compile > target/leave-out.log 2>&1 && { echo "compiles after $i rounds"; exit 0; }
  failing=$(sed 's/\x1b\[[0-9;]*m//g' target/leave-out.log \
    | grep -oE 'target/sources/[^:[ ]+\.(kt|java)' | sed 's|target/sources/||' | sort -u \
    | grep -vxFf <(grep -v '^#' build/left-out.txt) || true)
  # Files of stubs/ are never left out
  failing=$(echo "$failing" | while read -r f; do [ -n "$f" ] && [ -f "src/main/java/$f" ] && echo "$f"; done)
  [ -z "$failing" ] && { echo "fails with no file to leave out: see target/leave-out.log"; exit 1; }
  echo "round $i: leaving out $(echo "$failing" | wc -l) files"
  echo "$failing" >> build/left-out.txt
done
