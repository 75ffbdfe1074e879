#!/bin/sh
# Writes the window styles ItemDetailsAnimationm1000 .. ItemDetailsAnimation249 that
# my_cool_generated_animation picks by the item dialog's distance to the basket divided by 4.
# Style N (m for a minus sign) leaves through an animation that moves the window 4 x N pixels
# vertically. Usage: item_details_animations.sh <res folder to write>
out=$1
mkdir -p "$out/anim" "$out/values"
styles="$out/values/item_details_styles.xml"
echo '<?xml version="1.0" encoding="utf-8"?>' > "$styles"
echo '<resources>' >> "$styles"
n=-1000
while [ $n -le 249 ]; do
    name=$(echo "$n" | tr - m)
    cat > "$out/anim/item_details_exit_$name.xml" <<ANIM
<?xml version="1.0" encoding="utf-8"?>
<translate xmlns:android="http://schemas.android.com/apk/res/android"
    android:duration="400" android:fromYDelta="0" android:toYDelta="$((n * 4))" />
ANIM
    cat >> "$styles" <<STYLE
    <style name="ItemDetailsAnimation$name">
        <item name="android:windowExitAnimation">@anim/item_details_exit_$name</item>
    </style>
STYLE
    n=$((n + 1))
done
echo '</resources>' >> "$styles"
