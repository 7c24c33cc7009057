#!/bin/bash
# Runs the start on config files written here; each argument after the heights is a line that the run must print.
f=config/customtotemparticles.json; mkdir -p config; p=0; n=0
run() { if [ "$1" ]; then echo "$1" >$f; else rm -f $f; fi
  out=$(mvn -q compile exec:java -Dexec.args="$2"); shift 2
  for l; do if grep -q "^$l" <<<"$out"; then p=$((p+1)); else n=$((n+1)); echo "FAIL: $l"; fi; done; }
run '' 1 '21 0: y 0.00 rgb 0.280 0.640 0.090 alpha 0.950 scale 0.100 gravity 1.000 field_17829$' '40 0: .* alpha 0.050 .* removed$'
run '{"modEnabled": false}' 1 '41 0: y 0.00 rgb 0.200 0.600 0.100 alpha 1.000 scale 0.100 gravity 1.000 field_17829 removed$'
run '{"DoOutColor":true,"OutTargetColor":-16776961,"gravityOverTime":true,"scaleOverTime":true,"ScaleAmount":-0.006,"AlphaOutSpeed":0.1,"HideOnGround":true,"fadeOnGround":true,"onGroundFade":0.1}' '100 0' \
  '1 1: y 0.00 rgb 0.200 0.600 0.100 alpha 1.000 scale 0.100 gravity 1.000 field_17829 removed$' '21 0: .* alpha 1.000 scale 0.094 gravity 1.010 ' \
  '22 0: .* gravity 1.020 ' '33 0: .* rgb 0.717 0.808 0.123 ' '37 0: .* scale 0.004 .* removed$'
run '{"scaleOnGround":true,"onGroundScale":-0.03,"fadeOnGround":true,"onGroundFade":-0.3,"LoseAlpha":false}' 0 \
  '4 0: .* alpha 0.100 scale 0.010 .* removed$'
rm -f $f; echo; echo "$p passed, $n failed"; [ $n = 0 ]
