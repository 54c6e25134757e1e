#!/usr/bin/env bash
# The start: runs the app from its launcher against the stub server, taking actions from FILE,
# or one by one from standard input as they are typed.
# usage: ./run-app.sh [FILE] [SHOTS_DIR] [-Dsetting=value ...]
set -euo pipefail
cd "$(dirname "$0")"
actions=${1:-}
if [ -z "$actions" ]; then
  actions=$(mktemp -u)
  mkfifo "$actions"
  exec 3<&0
  cat <&3 > "$actions" &
fi
mvn -q -B test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false -Dactions="$(readlink -f "$actions")" -Dshots="${2:-}" "${@:3}" < /dev/null 3<&-
