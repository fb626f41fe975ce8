#!/usr/bin/env bash
# 生成 R：用 Debian 的 aapt 把 src/main/res 和各 AAR 的 res 合在一起编译，
# 生成 com.garnevia.zhmanager.R 及支持库自己的 R（--extra-packages），
# 把 AAR 的 classes.jar 解到 target/classes，并给 Robolectric 写 test_config.properties。
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
t=target
gen=$t/generated-sources/r
mkdir -p "$gen" "$t/classes" "$t/test-classes/com/android/tools" src/main/assets
for a in $t/aar-files/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$a" -d "$d"; }
done
res=(-S src/main/res)
pkgs=()
for d in $t/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && (cd $t/classes && unzip -qo "$root/$j" -x 'META-INF/*' || [ $? -eq 11 ])
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$root/$t/resources.ap_
android_custom_package=com.garnevia.zhmanager
P
