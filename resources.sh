#!/usr/bin/env bash
# Builds what Maven cannot: unpacks the AARs that the dependency plugin copied to target/aars, puts
# their classes on the class path (target/classes; Robolectric's own test AARs in target/test-classes),
# makes the four rewrites Debian's aapt v1 needs in their resources, then packs the app's and the
# libraries' resources into target/resources.ap_ and writes the libraries' R classes (not the app's:
# the committed R.java is the app's R) to target/generated-sources/r.
set -e
cd "$(dirname "$0")"
T=target
rm -rf $T/aar $T/gen $T/generated-sources/r
mkdir -p $T/aar $T/gen $T/generated-sources/r $T/classes $T/test-classes
res=()
pkgs=()
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar)
  d=$T/aar/$n
  unzip -qo "$a" -d "$d"
  case "$n" in
    monitor-*|espresso-*) out=$T/test-classes ;;
    *) out=$T/classes ;;
  esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr format="float" name="android_lStar"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -A src/main/assets \
  -J $T/gen --extra-packages "$extra" -F $T/resources.ap_
(cd $T/gen && find . -name R.java ! -path './com/seldano/covermade/*' -exec cp --parents {} ../generated-sources/r \;)
