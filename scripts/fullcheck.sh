#!/usr/bin/env bash
# Compiles the whole tree, excludes ignored, in its own build folder; prints the errors to stdout.
# Usage: bash scripts/fullcheck.sh NAME   (build folder target-NAME, log target-NAME.log)
cd "$(dirname "$0")/.." && name=${1:-full}
mvn -o -q -Pfull -DbuildDir="$PWD/target-$name" compile > "target-$name.log" 2>&1
grep -E "ERROR|error:" "target-$name.log" | grep -v "^\[ERROR\] *$" | sed "s#$PWD/##"
