#!/usr/bin/env python3
"""jetify.py DIR [FILE ...]
Maps the old Android support library names to AndroidX in place, for the AARs that still use them
(material-dialogs 0.9.x and its progress-bar library): in each listed .class file under DIR the
constant-pool strings are rewritten (lengths re-encoded, nothing else touched); in .xml files the
dotted names. Only the support classes those AARs reference are mapped."""
import os, re, struct, sys

MAP = [  # prefix (slash form) -> AndroidX
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/v4/content/res/ResourcesCompat", "androidx/core/content/res/ResourcesCompat"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils"),
    ("android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat"),
    ("android/support/v4/graphics/drawable/TintAwareDrawable", "androidx/core/graphics/drawable/TintAwareDrawable"),
    ("android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap"),
    ("android/support/v4/view/animation/PathInterpolatorCompat", "androidx/core/view/animation/PathInterpolatorCompat"),
    ("android/support/v7/widget/AppCompatEditText", "androidx/appcompat/widget/AppCompatEditText"),
    ("android/support/v7/widget/TintTypedArray", "androidx/appcompat/widget/TintTypedArray"),
    ("android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"),
    ("android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]


def rename(s):
    for old, new in MAP:
        s = s.replace(old, new)
        s = s.replace(old.replace("/", "."), new.replace("/", "."))
    return s


def jetify_class(data):
    out = bytearray(data[:10])
    count = struct.unpack(">H", data[8:10])[0]
    i, n = 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack(">H", data[i + 1:i + 3])[0]
            s = rename(data[i + 3:i + 3 + ln].decode("utf-8", "surrogatepass")).encode("utf-8", "surrogatepass")
            out += bytes([1]) + struct.pack(">H", len(s)) + s
            i += 3 + ln
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4}.get(tag, 5)
            out += data[i:i + size]
            i += size
            if tag in (5, 6):
                n += 1
        n += 1
    return bytes(out + data[i:])


def main():
    base, files = sys.argv[1], sys.argv[2:]
    for name in files:
        path = os.path.join(base, name)
        if not os.path.isfile(path):
            continue
        with open(path, "rb") as f:
            data = f.read()
        if b"android/support/" not in data and b"android.support." not in data:
            continue
        new = jetify_class(data) if name.endswith(".class") else rename(data.decode("utf-8")).encode("utf-8")
        with open(path, "wb") as f:
            f.write(new)


if __name__ == "__main__":
    main()
