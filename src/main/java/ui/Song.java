package ui;

/** A song of the list: its title and the index of its track file. */
public final class Song {
    public final String title;
    public final int index;

    public Song(String title, int index) {
        this.title = title;
        this.index = index;
    }
}
