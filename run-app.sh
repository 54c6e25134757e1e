#!/usr/bin/env bash
# The start: runs the app from its launcher against the stub server, taking actions from FILE or stdin.
# usage: ./run-app.sh [FILE] [SHOTS_DIR]
set -euo pipefail
cd "$(dirname "$0")"
actions=${1:-}
if [ -z "$actions" ]; then actions=$(mktemp); cat > "$actions"; fi
mvn -q -B test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false -Dactions="$(readlink -f "$actions")" -Dshots="${2:-}"
