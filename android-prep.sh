#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (cwd = project dir), after
# maven-dependency-plugin copied every AAR to target/aar and android-all 14 to target/.
# 1) AAR classes.jar (+ libs/*.jar) -> target/classes  (javac, annotation processors, surefire see them)
# 2) aapt2 compile each AAR res/ and src/main/res, aapt2 link -> target/app.ap_ + R.java for app and every library package
# 3) Robolectric's com/android/tools/test_config.properties -> target/test-classes
# NB: with this -I jar Debian's aapt2 segfaults (exit 139) on any @android:drawable/* reference in app resources.
set -euo pipefail
shopt -s nullglob
T=$PWD/target
rm -rf "$T/aar-x" "$T/flat" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/flat" "$T/classes" "$T/generated-sources/r" "$T/assets" "$T/test-classes/com/android/tools"
pkgs=()
for aar in "$T"/aar/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar-x/$n
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    unzip -qo "$j" -d "$T/classes"
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip"
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt2 compile --dir src/main/res -o "$T/app-res.zip"
overlays=(); for f in "$T"/flat/*.zip; do overlays+=(-R "$f"); done
aapt2 link -o "$T/app.ap_" -I "$T/android-all-14.jar" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --java "$T/generated-sources/r" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  "${overlays[@]}" -R "$T/app-res.zip" 2> >(grep -v "Unknown chunk type '200'" >&2)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_custom_package=dev.telmelor.pinnit
PROPS
