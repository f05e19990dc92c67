#!/usr/bin/env bash
# README command 2, the start: builds the app, starts the API stand-in, launches SplashActivity under
# Robolectric through the manifest and OuerApplication (src/test/java/com/fenvitro/app/AppStart.java),
# follows it to the main tab screen, prints what that screen shows and writes it to
# target/start-screen.png, then stops the stand-in. Extra args go to mvn (e.g. -o).
set -euo pipefail
cd "$(dirname "$0")/.."
stubs/server/run.sh start
trap 'stubs/server/run.sh stop' EXIT
mvn -B -q test -Dtest=AppStart -DfailIfNoTests=false "$@"
