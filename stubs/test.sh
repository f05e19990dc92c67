#!/usr/bin/env bash
# README command 1: builds the app and runs all its tests, with the API stand-in started and stopped around them.
set -euo pipefail
cd "$(dirname "$0")/.."
if [ -x stubs/server/run.sh ]; then stubs/server/run.sh start; trap 'stubs/server/run.sh stop' EXIT; fi
mvn -B test "$@"
