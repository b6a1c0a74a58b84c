#!/usr/bin/env bash
# One-time machine setup (root, Debian 12): Debian's aapt (v1, 1:10.0.0+r36) and the
# framework-res.apk (API 29) it compiles against. Same packages on amd64 and arm64.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
aapt version
