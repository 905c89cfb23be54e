/*
 * Reads an RFC 2253 distinguished name through one shared cursor, pos, over the chars array.
 * readKeyword skips spaces, records the attribute type bounds in keywordStart and keywordEnd,
 * consumes the equals sign and leaves pos at the value. readEscapedChar, called with pos on a
 * backslash, decodes one escape, either a literal special character or hex bytes read through
 * readHexByte. Malformed input raises IllegalStateException carrying the whole name.
 */
package app.x500;

import javax.security.auth.x500.X500Principal;
import app.callbacks2.CommonHelpers;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Parser for the Distinguished Name of a principal in RFC 2253 form
 */
public final class DnParser {
    /**
     * Shared read position that each method advances for the next read to continue from.
     */
    public int pos;
    public final String dn;
    public char[] chars;
    public final int length;
    public int valueStart;
    public int keywordEnd;
    public int keywordStart;

    public DnParser(@NotNull X500Principal principal) {
        String name =
            principal.getName(X500Principal.RFC2253);
        this.dn = name;
        this.length = name.length();
    }

    /**
     * Turns the characters at index and index + 1 into one byte: each maps to 0 to 15 from the
     * digit, lowercase or uppercase hex range, and the first is shifted up four bits, so "4" then
     * "1" gives (4 << 4) + 1 = 65. It does not move pos.
     */
    public final int readHexByte(int index) {
        if (index + 1 >= this.length) {
            throw new IllegalStateException(
                CommonHelpers.newBuilderWith("Malformed DN: ").append(this.dn).toString());
        }
        char[] chars = this.chars;
        int high = chars[index];
        if (48 <= high && high < 58) {
            high -= 48;
        } else if (97 <= high && high < 103) {
            high -= 87;
        } else {
            if (65 > high || high >= 71) {
                throw new IllegalStateException(
                    CommonHelpers.newBuilderWith("Malformed DN: ").append(this.dn).toString());
            }
            high -= 55;
        }

        int low = chars[index + 1];
        if (48 <= low && low < 58) {
            low -= 48;
        } else if (97 <= low && low < 103) {
            low -= 87;
        } else {
            if (65 > low || low >= 71) {
                throw new IllegalStateException(
                    CommonHelpers.newBuilderWith("Malformed DN: ").append(this.dn).toString());
            }
            low -= 55;
        }

        return (high << 4) + low;
    }

    public final char readEscapedChar() {
        // The pre-increment steps past the backslash onto the escaped character.
        int index = ++this.pos;
        if (index == this.length) {
            throw new IllegalStateException(
                CommonHelpers.newBuilderWith("Unexpected end of DN: ").append(this.dn).toString());
        }
        char current = this.chars[index];
        switch (current) {
            case ' ':
            case '\"':
            case '#':
            case '%':
            case '*':
            case '+':
            case ',':
            case ';':
            case '<':
            case '=':
            case '>':
            case '\\':
            case '_':
                return current;
            default:
                // hex-encoded UTF-8 sequence
                int value = this.readHexByte(index);
                // Together with the increments in the loop, this leaves pos on the last character
                // consumed rather than after it.
                ++this.pos;
                if (value < 128) {
                    return (char) value;
                }
                // Bytes from 128 to 191 are UTF-8 continuation bytes, and bytes above 247 are not
                // valid lead bytes, so both give '?'.
                if (value < 192 || value > 247) {
                    return '?';
                }
                int count;
                // The lead byte sets how many continuation bytes follow and which of its bits
                // carry data; for example, 195 is at most 223, giving one more byte and 195 & 31 =
                // 3.
                if (value <= 223) {
                    count = 1;
                    value &= 31;
                } else if (value <= 239) {
                    count = 2;
                    value &= 15;
                } else {
                    count = 3;
                    value &= 7;
                }

                // Each continuation byte must be its own backslash-hex escape with top bits 10.
                // With 3 and "A9" (169), 169 & 192 = 128 passes and the value becomes (3 << 6) +
                // (169 & 63) = 233.
                for (int i = 0; i < count; i++) {
                    int next = ++this.pos;
                    if (next == this.length || this.chars[next] != '\\') {
                        return '?';
                    }
                    next++;
                    this.pos = next;
                    int following = this.readHexByte(next);
                    ++this.pos;
                    if ((following & 192) != 128) {
                        return '?';
                    }
                    value = (value << 6) + (following & 63);
                }

                return (char) value;
        }
    }

    /**
     * Returns null only when nothing but spaces remain; otherwise it returns the attribute type.
     */
    @Nullable
    public final String readKeyword() {
        while (this.pos < this.length && this.chars[this.pos] == ' ') {
            ++this.pos;
        }

        if (this.pos == this.length) {
            return null;
        }

        this.keywordStart = this.pos;
        ++this.pos;

        // The keyword ends at '=' or at a space, and reaching the end of the name first leaves no
        // value.
        while (this.pos < this.length && this.chars[this.pos] != '=' && this.chars[this.pos] != ' ') {
            ++this.pos;
        }

        if (this.pos >= this.length) {
            throw new IllegalStateException(
                CommonHelpers.newBuilderWith("Unexpected end of DN: ").append(this.dn).toString());
        }

        this.keywordEnd = this.pos;
        if (this.chars[this.pos] == ' ') {
            while (this.pos < this.length && this.chars[this.pos] != '=' && this.chars[this.pos] == ' ') {
                ++this.pos;
            }

            if (this.chars[this.pos] != '=' || this.pos == this.length) {
                throw new IllegalStateException(
                    CommonHelpers.newBuilderWith("Unexpected end of DN: ").append(this.dn).toString());
            }
        }

        ++this.pos;

        while (this.pos < this.length && this.chars[this.pos] == ' ') {
            ++this.pos;
        }

        int end = this.keywordEnd;
        int start = this.keywordStart;
        // drop a leading "OID." prefix from the keyword
        if (end - start > 4) {
            char[] chars = this.chars;
            if (chars[start + 3] == '.') {
                char first = chars[start];
                if ((first == 'O' || first == 'o')
                        && (chars[start + 1] == 'I' || chars[start + 1] == 'i')
                        && (chars[start + 2] == 'D' || chars[start + 2] == 'd')) {
                    this.keywordStart = start + 4;
                }
            }
        }

        start = this.keywordStart;
        return new String(this.chars, start, end - start);
    }
}
