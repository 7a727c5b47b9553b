#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies put in <target dir>/aars (the argument): their classes (classes.jar, libs/*.jar)
# into target/classes, their res and manifest into target/aar-res/<name>/ for aapt. aapt v1 takes no
# <id name="x"/> (an AAPT2 form), so those are rewritten as <item type="id" name="x"/>.
set -e
cd "$1"
rm -rf aar-res unpacked && mkdir -p classes aar-res unpacked
for aar in aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=unpacked/$name
  mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d classes
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    mkdir -p "aar-res/$name" && cp -r "$dir/res" "$dir/AndroidManifest.xml" "aar-res/$name/"
    find "aar-res/$name/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  fi
done
rm -rf unpacked
