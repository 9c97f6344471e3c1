#!/usr/bin/env bash
# Unpacks the support library AARs and jars onto the class path (target/classes) and runs
# Debian's aapt over the app's resources and theirs: R classes and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/aar-unpacked $T/generated-sources/r
res_args=()
pkgs=()
for f in $T/aars/*; do
  name=$(basename "$f"); name=${name%.*}
  case "$f" in
    *.jar) unzip -qo "$f" -d $T/classes ;;
    *.aar)
      d=$T/aar-unpacked/$name
      if [ ! -d "$d" ]; then mkdir -p "$d" && unzip -qo "$f" -d "$d"; fi
      [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res_args+=(-S "$d/res")
        pkgs+=("$(python3 -c 'import re,sys; print(re.search(r"package=\"([^\"]+)\"", open(sys.argv[1]).read()).group(1))' "$d/AndroidManifest.xml")")
      fi ;;
  esac
done
rm -rf $T/classes/META-INF
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
