#!/bin/sh
# Unpacks the androidx AARs that Maven copied (their classes into target/classes, the test ones into
# target/test-classes), then builds R and the resource apk that Robolectric reads with Debian's aapt.
set -e
unpack() { # $1: folder of .aar files, $2: where their classes go
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        dir=target/aar/$(basename "$aar" .aar)
        mkdir -p "$dir" && (cd "$dir" && jar xf "$OLDPWD/$aar")
        if [ -f "$dir/classes.jar" ]; then (cd "$2" && jar xf "$OLDPWD/$dir/classes.jar"); fi
    done
}
unpack target/aars target/classes
unpack target/test-aars target/test-classes
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay \
    --extra-packages androidx.recyclerview:androidx.swiperefreshlayout:androidx.core \
    -M src/main/AndroidManifest.xml -S src/main/res \
    -S target/aar/recyclerview-1.1.0/res -S target/aar/swiperefreshlayout-1.1.0/res -S target/aar/core-1.1.0/res \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/app.ap_
