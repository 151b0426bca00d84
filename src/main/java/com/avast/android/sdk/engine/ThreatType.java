package com.avast.android.sdk.engine;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Threat type enumeration.
 *
 */
public enum ThreatType {
    /**
     * Unclassified threat.
     */
    TYPE_UNKNOWN(0),
    /**
     * Threat that indirectly calls or transmits premium rate numbers. Dialers should
     * be distinguished from following malware threat types in that dialing is normal and
     * needed side effect.
     */
    TYPE_DIALER(1),
    /**
     * To assume that mechanism for gaining income relies on showing ADs. Adware is
     * a potentially unwanted program.
     */
    TYPE_ADWARE(2),
    /**
     * Crypting malware is a category of tools that has capability to modify
     * existing executable files by some re-packing / encryption mechanism.
     */
    TYPE_CRYPTOR(3),
    /**
     * Dropper is an installer program, which comes with the sole purpose to install
     * another software to the compromised computer.
     */
    TYPE_DROPPER(4),
    /**
     * Exploit is a technique, or piece of software, which takes advantage of a
     * security vulnerability. The main goal of exploit is usually its use in another
     * malware to silently install it in to the target system.
     */
    TYPE_EXPLOIT(5),
    /**
     * VirusKits or Virus Construction Kits are hacker tools for creating the malware
     * by easily customized fully automated.
     */
    TYPE_VIRUS_MAKING_KIT(6),
    /**
     * Rootkit is piece of software, usually malicious, which hooks into the operating
     * system core, in order to hide existence of some other programs. In most cases,
     * rootkit itself is not malicious, but it is commonly used for such purpose.
     */
    TYPE_ROOTKIT(7),
    /**
     * Spyware is a type of malware aimed at interception of user data that can be
     * misused by criminals.
     */
    TYPE_SPYWARE(8),
    /**
     * Trojan type represents a file able to hijack the system. Trojans come usually
     * in a portable executable file format, however they can infect almost any file type.
     */
    TYPE_TROJAN(9),
    /**
     * Computer worms are programs able to propagate themselves. Worms use computer
     * networks as a transport means to spread themselves. Basically, that means, that worms
     * using Internet can be spread through e-mails, chats, IRC, P2P networks or other
     * popular ways. Another thing they share with viruses is that they can be also spread as
     * executables, often through attaching to a common execution file.
     */
    TYPE_WORM(10),
    /**
     * Potentially unwanted program is an unspecified software category, which is considered
     * to be somewhat harmful to the user. PUP can be hidden behind a freeware or shareware
     * software and to the potentially unwanted behavior mainly belongs stealing user data.
     */
    TYPE_PUP(11),
    /**
     * Non-actual program, serving only for user entertaining.
     */
    TYPE_JOKE(12),
    /**
     * Potentially unwanted program used by system administrators and hackers for which exists
     * few legal reasons for usage.
     */
    TYPE_TOOL(13),
    /**
     * Infection, which was allocated using some of the heuristics methods.
     */
    TYPE_HEURISTICS(14),
    /**
     * Suspicious file object
     */
    TYPE_SUSPICIOUS(15);


    /**
     * Reverse lookup from numeric type code to constant, built once from all constants. The codes
     * must stay unique, or a later constant silently replaces an earlier one.
     */
    private static final Map<Integer, ThreatType> byType = new HashMap<>();
    static {
        for (ThreatType type: EnumSet.allOf(ThreatType.class)) {
            byType.put(type.getType(), type);
        }
    }
    /**
     * Returns null for a code that matches no constant, e.g. 16. It does not return TYPE_UNKNOWN.
     */
    public static ThreatType get(int type) {
        return byType.get(type);
    }

    private final int type;

    private ThreatType(int type) {
        this.type = type;
    }

    /**
     * This code is the key used by get(int).
     */
    public final int getType() {
        return type;
    }

    /**
     * Parse infection type from detection name, e.g. "Trojan.ELG1 [Trj]". Names without a
     * known type tag are treated as a trojan.
     *
     * @param detectionName Detection name for which the infection type should be get.
     * @return Parsed infection type.
     */
    public static ThreatType mapType(String detectionName) {
        // Only null or empty input yields TYPE_UNKNOWN. Any other name yields a concrete type,
        // with trojan as the fallback below.
        if (detectionName == null || "".equals(detectionName)) {
            return TYPE_UNKNOWN;
        }

        // Uppercasing makes tag matching case-insensitive, so "[Trj]" in "Trojan.ELG1 [Trj]"
        // matches " [TRJ]".
        detectionName = detectionName.toUpperCase();

        // Tags are tested in this order and the first match wins, so a name carrying two tags maps
        // to the earlier one. Each tag must be preceded by a space: "X[ADW]" does not match.
        if (detectionName.contains(" [DIALER]")) {
            return TYPE_DIALER;
        } else if (detectionName.contains(" [ADW]")) {
            return TYPE_ADWARE;
        } else if (detectionName.contains(" [CRYP]")) {
            return TYPE_CRYPTOR;
        } else if (detectionName.contains(" [DRP]")) {
            return TYPE_DROPPER;
        } else if (detectionName.contains(" [EXPL]")) {
            return TYPE_EXPLOIT;
        } else if (detectionName.contains(" [KIT]")) {
            return TYPE_VIRUS_MAKING_KIT;
        } else if (detectionName.contains(" [RTK]")) {
            return TYPE_ROOTKIT;
        } else if (detectionName.contains(" [SPY]")) {
            return TYPE_SPYWARE;
        } else if (detectionName.contains(" [TRJ]")) {
            return TYPE_TROJAN;
        } else if (detectionName.contains(" [WRM]")) {
            return TYPE_WORM;
        } else if (detectionName.contains(" [PUP]")) {
            return TYPE_PUP;
        } else if (detectionName.contains(" [JOKE]")) {
            return TYPE_JOKE;
        } else if (detectionName.contains(" [TOOL]")) {
            return TYPE_TOOL;
        } else if (detectionName.contains(" [HEUR]")) {
            return TYPE_HEURISTICS;
        } else if (detectionName.contains(" [SUSP]")) {
            return TYPE_SUSPICIOUS;
        } else {
            // An unrecognised tag, or no tag at all, maps to trojan. For example "Foo.Bar [XYZ]"
            // gives TYPE_TROJAN.
            return TYPE_TROJAN;
        }
    }
}
