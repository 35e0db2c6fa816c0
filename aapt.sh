#!/usr/bin/env bash
# Build step (Maven's initialize phase): unpacks each AAR's classes into target/classes and links
# the AARs' resources with the app's through Debian's aapt2, giving R sources and target/res.ap_.
set -euo pipefail
t=$1; root=$(dirname "$0"); mkdir -p "$t/classes" "$t/aarres" "$t/flat"
for aar in "$t"/aar/*.aar; do
  n=$(basename "$aar" .aar); d="$t/aarres/$n"
  [ -d "$d" ] && continue
  mkdir -p "$d"; unzip -qo "$aar" classes.jar 'res/*' R.txt -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
done
# The API 29 framework that aapt links against lacks a few API 31 references.
rm -f "$t"/aarres/glance-1*/res/values-v31/values-v31.xml "$t"/aarres/glance-1*/res/values-night-v31/values-night-v31.xml \
  "$t"/aarres/glance-appwidget-1*/res/drawable-v31/*.xml
sed -i '/android:clipToOutline/d' "$t"/aarres/glance-appwidget-1*/res/values-v31/values-v31.xml
sed -i '/android:lStar/d' "$t"/aarres/core-1*/res/values/values.xml
rm -f "$t"/flat/*; libs=()
for d in "$t"/aarres/*/res; do
  [ -n "$(ls "$d")" ] || continue
  n=$(basename "$(dirname "$d")"); aapt2 compile --dir "$d" -o "$t/flat/$n.zip"; libs+=("$t/flat/$n.zip")
done
aapt2 compile --dir "$root/src/main/res" -o "$t/flat/app.zip"
mkdir -p "$t/generated-sources/r"
aapt2 link -o "$t/res.ap_" -I /usr/share/android-framework-res/framework-res.apk \
  --manifest "$root/src/main/AndroidManifest.xml" --auto-add-overlay --custom-package com.webflow.my_team \
  --extra-packages androidx.core:androidx.core.remoteviews:androidx.glance:androidx.glance.appwidget:androidx.lifecycle.runtime:androidx.startup:androidx.work \
  --java "$t/generated-sources/r" "${libs[@]}" -R "$t/flat/app.zip"
