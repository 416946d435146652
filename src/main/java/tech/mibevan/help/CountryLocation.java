/*
 * Turns a two-letter code into a fixed map position in one pass through two switches. The input is
 * uppercased once. The first switch picks a case by the string's hash, confirms it with equals,
 * and leaves a small char number in a local variable. The second switch reads only that number and
 * returns a freshly built LatLng for it. A string that fails either step carries the largest char
 * value into the second switch and comes out at the fallback position, and nothing persists from
 * one call to the next, so the order of calls never matters.
 */
package tech.mibevan.help;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

/**
 * Stateless lookup from a two-letter code to one fixed map position for that code. The class has
 * no fields, so concurrent calls share no data and need no locking.
 */
public class CountryLocation {
    /**
     * Returns the position for str, matched without regard to case after uppercasing. A null str
     * throws NullPointerException at the first line, before any lookup. Every non-null input gets
     * a position and the result is never null. An empty string, a string that is not exactly two
     * characters after uppercasing, a string with surrounding spaces, or an unlisted pair all get
     * the default position. Each call builds a new LatLng, so two calls with the same code return
     * equal values but different objects.
     */
    public static final LatLng getLatLng(String str) {
        // index is a char and cannot hold -1. The value 65535 is the largest char and has the same
        // bits as (char) -1, so it marks "no match". Every real index must stay below 65535, and
        // each number must mean the same code in both switches, because the number is the only
        // link between them.
        char index;
        // Uppercasing uses the root locale, so lowercase input gives the same string on every
        // device; under Turkish rules 'i' would become the dotted capital U+0130, which no case
        // below matches. Uppercasing can also make a string longer: "ß" becomes "SS", and no code
        // here matches that.
        String toUpperCase = str.toUpperCase(Locale.ROOT);
        // The first switch turns the string into a small number in two steps. It branches on
        // hashCode and then confirms with equals, which is how Java lowers a switch on String. For
        // a two-character string, hashCode is 31 * first + second, so "AD" gives 65 * 31 + 68 =
        // 2083.
        switch (toUpperCase.hashCode()) {
            // Case labels must be distinct ints. Two different pairs of capitals A–Z never share a
            // hash. The second letter covers only 26 values, fewer than the multiplier 31, so each
            // code gets a label of its own.
            case 2083:
                // The equals check is needed because strings outside the table can share a hash.
                // For example, "B%" gives 66 * 31 + 37 = 2083, the same as "AD", and must not
                // receive AD's position.
                if (toUpperCase.equals("AD")) {
                    // Index numbers start at 0 and rise in the same alphabetical order as the
                    // codes, which makes a code's coordinate case easy to find below. Tracing
                    // lowercase "ad": uppercasing gives "AD", its hash 2083 selects this case,
                    // equals passes, index becomes 0, and case 0 in the second switch returns
                    // (42.546245, 1.601554).
                    index = 0;
                    // This break leaves the whole switch with the matched index and skips the
                    // no-match assignment below.
                    break;
                }
                // When the hash matches but equals does not, this case sets the sentinel and
                // breaks. It does not fall through into the next label, which would assign another
                // code's index.
                index = 65535;
                // Each branch of this switch, match or not, assigns index before it breaks. Java
                // will not let the second switch read a local that some path may leave unassigned,
                // so a new case that breaks without setting index fails to build rather than
                // reaching the lookup with no value.
                break;
            // "AE" hashes to 65 * 31 + 69 = 2084, one above "AD", because only the second letter
            // moved by one. Within one first letter, labels step by exactly as much as the second
            // letter does, so neighbouring codes get neighbouring labels.
            case 2084:
                // The literals in these equals calls must be uppercase. The string under test has
                // already been uppercased, so it holds no lowercase ASCII letter, and a literal
                // such as "ae" written here could never match; that code would then always get the
                // fallback position.
                if (toUpperCase.equals("AE")) {
                    index = 1;
                    break;
                }
                index = 65535;
                break;
            case 2085:
                // Each label must equal the real hash of the literal tested beneath it. If the
                // label above "AF" were typed as 2095 instead of 2085, the input "AF" would still
                // hash to 2085, find no case there, reach the default branch and get the fallback
                // position, while the branch meant for it could never run.
                if (toUpperCase.equals("AF")) {
                    index = 2;
                    break;
                }
                index = 65535;
                break;
            case 2086:
                if (toUpperCase.equals("AG")) {
                    index = 3;
                    break;
                }
                index = 65535;
                break;
            // "AH" hashes to 65 * 31 + 72 = 2087, the value between this label and the one for
            // "AG". With no case for 2087 it goes straight to the default branch at the end of the
            // switch, so index becomes 65535 and the result is the fallback position.
            case 2088:
                if (toUpperCase.equals("AI")) {
                    index = 4;
                    break;
                }
                index = 65535;
                break;
            // The index jumps from 4 to 6 here. Neither switch has a case for 5, so the skip
            // changes no result: a number only matters when the first switch can produce it and
            // the second switch has a case for it.
            case 2091:
                if (toUpperCase.equals("AL")) {
                    index = 6;
                    break;
                }
                index = 65535;
                break;
            case 2092:
                if (toUpperCase.equals("AM")) {
                    index = 7;
                    break;
                }
                index = 65535;
                break;
            // Labels need not be in ascending order for the switch to work, since Java matches a
            // switch by value, not by position. They are kept ascending, and for pairs of capitals
            // that order is alphabetical order, because the second letter spans only 25 steps,
            // less than the 31 that one step in the first letter adds.
            case 2093:
                if (toUpperCase.equals("AN")) {
                    index = 8;
                    break;
                }
                index = 65535;
                break;
            case 2094:
                if (toUpperCase.equals("AO")) {
                    index = 9;
                    break;
                }
                index = 65535;
                break;
            // "AP" would hash to 65 * 31 + 80 = 2095, between "AO" at 2094 and "AQ" at 2096. No
            // label exists for 2095, so "AP" and "ap" both reach the default branch and get the
            // fallback position, just like a code that is not two letters.
            case 2096:
                if (toUpperCase.equals("AQ")) {
                    index = 10;
                    break;
                }
                index = 65535;
                break;
            case 2097:
                if (toUpperCase.equals("AR")) {
                    index = 11;
                    break;
                }
                index = 65535;
                break;
            case 2098:
                if (toUpperCase.equals("AS")) {
                    index = 12;
                    break;
                }
                index = 65535;
                break;
            // Strings that are not two letters can still share a label. "B5" hashes to 66 * 31 +
            // 53 = 2099, the same as "AT". Uppercasing leaves the digit unchanged, so "b5" also
            // becomes "B5", reaches this case, fails equals and takes the sentinel.
            case 2099:
                if (toUpperCase.equals("AT")) {
                    index = 13;
                    break;
                }
                index = 65535;
                break;
            case 2100:
                if (toUpperCase.equals("AU")) {
                    index = 14;
                    break;
                }
                index = 65535;
                break;
            // "AW" takes index 15 and the next code, "AZ", takes 17. No case in either switch
            // mentions 16, so the gap is invisible to callers; a number skipped in only one of the
            // two switches would instead send its code to the fallback position.
            case 2102:
                if (toUpperCase.equals("AW")) {
                    index = 15;
                    break;
                }
                index = 65535;
                break;
            // "AZ" gives 65 * 31 + 90 = 2105, and "BA" gives 66 * 31 + 65 = 2111. Labels jump by 6
            // where the first letter changes, because letters use only 26 of every 31 hash steps.
            case 2105:
                if (toUpperCase.equals("AZ")) {
                    index = 17;
                    break;
                }
                index = 65535;
                break;
            // Tracing "Ba": uppercasing gives "BA", whose hash 66 * 31 + 65 = 2111 selects this
            // case. Equals passes, index becomes 18, and case 18 in the second switch returns
            // (43.915886, 17.679076). Mixed case input behaves exactly like all-capital input
            // because uppercasing happens before the hash.
            case 2111:
                if (toUpperCase.equals("BA")) {
                    index = 18;
                    break;
                }
                index = 65535;
                break;
            case 2112:
                if (toUpperCase.equals("BB")) {
                    index = 19;
                    break;
                }
                index = 65535;
                break;
            // "BC" would hash to 66 * 31 + 67 = 2113, one below this label for "BD" at 2114. Only
            // 2114 has a case, so "BC" reaches the default branch while "BD" continues to its
            // equals check.
            case 2114:
                if (toUpperCase.equals("BD")) {
                    index = 20;
                    break;
                }
                index = 65535;
                break;
            case 2115:
                if (toUpperCase.equals("BE")) {
                    index = 21;
                    break;
                }
                index = 65535;
                break;
            case 2116:
                if (toUpperCase.equals("BF")) {
                    index = 22;
                    break;
                }
                index = 65535;
                break;
            case 2117:
                if (toUpperCase.equals("BG")) {
                    index = 23;
                    break;
                }
                index = 65535;
                break;
            case 2118:
                if (toUpperCase.equals("BH")) {
                    index = 24;
                    break;
                }
                index = 65535;
                break;
            case 2119:
                if (toUpperCase.equals("BI")) {
                    index = 25;
                    break;
                }
                index = 65535;
                break;
            case 2120:
                if (toUpperCase.equals("BJ")) {
                    index = 26;
                    break;
                }
                index = 65535;
                break;
            // Three hash steps separate "BJ" at 2120 and "BM" at 2123. "BK" and "BL" would hash to
            // 2121 and 2122, which have no labels, so both get the sentinel from the default
            // branch rather than from a failed equals.
            case 2123:
                if (toUpperCase.equals("BM")) {
                    index = 27;
                    break;
                }
                index = 65535;
                break;
            case 2124:
                if (toUpperCase.equals("BN")) {
                    index = 28;
                    break;
                }
                index = 65535;
                break;
            case 2125:
                if (toUpperCase.equals("BO")) {
                    index = 29;
                    break;
                }
                index = 65535;
                break;
            // "BR" hashes to 66 * 31 + 82 = 2128. Labels 2126 and 2127, for "BP" and "BQ", are
            // absent, so the run of B labels is broken here as well as after "BJ".
            case 2128:
                if (toUpperCase.equals("BR")) {
                    index = 30;
                    break;
                }
                index = 65535;
                break;
            case 2129:
                if (toUpperCase.equals("BS")) {
                    index = 31;
                    break;
                }
                index = 65535;
                break;
            case 2130:
                if (toUpperCase.equals("BT")) {
                    index = 32;
                    break;
                }
                index = 65535;
                break;
            case 2132:
                if (toUpperCase.equals("BV")) {
                    index = 33;
                    break;
                }
                index = 65535;
                break;
            case 2133:
                if (toUpperCase.equals("BW")) {
                    index = 34;
                    break;
                }
                index = 65535;
                break;
            case 2135:
                if (toUpperCase.equals("BY")) {
                    index = 35;
                    break;
                }
                index = 65535;
                break;
            case 2136:
                if (toUpperCase.equals("BZ")) {
                    index = 36;
                    break;
                }
                index = 65535;
                break;
            // Tracing "ca": uppercasing gives "CA", 67 * 31 + 65 = 2142 selects this case, equals
            // passes, index becomes 37, and case 37 in the second switch returns (56.130366,
            // -106.346771), a point north of the equator and west of the prime meridian.
            case 2142:
                if (toUpperCase.equals("CA")) {
                    index = 37;
                    break;
                }
                index = 65535;
                break;
            case 2144:
                if (toUpperCase.equals("CC")) {
                    index = 38;
                    break;
                }
                index = 65535;
                break;
            case 2145:
                if (toUpperCase.equals("CD")) {
                    index = 39;
                    break;
                }
                index = 65535;
                break;
            case 2147:
                if (toUpperCase.equals("CF")) {
                    index = 40;
                    break;
                }
                index = 65535;
                break;
            case 2148:
                if (toUpperCase.equals("CG")) {
                    index = 41;
                    break;
                }
                index = 65535;
                break;
            case 2149:
                if (toUpperCase.equals("CH")) {
                    index = 42;
                    break;
                }
                index = 65535;
                break;
            case 2150:
                if (toUpperCase.equals("CI")) {
                    index = 43;
                    break;
                }
                index = 65535;
                break;
            case 2152:
                if (toUpperCase.equals("CK")) {
                    index = 44;
                    break;
                }
                index = 65535;
                break;
            case 2153:
                if (toUpperCase.equals("CL")) {
                    index = 45;
                    break;
                }
                index = 65535;
                break;
            case 2154:
                if (toUpperCase.equals("CM")) {
                    index = 46;
                    break;
                }
                index = 65535;
                break;
            case 2155:
                if (toUpperCase.equals("CN")) {
                    index = 47;
                    break;
                }
                index = 65535;
                break;
            case 2156:
                // "D0" hashes to 68 * 31 + 48 = 2156, the same value as "CO". Digits have no
                // uppercase form, so "d0" also arrives here as "D0" and is turned away by equals,
                // while "co" becomes "CO" and gets index 48.
                if (toUpperCase.equals("CO")) {
                    index = 48;
                    break;
                }
                index = 65535;
                break;
            case 2159:
                if (toUpperCase.equals("CR")) {
                    index = 49;
                    break;
                }
                index = 65535;
                break;
            case 2162:
                if (toUpperCase.equals("CU")) {
                    index = 50;
                    break;
                }
                index = 65535;
                break;
            case 2163:
                if (toUpperCase.equals("CV")) {
                    index = 51;
                    break;
                }
                index = 65535;
                break;
            case 2165:
                if (toUpperCase.equals("CX")) {
                    index = 52;
                    break;
                }
                index = 65535;
                break;
            case 2166:
                if (toUpperCase.equals("CY")) {
                    index = 53;
                    break;
                }
                index = 65535;
                break;
            case 2167:
                if (toUpperCase.equals("CZ")) {
                    index = 54;
                    break;
                }
                index = 65535;
                break;
            // From "CZ" at 2167 to "DE" at 2177 the gap is ten: six steps to where "DA" would sit
            // at 68 * 31 + 65 = 2173, then four more through "DB", "DC" and "DD". None of those
            // values has a label, so those pairs reach the default branch.
            case 2177:
                if (toUpperCase.equals("DE")) {
                    index = 55;
                    break;
                }
                index = 65535;
                break;
            case 2182:
                if (toUpperCase.equals("DJ")) {
                    index = 56;
                    break;
                }
                index = 65535;
                break;
            case 2183:
                if (toUpperCase.equals("DK")) {
                    index = 57;
                    break;
                }
                index = 65535;
                break;
            case 2185:
                if (toUpperCase.equals("DM")) {
                    index = 58;
                    break;
                }
                index = 65535;
                break;
            case 2187:
                if (toUpperCase.equals("DO")) {
                    index = 59;
                    break;
                }
                index = 65535;
                break;
            // "DZ" at 68 * 31 + 90 = 2198 is the last label whose first letter is D. The next row
            // would begin at "EA" = 69 * 31 + 65 = 2204, and the first E label present is "EC" at
            // 2206.
            case 2198:
                if (toUpperCase.equals("DZ")) {
                    index = 60;
                    break;
                }
                index = 65535;
                break;
            case 2206:
                if (toUpperCase.equals("EC")) {
                    index = 61;
                    break;
                }
                index = 65535;
                break;
            case 2208:
                if (toUpperCase.equals("EE")) {
                    index = 62;
                    break;
                }
                index = 65535;
                break;
            case 2210:
                if (toUpperCase.equals("EG")) {
                    index = 63;
                    break;
                }
                index = 65535;
                break;
            case 2211:
                if (toUpperCase.equals("EH")) {
                    index = 64;
                    break;
                }
                index = 65535;
                break;
            case 2221:
                if (toUpperCase.equals("ER")) {
                    index = 66;
                    break;
                }
                index = 65535;
                break;
            case 2222:
                if (toUpperCase.equals("ES")) {
                    index = 67;
                    break;
                }
                index = 65535;
                break;
            case 2223:
                if (toUpperCase.equals("ET")) {
                    index = 68;
                    break;
                }
                index = 65535;
                break;
            // "FI" is the first F label, at 70 * 31 + 73 = 2243. "FA" through "FH" hash from 2235
            // to 2242 and reach the default branch. The index moves from 68 to 70, leaving 69 out
            // of both switches.
            case 2243:
                if (toUpperCase.equals("FI")) {
                    index = 70;
                    break;
                }
                index = 65535;
                break;
            case 2244:
                if (toUpperCase.equals("FJ")) {
                    index = 71;
                    break;
                }
                index = 65535;
                break;
            case 2245:
                if (toUpperCase.equals("FK")) {
                    index = 72;
                    break;
                }
                index = 65535;
                break;
            case 2247:
                if (toUpperCase.equals("FM")) {
                    index = 73;
                    break;
                }
                index = 65535;
                break;
            case 2249:
                if (toUpperCase.equals("FO")) {
                    index = 74;
                    break;
                }
                index = 65535;
                break;
            case 2252:
                if (toUpperCase.equals("FR")) {
                    index = 75;
                    break;
                }
                index = 65535;
                break;
            case 2266:
                if (toUpperCase.equals("GA")) {
                    index = 77;
                    break;
                }
                index = 65535;
                break;
            // Tracing "gb": uppercasing gives "GB", whose hash 71 * 31 + 66 = 2267 selects this
            // case. Equals passes, index becomes 78, and case 78 below returns (55.378051,
            // -3.435973).
            case 2267:
                if (toUpperCase.equals("GB")) {
                    index = 78;
                    break;
                }
                index = 65535;
                break;
            case 2269:
                if (toUpperCase.equals("GD")) {
                    index = 79;
                    break;
                }
                index = 65535;
                break;
            case 2270:
                if (toUpperCase.equals("GE")) {
                    index = 80;
                    break;
                }
                index = 65535;
                break;
            case 2271:
                if (toUpperCase.equals("GF")) {
                    index = 81;
                    break;
                }
                index = 65535;
                break;
            case 2272:
                if (toUpperCase.equals("GG")) {
                    index = 82;
                    break;
                }
                index = 65535;
                break;
            case 2273:
                if (toUpperCase.equals("GH")) {
                    index = 83;
                    break;
                }
                index = 65535;
                break;
            case 2274:
                if (toUpperCase.equals("GI")) {
                    index = 84;
                    break;
                }
                index = 65535;
                break;
            case 2277:
                if (toUpperCase.equals("GL")) {
                    index = 85;
                    break;
                }
                index = 65535;
                break;
            case 2278:
                if (toUpperCase.equals("GM")) {
                    index = 86;
                    break;
                }
                index = 65535;
                break;
            case 2279:
                if (toUpperCase.equals("GN")) {
                    index = 87;
                    break;
                }
                index = 65535;
                break;
            case 2281:
                if (toUpperCase.equals("GP")) {
                    index = 88;
                    break;
                }
                index = 65535;
                break;
            case 2282:
                if (toUpperCase.equals("GQ")) {
                    index = 89;
                    break;
                }
                index = 65535;
                break;
            case 2283:
                if (toUpperCase.equals("GR")) {
                    index = 90;
                    break;
                }
                index = 65535;
                break;
            case 2284:
                if (toUpperCase.equals("GS")) {
                    index = 91;
                    break;
                }
                index = 65535;
                break;
            case 2285:
                if (toUpperCase.equals("GT")) {
                    index = 92;
                    break;
                }
                index = 65535;
                break;
            case 2286:
                if (toUpperCase.equals("GU")) {
                    index = 93;
                    break;
                }
                index = 65535;
                break;
            case 2288:
                if (toUpperCase.equals("GW")) {
                    index = 94;
                    break;
                }
                index = 65535;
                break;
            case 2290:
                if (toUpperCase.equals("GY")) {
                    index = 95;
                    break;
                }
                index = 65535;
                break;
            case 2291:
                if (toUpperCase.equals("GZ")) {
                    index = 96;
                    break;
                }
                index = 65535;
                break;
            // "HK" at 72 * 31 + 75 = 2307 is the first H label, sixteen steps after "GZ" at 2291.
            // Every pair between them, including all of "HA" to "HJ", reaches the default branch
            // and the fallback position.
            case 2307:
                if (toUpperCase.equals("HK")) {
                    index = 97;
                    break;
                }
                index = 65535;
                break;
            case 2309:
                if (toUpperCase.equals("HM")) {
                    index = 98;
                    break;
                }
                index = 65535;
                break;
            case 2310:
                if (toUpperCase.equals("HN")) {
                    index = 99;
                    break;
                }
                index = 65535;
                break;
            case 2314:
                if (toUpperCase.equals("HR")) {
                    index = 100;
                    break;
                }
                index = 65535;
                break;
            case 2316:
                if (toUpperCase.equals("HT")) {
                    index = 101;
                    break;
                }
                index = 65535;
                break;
            case 2317:
                if (toUpperCase.equals("HU")) {
                    index = 102;
                    break;
                }
                index = 65535;
                break;
            // "ID" gives 73 * 31 + 68 = 2331. Lowercase "id" uppercased under Turkish rules
            // becomes U+0130 followed by 'D', which gives 304 * 31 + 68 = 9492. No label has that
            // value, so that input gets the default position.
            case 2331:
                if (toUpperCase.equals("ID")) {
                    index = 103;
                    break;
                }
                index = 65535;
                break;
            case 2332:
                if (toUpperCase.equals("IE")) {
                    index = 104;
                    break;
                }
                index = 65535;
                break;
            // "IL" at 2339 follows "IE" at 2332. The six values 2333 to 2338, for "IF" through
            // "IK", have no labels, so those inputs never reach an equals check.
            case 2339:
                if (toUpperCase.equals("IL")) {
                    index = 105;
                    break;
                }
                index = 65535;
                break;
            case 2340:
                if (toUpperCase.equals("IM")) {
                    index = 106;
                    break;
                }
                index = 65535;
                break;
            case 2341:
                if (toUpperCase.equals("IN")) {
                    index = 107;
                    break;
                }
                index = 65535;
                break;
            case 2342:
                if (toUpperCase.equals("IO")) {
                    index = 108;
                    break;
                }
                index = 65535;
                break;
            case 2344:
                if (toUpperCase.equals("IQ")) {
                    index = 109;
                    break;
                }
                index = 65535;
                break;
            case 2345:
                if (toUpperCase.equals("IR")) {
                    index = 110;
                    break;
                }
                index = 65535;
                break;
            case 2346:
                if (toUpperCase.equals("IS")) {
                    index = 111;
                    break;
                }
                index = 65535;
                break;
            case 2347:
                if (toUpperCase.equals("IT")) {
                    index = 112;
                    break;
                }
                index = 65535;
                break;
            // "JE" takes index 114 after "IT" took 112, so 113 appears in neither switch. Its
            // hash, 74 * 31 + 69 = 2363, is sixteen above "IT" at 2347.
            case 2363:
                if (toUpperCase.equals("JE")) {
                    index = 114;
                    break;
                }
                index = 65535;
                break;
            case 2371:
                if (toUpperCase.equals("JM")) {
                    index = 115;
                    break;
                }
                index = 65535;
                break;
            case 2373:
                if (toUpperCase.equals("JO")) {
                    index = 116;
                    break;
                }
                index = 65535;
                break;
            case 2374:
                if (toUpperCase.equals("JP")) {
                    index = 117;
                    break;
                }
                index = 65535;
                break;
            // Tracing "ke": uppercasing gives "KE", 75 * 31 + 69 = 2394 selects this case, index
            // becomes 118, and case 118 in the second switch returns (-0.023559, 37.906193).
            case 2394:
                if (toUpperCase.equals("KE")) {
                    index = 118;
                    break;
                }
                index = 65535;
                break;
            case 2396:
                if (toUpperCase.equals("KG")) {
                    index = 119;
                    break;
                }
                index = 65535;
                break;
            case 2397:
                if (toUpperCase.equals("KH")) {
                    index = 120;
                    break;
                }
                index = 65535;
                break;
            case 2398:
                if (toUpperCase.equals("KI")) {
                    index = 121;
                    break;
                }
                index = 65535;
                break;
            case 2402:
                if (toUpperCase.equals("KM")) {
                    index = 122;
                    break;
                }
                index = 65535;
                break;
            case 2403:
                if (toUpperCase.equals("KN")) {
                    index = 123;
                    break;
                }
                index = 65535;
                break;
            case 2405:
                if (toUpperCase.equals("KP")) {
                    index = 124;
                    break;
                }
                index = 65535;
                break;
            case 2407:
                if (toUpperCase.equals("KR")) {
                    index = 125;
                    break;
                }
                index = 65535;
                break;
            case 2412:
                if (toUpperCase.equals("KW")) {
                    index = 126;
                    break;
                }
                index = 65535;
                break;
            case 2414:
                if (toUpperCase.equals("KY")) {
                    index = 127;
                    break;
                }
                index = 65535;
                break;
            case 2415:
                if (toUpperCase.equals("KZ")) {
                    index = 128;
                    break;
                }
                index = 65535;
                break;
            // "LA" hashes to 76 * 31 + 65 = 2421 and takes index 129, one above "KZ" at 128, so no
            // number is skipped between these two codes even though their hashes are six apart.
            case 2421:
                if (toUpperCase.equals("LA")) {
                    index = 129;
                    break;
                }
                index = 65535;
                break;
            case 2422:
                if (toUpperCase.equals("LB")) {
                    index = 130;
                    break;
                }
                index = 65535;
                break;
            case 2423:
                if (toUpperCase.equals("LC")) {
                    index = 131;
                    break;
                }
                index = 65535;
                break;
            case 2429:
                if (toUpperCase.equals("LI")) {
                    index = 132;
                    break;
                }
                index = 65535;
                break;
            case 2431:
                if (toUpperCase.equals("LK")) {
                    index = 133;
                    break;
                }
                index = 65535;
                break;
            case 2438:
                if (toUpperCase.equals("LR")) {
                    index = 134;
                    break;
                }
                index = 65535;
                break;
            case 2439:
                if (toUpperCase.equals("LS")) {
                    index = 135;
                    break;
                }
                index = 65535;
                break;
            case 2440:
                if (toUpperCase.equals("LT")) {
                    index = 136;
                    break;
                }
                index = 65535;
                break;
            case 2441:
                if (toUpperCase.equals("LU")) {
                    index = 137;
                    break;
                }
                index = 65535;
                break;
            case 2442:
                if (toUpperCase.equals("LV")) {
                    index = 138;
                    break;
                }
                index = 65535;
                break;
            case 2445:
                if (toUpperCase.equals("LY")) {
                    index = 139;
                    break;
                }
                index = 65535;
                break;
            // "MA" at 77 * 31 + 65 = 2452 begins the longest unbroken run of labels in this
            // switch: from "MG" at 2458 onward, every value up to "MZ" at 2477 except 2460 and
            // 2461 has a case.
            case 2452:
                if (toUpperCase.equals("MA")) {
                    index = 140;
                    break;
                }
                index = 65535;
                break;
            case 2454:
                if (toUpperCase.equals("MC")) {
                    index = 141;
                    break;
                }
                index = 65535;
                break;
            case 2455:
                if (toUpperCase.equals("MD")) {
                    index = 142;
                    break;
                }
                index = 65535;
                break;
            case 2456:
                if (toUpperCase.equals("ME")) {
                    index = 143;
                    break;
                }
                index = 65535;
                break;
            case 2458:
                if (toUpperCase.equals("MG")) {
                    index = 144;
                    break;
                }
                index = 65535;
                break;
            case 2459:
                if (toUpperCase.equals("MH")) {
                    index = 145;
                    break;
                }
                index = 65535;
                break;
            case 2462:
                if (toUpperCase.equals("MK")) {
                    index = 146;
                    break;
                }
                index = 65535;
                break;
            case 2463:
                if (toUpperCase.equals("ML")) {
                    index = 147;
                    break;
                }
                index = 65535;
                break;
            case 2464:
                if (toUpperCase.equals("MM")) {
                    index = 148;
                    break;
                }
                index = 65535;
                break;
            case 2465:
                if (toUpperCase.equals("MN")) {
                    index = 149;
                    break;
                }
                index = 65535;
                break;
            case 2466:
                if (toUpperCase.equals("MO")) {
                    index = 150;
                    break;
                }
                index = 65535;
                break;
            case 2467:
                if (toUpperCase.equals("MP")) {
                    index = 151;
                    break;
                }
                index = 65535;
                break;
            case 2468:
                if (toUpperCase.equals("MQ")) {
                    index = 152;
                    break;
                }
                index = 65535;
                break;
            case 2469:
                if (toUpperCase.equals("MR")) {
                    index = 153;
                    break;
                }
                index = 65535;
                break;
            case 2470:
                if (toUpperCase.equals("MS")) {
                    index = 154;
                    break;
                }
                index = 65535;
                break;
            case 2471:
                if (toUpperCase.equals("MT")) {
                    index = 155;
                    break;
                }
                index = 65535;
                break;
            case 2472:
                if (toUpperCase.equals("MU")) {
                    index = 156;
                    break;
                }
                index = 65535;
                break;
            case 2473:
                if (toUpperCase.equals("MV")) {
                    index = 157;
                    break;
                }
                index = 65535;
                break;
            case 2474:
                if (toUpperCase.equals("MW")) {
                    index = 158;
                    break;
                }
                index = 65535;
                break;
            // "N9" hashes to 78 * 31 + 57 = 2475, equal to "MX". It passes the hash match here and
            // is rejected only by the equals check, so "n9" also ends with the sentinel and the
            // fallback position, never with index 159.
            case 2475:
                if (toUpperCase.equals("MX")) {
                    index = 159;
                    break;
                }
                index = 65535;
                break;
            case 2476:
                if (toUpperCase.equals("MY")) {
                    index = 160;
                    break;
                }
                index = 65535;
                break;
            case 2477:
                if (toUpperCase.equals("MZ")) {
                    index = 161;
                    break;
                }
                index = 65535;
                break;
            // "NA" at 2483 takes index 162. Tracing "na": uppercasing gives "NA", the hash selects
            // this case, and case 162 returns (-22.95764, 18.49041), a point south of the equator
            // and east of the prime meridian.
            case 2483:
                if (toUpperCase.equals("NA")) {
                    index = 162;
                    break;
                }
                index = 65535;
                break;
            case 2485:
                if (toUpperCase.equals("NC")) {
                    index = 163;
                    break;
                }
                index = 65535;
                break;
            case 2487:
                if (toUpperCase.equals("NE")) {
                    index = 164;
                    break;
                }
                index = 65535;
                break;
            case 2488:
                if (toUpperCase.equals("NF")) {
                    index = 165;
                    break;
                }
                index = 65535;
                break;
            case 2489:
                if (toUpperCase.equals("NG")) {
                    index = 166;
                    break;
                }
                index = 65535;
                break;
            case 2491:
                if (toUpperCase.equals("NI")) {
                    index = 167;
                    break;
                }
                index = 65535;
                break;
            case 2494:
                if (toUpperCase.equals("NL")) {
                    index = 168;
                    break;
                }
                index = 65535;
                break;
            case 2497:
                if (toUpperCase.equals("NO")) {
                    index = 169;
                    break;
                }
                index = 65535;
                break;
            case 2498:
                if (toUpperCase.equals("NP")) {
                    index = 170;
                    break;
                }
                index = 65535;
                break;
            case 2500:
                if (toUpperCase.equals("NR")) {
                    index = 171;
                    break;
                }
                index = 65535;
                break;
            case 2503:
                if (toUpperCase.equals("NU")) {
                    index = 172;
                    break;
                }
                index = 65535;
                break;
            case 2508:
                if (toUpperCase.equals("NZ")) {
                    index = 173;
                    break;
                }
                index = 65535;
                break;
            // Between "NZ" at 2508 and "PA" at 2545, only "OM" at 79 * 31 + 77 = 2526 has a label.
            // Every other pair starting with O hashes somewhere from 2514 to 2539 and reaches the
            // default branch.
            case 2526:
                if (toUpperCase.equals("OM")) {
                    index = 174;
                    break;
                }
                index = 65535;
                break;
            // "PA" hashes to 80 * 31 + 65 = 2545, nineteen steps after "OM". Index numbers do not
            // follow the hash gaps: "OM" took 174 and "PA" takes 175 because numbers are handed
            // out per code, not per hash value.
            case 2545:
                if (toUpperCase.equals("PA")) {
                    index = 175;
                    break;
                }
                index = 65535;
                break;
            case 2549:
                if (toUpperCase.equals("PE")) {
                    index = 176;
                    break;
                }
                index = 65535;
                break;
            case 2550:
                if (toUpperCase.equals("PF")) {
                    index = 177;
                    break;
                }
                index = 65535;
                break;
            case 2551:
                if (toUpperCase.equals("PG")) {
                    index = 178;
                    break;
                }
                index = 65535;
                break;
            case 2552:
                if (toUpperCase.equals("PH")) {
                    index = 179;
                    break;
                }
                index = 65535;
                break;
            case 2555:
                if (toUpperCase.equals("PK")) {
                    index = 180;
                    break;
                }
                index = 65535;
                break;
            case 2556:
                if (toUpperCase.equals("PL")) {
                    index = 181;
                    break;
                }
                index = 65535;
                break;
            case 2557:
                if (toUpperCase.equals("PM")) {
                    index = 182;
                    break;
                }
                index = 65535;
                break;
            case 2558:
                if (toUpperCase.equals("PN")) {
                    index = 183;
                    break;
                }
                index = 65535;
                break;
            case 2562:
                if (toUpperCase.equals("PR")) {
                    index = 184;
                    break;
                }
                index = 65535;
                break;
            case 2563:
                if (toUpperCase.equals("PS")) {
                    index = 185;
                    break;
                }
                index = 65535;
                break;
            case 2564:
                if (toUpperCase.equals("PT")) {
                    index = 186;
                    break;
                }
                index = 65535;
                break;
            case 2567:
                if (toUpperCase.equals("PW")) {
                    index = 187;
                    break;
                }
                index = 65535;
                break;
            case 2569:
                if (toUpperCase.equals("PY")) {
                    index = 188;
                    break;
                }
                index = 65535;
                break;
            // "QA" at 81 * 31 + 65 = 2576 is the only Q label. "QB" through "QZ" hash from 2577 to
            // 2601 and get the fallback position.
            case 2576:
                if (toUpperCase.equals("QA")) {
                    index = 189;
                    break;
                }
                index = 65535;
                break;
            // "RE" hashes to 82 * 31 + 69 = 2611, 35 steps after "QA". The values between them
            // include the unused rest of the Q row and "RA" through "RD" at 2607 to 2610.
            case 2611:
                if (toUpperCase.equals("RE")) {
                    index = 190;
                    break;
                }
                index = 65535;
                break;
            case 2621:
                if (toUpperCase.equals("RO")) {
                    index = 191;
                    break;
                }
                index = 65535;
                break;
            // The index goes from 191 for "RO" to 193 here, so 192 is in neither switch. The hash
            // steps 2622 to 2624, for "RP" to "RR", have no labels either.
            case 2625:
                if (toUpperCase.equals("RS")) {
                    index = 193;
                    break;
                }
                index = 65535;
                break;
            // "S6" hashes to 83 * 31 + 54 = 2627, the same as "RU". It reaches this case with the
            // digit unchanged by uppercasing, fails equals, and ends with the sentinel.
            case 2627:
                if (toUpperCase.equals("RU")) {
                    index = 194;
                    break;
                }
                index = 65535;
                break;
            case 2629:
                if (toUpperCase.equals("RW")) {
                    index = 195;
                    break;
                }
                index = 65535;
                break;
            // "SA" at 83 * 31 + 65 = 2638 takes index 197, after "RW" took 195; 196 appears in
            // neither switch.
            case 2638:
                if (toUpperCase.equals("SA")) {
                    index = 197;
                    break;
                }
                index = 65535;
                break;
            case 2639:
                if (toUpperCase.equals("SB")) {
                    index = 198;
                    break;
                }
                index = 65535;
                break;
            case 2640:
                if (toUpperCase.equals("SC")) {
                    index = 199;
                    break;
                }
                index = 65535;
                break;
            case 2641:
                if (toUpperCase.equals("SD")) {
                    index = 200;
                    break;
                }
                index = 65535;
                break;
            case 2642:
                if (toUpperCase.equals("SE")) {
                    index = 201;
                    break;
                }
                index = 65535;
                break;
            // "SG" at 2644 takes index 203 after "SE" took 201. "SF" would hash to 2643 and has no
            // label, and index 202 is not used by either switch.
            case 2644:
                if (toUpperCase.equals("SG")) {
                    index = 203;
                    break;
                }
                index = 65535;
                break;
            case 2645:
                if (toUpperCase.equals("SH")) {
                    index = 204;
                    break;
                }
                index = 65535;
                break;
            case 2646:
                if (toUpperCase.equals("SI")) {
                    index = 205;
                    break;
                }
                index = 65535;
                break;
            case 2647:
                if (toUpperCase.equals("SJ")) {
                    index = 206;
                    break;
                }
                index = 65535;
                break;
            case 2648:
                if (toUpperCase.equals("SK")) {
                    index = 207;
                    break;
                }
                index = 65535;
                break;
            case 2649:
                if (toUpperCase.equals("SL")) {
                    index = 208;
                    break;
                }
                index = 65535;
                break;
            case 2650:
                if (toUpperCase.equals("SM")) {
                    index = 209;
                    break;
                }
                index = 65535;
                break;
            case 2651:
                if (toUpperCase.equals("SN")) {
                    index = 210;
                    break;
                }
                index = 65535;
                break;
            case 2652:
                if (toUpperCase.equals("SO")) {
                    index = 211;
                    break;
                }
                index = 65535;
                break;
            case 2655:
                if (toUpperCase.equals("SR")) {
                    index = 212;
                    break;
                }
                index = 65535;
                break;
            // "ST" at 83 * 31 + 84 = 2657 takes index 214 after "SR" took 212. The hash value
            // 2656, for "SS", has no label, and 213 appears in neither switch.
            case 2657:
                if (toUpperCase.equals("ST")) {
                    index = 214;
                    break;
                }
                index = 65535;
                break;
            // "T7" hashes to 84 * 31 + 55 = 2659, the same as "SV". Because equals compares the
            // full string, "T7" and "t7" are sent to the sentinel while "sv" becomes "SV" and gets
            // index 215.
            case 2659:
                if (toUpperCase.equals("SV")) {
                    index = 215;
                    break;
                }
                index = 65535;
                break;
            case 2662:
                if (toUpperCase.equals("SY")) {
                    index = 216;
                    break;
                }
                index = 65535;
                break;
            case 2663:
                if (toUpperCase.equals("SZ")) {
                    index = 217;
                    break;
                }
                index = 65535;
                break;
            // "TC" hashes to 84 * 31 + 67 = 2671. "TA" at 2669 and "TB" at 2670 have no labels, so
            // they reach the default branch.
            case 2671:
                if (toUpperCase.equals("TC")) {
                    index = 218;
                    break;
                }
                index = 65535;
                break;
            case 2672:
                if (toUpperCase.equals("TD")) {
                    index = 219;
                    break;
                }
                index = 65535;
                break;
            case 2674:
                if (toUpperCase.equals("TF")) {
                    index = 220;
                    break;
                }
                index = 65535;
                break;
            case 2675:
                if (toUpperCase.equals("TG")) {
                    index = 221;
                    break;
                }
                index = 65535;
                break;
            case 2676:
                if (toUpperCase.equals("TH")) {
                    index = 222;
                    break;
                }
                index = 65535;
                break;
            case 2678:
                if (toUpperCase.equals("TJ")) {
                    index = 223;
                    break;
                }
                index = 65535;
                break;
            case 2679:
                if (toUpperCase.equals("TK")) {
                    index = 224;
                    break;
                }
                index = 65535;
                break;
            case 2680:
                if (toUpperCase.equals("TL")) {
                    index = 225;
                    break;
                }
                index = 65535;
                break;
            case 2681:
                if (toUpperCase.equals("TM")) {
                    index = 226;
                    break;
                }
                index = 65535;
                break;
            case 2682:
                if (toUpperCase.equals("TN")) {
                    index = 227;
                    break;
                }
                index = 65535;
                break;
            case 2683:
                if (toUpperCase.equals("TO")) {
                    index = 228;
                    break;
                }
                index = 65535;
                break;
            case 2686:
                if (toUpperCase.equals("TR")) {
                    index = 229;
                    break;
                }
                index = 65535;
                break;
            // "TT" at 2688 takes index 231 after "TR" took 229. "TS" at 2687 has no label, and 230
            // appears in neither switch.
            case 2688:
                if (toUpperCase.equals("TT")) {
                    index = 231;
                    break;
                }
                index = 65535;
                break;
            // "TV" at 84 * 31 + 86 = 2690 takes index 233, skipping 232, which has no case in
            // either switch.
            case 2690:
                if (toUpperCase.equals("TV")) {
                    index = 233;
                    break;
                }
                index = 65535;
                break;
            case 2691:
                if (toUpperCase.equals("TW")) {
                    index = 234;
                    break;
                }
                index = 65535;
                break;
            case 2694:
                if (toUpperCase.equals("TZ")) {
                    index = 235;
                    break;
                }
                index = 65535;
                break;
            // "UA" at 85 * 31 + 65 = 2700 takes index 237; 236 appears in neither switch. The six
            // steps from "TZ" at 2694 are the usual jump to a new first letter.
            case 2700:
                if (toUpperCase.equals("UA")) {
                    index = 237;
                    break;
                }
                index = 65535;
                break;
            case 2706:
                if (toUpperCase.equals("UG")) {
                    index = 238;
                    break;
                }
                index = 65535;
                break;
            // "US" gives 85 * 31 + 83 = 2718. Its index, 240, holds the same coordinates that the
            // final default returns.
            case 2718:
                if (toUpperCase.equals("US")) {
                    index = 240;
                    break;
                }
                index = 65535;
                break;
            // "UY" hashes to 85 * 31 + 89 = 2724, six steps after "US" at 2718, and takes index
            // 241, directly after the 240 used for "US".
            case 2724:
                if (toUpperCase.equals("UY")) {
                    index = 241;
                    break;
                }
                index = 65535;
                break;
            case 2725:
                if (toUpperCase.equals("UZ")) {
                    index = 242;
                    break;
                }
                index = 65535;
                break;
            // "VA" at 86 * 31 + 65 = 2731 takes index 243. Tracing "va": the hash selects this
            // case, equals passes, and case 243 returns (41.902916, 12.453389).
            case 2731:
                if (toUpperCase.equals("VA")) {
                    index = 243;
                    break;
                }
                index = 65535;
                break;
            case 2733:
                if (toUpperCase.equals("VC")) {
                    index = 244;
                    break;
                }
                index = 65535;
                break;
            case 2735:
                if (toUpperCase.equals("VE")) {
                    index = 245;
                    break;
                }
                index = 65535;
                break;
            case 2737:
                if (toUpperCase.equals("VG")) {
                    index = 246;
                    break;
                }
                index = 65535;
                break;
            case 2739:
                if (toUpperCase.equals("VI")) {
                    index = 247;
                    break;
                }
                index = 65535;
                break;
            // "VN" at 86 * 31 + 78 = 2744 takes index 249 after "VI" took 247; 248 appears in
            // neither switch.
            case 2744:
                if (toUpperCase.equals("VN")) {
                    index = 249;
                    break;
                }
                index = 65535;
                break;
            // "VU" at 2751 takes index 251, skipping 250. Hash values 2745 to 2750 for "VO"
            // through "VT" have no labels.
            case 2751:
                if (toUpperCase.equals("VU")) {
                    index = 251;
                    break;
                }
                index = 65535;
                break;
            // "WF" hashes to 87 * 31 + 70 = 2767. It is sixteen above "VU" at 2751, and "WA"
            // through "WE" at 2762 to 2766 have no labels.
            case 2767:
                if (toUpperCase.equals("WF")) {
                    index = 252;
                    break;
                }
                index = 65535;
                break;
            case 2780:
                if (toUpperCase.equals("WS")) {
                    index = 253;
                    break;
                }
                index = 65535;
                break;
            // "XK" at 88 * 31 + 75 = 2803 is the only X label. Every other pair starting with X
            // hashes between 2793 and 2818 and reaches the default branch.
            case 2803:
                if (toUpperCase.equals("XK")) {
                    index = 254;
                    break;
                }
                index = 65535;
                break;
            // "YE" at 89 * 31 + 69 = 2828 takes index 256 after "XK" took 254; 255 appears in
            // neither switch.
            case 2828:
                if (toUpperCase.equals("YE")) {
                    index = 256;
                    break;
                }
                index = 65535;
                break;
            // "YT" hashes to 89 * 31 + 84 = 2843 and takes index 258, skipping 257. The fifteen
            // values between "YE" and "YT" have no labels.
            case 2843:
                if (toUpperCase.equals("YT")) {
                    index = 258;
                    break;
                }
                index = 65535;
                break;
            // "ZA" at 90 * 31 + 65 = 2855 takes index 260 after "YT" took 258; 259 appears in
            // neither switch.
            case 2855:
                if (toUpperCase.equals("ZA")) {
                    index = 260;
                    break;
                }
                index = 65535;
                break;
            // "ZM" at 90 * 31 + 77 = 2867 takes index 262, skipping 261, which has no case in
            // either switch.
            case 2867:
                if (toUpperCase.equals("ZM")) {
                    index = 262;
                    break;
                }
                index = 65535;
                break;
            // "ZW" gives 90 * 31 + 87 = 2877, the largest label here. Pairs of capitals A–Z only
            // hash between "AA" = 2080 and "ZZ" = 2880, so every label falls inside that band.
            case 2877:
                if (toUpperCase.equals("ZW")) {
                    index = 263;
                    break;
                }
                // "[8" hashes to 91 * 31 + 56 = 2877, the same as "ZW". The bracket and digit are
                // unchanged by uppercasing, so this string reaches this case, fails equals, and
                // leaves with the sentinel.
                index = 65535;
                break;
            // Any hash with no label gets the sentinel. That includes the empty string, whose hash
            // is 0, and most strings of other lengths. A string of another length that does hit a
            // label is turned away by that label's equals check instead.
            default:
                // Example: "usa" uppercases to "USA", whose hash is (85 * 31 + 83) * 31 + 65 =
                // 84323, far above any label, so it arrives here. A single letter such as "A"
                // hashes to 65 and also arrives here; both later get the fallback position.
                index = 65535;
                break;
        }
        // The second switch maps the index to coordinates. The index numbers are not contiguous,
        // and a number that appears in only one of the two switches ends at the default position
        // without any error. To add a code, add a hash case above with a number below 65535 that
        // is not used yet, and add the matching case here.
        switch (index) {
            // Each case returns new LatLng(latitude, longitude) in decimal degrees, with latitude
            // first. Swapping the two arguments still compiles but puts the point in a different
            // place.
            case 0:
                // Every case in this switch ends in return, so none needs a break and none can run
                // into the next. The default also returns, so every path leaves the method here
                // and no statement is needed after the switch.
                return new LatLng(42.546245d, 1.601554d);
            // These case labels are int literals compared against a char. Java accepts them only
            // when they fit in 0 to 65535, so a negative label, or one above 65535, would not
            // build.
            case 1:
                // The maps library's LatLng constructor clamps latitude to the range -90 to 90 and
                // wraps longitude into -180 up to 180, so a mistyped coordinate that is out of
                // range yields a different point rather than an exception.
                return new LatLng(23.424076d, 53.847818d);
            case 2:
                return new LatLng(33.93911d, 67.709953d);
            case 3:
                return new LatLng(17.060816d, -61.796428d);
            case 4:
                return new LatLng(18.220554d, -63.068615d);
            // Case 6 follows case 4 directly. The first switch never produces 5, so no input can
            // need a case for it here.
            case 6:
                return new LatLng(41.153332d, 20.168331d);
            case 7:
                return new LatLng(40.069099d, 45.038189d);
            case 8:
                return new LatLng(12.226079d, -69.060087d);
            // A negative latitude, as in -11.202692, is south of the equator; a positive longitude
            // such as 17.873887 is east of the prime meridian. Each pair reads as north or south
            // first, then east or west.
            case 9:
                return new LatLng(-11.202692d, 17.873887d);
            // This latitude, -75.250973, is the lowest in the table, and SJ's 77.553604 is the
            // highest. Every latitude here therefore lies well inside ±90.
            case 10:
                return new LatLng(-75.250973d, -0.071389d);
            case 11:
                return new LatLng(-38.416097d, -63.616672d);
            // Longitude -170.132217 lies west of the prime meridian and close to the 180th
            // meridian. Points near that line may sit next to points with longitudes near +180,
            // which matters to any caller comparing positions by plain subtraction.
            case 12:
                return new LatLng(-14.270972d, -170.132217d);
            case 13:
                return new LatLng(47.516231d, 14.550072d);
            case 14:
                return new LatLng(-25.274398d, 133.775136d);
            case 15:
                return new LatLng(12.52111d, -69.968338d);
            // Coordinates here carry up to six decimal places. One millionth of a degree of
            // latitude is about 0.11 m, so the last digit moves a point by roughly that distance.
            case 17:
                return new LatLng(40.143105d, 47.576927d);
            case 18:
                return new LatLng(43.915886d, 17.679076d);
            case 19:
                return new LatLng(13.193887d, -59.543198d);
            case 20:
                return new LatLng(23.684994d, 90.356331d);
            case 21:
                return new LatLng(50.503887d, 4.469936d);
            case 22:
                return new LatLng(12.238333d, -1.561593d);
            case 23:
                return new LatLng(42.733883d, 25.48583d);
            case 24:
                return new LatLng(25.930414d, 50.637772d);
            case 25:
                return new LatLng(-3.373056d, 29.918886d);
            case 26:
                return new LatLng(9.30769d, 2.315834d);
            case 27:
                return new LatLng(32.321384d, -64.75737d);
            case 28:
                return new LatLng(4.535277d, 114.727669d);
            case 29:
                return new LatLng(-16.290154d, -63.588653d);
            // Both values are negative here, which places the point south of the equator and west
            // of the prime meridian.
            case 30:
                return new LatLng(-14.235004d, -51.92528d);
            case 31:
                return new LatLng(25.03428d, -77.39628d);
            case 32:
                return new LatLng(27.514162d, 90.433601d);
            case 33:
                return new LatLng(-54.423199d, 3.413194d);
            case 34:
                return new LatLng(-22.328474d, 24.684866d);
            case 35:
                return new LatLng(53.709807d, 27.953389d);
            case 36:
                return new LatLng(17.189877d, -88.49765d);
            // This is where the "ca" trace ends: index 37 returns a point with positive latitude
            // and negative longitude, north of the equator and west of the prime meridian.
            case 37:
                return new LatLng(56.130366d, -106.346771d);
            case 38:
                return new LatLng(-12.164165d, 96.870956d);
            case 39:
                return new LatLng(-4.038333d, 21.758664d);
            case 40:
                return new LatLng(6.611111d, 20.939444d);
            case 41:
                return new LatLng(-0.228021d, 15.827659d);
            case 42:
                return new LatLng(46.818188d, 8.227512d);
            case 43:
                return new LatLng(7.539989d, -5.54708d);
            // Longitude -159.777671 and latitude -21.236736 put this point in the southern and
            // western hemispheres, like several other entries with longitudes below -150.
            case 44:
                return new LatLng(-21.236736d, -159.777671d);
            case 45:
                return new LatLng(-35.675147d, -71.542969d);
            case 46:
                return new LatLng(7.369722d, 12.354722d);
            case 47:
                return new LatLng(35.86166d, 104.195397d);
            // Reached only by "CO" after uppercasing. "D0" shares that hash value but fails equals
            // in the first switch, so it never gets index 48.
            case 48:
                return new LatLng(4.570868d, -74.297333d);
            case 49:
                return new LatLng(9.748917d, -83.753428d);
            case 50:
                return new LatLng(21.521757d, -77.781167d);
            case 51:
                return new LatLng(16.002082d, -24.013197d);
            case 52:
                return new LatLng(-10.447525d, 105.690449d);
            case 53:
                return new LatLng(35.126413d, 33.429859d);
            case 54:
                return new LatLng(49.817492d, 15.472962d);
            case 55:
                return new LatLng(51.165691d, 10.451526d);
            case 56:
                return new LatLng(11.825138d, 42.590275d);
            case 57:
                return new LatLng(56.26392d, 9.501785d);
            case 58:
                return new LatLng(15.414999d, -61.370976d);
            case 59:
                return new LatLng(18.735693d, -70.162651d);
            case 60:
                return new LatLng(28.033886d, 1.659626d);
            case 61:
                return new LatLng(-1.831239d, -78.183406d);
            case 62:
                return new LatLng(58.595272d, 25.013607d);
            case 63:
                return new LatLng(26.820553d, 30.802498d);
            case 64:
                return new LatLng(24.215527d, -12.885834d);
            case 66:
                return new LatLng(15.179384d, 39.782334d);
            case 67:
                return new LatLng(40.463667d, -3.74922d);
            case 68:
                return new LatLng(9.145d, 40.489673d);
            case 70:
                return new LatLng(61.92411d, 25.748151d);
            // Longitudes in this table run from -177.156097 (WF) to 179.414413 (here), all inside
            // ±180. Points on opposite sides of the 180th meridian, such as these two, are close
            // on the globe but far apart in longitude value.
            case 71:
                return new LatLng(-16.578193d, 179.414413d);
            case 72:
                return new LatLng(-51.796253d, -59.523613d);
            case 73:
                return new LatLng(7.425554d, 150.550812d);
            case 74:
                return new LatLng(61.892635d, -6.911806d);
            case 75:
                return new LatLng(46.227638d, 2.213749d);
            case 77:
                return new LatLng(-0.803689d, 11.609444d);
            case 78:
                // End of the "gb" trace: index 78 returns (55.378051, -3.435973), north of the
                // equator and a little west of the prime meridian.
                return new LatLng(55.378051d, -3.435973d);
            case 79:
                return new LatLng(12.262776d, -61.604171d);
            case 80:
                return new LatLng(42.315407d, 43.356892d);
            case 81:
                return new LatLng(3.933889d, -53.125782d);
            case 82:
                return new LatLng(49.465691d, -2.585278d);
            case 83:
                return new LatLng(7.946527d, -1.023194d);
            case 84:
                return new LatLng(36.137741d, -5.345374d);
            case 85:
                // Latitude 71.706936 is one of the highest in the table, second to the 77.553604
                // in case 206; both are still far from the ±90 limit.
                return new LatLng(71.706936d, -42.604303d);
            case 86:
                return new LatLng(13.443182d, -15.310139d);
            case 87:
                return new LatLng(9.945587d, -9.696645d);
            case 88:
                return new LatLng(16.995971d, -62.067641d);
            case 89:
                return new LatLng(1.650801d, 10.267895d);
            case 90:
                return new LatLng(39.074208d, 21.824312d);
            // Latitude -54.429579 is among the lowest in the table, with only the -75.250973 of
            // case 10 lower.
            case 91:
                return new LatLng(-54.429579d, -36.587909d);
            case 92:
                return new LatLng(15.783471d, -90.230759d);
            case 93:
                return new LatLng(13.444304d, 144.793731d);
            case 94:
                return new LatLng(11.803749d, -15.180413d);
            case 95:
                return new LatLng(4.860416d, -58.93018d);
            case 96:
                return new LatLng(31.354676d, 34.308825d);
            case 97:
                return new LatLng(22.396428d, 114.109497d);
            case 98:
                return new LatLng(-53.08181d, 73.504158d);
            case 99:
                return new LatLng(15.199999d, -86.241905d);
            // This pair has a single decimal place, 45.1 and 15.2, while most others have six.
            // LatLng takes plain doubles, so shorter literals need no special handling; they only
            // carry less precision.
            case 100:
                return new LatLng(45.1d, 15.2d);
            case 101:
                return new LatLng(18.971187d, -72.285215d);
            case 102:
                return new LatLng(47.162494d, 19.503304d);
            case 103:
                return new LatLng(-0.789275d, 113.921327d);
            case 104:
                return new LatLng(53.41291d, -8.24389d);
            case 105:
                return new LatLng(31.046051d, 34.851612d);
            case 106:
                return new LatLng(54.236107d, -4.548056d);
            case 107:
                return new LatLng(20.593684d, 78.96288d);
            case 108:
                return new LatLng(-6.343194d, 71.876519d);
            case 109:
                return new LatLng(33.223191d, 43.679291d);
            case 110:
                return new LatLng(32.427908d, 53.688046d);
            case 111:
                return new LatLng(64.963051d, -19.020835d);
            case 112:
                return new LatLng(41.87194d, 12.56738d);
            case 114:
                return new LatLng(49.214439d, -2.13125d);
            case 115:
                return new LatLng(18.109581d, -77.297508d);
            case 116:
                return new LatLng(30.585164d, 36.238414d);
            case 117:
                return new LatLng(36.204824d, 138.252924d);
            // Result of the "ke" trace: latitude -0.023559 is about 2.6 km south of the equator,
            // since one degree of latitude spans roughly 111 km.
            case 118:
                return new LatLng(-0.023559d, 37.906193d);
            case 119:
                return new LatLng(41.20438d, 74.766098d);
            case 120:
                return new LatLng(12.565679d, 104.990963d);
            // Longitude -168.734039 paired with latitude -3.370417 puts this point just south of
            // the equator and far to the west, near the 180th meridian.
            case 121:
                return new LatLng(-3.370417d, -168.734039d);
            case 122:
                return new LatLng(-11.875001d, 43.872219d);
            case 123:
                return new LatLng(17.357822d, -62.782998d);
            case 124:
                return new LatLng(40.339852d, 127.510093d);
            case 125:
                return new LatLng(35.907757d, 127.766922d);
            case 126:
                return new LatLng(29.31166d, 47.481766d);
            case 127:
                return new LatLng(19.513469d, -80.566956d);
            case 128:
                return new LatLng(48.019573d, 66.923684d);
            case 129:
                return new LatLng(19.85627d, 102.495496d);
            case 130:
                return new LatLng(33.854721d, 35.862285d);
            case 131:
                return new LatLng(13.909444d, -60.978893d);
            case 132:
                return new LatLng(47.166d, 9.555373d);
            case 133:
                return new LatLng(7.873054d, 80.771797d);
            case 134:
                return new LatLng(6.428055d, -9.429499d);
            case 135:
                return new LatLng(-29.609988d, 28.233608d);
            case 136:
                return new LatLng(55.169438d, 23.881275d);
            case 137:
                return new LatLng(49.815273d, 6.129583d);
            case 138:
                return new LatLng(56.879635d, 24.603189d);
            case 139:
                return new LatLng(26.3351d, 17.228331d);
            case 140:
                return new LatLng(31.791702d, -7.09262d);
            case 141:
                return new LatLng(43.750298d, 7.412841d);
            case 142:
                return new LatLng(47.411631d, 28.369885d);
            case 143:
                return new LatLng(42.708678d, 19.37439d);
            case 144:
                return new LatLng(-18.766947d, 46.869107d);
            // Longitude 171.184478 is near the eastern edge of the range. Several entries between
            // 160 and 180 sit close to entries with longitudes below -165 across the 180th
            // meridian.
            case 145:
                return new LatLng(7.131474d, 171.184478d);
            case 146:
                return new LatLng(41.608635d, 21.745275d);
            case 147:
                return new LatLng(17.570692d, -3.996166d);
            case 148:
                return new LatLng(21.913965d, 95.956223d);
            case 149:
                return new LatLng(46.862496d, 103.846656d);
            case 150:
                return new LatLng(22.198745d, 113.543873d);
            case 151:
                return new LatLng(17.33083d, 145.38469d);
            case 152:
                return new LatLng(14.641528d, -61.024174d);
            // Latitude 21.00789 and longitude -10.940835: north of the equator and slightly west
            // of the prime meridian.
            case 153:
                return new LatLng(21.00789d, -10.940835d);
            case 154:
                return new LatLng(16.742498d, -62.187366d);
            case 155:
                return new LatLng(35.937496d, 14.375416d);
            case 156:
                return new LatLng(-20.348404d, 57.552152d);
            case 157:
                return new LatLng(3.202778d, 73.22068d);
            case 158:
                return new LatLng(-13.254308d, 34.301525d);
            case 159:
                return new LatLng(23.634501d, -102.552784d);
            case 160:
                return new LatLng(4.210484d, 101.975766d);
            case 161:
                return new LatLng(-18.665695d, 35.529562d);
            case 162:
                return new LatLng(-22.95764d, 18.49041d);
            case 163:
                return new LatLng(-20.904305d, 165.618042d);
            case 164:
                return new LatLng(17.607789d, 8.081666d);
            case 165:
                return new LatLng(-29.040835d, 167.954712d);
            case 166:
                return new LatLng(9.081999d, 8.675277d);
            case 167:
                return new LatLng(12.865416d, -85.207229d);
            case 168:
                return new LatLng(52.132633d, 5.291266d);
            case 169:
                return new LatLng(60.472024d, 8.468946d);
            case 170:
                return new LatLng(28.394857d, 84.124008d);
            case 171:
                return new LatLng(-0.522778d, 166.931503d);
            case 172:
                return new LatLng(-19.054445d, -169.867233d);
            // Latitude -40.900557 with longitude 174.885971 puts this point far south and near the
            // eastern edge of the longitude range.
            case 173:
                return new LatLng(-40.900557d, 174.885971d);
            case 174:
                return new LatLng(21.512583d, 55.923255d);
            case 175:
                return new LatLng(8.537981d, -80.782127d);
            case 176:
                return new LatLng(-9.189967d, -75.015152d);
            case 177:
                return new LatLng(-17.679742d, -149.406843d);
            case 178:
                return new LatLng(-6.314993d, 143.95555d);
            case 179:
                return new LatLng(12.879721d, 121.774017d);
            case 180:
                return new LatLng(30.375321d, 69.345116d);
            case 181:
                return new LatLng(51.919438d, 19.145136d);
            case 182:
                return new LatLng(46.941936d, -56.27111d);
            // Longitude -127.439308 with latitude -24.703615: south of the equator and far west of
            // the prime meridian.
            case 183:
                return new LatLng(-24.703615d, -127.439308d);
            case 184:
                return new LatLng(18.220833d, -66.590149d);
            case 185:
                return new LatLng(31.952162d, 35.233154d);
            case 186:
                return new LatLng(39.399872d, -8.224454d);
            case 187:
                return new LatLng(7.51498d, 134.58252d);
            case 188:
                return new LatLng(-23.442503d, -58.443832d);
            case 189:
                return new LatLng(25.354826d, 51.183884d);
            case 190:
                return new LatLng(-21.115141d, 55.536384d);
            case 191:
                return new LatLng(45.943161d, 24.96676d);
            // Case 191 is followed by case 193. Index 192 is produced by no branch of the first
            // switch, so the gap here matches the gap there.
            case 193:
                return new LatLng(44.016521d, 21.005859d);
            // Longitude 105.318756 with latitude 61.52401; this is one of the few entries north of
            // 60 degrees.
            case 194:
                return new LatLng(61.52401d, 105.318756d);
            case 195:
                return new LatLng(-1.940278d, 29.873888d);
            case 197:
                return new LatLng(23.885942d, 45.079162d);
            case 198:
                return new LatLng(-9.64571d, 160.156194d);
            case 199:
                return new LatLng(-4.679574d, 55.491977d);
            case 200:
                return new LatLng(12.862807d, 30.217636d);
            case 201:
                return new LatLng(60.128161d, 18.643501d);
            // Latitude 1.352083 is just north of the equator, about 150 km using the rough 111 km
            // per degree.
            case 203:
                return new LatLng(1.352083d, 103.819836d);
            case 204:
                return new LatLng(-24.143474d, -10.030696d);
            case 205:
                return new LatLng(46.151241d, 14.995463d);
            case 206:
                return new LatLng(77.553604d, 23.670272d);
            case 207:
                return new LatLng(48.669026d, 19.699024d);
            case 208:
                return new LatLng(8.460555d, -11.779889d);
            case 209:
                return new LatLng(43.94236d, 12.457777d);
            case 210:
                return new LatLng(14.497401d, -14.452362d);
            case 211:
                return new LatLng(5.152149d, 46.199616d);
            case 212:
                return new LatLng(3.919305d, -56.027783d);
            // Latitude 0.18636 is about 21 km north of the equator, using roughly 111 km per
            // degree of latitude.
            case 214:
                return new LatLng(0.18636d, 6.613081d);
            case 215:
                return new LatLng(13.794185d, -88.89653d);
            case 216:
                return new LatLng(34.802075d, 38.996815d);
            case 217:
                return new LatLng(-26.522503d, 31.465866d);
            case 218:
                return new LatLng(21.694025d, -71.797928d);
            case 219:
                return new LatLng(15.454166d, 18.732207d);
            // Latitude -49.280366 with longitude 69.348557: far south and east of the prime
            // meridian.
            case 220:
                return new LatLng(-49.280366d, 69.348557d);
            case 221:
                return new LatLng(8.619543d, 0.824782d);
            case 222:
                return new LatLng(15.870032d, 100.992541d);
            case 223:
                return new LatLng(38.861034d, 71.276093d);
            case 224:
                return new LatLng(-8.967363d, -171.855881d);
            case 225:
                return new LatLng(-8.874217d, 125.727539d);
            case 226:
                return new LatLng(38.969719d, 59.556278d);
            case 227:
                return new LatLng(33.886917d, 9.537499d);
            // Longitude -175.198242 here and 177.64933 in case 233 differ by 352.847572 in value,
            // yet across the 180th meridian they are only about 7.15 degrees apart.
            case 228:
                return new LatLng(-21.178986d, -175.198242d);
            case 229:
                return new LatLng(38.963745d, 35.243322d);
            case 231:
                return new LatLng(10.691803d, -61.222503d);
            // Longitude 177.64933 is near +180. See case 228 for a point on the other side of that
            // meridian whose longitude differs by more than 350 in value.
            case 233:
                return new LatLng(-7.109535d, 177.64933d);
            // Latitude 23.69781 with longitude 120.960515: north of the equator and east of the
            // prime meridian.
            case 234:
                return new LatLng(23.69781d, 120.960515d);
            case 235:
                return new LatLng(-6.369028d, 34.888822d);
            case 237:
                return new LatLng(48.379433d, 31.16558d);
            case 238:
                return new LatLng(1.373333d, 32.290275d);
            // The default below repeats these two numbers as separate literals rather than sharing
            // them. Changing one does not change the other.
            case 240:
                return new LatLng(37.09024d, -95.712891d);
            case 241:
                return new LatLng(-32.522779d, -55.765835d);
            // Index 242 belongs to "UZ" in the first switch, right after 241 for "UY"; the two
            // switches stay in step only because both use these same numbers.
            case 242:
                return new LatLng(41.377491d, 64.585262d);
            // This point and the one in case 112, (41.87194, 12.56738), are about 0.031 degrees
            // apart in latitude and 0.114 in longitude, roughly 10 km. Two different codes can map
            // to nearby positions.
            case 243:
                return new LatLng(41.902916d, 12.453389d);
            case 244:
                return new LatLng(12.984305d, -61.287228d);
            case 245:
                return new LatLng(6.42375d, -66.58973d);
            // Cases 246 and 247 also give nearby points: latitudes 18.420695 and 18.335765,
            // longitudes -64.639968 and -64.896335, a difference of under 0.26 degrees in each.
            case 246:
                return new LatLng(18.420695d, -64.639968d);
            case 247:
                return new LatLng(18.335765d, -64.896335d);
            // Index 249 follows 247; 248 is produced by no branch of the first switch and has no
            // case here.
            case 249:
                return new LatLng(14.058324d, 108.277199d);
            case 251:
                return new LatLng(-15.376706d, 166.959158d);
            case 252:
                return new LatLng(-13.768752d, -177.156097d);
            case 253:
                return new LatLng(-13.759029d, -172.104629d);
            case 254:
                return new LatLng(42.602636d, 20.902977d);
            // Index 256 follows 254; 255 is produced by no branch of the first switch and has no
            // case here.
            case 256:
                return new LatLng(15.552727d, 48.516388d);
            case 258:
                return new LatLng(-12.8275d, 45.166244d);
            case 260:
                return new LatLng(-30.559482d, 22.937506d);
            case 262:
                return new LatLng(-13.133897d, 27.849332d);
            // Index 263 is the last case before the default. Any input reaching the default branch
            // of the first switch carries 65535 and passes by every case, including this one.
            case 263:
                // Index 263 is the largest number either switch uses, far below the sentinel
                // 65535, so the char has room for many more codes without clashing with the
                // no-match value.
                return new LatLng(-19.015438d, 29.154857d);
            // The sentinel 65535 lands here. So does any index that has a hash case above but no
            // coordinate case in this switch.
            default:
                // Unknown codes fall back to the US position.
                return new LatLng(37.09024d, -95.712891d);
        }
    }
}
