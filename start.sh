#!/usr/bin/env bash
# The start command: builds what it needs, then starts the app under Robolectric (com.norsanix.app.AppStart)
# with the stand-in backend, and plays the JavaScript side: each argument (or, with none, each line of
# standard input) is a call Module.method(args). Run as root from anywhere (the backend takes ports 443 and 80).
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test
exec java --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false \
  -Djdk.net.hosts.file=stubs/backend/hosts -Djavax.net.ssl.trustStore=app/target/backend/truststore.p12 \
  -Djavax.net.ssl.trustStorePassword=changeit \
  -cp "app/target/test-classes:app/target/classes:$(cat app/target/cp.txt)" \
  com.norsanix.app.AppStart "$@"
