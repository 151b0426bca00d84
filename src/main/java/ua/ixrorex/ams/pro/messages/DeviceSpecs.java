/*
 * Fills a HardwareInfo builder with device facts read from the system: CPU name, core counts and
 * maximum frequency, total RAM and screen size. populateCpuInfo first folds the supported ABIs
 * into an architecture bit mask. It then reads /proc/cpuinfo and uses the highest family present
 * to decide which line names the CPU. When no physical core count is found, it falls back to
 * counting cpuN directories in sysfs. populateMemory parses the MemTotal line of /proc/meminfo,
 * and populateScreenSize reads the default display's pixel size. Missing or malformed data makes
 * the methods return early and leave those builder fields unset.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.regex.Pattern;

public class DeviceSpecs {
    public static void populateCpuInfo(HardwareInfo.HardwareInfoBuilder hardwareInfoBuilder) {
        String[] cpuInfoLines;
        String value;
        // Before Lollipop only the two legacy ABI fields exist. Either may be empty, and the loop
        // skips empty entries.
        String[] abis = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Build.SUPPORTED_ABIS : new String[]{Build.CPU_ABI, Build.CPU_ABI2};
        if (abis.length == 0) {
            return;
        }
        // Architecture family bits: mips 0x1000, x86 0x100, arm64 0x10, arm 0x1
        int archMask = 0;
        for (String abi : abis) {
            if (!TextUtils.isEmpty(abi)) {
                // 65535 marks a name absent from the first switch. That switch maps each ABI name
                // to an index, and the second switch turns the index into family bits; for
                // example, arm64-v8a gives index 3.
                char c = 65535;
                switch (abi) {
                    case "armeabi-v7a-hard":
                        c = 2;
                        break;
                    case "arm64-v8a":
                    case "arm64":
                        c = 3;
                        break;
                    case "armeabi":
                        c = 4;
                        break;
                    case "armeabi-v7a":
                        c = 5;
                        break;
                    case "x86":
                        c = 0;
                        break;
                    case "x86_64":
                        c = 1;
                        break;
                    case "mips64":
                        c = 6;
                        break;
                    case "mips":
                        c = 7;
                        break;
                    default:
                        break;
                }
                switch (c) {
                    case 0:
                    case 1:
                        archMask |= 256;
                        break;
                    case 2:
                    case 3:
                        archMask |= 16;
                        break;
                    case 4:
                    case 5:
                        archMask |= 1;
                        break;
                    case 6:
                    case 7:
                        archMask |= 4096;
                        break;
                    default:
                        // Unknown ABIs leave the mask unchanged.
                        Logs.burgerLog.verbose("Unknown CPU architecture: " + abi, new Object[0]);
                        break;
                }
            }
        }
        try {
            cpuInfoLines = FileUtils.readLines("/proc/cpuinfo", "UTF-8");
        } catch (IOException e) {
            Logs.burgerLog.verbose(e, "Unable to read cpuinfo", new Object[0]);
            return;
        }
        if (cpuInfoLines.length == 0) {
            return;
        }
        // -1 means unknown. Only the x86 branch below can set these counts.
        int virtualCount = -1;
        int physicalCount = -1;
        String cpuName = null;
        // Tests family bits from highest to lowest, so the highest family present decides the
        // parsing. For example, a device listing both x86 and arm ABIs (mask 0x101) takes the x86
        // branch.
        if (archMask >= 4096) {
            cpuName = null;
            for (String line : cpuInfoLines) {
                // Keeps scanning until a name is found, then stops at the next line.
                if (TextUtils.isEmpty(cpuName) && line.startsWith("cpu model")) {
                    cpuName = parseCpuLine(line);
                } else if (!TextUtils.isEmpty(cpuName)) {
                    break;
                }
            }
        } else if (archMask >= 256) {
            int cores = 0;
            int siblings = -1;
            for (String line : cpuInfoLines) {
                if (TextUtils.isEmpty(cpuName) && line.startsWith("model name")) {
                    cpuName = parseCpuLine(line);
                } else if (cores == 0 && line.startsWith("cpu cores")) {
                    value = parseCpuLine(line);
                    if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                        cores = Integer.parseInt(value);
                    }
                } else if (siblings == -1 && line.startsWith("siblings")) {
                    value = parseCpuLine(line);
                    if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                        siblings = Integer.parseInt(value);
                    }
                } else if (!TextUtils.isEmpty(cpuName) && cores != 0 && siblings != -1) {
                    break;
                }
            }
            physicalCount = cores;
            // In cpuinfo, siblings counts logical processors, so it becomes the virtual count,
            // while cpu cores is the physical count.
            virtualCount = siblings;
        } else {
            // The chip name comes from the Hardware line. With mask 0 (no recognised ABI) the name
            // stays null.
            if (archMask > 0) {
                for (String line : cpuInfoLines) {
                    if (TextUtils.isEmpty(cpuName) && line.startsWith("Hardware")) {
                        cpuName = parseCpuLine(line);
                    } else if (!TextUtils.isEmpty(cpuName)) {
                        break;
                    }
                }
            }
            physicalCount = -1;
        }
        if (cpuName != null) {
            hardwareInfoBuilder.setCpuName(cpuName);
        }
        // A count of zero or -1 falls back to counting cpuN directories, and that count is itself
        // 0 when it fails.
        if (physicalCount > 0) {
            hardwareInfoBuilder.setCpuPhysicalCount(physicalCount);
        } else {
            hardwareInfoBuilder.setCpuPhysicalCount(countCpus());
        }
        if (virtualCount > -1) {
            hardwareInfoBuilder.setCpuVirtualCount(virtualCount);
        }
        int readMaxCpuFreqMhz = readMaxCpuFreqMhz();
        if (readMaxCpuFreqMhz > 0) {
            hardwareInfoBuilder.setCpuFrequency(readMaxCpuFreqMhz);
        }
    }

    /**
     * Returns the trimmed text between the first and second colon, or null when the line is empty,
     * has no colon, or has nothing after the colon. For example, "model name\t: Foo CPU" gives
     * "Foo CPU".
     */
    private static String parseCpuLine(String line) {
        String trim;
        if (TextUtils.isEmpty(line)) {
            return null;
        }
        String[] split = TextUtils.split(line, ":");
        if (split.length < 2 || TextUtils.isEmpty(split[1]) || (trim = split[1].trim()) == null) {
            return null;
        }
        return trim;
    }

    /**
     * Counts entries named cpu plus digits under the first filesystem root's
     * sys/devices/system/cpu. Returns 0 when the path is missing, cannot be listed, or any
     * exception occurs.
     */
    private static int countCpus() {
        try {
            File file = new File(File.listRoots()[0].getPath() + "sys/devices/system/cpu/");
            if (!file.exists()) {
                Logs.burgerLog.verbose("CPU Count: Failed. Path is not valid", new Object[0]);
                return 0;
            }
            File[] listFiles = file.listFiles(new CpuDirectoryFilter());
            if (listFiles == null) {
                Logs.burgerLog.verbose("CPU Count: Failed. Path exists but no CPUs are present", new Object[0]);
                return 0;
            }
            BurgerLogger burgerLogger = Logs.burgerLog;
            StringBuilder sb = new StringBuilder();
            sb.append("CPU Count: ");
            sb.append(listFiles.length);
            burgerLogger.verbose(sb.toString(), new Object[0]);
            return listFiles.length;
        } catch (Exception e) {
            Logs.burgerLog.verbose(e, "CPU Count: Failed.", new Object[0]);
            return 0;
        }
    }

    /**
     * sysfs reports this value in kHz, so dividing by 1000 gives MHz; for example, 2400000 becomes
     * 2400. Returns -1 when the text is empty or not all digits.
     */
    private static int readMaxCpuFreqMhz() {
        try {
            String readFileToString = FileUtils.readFileToString(File.listRoots()[0].getPath() + "sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq", "UTF-8");
            if (!TextUtils.isEmpty(readFileToString) && TextUtils.isDigitsOnly(readFileToString)) {
                return Integer.parseInt(readFileToString) / 1000;
            }
            return -1;
        } catch (Exception e) {
            Logs.burgerLog.verbose(e, "Unable to determine max cpu0 frequency", new Object[0]);
            return -1;
        }
    }

    /**
     * Expects the MemTotal value, once trimmed, to be a number and a unit separated by a single
     * space. Any other shape returns without setting RAM.
     */
    public static void populateMemory(HardwareInfo.HardwareInfoBuilder hardwareInfoBuilder) {
        String readLineWithPrefix = FileLineReader.readLineWithPrefix(new File("/proc/meminfo"), "MemTotal: ");
        int ram = 0;
        if (readLineWithPrefix == null) {
            return;
        }
        // Index 1 exists here because the matched line starts with the "MemTotal: " prefix.
        String trim = TextUtils.split(readLineWithPrefix, ":")[1].trim();
        if (TextUtils.isEmpty(trim)) {
            return;
        }
        String[] split = TextUtils.split(trim, " ");
        if (split.length != 2 || TextUtils.isEmpty(split[0]) || !TextUtils.isDigitsOnly(split[0])) {
            return;
        }
        String unit = split[1];
        char c = 65535;
        // Switches on the hash first and then confirms with equals, so only exactly B, MB or kB
        // are accepted. Any other unit returns without setting RAM.
        switch (unit.hashCode()) {
            case 66:
                if (unit.equals("B")) {
                    c = 2;
                    break;
                }
                break;
            case 2453:
                if (unit.equals("MB")) {
                    c = 0;
                    break;
                }
                break;
            case 3383:
                if (unit.equals("kB")) {
                    c = 1;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                ram = Integer.parseInt(split[0]);
                break;
            case 1:
                // RAM is stored in MB using decimal steps; for example, 3906250 kB gives 3906.
                ram = Integer.parseInt(split[0]) / 1000;
                break;
            case 2:
                ram = Integer.parseInt(split[0]) / 1000000;
                break;
            default:
                return;
        }
        hardwareInfoBuilder.setRam(ram);
    }

    public static void populateScreenSize(Context context, HardwareInfo.HardwareInfoBuilder hardwareInfoBuilder) {
        // "window" is the value of Context.WINDOW_SERVICE.
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            Logs.burgerLog.verbose("Unable to get window manager", new Object[0]);
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // heightPixels and widthPixels follow the current orientation, so the two can swap after
        // rotation.
        hardwareInfoBuilder.setScreenHeight(displayMetrics.heightPixels).setScreenWidth(displayMetrics.widthPixels);
    }

    private static class CpuDirectoryFilter implements FileFilter {
        private CpuDirectoryFilter() {
        }

        @Override
        public boolean accept(File file) {
            // The whole name must match, so cpu0 and cpu12 pass while cpufreq and cpuidle do not.
            return Pattern.matches("cpu[0-9]+", file.getName());
        }
    }
}
