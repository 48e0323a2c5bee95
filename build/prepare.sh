#!/usr/bin/env bash
# Runs in generate-sources (pom.xml): copies the sources that are not on build/not-yet.txt to
# target/src-main, unpacks the AARs that Maven copied to target/aars onto the class path, and
# compiles the resources with Debian's aapt into target/resources.ap_ and R (target/generated-sources/r).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. sources: everything under src/main/java but the paths listed in build/not-yet.txt
rm -rf "$T/src-main" && mkdir -p "$T/src-main"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$T/all-sources.txt"
sed -e 's/[[:space:]]*#.*$//' -e '/^$/d' build/not-yet.txt | sort -u > "$T/not-yet.sorted"
comm -23 "$T/all-sources.txt" "$T/not-yet.sorted" > "$T/in-build.txt"
(cd src/main/java && xargs -a "../../../$T/in-build.txt" cp --parents -t "../../../$T/src-main")

# 2. AARs: classes.jar and libs/*.jar onto the class path (test AARs onto the test class path), res kept for aapt
unpack() { # $1 aar folder, $2 classes dir, $3 unpacked folder
  mkdir -p "$2" "$3"
  find "$1" -name '*.aar' | sort | while read -r aar; do
    name=$(basename "$aar" .aar); dir="$3/$name"
    [ -d "$dir" ] && continue
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qq -o "$jar" -d "$2" -x 'META-INF/*.kotlin_module' 'module-info.class' 'META-INF/versions/*/module-info.class' >/dev/null
      for m in $(unzip -Z1 "$jar" 'META-INF/*.kotlin_module' 2>/dev/null); do
        mkdir -p "$2/META-INF" && unzip -p "$jar" "$m" > "$2/META-INF/$name-$(basename "$m")"
      done
    done
    if [ -d "$dir/res" ]; then # what aapt 1 cannot read in library resources
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' {} +
      find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's|"@id/|"@+id/|g' {} +
    fi
  done
}
unpack "$T/aars/main" "$T/classes" "$T/aar"
unpack "$T/aars/test" "$T/test-classes" "$T/aar-test"

# 3. resources: the app's res first, then each AAR's; R for the app and for every package the code imports
res_args=(-S src/main/res)
pkgs=(com.peltenia.ptphoto com.quaralix.sdk.multi.pack com.elvetor.ad com.kwad.sdk com.qq.e)
for dir in "$T"/aar/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$dir/res" ] && pkgs+=("$p")
done
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -A src/main/assets -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"

# 4. where Robolectric finds them
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.xzy.ssgjjht
PROPS
