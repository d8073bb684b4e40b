#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that Maven copied into target/aar, puts their classes on the
# class path (target/classes), and links the app's and the libraries' resources with Debian's aapt into R.java and
# target/resources.ap_, which Robolectric reads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
for aar in "$t"/aar/*.aar "$t"/aar-test/*.aar; do
  name=$(basename "$aar" .aar); x="$t/aar-x/$name"
  [ -d "$x" ] && continue
  unzip -qo "$aar" -d "$x"
  out="$t/classes"; case "$aar" in */aar-test/*) out="$t/test-classes";; esac
  [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d "$out"
  if [ -d "$x/res" ]; then
    # aapt 1 reads neither <id name/> nor format on android: attrs, nor a plain @id/ reference to a later id.
    sed -i -E 's#<id name=("[^"]*") */>#<item name=\1 type="id"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' "$x"/res/values*/*.xml 2>/dev/null || true
    sed -i 's#"@id/#"@+id/#g' "$x"/res/layout*/*.xml 2>/dev/null || true
  fi
done
res=(-S src/main/res); pkgs=()
for x in "$t"/aar-x/*; do
  [ "$(basename "$x")" = monitor ] && continue
  [ -d "$x/res" ] && res+=(-S "$x/res")
  if [ -s "$x/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)"); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
PROPS
