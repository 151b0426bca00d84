#!/usr/bin/env python3
"""Pins the resource ids that the code writes out as numbers (build step, run by prepare.sh).

The classes named in TABLES hold resource ids as int constants (0x7fTTEEEE). For each of their
fields whose resource the build defines (src/main/res or an AAR's res), this writes a <public> entry
with that id, so aapt gives the resource the same number. Usage: pin_ids.py OUT_public.xml RES_DIR...
"""
import os, re, sys, collections

TABLES = [
    "ua/ixrorex/ams/pro/messages/AppResources.java",
    "ua/ixrorex/ams/pro/messages/AppResourceIds.java",
    "ua/ixrorex/ams/pro/messages/ResourceIds.java",
    "ua/ixrorex/ams/pro/messages/ResourceIds3.java",
    "ua/ixrorex/ams/pro/messages/Ffl2Resources.java",
    "com/avast/android/notification/NotificationResources.java",
    "com/avast/android/account/AccountResources.java",
    "com/avast/android/campaigns/Resources2.java",
    "com/avast/android/networksecurity/R.java",
    "com/avast/android/sdk/secureline/R.java",
]
# The type byte of each resource type, as the ids in TABLES give them. aapt wants attr first (0x01),
# so attr ids are not pinned; the types that TABLES do not name take the free bytes in alphabetical
# order, so that aapt numbers no type on its own.
TYPES = {"attr": 0x01, "anim": 0x02, "animator": 0x03, "array": 0x04, "bool": 0x05, "color": 0x06,
         "dimen": 0x07, "drawable": 0x08, "font": 0x09, "fraction": 0x0a, "id": 0x0b, "integer": 0x0c,
         "interpolator": 0x0d, "layout": 0x0e, "menu": 0x0f, "mipmap": 0x10, "plurals": 0x11,
         "raw": 0x12, "string": 0x13, "style": 0x14, "transition": 0x15, "xml": 0x16}
BY_BYTE = {v: k for k, v in TYPES.items()}
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "bool": "bool", "integer": "integer",
              "attr": "attr", "style": "style", "plurals": "plurals", "array": "array", "string-array": "array",
              "integer-array": "array", "drawable": "drawable", "fraction": "fraction"}


def defined(res_dirs):
    found = collections.defaultdict(dict)
    for res in res_dirs:
        for d in sorted(os.listdir(res)):
            kind = d.split("-")[0]
            for f in os.listdir(os.path.join(res, d)):
                path = os.path.join(res, d, f)
                text = open(path, encoding="utf-8", errors="replace").read() if f.endswith(".xml") else ""
                if kind == "values":
                    for m in re.finditer(r'<(\w[\w-]*)\s[^>]*?name="([^"]+)"(?:[^>]*?type="(\w+)")?', text):
                        tag, name, typ = m.groups()
                        t = typ if tag == "item" and typ else VALUE_TAGS.get(tag)
                        if t and ":" not in name:
                            found[t][name.replace(".", "_")] = name
                    for m in re.finditer(r'<attr\s+name="([^":]+)"', text):
                        found["attr"][m.group(1)] = m.group(1)
                else:
                    found[kind][f.split(".")[0]] = f.split(".")[0]
                for m in re.finditer(r'@\+id/(\w+)', text):
                    found["id"][m.group(1)] = m.group(1)
    return found


def main():
    out, res_dirs = sys.argv[1], [a for a in sys.argv[2:] if a != "-S"]
    have = defined(res_dirs)
    pins = {}
    for table in TABLES:
        text = open(os.path.join("src/main/java", table), encoding="utf-8").read()
        for m in re.finditer(r'\b(\w+)\s*=\s*(0x7[fF][0-9a-fA-F]{6}|21\d{8})\s*;', text):
            name, value = m.group(1), int(m.group(2), 0)
            typ = BY_BYTE.get((value >> 16) & 0xff)
            if typ and typ != "attr" and name in have[typ]:
                pins[(typ, have[typ][name])] = value
    used = {v for v in pins.values()}
    # A type that no table names is pinned through one of its resources, in a slot no pin takes.
    for typ, byte in TYPES.items():
        if typ != "attr" and have[typ] and not any(t == typ for t, _ in pins):
            entry = 0x7f000000 | byte << 16
            while entry in used:
                entry += 1
            pins[(typ, have[typ][sorted(have[typ])[0]])] = entry
    with open(out, "w") as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (typ, name), value in sorted(pins.items(), key=lambda p: p[1]):
            fh.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (typ, name, value))
            if typ == "id":  # aapt reads a layout's @+id after the public entries
                fh.write('    <item type="id" name="%s" />\n' % name)
        fh.write("</resources>\n")


main()
