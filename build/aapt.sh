#!/bin/bash
# Unpacks each AAR of target/aar and puts its classes into target/classes; makes R.java (for the app and the AARs' R packages) and the resource apk with Debian's aapt,
# and the test_config.properties through which Robolectric loads that apk.
# Usage: build/aapt.sh <target dir> <framework-res.apk>
set -e
target=$1; framework=$2
out=$target/aapt
mkdir -p "$out/gen" "$out/config/com/android/tools" "$target/classes"
for aar in "$target"/aar/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ]; then
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && { unzip -q -o "$jar" -x "META-INF/*" -d "$target/classes" || [ $? -eq 11 ]; }
        done
    fi
done
res_args=(); packages=()
for manifest in $(find "$target/aar" -name AndroidManifest.xml | sort); do
    dir=$(dirname "$manifest")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$framework" -J "$out/gen" -F "$out/resources.ap_" --extra-packages "$extra"
cat > "$out/config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_resource_apk=$(realpath "$out/resources.ap_")
android_custom_package=com.ixralia.bmec.android
PROPS
