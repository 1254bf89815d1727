#!/bin/bash
# Starts the backend stand-in server (port 8787), then the app under Robolectric as Android does
# (the Application from the manifest, then the launcher activity), and prints the screen. Each
# argument is a step, after which the screen is printed again: a text or view id name to tap,
# "hold:TEXT" to hold a finger on it, "scroll:TEXT" to scroll its list on, "swipe:TEXT" to swipe
# its pager on, "type:FIELD=TEXT" to type into a field, "enter:FIELD" to press the keyboard's
# action key on it, or "back". With no argument or "-", the steps are read
# from standard input, one a line, each as it comes. The server's SMS code lines show too.
#   ./run.sh 同意 我的
set -e
cd "$(dirname "$0")"
PORT=${PORT:-8787}
mvn -q -o -B test-compile
mvn -q -o -B dependency:build-classpath -Dmdep.outputFile=target/run.cp -Dmdep.includeScope=compile >/dev/null
java -cp "target/classes:$(cat target/run.cp)" stubserver.ApiServer $PORT \
  > >(tee target/run-server.log | grep --line-buffered "SMS code") 2>&1 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT INT TERM
i=0
while ! (echo > /dev/tcp/127.0.0.1/$PORT) 2>/dev/null; do
  i=$((i + 1)); [ $i -gt 100 ] && { cat target/run-server.log; exit 1; }
  sleep 0.1
done
STEPS=$PWD/target/run-steps.txt
if [ $# -eq 0 ] || [ "$1" = - ]; then
  STEPS=/proc/$$/fd/0
else
  : > "$STEPS"
  for step in "$@"; do printf '%s\n' "$step" >> "$STEPS"; done
fi
mvn -q -o -B surefire:test -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false \
  -Duniversity.api=http://127.0.0.1:$PORT -Dsteps.file="$STEPS" \
  -DtrimStackTrace=true < /dev/null 2>&1 | grep --line-buffered -v "^WARN: Android SDK"
