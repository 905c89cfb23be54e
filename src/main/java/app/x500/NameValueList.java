/*
 * Freezes a Builder's list of alternating name and value strings into a fixed array and prints it
 * as one "name: value" line per pair. The number of pairs is the array length halved, so five
 * strings print only two lines and the unpaired last name is dropped.
 */
package app.x500;

import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;

/**
 * A list of names and their values, stored
 * alternately in a single array
 */
public final class NameValueList {
        public final String[] pairs;

        public NameValueList(@NotNull Builder builder) {
            ArrayList list = builder.pairs;
            this.pairs = (String[]) list.toArray(new String[list.size()]);
        }

        @Override
        @NotNull
        public final String toString() {
            StringBuilder out = new StringBuilder();
            int count = this.pairs.length >> 1;

            for (int i = 0; i < count; ++i) {
                int index = i * 2;
                String name = index >= 0 && index < this.pairs.length ? this.pairs[index] : null;
                out.append(name).append(": ");
                int valueIndex = index + 1;
                String value = valueIndex >= 0 && valueIndex < this.pairs.length ? this.pairs[valueIndex] : null;
                out.append(value).append("\n");
            }

            return out.toString();
        }

        public static final class Builder {
            /**
             * Names sit at even indexes, and each name's value sits at the odd index right after
             * it.
             */
            public final ArrayList pairs = new ArrayList<>(20);
        }
}
