#!/usr/bin/env bash
# Puts AAR classes on the class path and links the app's resources with Debian's aapt2.
# Usage: android-res.sh <basedir> <target dir> <app package> <extra packages, colon separated>
set -euo pipefail
BASE=$1; TARGET=$2; PKG=$3; EXTRA=$4
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
cd "$BASE"

for scope in main test; do
  [ "$scope" = main ] && out="$TARGET/classes" || out="$TARGET/test-classes"
  mkdir -p "$out"
  for aar in "$TARGET/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir="${aar%.aar}"
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/MANIFEST.MF'
    for jar in "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/MANIFEST.MF'
    done
  done
done

# Every AAR with resources makes an R of its own package too.
FLAT="$TARGET/res-flat"; rm -rf "$FLAT"; mkdir -p "$FLAT"
LIBS=()
for dir in $(ls -d "$TARGET"/aar/main/*/ | sort -r); do
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    name=$(basename "$dir")
    aapt2 compile --dir "$dir/res" -o "$FLAT/$name.zip"
    LIBS+=(-R "$FLAT/$name.zip")
    lib_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    EXTRA="$EXTRA:$lib_pkg"
  fi
done
aapt2 compile --dir src/main/res -o "$FLAT/app.zip"

rm -rf "$TARGET/generated-sources/r"; mkdir -p "$TARGET/generated-sources/r"
aapt2 link -o "$TARGET/resources.ap_" -I "$FRAMEWORK" \
  --manifest src/main/AndroidManifest.xml --java "$TARGET/generated-sources/r" \
  --custom-package "$PKG" --extra-packages "$EXTRA" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) --auto-add-overlay "${LIBS[@]}" -R "$FLAT/app.zip"

# Robolectric finds the manifest, the linked resources and the package here.
CONF="$TARGET/test-classes/com/android/tools"
mkdir -p "$CONF"
cat > "$CONF/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$PKG
PROPS
