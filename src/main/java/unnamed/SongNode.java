/*
 * Plain tree node for a song list; children starts out null and is left for callers to fill.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A song in a browsable list: level 0 for the song itself, 1 for its child entry.
 */
public class SongNode {

    public int level;
    public String name;
    public String file;
    public ArrayList<SongNode> children;

    public SongNode(int level, String name, String file) {
        this.level = level;
        this.name = name;
        this.file = file;
    }
}
