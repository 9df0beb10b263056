#!/usr/bin/env bash
# Run by the pom: unpacks the AARs' classes, links all resources with aapt into R and
# target/resources.ap_, and points Robolectric at them.
set -euo pipefail
cd "$(dirname "$0")"
top=$PWD t=$PWD/target
rm -rf "$t/aar-res" "$t/generated-sources/r"
mkdir -p "$t/aar-res" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=() pkgs=()
for aar in "$t"/aar/*.aar; do
  dir=$t/aar-res/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  if [[ $aar == */monitor-* ]]; then unzip -qo "$dir/classes.jar" -d "$t/test-classes"; continue; fi
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$t/classes"
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  [ -d "$dir/res" ] || continue
  res+=(-S "$dir/res")
  # aapt 10 reads neither <id name=".."/>, nor a format on a redefined android: attribute, nor
  # @id/ for an id that no file declares yet.
  find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/g; s#</id>#</item>#g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
  find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# aapt refuses the assets' non-ASCII names, so they are added to the package as they are.
jar uMf "$t/resources.ap_" -C src/main assets
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=com.naann.idzme.ohgd
EOF
