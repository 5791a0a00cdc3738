#!/usr/bin/env bash
# Run by Maven in generate-sources, with the JDK's home: unpacks the AndroidX AARs (their classes go
# to target/classes), makes R for the app and each AAR's package and target/resources.ap_ with
# Debian's aapt, and builds the JNI library of the runtime stand-in in stubs/.
set -euo pipefail
cd target
rm -rf aar && mkdir -p aar classes generated-sources/r
res=() packages=()
for a in aars/*.aar; do
  d=aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d classes; fi
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ]; then
    # AAPT1 takes no AAPT2 <id name="x"/> element.
    find "$d/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res")
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I android-framework.jar -F resources.ap_ -J generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")"
gcc -shared -fPIC -I"$1/include" -I"$1/include/linux" -o libmonoandroid.so ../stubs/mono/android/Runtime.c
