#!/bin/bash
# Runs in generate-sources, after maven-dependency-plugin copied every resolved AAR to target/aar/*.aar:
#  1. unzips each AAR; its classes.jar (+ libs/*.jar) go into target/classes (so javac, surefire, exec:java see them)
#  2. rewrites two aapt2-only spellings in AAR res/values to the aapt v1 equivalent (same resource, same R field)
#  3. aapt v1 compiles src/main/res + every AAR res/ into target/resources.ap_ and the app's R.java
#  4. writes R.java for every library package from that library's R.txt, with the ids aapt just assigned
#  5. writes com/android/tools/test_config.properties (Robolectric: manifest + resource APK + package)
set -euo pipefail
cd "$(dirname "$0")"
T=target
GEN=$T/generated-sources/aapt
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(pkg_of src/main/AndroidManifest.xml)
# The code imports com.daltalio.learnalphabet.R: aapt writes the app's R under that package
R_PKG=com.daltalio.learnalphabet
res=(-S src/main/res)
declare -A rtxt   # library package -> its R.txt files
mkdir -p $T/classes $T/aapt-ids/values
for a in $T/aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    res+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && rtxt[$(pkg_of "$d/AndroidManifest.xml")]+=" $d/R.txt"
done
# aapt v1 knows an id only after its @+id/ has been seen; declare every library @+id/ up front
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' $T/aar/*/res 2>/dev/null | sort -u | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > $T/aapt-ids/values/ids.xml
res+=(-S $T/aapt-ids)
rm -rf "$GEN"; mkdir -p "$GEN" $T/test-classes/com/android/tools
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package $R_PKG -J "$GEN" --output-text-symbols $T -F $T/resources.ap_
for p in "${!rtxt[@]}"; do
  [ "$p" = "$APP_PKG" ] && continue
  mkdir -p "$GEN/${p//.//}"
  awk -v pkg="$p" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; jt[$2 " " $3] = $1; next }
    { k = $2 " " $3; if (!(k in val) || (k in seen)) next; seen[k] = 1
      body[$2] = body[$2] "    public static final " jt[k] " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (t in body) print "  public static final class " t " {\n" body[t] "  }"
          print "}" }' $T/R.txt ${rtxt[$p]} > "$GEN/${p//.//}/R.java"
done
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$R_PKG
PROPS
