#!/bin/sh
# Unpacks the AARs' classes into target/classes, then makes every R class and target/res.apk with aapt.
set -e
cd target
mkdir -p aar gen
res="-S ../src/main/res"
packages=mobile.appNY0G9cASCd
for file in dependency/*.aar; do
  dir=aar/$(basename "$file" .aar)
  unzip -qo "$file" -d "$dir"
  unzip -qo "$dir/classes.jar" -d classes
  if [ -d "$dir/res" ]; then
    res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $res \
  -I /usr/share/android-framework-res/framework-res.apk -F res.apk -J gen --extra-packages "$packages"
javac -nowarn -d classes $(find gen -name R.java)
