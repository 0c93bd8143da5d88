#!/usr/bin/env bash
# Resource step of the app build (exec-maven-plugin, phase generate-sources).
#   $1 = the source folder that holds AndroidManifest.xml and res/, $2 = build directory, $3 = app package
# Input: target/aars/*.aar (dependency:copy-dependencies, includeTypes=aar).
# Output: target/generated-sources/r/**/R.java (the app's package, com.example.locolivesdk and every library
#         package that has res), target/resources.ap_ (compiled res and binary manifest), and
#         target/test-classes/com/android/tools/test_config.properties, which Robolectric reads.
set -euo pipefail
main=$1; target=$2; pkg=$3
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
gen=$target/generated-sources/r
lib=$target/aar-res
rm -rf "$gen" "$lib"; mkdir -p "$gen" "$lib" "$target/test-classes/com/android/tools"

for a in "$target"/aars/*.aar; do
  [ -f "$a" ] || continue
  d="$lib/$(basename "$a" .aar)"; mkdir -p "$d"
  unzip -qo "$a" 'res/*' 'AndroidManifest.xml' -d "$d" >/dev/null || [ $? -eq 11 ]   # 11 = a pattern matched nothing
done
rm -rf "$target/aars"
# What Debian's aapt (Android 10) refuses in the libraries' res:
#  <id name="x"/> (aapt2 syntax) -> <item type="id" name="x"/>;
#  android:lStar, a framework attribute of API 31 that framework-res (API 29) lacks (core 1.7+): dropped.
grep -rlZ --include='*.xml' '<id ' "$lib" | xargs -0 -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
grep -rlZ --include='*.xml' 'android:lStar' "$lib" | xargs -0 -r sed -i -E '/android:lStar/d'

sargs=(-S "$main/res")
pkgs=(com.example.locolivesdk com.ixtelin.androidsdk.plugins.realtimeui)
for d in "$lib"/*/; do
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    sargs+=(-S "${d}res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$pkg" | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$main/AndroidManifest.xml" \
  -I "$fw" \
  "${sargs[@]}" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$target/resources.ap_"
# androidx.core's colour-state-list inflater reads ColorStateListItem_android_lStar, dropped above: give it the
# index of the library's own lStar attribute, which is read the same way and is just as unset in these selectors.
grep -rlZ 'int ColorStateListItem_lStar = ' "$gen" | xargs -0 -r sed -i -E \
  's#^( *)public static final int ColorStateListItem_lStar = ([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#'

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
PROPS
