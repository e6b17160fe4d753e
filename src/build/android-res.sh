#!/usr/bin/env bash
# Android resource step for a Maven build (run by exec-maven-plugin in generate-sources).
#  1. puts the classes of every unpacked AAR (classes.jar + libs/*.jar) into target/classes
#     (compile-scope AARs) or target/test-classes (test-scope AARs such as androidx.test:monitor),
#     because Maven never puts an AAR on a class path;
#  2. runs Debian's aapt over src/main/res + the AARs' res to produce R.java (app package plus
#     every AAR package via --extra-packages) and a binary resource apk;
#  3. writes com/android/tools/test_config.properties, which Robolectric's binary resource mode reads.
# Usage: android-res.sh <basedir> <build dir> <app package>
set -euo pipefail
BASE=$1; BUILD=$2; PKG=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

# unzip is much faster than one JVM per archive; jar (JDK) is the fallback
if command -v unzip >/dev/null; then xjar() { unzip -qo "$1" -d "$2"; }; else xjar() { (cd "$2" && jar xf "$1"); }; fi

MAIN_AARS=$BUILD/aars-unpacked; TEST_AARS=$BUILD/test-aars-unpacked

unpack_aars() { # $1 = dir of .aar files (copied by maven-dependency-plugin), $2 = where to unpack
  rm -rf "$2"; mkdir -p "$2"
  [ -d "$1" ] || return 0
  local a n
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    n=$(basename "$a" .aar)
    mkdir -p "$2/$n"
    xjar "$a" "$2/$n"
  done
}
unpack_aars "$BUILD/aars" "$MAIN_AARS"
unpack_aars "$BUILD/test-aars" "$TEST_AARS"
GEN=$BUILD/generated-sources/r; TRES=$BUILD/generated-test-resources/robolectric
mkdir -p "$BUILD/classes" "$BUILD/test-classes" "$GEN" "$TRES/com/android/tools"

extract_classes() { # $1 = dir of unpacked AARs, $2 = destination classes dir
  [ -d "$1" ] || return 0
  local d j
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      xjar "$j" "$2"
    done
  done
  rm -rf "$2/META-INF/MANIFEST.MF"
}
extract_classes "$MAIN_AARS" "$BUILD/classes"
extract_classes "$TEST_AARS" "$BUILD/test-classes"

# resource dirs: the app's first (it wins), then each AAR's; R packages of every AAR
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$MAIN_AARS"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"$//')
  [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "${d%/}/res"); fi
done
# the app's own navigation module reads its layouts through its own R
PKGS+=(com.jaldelor.atuonavisdk)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

APK=$BUILD/resources.ap_
rm -f "$APK"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$APK" ${EXTRA:+--extra-packages "$EXTRA"}

cat > "$TRES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$PKG
PROPS
echo "android-res: R for $PKG + $(echo "$EXTRA" | tr ':' '\n' | grep -c .) library packages, $((${#RES_ARGS[@]}/2)) res dirs -> $APK"
