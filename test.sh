#!/bin/sh
# Builds, then checks the package against R.java.
sh build.sh || exit 1
p=0 f=0
check() { if eval "$2"; then p=$((p + 1)); else f=$((f + 1)); echo "FAILED: $1"; fi; }
ids() { grep ' int ' $1 | sed 's/final //; s/ //g'; }
check "aapt's R holds R.java's ids" \
    '[ "$(ids target/R.java)" = "$(ids src/main/java/club/melnelor/desk/R.java)" ]'
check "the launcher shows Desk" \
    'aapt dump badging target/desk.ap_ | grep -q "^application: label=.Desk. icon=.res/mipmap/ic_launcher.png.$"'
check "the launch theme shows the splash" \
    'aapt dump --values resources target/desk.ap_ | grep -A2 "NoActionBarLaunch: <bag>" | grep -q "Key=0x01010054): (reference) 0x7f070070"'
echo "$p passed, $f failed"
[ $f = 0 ]
