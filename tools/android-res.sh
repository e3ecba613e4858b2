#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied every AAR into target/aars/{main,test}/<artifactId>-<version>.aar.
#   $1 = project base dir, $2 = build dir (target), $3 = extra R packages (colon separated, may be empty)
# Does three things:
#   1. puts each AAR's classes.jar (and libs/*.jar) onto the class path by unzipping it into
#      target/classes (main AARs) or target/test-classes (test-only AARs such as androidx.test:monitor)
#   2. runs aapt: R.java for the app + every library package, and a binary resource apk
#   3. writes com/android/tools/test_config.properties for Robolectric's binary resource mode
set -euo pipefail
BASE=$1
OUT=$2
EXTRA_PKGS=${3:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }

# 0. explode the .aar files copied by maven-dependency-plugin (copy-dependencies)
for scope in main test; do
  for a in "$OUT"/aars/$scope/*.aar; do
    [ -f "$a" ] || continue
    d=${a%.aar}
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  done
done

# 0b. make AAR resources digestible for aapt (v1); they were written for aapt2
#   <id name="x"/>                                 -> <item type="id" name="x"/>
#   <attr format="dimension" name="android:foo"/>  -> <attr name="android:foo"/>  (no re-typing of framework attrs)
#   lines naming android:lStar (API 31) dropped: the API 29 framework that aapt links against lacks it
find "$OUT"/aars/main -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
  s{.*android:lStar.*\n}{}g;
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
'
#   layouts: "@id/x" -> "@+id/x" (aapt v1 rejects forward references to ids declared later in the file)
find "$OUT"/aars/main -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'


# 1. AAR classes
for scope in main test; do
  dest=$OUT/classes
  [ "$scope" = test ] && dest=$OUT/test-classes
  mkdir -p "$dest"
  for a in "$OUT"/aars/$scope/*.aar; do
    [ -f "$a" ] || continue
    d=${a%.aar}/
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi
    done
  done
done

# 2. aapt: app res first (wins), then each AAR's res; one R class per library package
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for a in "$OUT"/aars/main/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}/
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then RES_ARGS+=(-S "${d}res"); fi
  pkg=$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$pkg" ] && [ -s "${d}R.txt" ]; then PKGS+=("$pkg"); fi
done
[ -n "$EXTRA_PKGS" ] && PKGS+=("$EXTRA_PKGS")
EXTRA=$(IFS=:; echo "${PKGS[*]}")

ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
GEN=$OUT/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$GEN" \
  --extra-packages "$EXTRA" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

# 3. Robolectric binary resources
APP_PKG=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
mkdir -p "$OUT/test-classes/com/android/tools"
{
  echo "android_resource_apk=$OUT/resources.ap_"
  echo "android_merged_manifest=$BASE/src/main/AndroidManifest.xml"
  echo "android_custom_package=$APP_PKG"
} > "$OUT/test-classes/com/android/tools/test_config.properties"
