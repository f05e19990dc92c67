#!/usr/bin/env bash
# Starts or stops the stand-in for the app's API server (stubs/server), which answers the URLs of
# OuerFuture on 127.0.0.1:80 (HTTP) and 127.0.0.1:443 (HTTPS, self-signed for api.versecast.example).
#   run.sh start   builds it if needed, makes its certificate and truststore if absent, starts it in
#                  the background and returns once both ports answer
#   run.sh stop    stops it
# Build output, certificate, truststore, pid file, log and uploaded files live in stubs/server/target.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
target="$here/target"
pidfile="$target/server.pid"
log="$target/server.log"

running() { [ -f "$pidfile" ] && kill -0 "$(cat "$pidfile")" 2>/dev/null; }
answers() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }

build() {
  mkdir -p "$target"
  if [ -f "$target/classpath.txt" ] && [ -z "$(find "$here/src" "$here/pom.xml" -newer "$target/classpath.txt" -print -quit)" ]; then
    return
  fi
  local goals=(-B -q -f "$here/pom.xml" compile dependency:build-classpath "-Dmdep.outputFile=$target/classpath.txt")
  mvn -o "${goals[@]}" >/dev/null 2>&1 || mvn "${goals[@]}"
}

certificate() {
  [ -f "$target/server.p12" ] && [ -f "$target/truststore.p12" ] && return
  rm -f "$target/server.p12" "$target/truststore.p12" "$target/server.crt"
  keytool -genkeypair -alias api -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=api.versecast.example" -ext "SAN=dns:api.versecast.example" \
    -keystore "$target/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit 2>/dev/null
  keytool -exportcert -rfc -alias api -keystore "$target/server.p12" -storetype PKCS12 -storepass changeit \
    -file "$target/server.crt" 2>/dev/null
  keytool -importcert -noprompt -alias api -file "$target/server.crt" \
    -keystore "$target/truststore.p12" -storetype PKCS12 -storepass changeit 2>/dev/null
}

case "${1:-}" in
  start)
    if running; then echo "API stand-in already running (pid $(cat "$pidfile"))"; exit 0; fi
    build
    certificate
    nohup java --add-opens jdk.httpserver/com.sun.net.httpserver=ALL-UNNAMED -cp "$target/classes:$(cat "$target/classpath.txt")" stubserver.ApiServer \
      "$here/data" "$target/server.p12" "$target/uploads" >"$log" 2>&1 &
    echo $! >"$pidfile"
    for _ in $(seq 1 150); do
      if ! running; then cat "$log" >&2; echo "API stand-in failed to start" >&2; rm -f "$pidfile"; exit 1; fi
      if answers 80 && answers 443; then echo "API stand-in listening on 127.0.0.1:80 and :443 (log: $log)"; exit 0; fi
      sleep 0.2
    done
    echo "API stand-in did not answer on ports 80 and 443 in time" >&2
    exit 1
    ;;
  stop)
    if running; then
      pid=$(cat "$pidfile")
      kill "$pid"
      for _ in $(seq 1 50); do kill -0 "$pid" 2>/dev/null || break; sleep 0.1; done
      echo "API stand-in stopped"
    fi
    rm -f "$pidfile"
    ;;
  *)
    echo "usage: $0 start|stop" >&2
    exit 2
    ;;
esac
