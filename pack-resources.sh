#!/usr/bin/env bash
# Packs src/main/res with Debian's aapt at R.java's own ids, pinned by a public.xml derived from R.java,
# and takes classes.jar out of androidx.test:monitor's AAR for the tests.
# $1: the android-all jar that aapt links against; $2: the monitor AAR.
set -e
mkdir -p target/pinned/values
awk 'BEGIN { print "<resources>" }
  /static final class/ { type = $5 }
  /static int/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", type, name, $6 }
  END { print "</resources>" }' src/main/java/com/obvenix/customer/R.java > target/pinned/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/pinned --auto-add-overlay -I "$1" -F target/customer.ap_
unzip -oq "$2" classes.jar -d target/monitor
