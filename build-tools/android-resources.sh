#!/bin/bash
# Called by Maven (exec-maven-plugin, phase generate-sources):
#   android-resources.sh <basedir> <build dir> <app package> [<other app packages, colon-separated>]
# Input : <build dir>/aar-files/{main,test}/*.aar  (maven-dependency-plugin copy-dependencies)
# Output: <build dir>/aar/<aar>/                    unpacked AARs (res/ rewritten for aapt1)
#         <build dir>/classes/                      classes.jar + libs/*.jar of main AARs (compile + test classpath)
#         <build dir>/test-classes/                 classes of test-only AARs (e.g. androidx.test:monitor)
#         <build dir>/generated-sources/r/          R.java for the app and for every AAR package with resources
#         <build dir>/resources.ap_                 compiled resources (resources.arsc + binary XML + manifest)
#         <build dir>/test-classes/com/android/tools/test_config.properties  (tells Robolectric where they are)
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3; APP_EXTRA=${4:-}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

# AAR classes are unpacked into target/classes: if the set of AARs changed since the last run,
# start target/classes afresh so no class of an old version survives.
ls "$OUT"/aar-files/main "$OUT"/aar-files/test > "$OUT/aar-files.list.new"
if ! cmp -s "$OUT/aar-files.list.new" "$OUT/aar-files.list" 2>/dev/null; then
  rm -rf "$OUT/classes" "$OUT/test-classes"
fi
mv "$OUT/aar-files.list.new" "$OUT/aar-files.list"
rm -rf "$OUT/aar" "$OUT/generated-sources/r"
mkdir -p "$OUT/aar" "$OUT/classes" "$OUT/test-classes/com/android/tools" "$OUT/generated-sources/r"

unpack() { # <aar file> <classes dir> ; prints the unpacked dir
  local f=$1 dest=$2 d
  d=$OUT/aar/$(basename "$f" .aar)
  mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  # material-dialogs 0.9.x and its progress bar still name the support library: map it to AndroidX
  case "$f" in *material-dialogs*|*materialprogressbar*)
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -Z1 "$j" | grep '\.class$' | xargs python3 "$BASE/build-tools/jetify.py" "$dest"; fi
    done
    if [ -d "$d/res" ]; then find "$d/res" -name '*.xml' -printf '%P\n' | xargs python3 "$BASE/build-tools/jetify.py" "$d/res"; fi
  esac
  echo "$d"
}

res_args=(-S "$BASE/src/main/res")   # app first: first -S wins, the rest are overlays
asset_args=()                        # assets go into resources.ap_ (Robolectric 4.18 reads them from there)
if [ -d "$BASE/src/main/assets" ]; then asset_args+=(-A "$BASE/src/main/assets"); fi
pkgs=()
for f in "$OUT"/aar-files/main/*.aar; do
  d=$(unpack "$f" "$OUT/classes")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    perl "$BASE/build-tools/aapt1-compat.pl" "$d/res"
    res_args+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ]; then asset_args+=(-A "$d/assets"); fi
  # every AAR whose R.txt is not empty needs its own R class (its code uses <package>.R.*)
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for f in "$OUT"/aar-files/test/*.aar; do
  [ -f "$OUT/aar-files/main/$(basename "$f")" ] || unpack "$f" "$OUT/test-classes" >/dev/null
done

extra=$( (printf '%s\n' "${pkgs[@]}"; echo "$APP_EXTRA" | tr ':' '\n') | grep . | sort -u | grep -v -x "$PKG" | paste -sd: -)
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} \
  --extra-packages "$extra" \
  -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOF
echo "android-resources: $(ls "$OUT"/aar-files/main/*.aar | wc -l) AARs, R for $PKG + $(echo "$extra" | tr ':' '\n' | wc -l) library packages"
