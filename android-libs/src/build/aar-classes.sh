#!/usr/bin/env bash
# Unzips classes.jar (and libs/*.jar) of every AAR that dependency:copy-dependencies put in target/aars
# into target/classes. META-INF/*.kotlin_module files are kept (kotlinc needs them for Kotlin AARs).
set -euo pipefail
target=$1
out=$target/classes
tmp=$target/aar-tmp
rm -rf "$out"; mkdir -p "$out"
for a in "$target"/aars/*.aar; do
  [ -f "$a" ] || continue
  rm -rf "$tmp"; mkdir -p "$tmp"
  unzip -qo "$a" 'classes.jar' 'libs/*.jar' -d "$tmp" || [ $? -eq 11 ]   # 11 = a pattern matched nothing
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
done
rm -rf "$tmp" "$target/aars"   # copied anew each build, so a removed or changed AAR never lingers
