/*
 * Appends a Song with its title and track index to a raw list.
 */
package lists;

import ui.Song;

import java.util.ArrayList;

public class SongList {
    public static void addSong(String title, int index, ArrayList items) {
        items.add(new Song(title, index));
    }
}
