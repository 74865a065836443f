#!/bin/sh
# Builds the app: the Android steps Maven has no plugin for (AAR classes unpacked into target/classes, resources
# linked with Debian's aapt v1 against its framework-res.apk, the R classes compiled), then Maven.
#   ./build.sh          build and run the tests (what CI runs)
#   ./build.sh --res    only the Android steps
#   ./build.sh --start          start the app: the server stand-in, TtsApp and MainActivity under Robolectric; prints
#                               the screen's texts and writes target/screen.png
#   ./build.sh --server [port]   compile, then run the server stand-in (stubs/server) on 127.0.0.1 (default port 8790)
set -eu
cd "$(dirname "$0")"
FW=/usr/share/android-framework-res/framework-res.apk
# Debian's packages that the build (aapt, framework-res, unzip), the tests and the start (espeak-ng, sox) need
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $FW ] || ! command -v espeak-ng >/dev/null \
   || ! command -v sox >/dev/null; then
  apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q --no-install-recommends aapt android-framework-res \
    unzip espeak-ng sox
fi
A=target/aar
rm -rf target && mkdir -p target/classes target/gen   # stale AAR classes must not survive a version change
mvn -B -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=$A
S="-S src/main/res" P=""
for f in $A/*.aar; do
  d=${f%.aar}; unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d target/classes; done
  [ -d "$d/res" ] && S="$S -S $d/res"
  [ -s "$d/R.txt" ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
# aapt v1 vs. today's AARs: drop API 31+ folders; inline <macro>s (material 1.9+); spell <id> as <item type="id">;
# drop the format of redeclared android: attrs; make android:lStar (API 31) a local attr with the same R field name;
# write 30% dimens as fractions; let layouts' @id/ create ids.
rm -rf $A/*/res/*-v3[1-9]*
find $A -path '*/res/*/*.xml' -exec perl -0 -i -pe 'BEGIN { for $f (glob "'$A'/*/res/values*/*.xml") { open F, $f; local $/;
  $t = <F>; $m{$1} = $2 while $t =~ m#<macro name="([^"]+)">([^<]*)</macro>#g } } 1 while s#\@macro/([\w.]+)#$m{$1}#ge' {} +
find $A -path '*/res/values*/*.xml' -exec sed -i -e 's|<macro name="[^"]*">[^<]*</macro>||g' \
  -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
  -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' \
  -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' {} +
find $A -path '*/res/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
AS=""; [ -d src/main/assets ] && AS="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S $AS -I $FW --custom-package com.lansalix.tts \
  --extra-packages "${P#:}" -J target/gen -F target/resources.ap_
javac -nowarn -d target/classes $(find target/gen -name '*.java')
case "${1:-}" in
  --res) ;;
  --start) mvn -B -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false ;;
  --server) mvn -B -q compile
            mvn -B -q dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile=target/server.cp
            exec java -cp "target/classes:$(cat target/server.cp)" server.StandInServer "${2:-8790}" ;;
  *) mvn -B test ;;
esac
