#!/bin/bash
# Unpacks the AARs Maven copied to <build>/aar (their classes into <build>/classes), runs Debian's aapt
# over the app's res and every AAR's res, and hands the result to Robolectric.
# Usage: tools/resources.sh <basedir> <build dir>
set -e
P=$(cd "$1" && pwd); B="$2"; mkdir -p "$B"; B=$(cd "$B" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
X="$B/aar-x"; RES="$B/aar-res"; GEN="$B/generated-sources/r"
if [ ! -f "$X/.done" ]; then
  rm -rf "$X" "$RES"; mkdir -p "$X" "$RES" "$B/classes"
  # Support-library builds: rewrite them to androidx first.
  support=$(ls "$B"/aar/refresh-*.aar "$B"/aar/bga-banner-*.aar "$B"/aar/permission-*.aar 2>/dev/null || true)
  [ -n "$support" ] && java -cp "$B/jetifier/*" "$P/tools/Jetify.java" $support
  for aar in "$B"/aar/*.aar; do
    n=$(basename "$aar" .aar); d="$X/$n"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$B/classes" -x "META-INF/MANIFEST.MF" 2>/dev/null || true
    done
    grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 > "$d/.package"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      cp -r "$d/res" "$RES/$n"
      # aapt1 fixes: <id name> items, format on android: attrs in styleables, forward @id references.
      find "$RES/$n" -name '*.xml' -path '*values*' -exec perl -0pi -e \
        's/<id name=("[^"]*")\s*\/>/<item type="id" name=$1\/>/g; s/(<attr\s[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g; s/(<attr)\s+format="[^"]*"(\s[^>]*name="android:)/$1$2/g' {} +
      ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$RES/$n" | sort -u | sed -E 's|@\+id/(.*)|<item type="id" name="\1"/>|')
      mkdir -p "$RES/$n/values"
      printf '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' "$ids" > "$RES/$n/values/zz_aapt1_ids.xml"
    fi
  done
  touch "$X/.done"
fi
pkgs=$(cat "$X"/*/.package | grep -v '^com.zalvalio.lanli$' | sort -u | paste -sd:)
libres=""; for r in "$RES"/*; do libres="$libres -S $r"; done
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --non-constant-id -M "$P/src/main/AndroidManifest.xml" \
  -S "$P/src/main/res" $libres -I "$FW" -A "$P/src/main/assets" \
  -J "$GEN" -F "$B/resources.ap_" --extra-packages "$pkgs"
# The committed R.java files are the app's R.
rm -f "$GEN/com/zalvalio/lanli/R.java" "$GEN/com/pk/im/R.java" "$GEN/cn/pk/mylibrary/R.java"
mkdir -p "$B/test-classes/com/android/tools"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$B/resources.ap_
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_merged_assets=$P/src/main/assets
PROPS
