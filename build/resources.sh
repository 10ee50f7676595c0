#!/usr/bin/env bash
# Does for the Maven build what the Android Gradle plugin would: unpacks the classes of every AAR
# (copied to target/aar-files by maven-dependency-plugin) into the class output, links the app's res/ and
# assets/ with each AAR's res/ through Debian's aapt (R.java for the app and every library
# package, and the resource APK), and writes the test_config.properties that Robolectric reads.
# Usage: build/resources.sh <framework-res.apk>
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
top=$(pwd)
out=target
rm -rf "$out/aar" "$out/aar-res" "$out/generated-sources/r"
mkdir -p "$out/aar"
for file in "$out"/aar-files/*.aar; do
  unzip -qo "$file" -d "$out/aar/$(basename "$file" .aar)"
done
mkdir -p "$out/aar-res" "$out/generated-sources/r" "$out/classes" "$out/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$out"/aar/*/; do
  name=$(basename "$aar")
  # The test-only AAR's classes go on the test class path alone.
  classes="$out/classes"
  [[ $name == androidx.test.monitor-* ]] && classes="$out/test-classes"
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  [[ $name == androidx.test.monitor-* ]] && continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$out/aar-res/$name"
    # Three textual fixes that Debian's aapt needs (android-deps.txt).
    find "$out/aar-res/$name" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$out/aar-res/$name" -name '*.xml' -not -path '*/values*/*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$out/aar-res/$name")
  fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" "${assets[@]}" --extra-packages "$extra" -I "$framework" \
  -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$out/resources.ap_
android_custom_package=bah.apps.pdd_uz
EOF
