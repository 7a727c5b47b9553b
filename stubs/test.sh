#!/usr/bin/env bash
# The README's test command: starts the stand-in servers, builds the app and runs its tests on
# Robolectric, then stops the servers.
cd "$(dirname "$0")/.."
bash stubs/start.sh || exit 1
mvn -B test
rc=$?
bash stubs/stop.sh
exit $rc
