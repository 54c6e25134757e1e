#!/usr/bin/env bash
# usage: android-res.sh BASEDIR BUILD_DIR FRAMEWORK_RES_APK [EXTRA_PACKAGES]
#   EXTRA_PACKAGES: ':'-separated packages of the app's own code that also need an R class
#   (e.g. com.android.blesdk); the AARs' packages are added automatically.
set -euo pipefail
basedir=$1; build=$2; framework=$3; own_extra=${4:-}

main_aars=$build/aar-files/main     # compile-scope AARs (support library ...)
test_aars=$build/aar-files/test     # test-scope AARs (androidx.test:monitor ...)
unpacked=$build/aar                 # one folder per AAR
classes=$build/classes
test_classes=$build/test-classes
r_dir=$build/generated-sources/r
apk=$build/resources.ap_

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "missing $framework: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$unpacked" "$r_dir"
mkdir -p "$unpacked" "$classes" "$test_classes" "$r_dir"

# extract a zip with the JDK's jar tool (no unzip needed); the pom passes JAR=${java.home}/bin/jar
jar_tool=${JAR:-jar}
xzip() { (cd "$2" && "$jar_tool" xf "$1"); }

merge_classes() { # AAR folder, destination class folder
  local j
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && xzip "$j" "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

res_args=(-S "$basedir/src/main/res")
pkgs=()
for aar in "$main_aars"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  mkdir -p "$dir"
  xzip "$aar" "$dir"
  merge_classes "$dir" "$classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    pkgs+=("$pkg")
  fi
done
for aar in "$test_aars"/*.aar; do
  [ -e "$aar" ] || continue
  dir=$unpacked/test-$(basename "$aar" .aar)
  mkdir -p "$dir"
  xzip "$aar" "$dir"
  merge_classes "$dir" "$test_classes"
done

[ -n "$own_extra" ] && pkgs+=("$own_extra")
extra=$(IFS=:; echo "${pkgs[*]}")
asset_args=()
[ -d "$basedir/src/main/assets" ] && asset_args=(-A "$basedir/src/main/assets")

set -x
aapt package -f -m --auto-add-overlay \
  -M "$basedir/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" "${asset_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$r_dir" \
  -F "$apk"

