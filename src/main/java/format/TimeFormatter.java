package format;

import java.util.Locale;

/** Formats milliseconds as m:ss. */
public final class TimeFormatter {
    public String formatTime(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
