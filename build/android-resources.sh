#!/usr/bin/env bash
# Links the app's Android resources with Debian's aapt2: src/main/AndroidManifest.xml and src/main/res,
# over the resources of the AARs that maven-dependency-plugin copied to target/aars.
# Makes the app's R and the AARs' R classes (target/generated-sources/r), the resource package that
# Robolectric reads and com/android/tools/test_config.properties naming it (target/generated-test-resources).
# androidx.recyclerview's R is the checked-in src/main/java/androidx/recyclerview/R.java: no copy is made here,
# and --stable-ids keeps its ids in the linked table.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt2 > /dev/null || { echo "aapt2 missing: apt-get install aapt android-framework-res" >&2; exit 1; }

unpacked=$target/aars-unpacked
rm -rf "$unpacked" "$target/generated-sources/r"
mkdir -p "$unpacked" "$target/classes" "$target/generated-sources/r" "$target/generated-test-resources/com/android/tools"

# The checked-in androidx.recyclerview R's ids, kept by the link (aapt2 --stable-ids).
ids=$target/stable-ids.txt
awk '/static final class/ { type = $5 } /static final int [a-zA-Z_]+ = 0x/ { sub(";", "", $7); print "eu.renvelia.evilndivine:" type "/" $5 " = " $7 }' \
    "$base/src/main/java/androidx/recyclerview/R.java" > "$ids"

overlays=()
material=()
packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    mkdir -p "$unpacked/$name"
    unzip -q -o "$aar" -d "$unpacked/$name"
    [ -f "$unpacked/$name/classes.jar" ] && unzip -q -o "$unpacked/$name/classes.jar" -d "$target/classes" -x 'META-INF/*' 2> /dev/null || true
    for lib in "$unpacked/$name"/libs/*.jar; do [ -f "$lib" ] && unzip -q -o "$lib" -d "$target/classes" -x 'META-INF/*' 2> /dev/null || true; done
    if [ -d "$unpacked/$name/res" ] && [ -n "$(ls -A "$unpacked/$name/res")" ]; then
        aapt2 compile --dir "$unpacked/$name/res" -o "$unpacked/$name.flat.zip"
        # Material's resources override AppCompat's: later overlays win.
        case "$name" in material-*) material+=(-R "$unpacked/$name.flat.zip") ;; *) overlays+=(-R "$unpacked/$name.flat.zip") ;; esac
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$unpacked/$name/AndroidManifest.xml" | head -1)
        [ "$package" != androidx.recyclerview ] && packages+=("$package")
    fi
done
app=$unpacked/app.flat.zip
rm -f "$app"
if [ -d "$base/src/main/res" ]; then
    aapt2 compile --dir "$base/src/main/res" -o "$app"
    overlays+=("${material[@]}" -R "$app")
else
    overlays+=("${material[@]}")
fi

extra=$(IFS=:; echo "${packages[*]}")
apk=$target/resources.ap_
aapt2 link --auto-add-overlay --no-version-vectors --stable-ids "$ids" \
    --manifest "$base/src/main/AndroidManifest.xml" -I "$framework" \
    --extra-packages "$extra" --java "$target/generated-sources/r" -o "$apk" "${overlays[@]}"

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=eu.renvelia.evilndivine
PROPS
