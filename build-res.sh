#!/usr/bin/env bash
# Unpacks each AAR that pom.xml copied into target/aar-files, then compiles the app's resources with those of each unpacked AAR (Debian's aapt 1), writes an R class
# for the app's package, for every package whose R the sources use and for each AAR's package,
# the resource apk, and the test_config.properties through which Robolectric finds them.
# Run by Maven in generate-sources; $1 is the framework-res.apk to compile against.
set -euo pipefail
cd "$(dirname "$0")"
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
out=target
gen=$out/generated-sources/r
fresh=$out/r-fresh
rm -rf "$fresh" && mkdir -p "$fresh" "$gen" "$out/aar" "$out/classes/com/android/tools"

for f in "$out"/aar-files/*.aar; do
  d="$out/aar/$(basename "$f" .aar)"
  [ "$d/classes.jar" -nt "$f" ] || { rm -rf "$d"; unzip -qo "$f" -d "$d"; touch "$d/classes.jar"; }
done
# the sticky headers library (the foreman diary's list) names the support library's RecyclerView: its AndroidX names (Jetifier)
[ -f "$out/aar/recyclerview-stickyheaders/classes.jar" ] && java build-jetify.java "$out/aar/recyclerview-stickyheaders/classes.jar"

# A declare-styleable that gives a format to an android attribute (constraintlayout 2.x does, e.g.
# <attr format="dimension" name="android:translationX"/>) defines that attribute again, and aapt 1 stops
# on the repeat: keep each such attr as a plain reference to the framework's attribute.
for v in "$out"/aar/*/res/values*/*.xml; do
  grep -q 'name="android:[^"]*"' "$v" || continue
  sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' "$v"
done

pkgs=$( {
  # packages named by `import x.y.R;` (in Kotlin without the semicolon)
  grep -rhoE '^import [a-z0-9_.]+\.R(;|[[:space:]]*$)' src/main/java stubs 2>/dev/null | sed -E 's/^import (.*)\.R.*/\1/'
  # packages whose R is named in full in the code (x.y.R.id.z)
  grep -rhoE '[^A-Za-z0-9_.][a-z][a-z0-9_]*(\.[a-z][a-z0-9_]*)+\.R\.[a-z]+\.' src/main/java stubs 2>/dev/null | sed -E 's/^.//; s/\.R\.[a-z]+\.$//' | grep -v '^android$'
  # packages whose files use R without importing one
  for f in $(grep -rlE '(^|[^.A-Za-z0-9_])R\.[a-z]+\.' src/main/java stubs 2>/dev/null); do
    grep -qE '^import [a-z0-9_.]+\.R(;|[[:space:]]*$)' "$f" || sed -nE 's/^package ([a-zA-Z0-9_.]+);?.*/\1/p' "$f" | head -1
  done
  for m in "$out"/aar/*/AndroidManifest.xml; do
    sed -nE 's/.*package="([^"]+)".*/\1/p' "$m" | head -1
  done
} | sort -u | grep -vx 'com.lorvelia.housekeeper' | paste -sd: -)

res=(-S src/main/res)
for d in "$out"/aar/*/res; do [ -d "$d" ] && res+=(-S "$d"); done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" "${assets[@]}" \
  -J "$fresh" --extra-packages "$pkgs" -F "$out/resources.ap_"
# Only the R files that changed are written into the sources, so that a build with the same resources compiles nothing again.
(cd "$fresh" && find . -name R.java) | while read -r f; do
  cmp -s "$fresh/$f" "$gen/$f" || { mkdir -p "$(dirname "$gen/$f")"; cp "$fresh/$f" "$gen/$f"; }
done
(cd "$gen" && find . -name R.java) | while read -r f; do [ -f "$fresh/$f" ] || rm "$gen/$f"; done

here=$(pwd)
cat > "$out/test_config.properties" <<PROPS
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_resource_apk=$here/$out/resources.ap_
android_merged_assets=$here/src/main/assets
android_custom_package=com.lorvelia.housekeeper
PROPS
cmp -s "$out/test_config.properties" "$out/classes/com/android/tools/test_config.properties" ||
  cp "$out/test_config.properties" "$out/classes/com/android/tools/test_config.properties"
