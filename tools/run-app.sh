#!/usr/bin/env bash
# Boots the app's launcher activity under Robolectric (host JVM, SDK 35, native graphics)
# and writes a PNG screenshot. Usage: tools/run-app.sh [path.png]
set -euo pipefail
cd "$(dirname "$0")/.."
out=$(realpath -m "${1:-target/screenshots/launch.png}")
mvn -q -B test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false -Dapp.screenshot="$out"
echo "screenshot: $out"
