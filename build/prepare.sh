#!/usr/bin/env bash
# Build step run by Maven (generate-sources): takes the AARs apart, links the resources with aapt
# and lays out the sources to compile (src/main/java less the files named in build/left-out.txt).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p src/main/assets
rm -rf $T/aar $T/kept-src $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r

# AARs: classes.jar (and libs/*.jar) onto the class path, res/ into the resource step.
packages="com.avast.android.feed:com.avast.android.charging:com.avast.android.campaigns:com.avast.android.notification"
resdirs=(-S $T/res-main)
for aar in $T/aars/*.aar $T/test-aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  unzip -qo "$aar" -d "$dir"
  out=$T/classes; [[ $aar == $T/test-aars/* ]] && out=$T/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [[ $aar != $T/test-aars/* ]]; then
    # androidx core repeats support-compat's resources, with other attribute formats: its R alone.
    [ -d "$dir/res" ] && [ "$name" != androidx.core.core ] && resdirs+=(-S "$dir/res")
    if [ -f "$dir/R.txt" ]; then
      pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
      packages="$packages:$pkg"
    fi
  fi
done

# The app's res, with the ids that the code writes out as numbers pinned (build/pin_ids.py).
rm -rf $T/res-main && cp -r src/main/res $T/res-main && mkdir -p $T/res-main/values
python3 build/pin_ids.py $T/res-main/values/public.xml $T/res-main "${resdirs[@]:2}"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${resdirs[@]}" -A src/main/assets \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$packages" \
  -F $T/resources.ap_

# Robolectric finds the manifest and the linked resources through this file on the class path.
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=ua.ixrorex.ams.pro
PROPS

# The sources that compile: src/main/java less the left-out list.
cp -r src/main/java $T/kept-src
grep -v '^\s*\(#\|$\)' build/left-out.txt | sed 's#^src/main/java/##' | (cd $T/kept-src && xargs -r rm -f)
