#!/usr/bin/env bash
# Build step run by pom.xml (generate-sources): puts the classes of each unpacked AAR on the class
# path (target/classes), makes R for the app and every AAR package with Debian's aapt, and writes
# the resource APK and test_config.properties that Robolectric's binary resource mode loads.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$target/.." && pwd)
aars=$target/aars
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}/
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir" || true
    # aapt 10 knows ids only in their long form.
    [ -d "$dir"res ] && find "$dir"res -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
  fi
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && { unzip -qo "$jar" -x "META-INF/*" -d "$target/classes" 2>/dev/null || [ $? = 11 ]; }
  done
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir"AndroidManifest.xml | head -n 1)
  # The support library's resources clash with androidx's; only its classes are needed.
  case "$package" in android.support.*|"") continue ;; esac
  packages+=("$package")
  [ -d "$dir"res ] && res_args+=(-S "$dir"res)
done

assets=$base/src/main/assets
mkdir -p "$assets"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$assets" -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_custom_package=com.alnorix
PROPS
