#!/usr/bin/env bash
# Runs Debian's aapt v1 over the app's res and the libraries' res (unpacked by android-libs):
# R.java for the app and every library package with res, and the resources apk Robolectric loads.
# Arguments: the module's target dir, the framework-res.apk to build against.
set -e
target=$1; framework=$2
libs=$(dirname "$0")/../android-libs/target/aar-res
args=(); pkgs=()
for d in "$libs"/*/; do
  args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$(dirname "$0")/../src/main/AndroidManifest.xml" \
  -S "$(dirname "$0")/../src/main/res" "${args[@]}" -I "$framework" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
