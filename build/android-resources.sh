#!/usr/bin/env bash
# Resource step of the Maven build (exec-maven-plugin, phase generate-sources), run from the
# project root: unpacks the AndroidX/Material AARs that maven-dependency-plugin copied, puts
# their classes on the class path (target/classes, and target/test-classes for test-only AARs),
# links the app's and the AARs' res with Debian's aapt v1, compiles the libraries' R classes
# and writes the resource config that Robolectric reads.
set -euo pipefail
t=target
fw=/usr/share/android-framework-res/framework-res.apk
[[ -f $t/resources.ap_ && $t/resources.ap_ -nt src/main/AndroidManifest.xml \
  && -z $(find src/main/res -newer $t/resources.ap_ -print -quit) ]] && exit 0

if [[ ! -f $t/aar/.done ]]; then
  rm -rf $t/aar $t/test-libs; mkdir -p $t/aar $t/classes $t/test-libs $t/test-classes
  for f in $t/aars/*.aar; do
    d=$t/aar/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
    [[ -f $d/classes.jar ]] && unzip -qo "$d/classes.jar" -d $t/classes
    for j in "$d"/libs/*.jar; do [[ -f $j ]] && unzip -qo "$j" -d $t/classes; done
    if [[ -d $d/res ]]; then
      # aapt v1 lacks a few aapt2 forms: <id name=".."/>, formats on android: attrs inside
      # styleables and forward @id references in non-values XML.
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  done
  for f in $t/aars-test/*.aar; do
    [[ -f $f ]] || continue
    unzip -qo -j "$f" classes.jar -d $t/test-libs && unzip -qo $t/test-libs/classes.jar -d $t/test-classes
  done
  touch $t/aar/.done
fi

# android:lStar (API 31) is unknown to the API 29 framework package: a one-attribute package
# with its real id stands in for it as a second -I.
l=$t/lstar; mkdir -p $l/res/values
cat > $l/res/values/attrs.xml <<'X'
<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>
X
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $l/AndroidManifest.xml
aapt package -f -x -M $l/AndroidManifest.xml -S $l/res -I $fw -F $l/lstar.apk 2>/dev/null

res=() pkgs=()
for d in $(ls -d $t/aar/*/ | sort); do
  [[ -d $d/res ]] && res+=(-S "$d/res")
  [[ -s $d/R.txt ]] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf $t/r-gen; mkdir -p $t/r-gen $t/generated-sources/r/com/elredor/kat_helper
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I $fw -I $l/lstar.apk -J $t/r-gen --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F $t/resources.ap_ 2>&1 | grep -v -e 'entry count inconsistent' -e 'beyond type entryCount' || true
[[ -f $t/resources.ap_ ]]
mv $t/r-gen/com/elredor/kat_helper/R.java $t/generated-sources/r/com/elredor/kat_helper/R.java
find $t/r-gen -name R.java > $t/r-gen/files
javac -nowarn -d $t/classes @$t/r-gen/files

mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<X
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.elredor.kat_helper
X
