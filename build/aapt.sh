#!/usr/bin/env bash
# Compiles the app's and the libraries' resources; writes R.java for each package and the resource apk.
set -e
cd "$(dirname "$0")/.."
T=${1:-target}
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
res=(); pkgs=()
for a in $T/aar/*.aar; do
  d=$T/aar/$(basename "$a" .aar); rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "../$(basename "$a")" classes.jar "res/*" AndroidManifest.xml 2>/dev/null || true)
  # the classes, and the Kotlin module files that make the libraries' top-level functions visible
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "$OLDPWD/$d/classes.jar" -x 'META-INF/*' 2>/dev/null; unzip -qo "$OLDPWD/$d/classes.jar" 'META-INF/*.kotlin_module' 2>/dev/null || true)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt (v1) reads neither <id name=".."/> nor a format on an android: attr in a styleable
    # and android:lStar (API 31) becomes a library attr whose styleable index keeps the same name
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g; s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' {} +
    find "$d/res" -path "*layout*" -name "*.xml" -exec sed -i "s/\"@id\//\"@+id\//g" {} +
    res+=(-S "$d/res")
  fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2); [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.rallerix.grgrider
P
