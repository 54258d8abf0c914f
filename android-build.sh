#!/bin/sh
# Build step run by Maven (antrun, generate-sources): unpacks the AARs that maven-dependency-plugin
# copied, puts their classes on the class paths, and has Debian's aapt make the R classes and the
# resource APK that Robolectric loads. Arguments: project dir, target dir, path of the jar tool.
set -e
base="$1"; target="$2"; jar="$3"
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # unpack <aar folder> <classes folder>
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -f "$aar" ] || continue
        [ "$1" != "$target/aars/test" ] || [ ! -f "$target/aars/main/$(basename "$aar")" ] || continue
        dir="$target/aar/$(basename "$aar" .aar)"
        rm -rf "$dir"; mkdir -p "$dir"
        (cd "$dir" && "$jar" xf "$aar")
        for classes in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$classes" ] && (cd "$2" && "$jar" xf "$classes")
        done
        rm -rf "$2/META-INF/MANIFEST.MF"
        if [ -d "$dir/res" ]; then
            # aapt v1 knows neither aapt2's <id name=".."/> nor API 31's android:lStar.
            find "$dir/res" -name '*.xml' -exec sed -i \
                -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
                -e '/<attr name="android:lStar"\s*\/>/d' {} +
            resources="$resources -S $dir/res"
        fi
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        [ -n "$package" ] && packages="$packages:$package"
    done
}

resources=""; packages=""
unpack "$target/aars/main" "$target/classes"
unpack "$target/aars/test" "$target/test-classes"

mkdir -p "$target/generated-sources/r" "$target/assets"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $resources \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "${packages#:}"

config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$target/assets
android_custom_package=com.example
EOF
