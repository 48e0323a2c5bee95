#!/bin/bash
# compile loop: exclude files with errors
cd /work/main
for i in $(seq 1 ${1:-12}); do
  mvn -B -o initialize exec:exec@prepare kotlin:compile@compile > /tmp/kc.log 2>&1
  k=$(grep -oE "^\[ERROR\] file:///work/main/target/src-main/[^:]+" /tmp/kc.log | sed 's|.*/target/src-main/||' | sort -u)
  if [ -z "$k" ]; then
    if grep -q "BUILD SUCCESS" /tmp/kc.log; then
      mvn -B -o compiler:compile@java-compile -Dmaven.compiler.maxerrs=100000 > /tmp/jc.log 2>&1
      k=$(grep -oE "^\[ERROR\] /work/main/target/src-main/[^:]+" /tmp/jc.log | sed 's|.*/target/src-main/||' | sort -u)
      if [ -z "$k" ]; then echo "iteration $i: clean"; grep -E "BUILD|ERROR" /tmp/jc.log | head -5; break; fi
      echo "iteration $i: java errors in $(echo "$k" | wc -l) files"
    else echo "iteration $i: kotlin failed without file errors"; grep ERROR /tmp/kc.log | head -20; break; fi
  else echo "iteration $i: kotlin errors in $(echo "$k" | wc -l) files"; fi
  echo "$k" >> build/not-yet.txt
done
