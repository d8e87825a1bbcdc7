/*
 * Immutable list row: the title shown and the index into the track files.
 */
package ui;

public class Song {
    public final String title;
    public final int index;

    public Song(String title, int index) {
        this.title = title;
        this.index = index;
    }
}
