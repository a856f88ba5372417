#!/bin/sh
# Run by mvn: builds target/res.apk under R.java's ids.
set -e
cd target; mkdir -p aar gen ids/values
for a in dependency/*.aar; do
  d=aar/$(basename $a .aar); unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
  [ -f $d/res/values/values.xml ] || continue
  sed -i 's/ format="[^"]*"\( name="android:\)/\1/g' $d/res/values/values.xml
  res="$res -S $d/res"; pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
{ echo '<resources>'
  grep -rhoE '@\+id/\w+' ../src/main/res aar/*/res/layout* | sed 's|@+id/\(.*\)|<item type="id" name="\1"/>|'
  awk '/class /{c=$5} /static int/{gsub(/[=;]/," "); n=$4; if (c=="style") gsub(/_/,".",n)
    print "<public type=\"" c "\" name=\"" n "\" id=\"" $5 "\"/>"}' ../src/main/java/com/telriro/app/R.java
  echo '</resources>'; } > ids/values/ids.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S ids $res \
  -I /usr/share/android-framework-res/framework-res.apk -F res.apk -J gen \
  --custom-package com.google.android.material --extra-packages ${pkgs#:}
javac -d classes $(find gen -name '*.java')
