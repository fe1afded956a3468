#!/bin/sh
# Compiles R.java, then packages the resources under R's ids.
set -e
r=src/main/java/club/melnelor/desk/R.java
mkdir -p target/classes target/ids/values
javac -d target/classes $r
awk 'BEGIN { print "<resources>" }
/class [a-z]+ / { t = $5 }
/ int / { sub(/;/, ""); n = $4; if (t == "style") gsub(/_/, ".", n)
    print "    <public type=\"" t "\" name=\"" n "\" id=\"" $6 "\" />" }
END { print "</resources>" }' $r > target/ids/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/ids \
    -I /usr/share/android-framework-res/framework-res.apk -F target/desk.ap_ -J target
