/*
 * Formats milliseconds as unpadded minutes and two-digit seconds: 125000 gives 2:05.
 */
package format;

import java.util.Locale;

public class TimeFormatter {
    public String formatTime(long ms) {
        return String.format(Locale.US, "%d:%02d", ms / 60000, ms / 1000 % 60);
    }
}
