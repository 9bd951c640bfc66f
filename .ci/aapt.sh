#!/bin/bash
# Unpacks the AndroidX AARs that Maven copied to target/aar: their classes go to target/classes,
# their resources are linked with the app's by Debian's aapt, which also writes R.java.
set -e
T=${1:-target}
mkdir -p $T/classes $T/generated-sources/r $T/robo/com/android/tools
S=""; P=""
for f in $T/aar/*.aar; do
  d=${f%.aar}; rm -rf $d; unzip -qo $f -d $d
  unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/*' || true
  unzip -qo $d/classes.jar 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true
  [ -d $d/res ] || continue
  # aapt 1 does not know aapt 2's <id/> tag nor a format on an android: attr.
  find $d/res -path '*values*' -name '*.xml' -exec sed -i -E \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
    -e 's|<id name="([^"]*)" */>|<item type="id" name="\1"/>|g' {} +
  S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${P#:}" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/robo/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=com.talvavan.power
EOT
