/*
 * Cursor-based reader over the RFC 2253 form of an X500Principal's name. The constructor stores
 * only the string and its length, so chars must be filled with the DN's characters before any read
 * method runs. pos is the shared cursor: readKeyword records the attribute name's bounds and
 * leaves pos on the value's first character. readEscapedChar, called with pos on a backslash,
 * decodes one escape and leaves pos on its last consumed character. readHexPair converts two
 * digits without moving pos.
 */
package app.x500;

import javax.security.auth.x500.X500Principal;

public final class DnParser {
    public char[] chars;
    public final int dnLength;
    public final String dnString;
    public int keywordEnd;
    public int keywordStart;
    public int pos;
    public int valueStart;

    public DnParser(X500Principal principal) {
        dnString = principal.getName("RFC2253");
        dnLength = dnString.length();
    }

    /**
     * v indexes the first hex digit, and v+1 must lie inside the DN; the result is 0–255, so "4A"
     * gives 4*16+10 = 74.
     */
    public final int readHexPair(int v) {
        int n = v + 1;
        int length = this.dnLength;
        String spacer = this.dnString;
        if (n >= length) {
            throw new IllegalStateException("Malformed DN: " + spacer);
        }
        char[] chars = this.chars;
        // 'W' is 'a' - 10 and '7' is 'A' - 10.
        int i;
        char c = chars[v];
        if (c >= '0' && c <= '9') {
            i = c - '0';
        } else if (c >= 'a' && c <= 'f') {
            i = c - 'W';
        } else if (c >= 'A' && c <= 'F') {
            i = c - '7';
        } else {
            throw new IllegalStateException("Malformed DN: " + spacer);
        }
        int j;
        c = chars[n];
        if (c >= '0' && c <= '9') {
            j = c - '0';
        } else if (c >= 'a' && c <= 'f') {
            j = c - 'W';
        } else if (c >= 'A' && c <= 'F') {
            j = c - '7';
        } else {
            throw new IllegalStateException("Malformed DN: " + spacer);
        }

        return (i << 4) + j;
    }

    public final char readEscapedChar() {
        int n = this.pos + 1;
        this.pos = n;
        int length = this.dnLength;
        String dnString = this.dnString;
        if (n == length) {
            throw new IllegalStateException("Unexpected end of DN: " + dnString);
        }
        char c = this.chars[n];
        if (c == ' ' || c == '%' || c == '\\' || c == '_' || c == '\"' || c == '#') {
            return c;
        }
        // Codes 42–44 are '*', '+' and ',', and 59–62 are ';', '<', '=' and '>'; like the
        // characters above, they stand for themselves after a backslash.
        switch (c) {
            case 42:
            case 43:
            case 44:
                return c;

            case 59:
            case 60:
            case 61:
            case 62:
                return c;
        }

        // Hex-escaped byte, possibly the lead byte of a UTF-8 sequence.
        int hexPair = readHexPair(n);
        this.pos++;

        if (hexPair < 128) {
            return (char) hexPair;
        }
        // Bytes 128–191 are UTF-8 continuation bytes and bytes above 247 are no valid lead byte,
        // so either yields '?'.
        if (hexPair < 192 || hexPair > 247) {
            return '?';
        }
        // u counts the continuation bytes the lead byte announces, and the mask keeps only the
        // lead byte's payload bits.
        int u = 0;
        if (hexPair <= 223) {
            u = 1;
            hexPair &= 31;
        } else if (hexPair <= 239) {
            u = 2;
            hexPair &= 15;
        } else {
            u = 3;
            hexPair &= 7;
        }

        // Each continuation must be another backslash escape whose byte has top bits 10. For
        // "\C3\A9", C3 gives u = 1 and payload 3, A9 gives 41, and 41 + (3 << 6) = 233, which is
        // 'é'.
        for (int i = 0; i < u; i++) {
            int n2 = this.pos + 1;
            this.pos = n2;
            if (n2 == length || this.chars[n2] != '\\') {
                return '?';
            }
            n2++;
            this.pos = n2;
            int hexPair2 = readHexPair(n2);
            this.pos++;
            if ((hexPair2 & 192) != 128) {
                return '?';
            }
            hexPair = (hexPair2 & 63) + (hexPair << 6);
        }

        return (char) hexPair;
    }

    public final String readKeyword() {
        int pos;
        int length;
        while (true) {
            pos = this.pos;
            length = this.dnLength;
            if (pos >= length || this.chars[pos] != ' ') {
                break;
            }
            pos += 1;
            this.pos = pos;
        }
        // Only spaces remained, so there is no further attribute and null is returned.
        if (pos == length) {
            return null;
        }
        this.keywordStart = pos;
        pos += 1;
        this.pos = pos;
        int n;
        while (true) {
            n = this.pos;
            if (n >= length) {
                break;
            }
            char c = this.chars[n];
            if (c == '=' || c == ' ') {
                break;
            }
            n += 1;
            this.pos = n;
        }
        String dnString = this.dnString;
        if (n >= length) {
            throw new IllegalStateException("Unexpected end of DN: " + dnString);
        }
        this.keywordEnd = n;

        // Skip spaces between the keyword and '='.
        if (this.chars[n] == ' ') {
            int n2;
            while (true) {
                n2 = this.pos;
                if (n2 >= length) {
                    break;
                }
                char c = this.chars[n2];
                if (c == '=' || c != ' ') {
                    break;
                }
                n2 += 1;
                this.pos = n2;
            }
            if (this.chars[n2] != '=' || n2 == length) {
                throw new IllegalStateException("Unexpected end of DN: " + dnString);
            }
        }
        // Steps over '='; the loop below then skips spaces so pos ends on the value's first
        // character.
        this.pos++;

        while (true) {
            int pos2 = this.pos;
            if (pos2 >= length || this.chars[pos2] != ' ') {
                break;
            }
            pos2++;
            this.pos = pos2;
        }
        int end = this.keywordEnd;
        int start = this.keywordStart;
        // A name of four characters or fewer can't hold an "OID." prefix followed by a number, so
        // it is returned as read.
        if (end - start <= 4) {
            return new String(this.chars, start, end - start);
        }

        // Strip an "OID." prefix from the keyword.
        char[] chars = this.chars;
        if (chars[start + 3] != '.') {
            return new String(this.chars, start, end - start);
        }

        int c4 = chars[start];
        if (c4 != 'O' && c4 != 'o') {
            return new String(this.chars, start, end - start);
        }
        if (chars[start + 1] != 'I' && chars[start + 1] != 'i') {
            return new String(this.chars, start, end - start);
        }
        if (chars[start + 2] != 'D' && chars[start + 2] != 'd') {
            return new String(this.chars, start, end - start);
        } else {
            // Moving keywordStart past the prefix turns "oid.1.2.3" into "1.2.3" and keeps the
            // stored bound in line with the returned name.
            this.keywordStart += 4;
            return new String(this.chars, this.keywordStart, end - this.keywordStart);
        }
    }
}
