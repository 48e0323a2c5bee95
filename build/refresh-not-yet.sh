#!/bin/bash
# Recomputes the "Not compiling yet" part of build/not-yet.txt: starts with every file in the build
# (but the R copies and the A.2 pieces), compiles, moves each file with a compile error back on the list,
# and repeats until Kotlin and Java compile clean. Run from a checkout's root.
set -u
ROOT=$(pwd)
LIST=build/not-yet.txt
sed -i '/^# Not compiling yet/,$d' $LIST
echo "# Not compiling yet (missing classes, resources or libraries):" >> $LIST
for i in $(seq 1 ${1:-25}); do
  mvn -B -o clean initialize exec:exec@prepare kotlin:compile@compile > target-kc.log 2>&1
  k=$(grep -oE "^\[ERROR\] file://$ROOT/target/src-main/[^:]+" target-kc.log | sed 's|.*/target/src-main/||' | sort -u)
  if [ -z "$k" ]; then
    if grep -q "BUILD SUCCESS" target-kc.log; then
      mvn -B -o compiler:compile@java-compile > target-jc.log 2>&1
      k=$(grep -oE "^\[ERROR\] $ROOT/target/src-main/[^:]+" target-jc.log | sed 's|.*/target/src-main/||' | sort -u)
      if [ -z "$k" ]; then echo "iteration $i: clean"; grep -E "BUILD" target-jc.log; break; fi
      if ! grep -q "BUILD FAILURE" target-jc.log; then echo "iteration $i: clean"; break; fi
      echo "iteration $i: java errors in $(echo "$k" | wc -l) files"
    else echo "iteration $i: kotlin failed without file errors"; grep ERROR target-kc.log | head -20; break; fi
  else echo "iteration $i: kotlin errors in $(echo "$k" | wc -l) files"; fi
  echo "$k" >> $LIST
done
rm -f target-kc.log target-jc.log
head=$(sed -n '1,/^# Not compiling yet/p' $LIST); rest=$(sed -n '/^# Not compiling yet/,$p' $LIST | grep -v '^#' | sort -u)
printf '%s\n%s\n' "$head" "$rest" > $LIST
echo "not yet in the build: $(grep -vc '^#' $LIST) files"
