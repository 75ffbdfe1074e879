#!/bin/sh
# Starts the stand-in for the app's backend server (stubs/backend/server.js) on 127.0.0.1:443,
# in the background, unless it already runs. First makes, when missing, in target/: the server's
# key and certificate (backend-key.p12), the JVM trust store (trust.p12) and the hosts file that
# points the six server names at 127.0.0.1. Run from anywhere: `sh stubs/backend/start.sh`.
set -e
cd "$(dirname "$0")/../.."
mkdir -p target
PASS=qbstubpass
NAMES="backend.example api.example orders.example orders-api.example feedback-server.example menu-server.example"

if [ ! -f target/backend-key.p12 ]; then
    SAN=$(printf 'dns:%s,' $NAMES)
    keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 \
        -dname CN=backend.example -ext "SAN=${SAN%,}" \
        -keystore target/backend-key.p12 -storetype PKCS12 -storepass $PASS -keypass $PASS
    rm -f target/trust.p12
fi
if [ ! -f target/trust.p12 ]; then
    keytool -exportcert -alias backend -keystore target/backend-key.p12 -storetype PKCS12 \
        -storepass $PASS -rfc -file target/backend.crt
    keytool -importcert -noprompt -alias backend -file target/backend.crt \
        -keystore target/trust.p12 -storetype PKCS12 -storepass $PASS
fi
[ -f target/hosts ] || echo "127.0.0.1 $NAMES" > target/hosts

# 0 when something answers https on 127.0.0.1:443 within $1 seconds.
answers() {
    node -e '
const https = require("https"), end = Date.now() + 1000 * Number(process.argv[1]);
(function probe() {
    https.get({ host: "127.0.0.1", port: 443, path: "/api/places/", servername: "backend.example",
                rejectUnauthorized: false, timeout: 2000 }, (r) => { r.resume(); process.exit(0); })
        .on("error", () => Date.now() < end ? setTimeout(probe, 200) : process.exit(1));
})();' "$1"
}

if answers 0; then
    echo "backend stand-in already runs on 127.0.0.1:443"
    exit 0
fi
if command -v setsid >/dev/null; then DETACH=setsid; else DETACH=; fi
$DETACH nohup node stubs/backend/server.js </dev/null >>target/backend.log 2>&1 &
if answers 20; then
    echo "backend stand-in started on 127.0.0.1:443 (log: target/backend.log)"
else
    echo "backend stand-in did not start; see target/backend.log" >&2
    tail -n 20 target/backend.log >&2
    exit 1
fi
