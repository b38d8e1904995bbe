#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources) in the project folder. It unpacks the support
# library's AARs, which maven-dependency-plugin copied to target/aars and which Maven keeps off the
# class path, each into a folder beside it: their classes go to target/classes, where javac and the
# tests find them, and their resources join the app's in aapt, which writes R for the app and for
# each library package that has resources, and target/resources.ap_.
set -e
res="-S src/main/res"
packages=""
mkdir -p target/classes target/generated-sources/r
for aar in target/aars/*.aar; do
    dir=${aar%.aar}
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$OLDPWD/$aar")
    (cd target/classes && jar xf "$OLDPWD/$dir/classes.jar")
    if [ -d "$dir/res" ]; then
        res="$res -S $dir/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
aapt package -f -m -J target/generated-sources/r -M src/main/AndroidManifest.xml $res --auto-add-overlay \
    --extra-packages "${packages#:}" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
