#!/bin/sh
# The test suite: builds the service, starts it in Jetty and checks each job with curl.
mvn -B -q package || exit 1
mvn -B -q jetty:run -Djetty.http.port=18080 > target/jetty.log 2>&1 &
pid=$!
base=http://localhost:18080/objectset/REST/objectsetservice
for i in $(seq 60); do curl -sf -o /dev/null $base/sets && break; sleep 1; done
passed=0 failed=0

# status, method, path, request parameters, text the answer holds[, text it must not hold]
check() {
	out=" $(curl -s -X $2 -H 'Content-Type: application/json' ${4:+-d "{\"parameters\": $4}"} \
		-w " %header{location} %{http_code}" "$base$3")"
	case "$out" in
	*"$5"*" $1") if [ -z "$6" ] || [ "${out#*"$6"}" = "$out" ]; then passed=$((passed + 1)); return; fi ;;
	esac
	failed=$((failed + 1)); echo "FAIL: $2 $3 ->$out"
}
uid() { curl -s "$base/systems/$1" | sed 's/.*"uid":"\([^"]*\)".*/\1/'; }

check 400 DELETE /sets '' ObjectSets.0009
check 202 POST /sets '{"systemWWN": "W1", "name": "v1", "setType": "vvset", "domain": "d1", "members": ["a"]}' \
	/objectset/REST/tasks/
check 202 POST /systems/W1/sets '{"name": "h1", "setType": "HOSTSET", "domain": "d1"}' '"status":"completed"'
check 400 POST /systems/W1/sets '{"setType": "vvset"}' ObjectSets.0002
curl -s -o /dev/null -H 'Content-Type: application/json' -d '{"parameters": {"name": "v2", "setType": "vvset"}}' \
	$base/systems/W2/sets
v=$(uid 'W1/sets?setType=vvset') h=$(uid 'W1/sets?setType=hostset') w=$(uid W2/sets)
# two types: nothing is deleted, as the checks below show
check 200 DELETE "/sets;uids=$v,$h"
check 200 GET '/sets?setType=vvset' '' '"rel":"self","href":"/objectset/REST/objectsetservice/systems/W2/sets/' HOSTSET
check 200 GET /systems/W1/sets '' '"name":"h1"' W2
check 301 GET "/sets/$v" '' "objectsetservice/systems/W1/sets/$v"
check 200 GET "/systems/W1/sets/$v" '' "sets/$v\",\"method\":\"PUT\""
check 404 GET "/systems/W2/sets/$v" '' ObjectSets.0001
check 202 PUT "/systems/W1/sets/$v" '{"name": "v1b"}' /objectset/REST/tasks/
check 200 GET "/systems/W1/sets/$v" '' '"name":"v1b"'
check 200 GET '/systems/W1/domains/d1/sets/domaincount?setType=vvset' '' ' 1 '
check 202 DELETE "/sets;uids=$v,$w" '' /objectset/REST/tasks/
check 404 GET "/sets/$v" '' ObjectSets.0001

kill $pid
echo "$passed passed, $failed failed"
[ $failed -eq 0 ]
