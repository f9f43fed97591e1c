#!/usr/bin/env bash
# Opens the AARs that maven-dependency-plugin copied into target/aar (Maven puts no AAR on a class
# path): their classes go into target/classes (main) or target/test-classes (test only), and their
# resources are compiled with the app's own by Debian's aapt, which writes R.java for the app and
# for each library, and the resource apk that Robolectric reads through test_config.properties.
set -eu
cd "$(dirname "$0")"
T=target
res=()
pkgs=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  mkdir -p "$out"
  for aar in $(find $T/aar/$scope -name '*.aar' | sort); do
    dir=$T/aar/open/${aar#$T/aar/}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
    [ $scope = main ] || continue
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
  done
done
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=br.com.velvofen.torog
PROPS
