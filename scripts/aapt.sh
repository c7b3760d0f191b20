#!/bin/sh
# Unpacks the AAR dependencies, merges their classes into target/aar.jar and links the app's
# resources with theirs into R.java and a resource package for Robolectric.
# Arguments: build directory, generated-sources directory, framework-res.apk.
set -e
TARGET=$1; GEN=$2; FRAMEWORK=$3
AARS=$TARGET/aar; X=$TARGET/aar-x
if [ ! -f "$TARGET/aar.jar" ] || [ -n "$(find "$AARS" -newer "$TARGET/aar.jar" -name '*.aar')" ]; then
  rm -rf "$X" "$TARGET/aar-classes"; mkdir -p "$X" "$TARGET/aar-classes"
  for a in "$AARS"/*.aar; do
    n=$(basename "$a" .aar); mkdir -p "$X/$n"
    (cd "$X/$n" && jar xf "$a")
    if [ -d "$X/$n/res" ]; then
      find "$X/$n/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' {} +
    fi
    for j in "$X/$n/classes.jar" "$X/$n"/libs/*.jar; do
      [ -f "$j" ] && (cd "$TARGET/aar-classes" && jar xf "$j")
    done
  done
  rm -rf "$TARGET/aar-classes/META-INF"
  (cd "$TARGET/aar-classes" && jar cf ../aar.jar .)
fi
RES=""; PKGS=""; ASSETS=""; [ -d src/main/assets ] && ASSETS="-A src/main/assets"
for d in "$X"/*; do
  [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ] || continue
  RES="$RES -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  PKGS="$PKGS${PKGS:+:}$p"
done
mkdir -p "$GEN" "$TARGET/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -J "$GEN" -F "$TARGET/resources.ap_" -S src/main/res $ASSETS $RES --extra-packages "$PKGS"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=com.ixvera.luoxiaomenguser
P
